/*
 * Copies analysis format files into a "formats" directory under a caller-given root. The files
 * come either from the app's bundled assets or from another directory on disk. Both copy methods
 * get the target through buildFormatsPath and create that directory if it is absent. They then
 * stream each source file into a same-named target in 1024-byte chunks, overwriting any existing
 * file. Failures are swallowed: a failed file is deleted if its output had been opened, and the
 * loop moves on.
 */
package jp.co.torvora.kazashireader.io;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <PRE>
 * [説明] 解析フォーマット情報ファイル操作クラス.
 * </PRE>
 *
 *
 */
public class AnalyzeFormatFiles {
    /**
     * Appends a separator and "formats" to the root, e.g. "/data/x" becomes "/data/x/formats"
     * where the separator is "/". No trailing separator is added here; callers append one
     * themselves.
     */
    public static String buildFormatsPath(String rootPath) {
        return rootPath + File.separator + "formats";
    }

    /**
     * Copy formats files to app directory from assets folder.
     * @param context context
     * @param rootPath path of root directory for analyze data
     */
    public static void copy(Context context, String rootPath) {
        String outPath = buildFormatsPath(rootPath) + File.separator;
        File formatOutDir = new File(outPath);
        if (!formatOutDir.exists()) {
            // mkdir creates only the last path segment, so rootPath must already exist. Its result
            // is not checked, and a failed creation shows up later as a FileOutputStream failure
            // for each file.
            formatOutDir.mkdir();
        }
        try {
            AssetManager am = context.getAssets();
            String subFile = null;
            String fromFile = null;
            String toFile = null;
            // assetsフォルダ内のファイルリストを読み込み
            String[] list = am.list("formats");
            for (String subStr : list) {
                // ファイル取得
                subFile = File.separator + subStr;
                fromFile = "formats" + subFile;
                toFile = outPath + subStr;
                InputStream is = null;
                OutputStream os = null;
                try {
                    is = am.open(fromFile);
                    os = new FileOutputStream(toFile);
                    byte[] buff = new byte[1024];
                    int len;
                    // read returns -1 at end of stream, which ends the loop; each pass writes only
                    // the len bytes actually filled.
                    while ((len = is.read(buff)) > 0) {
                        os.write(buff, 0, len);
                    }
                } catch (IOException e) {
                    // A non-null stream means the target file was created, so the partial copy is
                    // removed rather than left truncated.
                    if (os != null) {
                        new File(toFile).delete();
                    }
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    	; // Nothing To Do.
                    }
                    try {
                        if (os != null) {
                            os.close();
                        }
                    } catch (IOException e) {
                    	; // Nothing To Do.
                    }
                }
            }
        } catch (IOException e) {
        	// An IOException from listing the assets ends the whole copy silently; files already
        	// copied stay in place.
        	; // Nothing To Do.
        }
    }

    /**
     * Out directory for formats.
     * @param context context
     * @return dir
     */
    public static String getFormatsOutDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "formats";
    }

    /**
     * Copy formats files to app directory from other folder.
     * @param context context
     * @param rootPath patch of root directory for analyze data
     * @param fromDir path of directory for copy
     */
    public static void copy(Context context, String rootPath, String fromDir) {

        String outPath = buildFormatsPath(rootPath) + File.separator;
        File formatOutDir = new File(outPath);
        if (!formatOutDir.exists()) {
            formatOutDir.mkdir();
        }
        try {
            File imgDir = new File(fromDir);

            // listFiles returns null when fromDir does not exist or is not a directory. The length
            // access then throws, and the broad catch at the end leaves the method without copying
            // anything.
            File[] imgFiles = imgDir.listFiles();

            // Subdirectories are listed too; opening one as a FileInputStream throws before any
            // output exists, so it is skipped with no delete.
            for (int idx = 0; idx < imgFiles.length; idx++) {  
                String subStr = imgFiles[idx].getName();
                String toFile = outPath + subStr;
                InputStream is = null;
                OutputStream os = null;
                try {
                    is = new FileInputStream(imgFiles[idx]);
                    os = new FileOutputStream(toFile);

                    byte[] buff = new byte[1024];
                    int len;
                    while ((len = is.read(buff)) > 0) {
                        os.write(buff, 0, len);
                    }
                } catch (IOException e) {
                    if (os != null) {
                        new File(toFile).delete();
                    }
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        ; // Nothing To Do.
                    }
                    try {
                        if (os != null) {
                            os.close();
                        }
                    } catch (IOException e) {
                        ; // Nothing To Do.
                    }
                }
            }
        } catch (Exception e) {
            ; // Nothing To Do.
        }
    }
}
