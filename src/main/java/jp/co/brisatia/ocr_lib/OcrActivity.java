/*
 * Runs a camera OCR screen that reads a fixed list of health check items from preview frames and
 * hands the filled list to an edit screen. onResume secures camera permission and calls
 * startAnalysis, which fetches the alias-to-mapping library through a loader, starts the camera
 * preview and creates a fresh native analysis record. Each preview frame either initializes the
 * native analyzer or, while analyzing, queues up to five AnalyzeTask runs. Their results are
 * matched on the UI thread against library aliases and item mapping ids to check rows and fill
 * values. The next button snapshots the definitions for the edit screen under request code 100,
 * and onPause stops the camera, cancels tasks and shuts the analyzer down.
 */
package jp.co.brisatia.ocr_lib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import common.AnimIds;
import common.AppLogger;
import jp.co.brisatia.ocr_lib.DrawableIds;
import jp.co.brisatia.ocr_lib.LayoutIds;
import common.RawIds;
import jp.co.brisatia.ocr_lib.StringIds;
import common.ViewIds;

import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisInfo;
import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisItemInfo;
import jp.co.torvora.kazashireader.io.AnalyzeFormatFiles;
import jp.co.torvora.kazashireader.jni.AnalyzerFormat;
import jp.co.torvora.kazashireader.jni.KzshAnalyzer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements raw LoaderCallbacks for the single library request under loader id 1. State lives in
 * instance fields shared by the UI thread, preview callbacks and background tasks, with locking as
 * noted on each field.
 */
public class OcrActivity extends Activity implements
        LoaderManager.LoaderCallbacks {

    /**
     * One analysis pass over one preview frame. The params are the frame bytes and the analysis
     * Rect. The background step returns an AnalyzeResult, and onPostExecute applies it to the item
     * list and removes the task from analyzeTasks.
     */
    private class AnalyzeTask extends AsyncTask<Object, Void, Object> {
        /**
         * Set by onPause while it holds this task's monitor. Because doInBackground holds the same
         * monitor for its whole run, the flag cannot change while a pass is inside that block.
         */
        boolean stopped = false;

        @Override
        protected AnalyzeResult doInBackground(Object... params) {
            // Locking on the task itself makes onPause wait for a running pass to end before
            // marking it stopped.
            synchronized (this) {
                Log.d(tag, "AnalyzeTask#doInBackground");

                // Expects exactly the frame bytes and then the Rect; any other param count returns
                // null.
                if (params == null || params.length != 2) {
                    return null;
                }
                byte[] data = (byte[]) params[0];
                Rect analysisRect = (Rect) params[1];

                // The shared field is copied once because the preview callback rewrites
                // previewSize on every frame.
                Camera.Size tmpPrevSize = previewSize;

                // -9 is a local code that none of onPostExecute's branches acts on. After cancel,
                // AsyncTask delivers completion to onCancelled, which removes the task.
                if (tmpPrevSize == null) {
                    cancel(true);
                    return new AnalyzeResult(-9);
                }

                int previewWidth = tmpPrevSize.width;
                int previewHeight = tmpPrevSize.height;
                int rectLeft = analysisRect.left;
                int rectTop = analysisRect.top;
                int rectRight = analysisRect.right;
                int rectBottom = analysisRect.bottom;

                // Checked after the size copy and before the native call, so a pass that onPause
                // has marked never reaches the analyzer.
                if (stopped || isCancelled()) {
                    return new AnalyzeResult(-9);
                }

                // The native call fills the shared analysisInfo, so only one task at a time may
                // run the analyzer and scan items. onPostExecute takes the same lock while reading
                // it.
                synchronized (analysisInfo) {
                int result = KzshAnalyzer.execKzshAnalyzer(analyzerFormat, data,
                        previewWidth, previewHeight, rectLeft, rectTop,
                        rectRight, rectBottom, analysisInfo);
                Log.d(tag, "execKzshAnalyzer in AnalyzeTask#doInBackground. result: " + result);

                // For each item whose first value is the literal "(なし)", the analyzer is paused,
                // asked to re-analyze that index into analysisInfo, and restarted, all before this
                // pass returns. Items with a null value are skipped.
                for (int i = 0; i < analysisInfo.getItems().length; i++) {
                    KzshAnalysisItemInfo analysisItemInfo = analysisInfo.getItems()[i];
                    String value = analysisItemInfo.getValueInfo1().getValue();

                    if (null == value) {
                        continue;
                    }

                    if (value.equals("(なし)")) {
                        Log.d(tag, "value is (なし). index: " + i);

                        int pauseResult = KzshAnalyzer.PauseKzshAnalyzer();
                        Log.d(tag, "PauseKzshAnalyzer in AnalyzeTask#doInBackground. result: " + pauseResult);

                        int reAnalyzeResult = KzshAnalyzer.reAnalyzerItem(i, analysisInfo);
                        Log.d(tag, "reAnalyzerItem in AnalyzeTask#doInBackground. result: " + reAnalyzeResult);

                        int startResult = KzshAnalyzer.StartKzshAnalyzer();
                        Log.d(tag, "StartKzshAnalyzer in AnalyzeTask#doInBackground. result: " + startResult);
                    }
                }

                // The result holds a reference to the shared analysisInfo, so later passes can
                // change it before onPostExecute reads it; that is why onPostExecute locks it.
                return new AnalyzeResult(result, analysisInfo);
                }
            }
        }

        /**
         * Runs on the UI thread in place of onPostExecute once cancel has been called, so
         * cancelled tasks leave analyzeTasks here.
         */
        @Override
        protected void onCancelled() {
            Log.d(tag, "AnalyzeTask#onCancelled");
            synchronized (analyzeTasks) {
                analyzeTasks.remove(this);
            }
            super.onCancelled();

        }

        @Override
        protected void onPostExecute(Object res) {
            Log.d(tag, "AnalyzeTask#onPostExecute");

            AnalyzeResult analyzeResult = (AnalyzeResult) res;

            int execResult = analyzeResult.execResult;
            KzshAnalysisInfo analysisInfo = analyzeResult.analysisInfo;

            // Codes 0, 1 to 10 and 100 count as usable results. -1, -2 and -3 are fatal and shut
            // the analyzer down. Any other code only removes the task. For example, a result of
            // 100 updates the list and then pauses and finalizes the analyzer.
            if (execResult == 0
                    || (execResult >= 1
                    && execResult <= 10)
                    || execResult == 100) {

                if (null != analysisInfo) {
                    final Camera.Size tmpPrevSize = previewSize;

                    // isHit turns true only when a row goes from unchecked to checked, so a frame
                    // that merely re-reads known values plays no beep.
                    boolean isHit = false;

                    synchronized (analysisInfo) {
                    // The matching chain works as follows. The recognized item's large name must
                    // equal a library aliasName1. That library row's mappingId then picks the
                    // first item definition with the same mapping id, and the recognized value
                    // must be non-empty. Index j is shared between itemDefinitions and itemStates.
                    for (int i = 0; i < analysisInfo.getTotalRcgNum(); i++) {
                        KzshAnalysisItemInfo analysisItemInfo = analysisInfo.getItems()[i];
                        for (LibraryDataItem libraryItem : (List<LibraryDataItem>) libraryDataItems) {

                            if (!libraryItem.aliasName1.equals(analysisItemInfo.getItemNameLarge())) {
                                continue;
                            }

                            int mappingId = libraryItem.mappingId;

                            for (int j = 0; j < itemDefinitions.size(); j++) {
                                ItemDefinition itemDefinition = (ItemDefinition) itemDefinitions.get(j);
                                if (mappingId == itemDefinition.getMappingId()
                                        && !TextUtils.isEmpty(analysisItemInfo.getValueInfo1().getValue())) {

                                    ItemState state = (ItemState) itemStates.get(j);
                                    if (!state.isChecked()) {
                                        isHit = true;
                                    }
                                    // fillItemValue keeps the first value seen, so a row that is
                                    // already filled is not overwritten by later frames.
                                    state.setChecked(true);

                                    fillItemValue(itemDefinition, analysisItemInfo.getValueInfo1().getValue());
                                    break;
                                }
                            }

                        }
                    }
                    }

                    if (isHit) {
                        beepPlayer.start();
                    }

                    // The list is refreshed even when nothing new matched.
                    itemAdapter.notifyDataSetChanged();

                    // The list is already updated at this point. A null preview size is reported
                    // as an error before the end-of-scan handling.
                    if (tmpPrevSize == null) {
                        Log.e(tag, "error occurred in AnalyzeTask#onPostExecute. previewSize: null");
                        AppLogger.handleError(OcrActivity.this);
                        return;
                    }
                    // 100 ends this scan: the analyzer is paused and then finalized, in the same
                    // order used in onPause and onDestroy.
                    if (execResult == 100) {

                        int result = KzshAnalyzer.PauseKzshAnalyzer();
                        Log.d(tag, "PauseKzshAnalyzer in AnalyzeTask#onPostExecute. result: " + result);

                        result = KzshAnalyzer.FinalKzshAnalyzer();
                        Log.d(tag, "FinalKzshAnalyzer in AnalyzeTask#onPostExecute. result: " + result);

                    }

                }
            } else if (execResult == -1
                    || execResult == -2
                    || execResult == -3) {
                // Fatal codes shut the analyzer down in the same pause-then-finalize order and
                // report through AppLogger.handleError.
                int result = KzshAnalyzer.PauseKzshAnalyzer();
                Log.e(tag, "PauseKzshAnalyzer in AnalyzeTask#onPostExecute. result: " + result);

                result = KzshAnalyzer.FinalKzshAnalyzer();
                Log.e(tag, "FinalKzshAnalyzer in AnalyzeTask#onPostExecute. result: " + result);
                Log.e(tag, "error occurred in AnalyzeTask#onPostExecute. execResult: " + execResult);
                AppLogger.handleError(OcrActivity.this);
            }

            // Removal frees a slot in the five-task limit that the preview callback checks.
            synchronized (analyzeTasks) {
                Log.v(tag, "AnalyzeTask#onPostExecute TaskRemove");
                analyzeTasks.remove(this);
            }
        }

        @Override
        protected void onPreExecute() {
            Log.d(tag, "AnalyzeTask#onPreExecute");
        }

    }

    /**
     * One row of the library response built by parseLibraryData. Matching compares aliasName1 with
     * the recognized item's large name, and mappingId with ItemDefinition.getMappingId.
     */
    private static class LibraryDataItem {
        int id;
        int mappingId;
        String mappingName;
        String aliasName1;
        String aliasName2;
        String position;
        int priority;

        LibraryDataItem(int id, int mappingId, String mappingName,
                        String aliasName1, String aliasName2, String position, int priority) {
            this.id = id;
            this.mappingId = mappingId;
            this.mappingName = mappingName;
            this.aliasName1 = aliasName1;
            this.aliasName2 = aliasName2;
            this.position = position;
            this.priority = priority;
        }
    }

    /**
     * Called for each preview frame, it drives the native analyzer by its reported state. State 0
     * initializes the analyzer with the format file and preview size and then starts it. State 2
     * queues an AnalyzeTask. Any other state does nothing for that frame.
     */
    private class CameraPreviewCallback implements Camera.PreviewCallback {

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {

            try {
                // Rewrites the shared previewSize on each frame; AnalyzeTask and onPostExecute
                // read it.
                previewSize = camera.getParameters().getPreviewSize();
                if (null == previewSize) {
                    return;
                }

                int state = KzshAnalyzer.GetKzshAnalyzerState();
                Log.d(tag, "GetKzshAnalyzerState in CameraPreviewCallBack#onPreviewFrame. state: " + state);
                if (state == 0) {
                    // Passes analysisInfo, the record startAnalysis creates, along with the
                    // preview dimensions. A negative return is reported and ends handling of this
                    // frame.
                    int initRet = KzshAnalyzer.InitKzshAnalyzer(getApplicationContext(), formatPath, analysisInfo,
                            previewSize.width, previewSize.height, "");

                    if (0 > initRet) {
                        Log.e(tag, "error occurred in InitKzshAnalyzer");
                        AppLogger.handleError(OcrActivity.this);
                        Log.e(tag, "InitKzshAnalyzer in CameraPreviewCallBack#onPreviewFrame. initResult: " + initRet);
                        return;
                    } else {
                        Log.d(tag, "InitKzshAnalyzer in CameraPreviewCallBack#onPreviewFrame. initResult: " + initRet);
                    }
                    int result = KzshAnalyzer.StartKzshAnalyzer();
                    Log.d(tag, "StartKzshAnalyzer in CameraPreviewCallBack#onPreviewFrame. result: " + result);
                } else if (state == 2) {
                    synchronized (analyzeTasks) {
                        // At most five tasks run at once, and extra frames are dropped. None are
                        // queued while analyzing is false, as after onPause. Each task gets its
                        // own Rect from getAnalysisRect.
                        if (analyzing && analyzeTasks.size() < 5) {
                            AnalyzeTask task = new AnalyzeTask();
                            analyzeTasks.add(task);
                            Log.d(tag, "add mAnalyzeTask");
                            task.execute(new Object[]
                                    {
                                            data, getAnalysisRect(previewSize.width, previewSize.height)
                                    });
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from handling the frame is logged and reported instead of being
                // thrown back to the camera.
                Log.e(tag, "error occurred in CameraPreviewCallBack#onPreviewFrame. e:" + e.getMessage());
                AppLogger.handleError(OcrActivity.this);
            }

        }
    }

    /**
     * Carries the native return code and the filled analysisInfo. The one-argument form holds no
     * info and is used for the -9 stop code.
     */
    private static class AnalyzeResult {

        private int execResult;
        private KzshAnalysisInfo analysisInfo;

        private AnalyzeResult(int execResult) {
            this(execResult, null);
        }

        private AnalyzeResult(int execResult,
                              KzshAnalysisInfo analysisInfo) {
            this.execResult = execResult;
            this.analysisInfo = analysisInfo;
        }
    }

    /**
     * Shared by the UI thread, preview callbacks and background tasks. It is set from each frame,
     * or from CameraController in startAnalysis when still null.
     */
    private Camera.Size previewSize;

    /**
     * Request code for the camera permission. onRequestPermissionsResult passes results with any
     * other code to super.
     */
    private int permissionRequestCode = 1;

    private ItemListAdapter itemAdapter;

    /**
     * Passed to each native analysis call. getAnalysisRect narrows the frame only for
     * ANALYZER_FORMAT_50002.
     */
    private AnalyzerFormat analyzerFormat = AnalyzerFormat.ANALYZER_FORMAT_50001;

    /**
     * A format path that contains any of these names is analyzed over the full frame by
     * getAnalysisRect.
     */
    private final List formatFileNames = new ArrayList() {{
        add("format_health.txt");
    }};
    private CameraSurfaceView cameraPreview;

    private String formatPath;

    /**
     * Holds the live AnalyzeTasks. Every access is synchronized on this set, since tasks are added
     * from preview callbacks and removed in onPostExecute and onCancelled.
     */
    private final Set analyzeTasks = new HashSet();

    /**
     * itemStates and itemDefinitions are parallel lists: the state at index j is the display row
     * for the definition at index j, so both are cleared or rebuilt together.
     */
    private final List itemStates = new ArrayList();
    private final List itemDefinitions = new ArrayList();

    /**
     * Filled once from the library API; requestLibraryData skips the request while this list holds
     * entries.
     */
    private final List libraryDataItems = new ArrayList();

    /**
     * Guards the back and next buttons against double taps. It is cleared after back finishes, in
     * onActivityResult for request 100, and on permission denial.
     */
    private boolean finishing = false;
    private AlertDialog permissionDeniedDialog = null;
    private AlertDialog permissionRationaleDialog = null;
    private final String tag = getClass().getSimpleName();
    private KzshAnalysisInfo analysisInfo;

    /**
     * True from startAnalysis until onPause; the preview callback queues tasks only while it is
     * set.
     */
    private boolean analyzing = false;

    private MediaPlayer beepPlayer = null;

    private Dialog progressDialog = null;

    /**
     * Camera errors reported by the platform are routed to AppLogger.handleError.
     */
    private final Camera.ErrorCallback cameraErrorCallback = new Camera.ErrorCallback() {
        @Override
        public void onError(int error, Camera camera) {
            Log.e(tag, "Camera.ErrorCallback onError. error: " + error);
            AppLogger.handleError(OcrActivity.this);
        }
    };

    /**
     * Real display size in pixels, read in onCreate and passed to CameraController.open.
     */
    private Point screenSize;

    /**
     * Expects a JSONObject in which result.result is an array of rows carrying the keys read
     * below. A JSONException is reported, and the rows parsed before it are still returned.
     */
    private List parseLibraryData(Object object) {
        List libraryDataList = new ArrayList();

        JSONObject jsonObject = (JSONObject) object;
        try {

            JSONArray resultArray = jsonObject.getJSONObject("result").getJSONArray("result");
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject item = (JSONObject) resultArray.get(i);
                LibraryDataItem libraryData = new LibraryDataItem(
                        item.getInt("id"),
                        item.getInt("mapping_id"),
                        item.getString("mapping_name"),
                        item.getString("alias_name1"),
                        item.getString("alias_name2"),
                        item.getString("position"),
                        item.getInt("priority")
                );
                libraryDataList.add(libraryData);
            }
        } catch (JSONException e) {
            Log.e(tag, "error occurred in createLibraryDataList. e:" + e.getMessage());
            AppLogger.handleError(OcrActivity.this);
        }

        return libraryDataList;
    }

    /**
     * Sends the library GET only while the list is empty. Loader 1 is restarted with the URL and
     * the caller's intent extras, and the progress dialog stays up until onLoadFinished.
     */
    private void requestLibraryData() {
        if (!libraryDataItems.isEmpty()) {
            return;
        }
        String apiUrl = AppLogger.buildApiUrl(this, getString(StringIds.libraryApiPath));
        Bundle args = new Bundle();
        args.putString("url", apiUrl);
        args.putString("type", "GET");
        args.putString("body", "");
        args.putString("company_code", getIntent().getStringExtra("company_code"));
        args.putString("device_id", getIntent().getStringExtra("device_id"));
        args.putString("token", getIntent().getStringExtra("token"));
        args.putString("app_version", AppLogger.getAppVersion(getApplicationContext()));
        getLoaderManager().restartLoader(1, args, this);
        showProgressDialog();
    }

    /**
     * Writes only into an empty definition, so the first recognized value wins. For example, after
     * "120" is stored, a later "121" is ignored.
     */
    private void fillItemValue(ItemDefinition itemDefinition, String value) {
        if (itemDefinition.getValue().equals("")) {
            itemDefinition.setValue(value);
        }
    }

    /**
     * Returns true when a listed name occurs in the path at an index above zero. For a path ending
     * in /format_health.txt the match index is positive, so the result is true.
     */
    private boolean isHealthFormat(String formatPath) {
        Iterator i = formatFileNames.iterator();
        while (i.hasNext()) {
            String formatFileName = (String) i.next();
            if (formatPath.indexOf(formatFileName) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the fixed rows in display order, and this order fixes the index pairing with
     * itemStates. startAnalysis marks a row checked only when its value is non-empty.
     */
    private List buildItemDefinitions() {
        List items = new ArrayList();
        items.add(new ItemDefinition("性別", "", "", "", "", "", 1, "", 1, "gender", "gender"));
        items.add(new ItemDefinition("年齢", "", "", "", "", "", 18, "", 1, "age", "age"));
        items.add(new ItemDefinition("健診受診日", "", "", "", "", "", 2, "", 1, "visitdate", "visitdate"));
        items.add(new ItemDefinition("BMI", "", "", "", "", "", 3, "", 1, "bmi", "bmi"));
        items.add(new ItemDefinition("身長", "", "", "", "", "", 16, "", 1, "height", "height"));
        items.add(new ItemDefinition("体重", "", "", "", "", "", 17, "", 1, "weight", "weight"));
        items.add(new ItemDefinition("収縮期(最高)血圧", "", "", "", "", "", 4, "", 1, "ch014", "ch014"));
        items.add(new ItemDefinition("拡張期(最低)血圧", "", "", "", "", "", 5, "", 1, "ch016", "ch016"));
        items.add(new ItemDefinition("中性脂肪", "", "", "", "", "", 6, "", 1, "ch019", "ch019"));
        items.add(new ItemDefinition("HDLコレステロール", "", "", "", "", "", 7, "", 1, "ch021", "ch021"));
        items.add(new ItemDefinition("LDLコレステロール", "", "", "", "", "", 8, "", 1, "ch023", "ch023"));
        items.add(new ItemDefinition("GOT(AST)", "", "", "", "", "", 9, "", 1, "ch025", "ch025"));
        items.add(new ItemDefinition("GPT(ALT)", "", "", "", "", "", 10, "", 1, "ch027", "ch027"));
        items.add(new ItemDefinition("γ-GT(γ-GTP)", "", "", "", "", "", 11, "", 1, "ch029", "ch029"));
        items.add(new ItemDefinition("HbA1c(NGSP)", "", "", "", "", "", 12, "", 1, "ch035", "ch035"));
        items.add(new ItemDefinition("空腹時血糖", "", "", "", "", "", 15, "", 1, "ch035_fblood_glucose", "ch035_fblood_glucose"));
        items.add(new ItemDefinition("尿蛋白(定性)", "", "", "", "", "", 14, "", 1, "ch039", "ch039"));

        return items;
    }

    /**
     * Copies the bundled format files into app storage. It then returns the output-directory path
     * joined with the first name listed under the formats asset folder. Any failure, including an
     * empty folder, is reported and yields null, which stops startAnalysis before analyzing is
     * set.
     */
    private String getFormatFilePath() {
        try {

            AnalyzeFormatFiles.copy(this, getFilesDir().getAbsolutePath());
            String[] formatFileNames = getResources().getAssets().list("formats");
            String formatPath = AnalyzeFormatFiles.getFormatsOutDirPath(this)
                    + File.separator + formatFileNames[0];
            Log.d(tag, "format_path: " + formatPath);
            return formatPath;
        } catch (Exception e) {
            Log.e(tag, "error occurred in getFormatFilePath. e:" + e.getMessage());
            AppLogger.handleError(this);
            return null;
        }
    }

    /**
     * Called from onResume when the permission is held and after a grant. It prunes cancelled
     * tasks, requests the library if needed, and opens or reopens the camera. It then resolves the
     * format path, creates a new analysisInfo and rebuilds the list adapter.
     */
    private void startAnalysis() {
        synchronized (analyzeTasks) {
            List removeTasks = new ArrayList();
            for (Iterator i = analyzeTasks.iterator(); i.hasNext(); ) {
                AnalyzeTask task = (AnalyzeTask) i.next();
                if (task.isCancelled()) {
                    removeTasks.add(task);
                }
            }

            for (Iterator i = removeTasks.iterator(); i.hasNext(); ) {
                AnalyzeTask task = (AnalyzeTask) i.next();
                analyzeTasks.remove(task);
            }
        }

        requestLibraryData();

        // The first call creates the preview view. Later calls stop the camera and reopen it
        // through CameraController with a fresh preview callback, since onPause stopped it.
        if (null == cameraPreview) {
            cameraPreview = createCameraPreview();
        } else {

            cameraPreview.stopCamera();
            CameraController.getInstance().open(cameraErrorCallback, screenSize.x, screenSize.y);
            CameraController.getInstance().setPreviewCallback(new CameraPreviewCallback());
        }

        cameraPreview.startCamera();

        if (null == formatPath) {
            formatPath = getFormatFilePath();
            if (null == formatPath) {
                return;
            }
        }

        analyzing = true;
        // A new record is created on each start, so the analyzer works on fresh results while
        // filled values survive in itemDefinitions.
        analysisInfo = new KzshAnalysisInfo();
        if (null == previewSize) {
            previewSize = CameraController.getInstance().getPreviewSize();
        }

        if (itemDefinitions.isEmpty()) {
            itemDefinitions.addAll(buildItemDefinitions());
        }

        // After the next button clears itemStates, the rows are rebuilt here with checked set from
        // existing values, such as definitions returned by the edit screen.
        if (itemStates.isEmpty()) {
            for (int j = 0; j < itemDefinitions.size(); j++) {
                boolean isChecked = !((ItemDefinition) itemDefinitions.get(j)).getValue().equals("");
                itemStates.add(new ItemState(DrawableIds.itemIcon, ((ItemDefinition) itemDefinitions.get(j)).getItemName(), isChecked));
            }
        }

        itemAdapter = new ItemListAdapter(this.getApplicationContext(), itemStates);
        ListView listView = (ListView) findViewById(ViewIds.itemList);
        // A fully transparent divider 10 pixels high spaces the rows.
        listView.setDivider(new ColorDrawable(Color.argb(0, 255, 255, 255)));
        listView.setDividerHeight(10);
        listView.setAdapter(itemAdapter);
    }

    /**
     * Health formats and the other analyzer formats use the whole frame. For
     * ANALYZER_FORMAT_50002, a quarter of the width is cut from the right: a 1280x720 preview
     * gives a reduction of 320 and Rect(0, 0, 960, 720).
     */
    protected Rect getAnalysisRect(int previewWidth, int previewHeight) {
        if (null != formatPath && isHealthFormat(formatPath)) {
            return new Rect(0, 0, previewWidth, previewHeight);
        }

        if (analyzerFormat == AnalyzerFormat.ANALYZER_FORMAT_50002) {
            int widthReduction = previewWidth / 4;
            return new Rect(0, 0, previewWidth - widthReduction, previewHeight);
        } else {
            return new Rect(0, 0, previewWidth, previewHeight);
        }
    }

    private CameraSurfaceView createCameraPreview() {
        CameraSurfaceView cameraPreview = new CameraSurfaceView(this);
        CameraController.getInstance().open(cameraErrorCallback, screenSize.x, screenSize.y);
        // -1 is MATCH_PARENT for both width and height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
        cameraPreview.setLayoutParams(lp);
        LinearLayout preview = (LinearLayout) findViewById(ViewIds.cameraPreviewContainer);
        preview.addView(cameraPreview);
        CameraController.getInstance().setPreviewCallback(new CameraPreviewCallback());
        return cameraPreview;
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it either shows the
     * rationale dialog, whose OK button requests the permission, or requests directly unless
     * permissionDeniedDialog exists. It then returns false, so the caller waits for
     * onRequestPermissionsResult.
     */
    private boolean requestCameraPermission() {
        String permission = Manifest.permission.CAMERA;
        Log.d(tag, "requestCameraPermission");
        int checkResult = androidx.core.content.ContextCompat.checkSelfPermission(this, permission);

        if (checkResult == PackageManager.PERMISSION_GRANTED) {
            Log.d(tag, "checkSelfPermission: PERMISSION_GRANTED");
            return true;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            Log.d(tag, "shouldShowRequestPermissionRationale: false");
            permissionRationaleDialog = new AlertDialog.Builder(this)
                    .setTitle("パーミッションの追加説明")
                    .setMessage("このアプリで写真を撮るにはパーミッションが必要です")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(OcrActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    permissionRequestCode);
                        }
                    }).setCancelable(false).create();
            permissionRationaleDialog.show();
        } else {
            if (permissionDeniedDialog == null) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        permissionRequestCode);
            }
        }

        return false;
    }

    /**
     * Shows at most one non-cancelable progress dialog. onLoadFinished dismisses it and clears the
     * field so a later request can show it again.
     */
    private void showProgressDialog() {
        Log.d(tag, "startProgressAnimation");
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(LayoutIds.progressDialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * getRealSize reports the full display, including the areas used by system bars.
     */
    public Point getRealDisplaySize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point(0, 0);
        display.getRealSize(size);
        return size;
    }

    /**
     * Handles the edit screen launched with request 100. Results 1, 2 and 3 are forwarded to this
     * activity's caller, and the activity finishes. Any other result appends the returned
     * read_item_list into the definitions the next button cleared, and onResume then rebuilds the
     * rows from them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == 1) {
                setResult(1, data);
                finish();
            } else if (resultCode == 2) {
                setResult(2, data);
                finish();
            } else if (resultCode == 3) {
                finishing = true;
                setResult(3, data);
                finish();
            } else {
                if (null != data) {
                    Parcelable[] result = data.getParcelableArrayExtra("read_item_list");
                    for (Parcelable i : result) {
                        itemDefinitions.add((ItemDefinition) i);
                    }
                }
            }
            // Re-enables the buttons; this runs after every branch, including those that finish.
            finishing = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The beep player is released in onDestroy.
        beepPlayer = MediaPlayer.create(this, RawIds.beep);

        super.onCreate(savedInstanceState);
        Log.d(tag, "onCreate");
        // Only whether the token is present is logged, not its value.
        Log.d(tag, "token: " + (getIntent().getStringExtra("token") != null ? "(set)" : "null"));
        Log.d(tag, "api_base_url: " + getIntent().getStringExtra("api_base_url"));
        Log.d(tag, "company_code: " + getIntent().getStringExtra("company_code"));
        Log.d(tag, "device_id: " + getIntent().getStringExtra("device_id"));
        Log.d(tag, "app_version: " + getIntent().getStringExtra("app_version"));
        Log.d(tag, "app_mode_cd: " + getIntent().getStringExtra("app_mode_cd"));

        setContentView(LayoutIds.ocrActivity);
        finishing = false;
        CameraController.getInstance().setContext(getApplicationContext());
        screenSize = getRealDisplaySize();
        Button backButton = (Button) findViewById(ViewIds.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishing) {
                    return;
                }
                finishing = true;

                // Running tasks are cancelled before leaving so that their completion goes to
                // onCancelled.
                synchronized (analyzeTasks) {
                    for (Iterator i = analyzeTasks.iterator(); i.hasNext(); ) {
                        AnalyzeTask task = (AnalyzeTask) i.next();
                        if (task.getStatus() == AsyncTask.Status.RUNNING) {
                            task.cancel(true);
                        }
                    }
                }

                // finish plays the back transition. finishing is cleared right away because the
                // activity is leaving.
                finish();
                overridePendingTransition(AnimIds.backEnter, AnimIds.backExit);
                finishing = false;
            }
        });

        RelativeLayout titlebarLayout = (RelativeLayout) findViewById(ViewIds.titleBar);
        titlebarLayout.setBackgroundColor(Color.BLACK);

        TextView titleTextView = (TextView) findViewById(ViewIds.titleText);
        titleTextView.setText(StringIds.ocrTitle);
        titleTextView.setTextColor(Color.WHITE);

        Button nextBtn = (Button) findViewById(ViewIds.nextButton);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishing) {
                    return;
                }
                finishing = true;

                synchronized (analyzeTasks) {
                    for (Iterator i = analyzeTasks.iterator(); i.hasNext(); ) {
                        AnalyzeTask task = (AnalyzeTask) i.next();
                        if (task.getStatus() == AsyncTask.Status.RUNNING) {
                            task.cancel(true);
                        }
                    }
                }

                // Stays null when no scan record exists, and EditResultActivity then receives a
                // null read_item_list.
                ItemDefinition[] items1 = null;

                //itemStatesをリセット
                if (analysisInfo != null) {
                    // Repeats the onPostExecute matching on the latest record, so values that no
                    // onPostExecute has applied yet are still taken. Only empty rows are filled.
                    for (int i = 0; i < analysisInfo.getTotalRcgNum(); i++) {
                        KzshAnalysisItemInfo analysisItemInfo = analysisInfo.getItems()[i];
                        for (int j = 0; j < libraryDataItems.size(); j++) {
                            LibraryDataItem libraryItem = (LibraryDataItem) libraryDataItems.get(j);
                            String item = analysisItemInfo.getItemNameLarge();
                            if (!libraryItem.aliasName1.equals(item)) {
                                continue;
                            }

                            int mappingId = libraryItem.mappingId;
                            for (int k = 0; k < itemDefinitions.size(); k++) {
                                ItemDefinition itemDefinition = (ItemDefinition) itemDefinitions.get(k);
                                if (mappingId == itemDefinition.getMappingId()
                                        && !TextUtils.isEmpty(analysisItemInfo.getValueInfo1().getValue())) {
                                    fillItemValue(itemDefinition, analysisItemInfo.getValueInfo1().getValue());
                                    break;
                                }
                            }
                        }
                    }
                    // Both lists are emptied after the snapshot. onActivityResult refills the
                    // definitions and onResume rebuilds the rows.
                    itemStates.clear();
                    items1 = (ItemDefinition[]) itemDefinitions.toArray(new ItemDefinition[0]);
                    itemDefinitions.clear();
                }

                Intent intent = new Intent(getApplicationContext(), EditResultActivity.class);
                AppLogger.copyExtras(getIntent(), intent, OcrActivity.this);
                intent.putExtra("app_version", AppLogger.getAppVersion(getApplicationContext()));

                intent.putExtra("read_item_list", items1);
                // Request code 100 routes the reply to onActivityResult, and finishing stays true
                // until then.
                startActivityForResult(intent, 100);
                overridePendingTransition(AnimIds.nextEnter, AnimIds.nextExit);
            }
        });
    }

    /**
     * Builds the ApiLoader from the bundle made by requestLibraryData, using empty strings for
     * missing values. Null args yield no loader.
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        if (args != null) {
            String url = args.getString("url", "");
            String type = args.getString("type", "");
            String body = args.getString("body", "");
            String company_code = args.getString("company_code", "");
            String token = args.getString("token", "");
            String device_id = args.getString("device_id", "");
            String app_version = args.getString("app_version", "");
            return new ApiLoader(this, url, type, body, company_code, device_id, token, app_version);
        }
        return null;
    }

    /**
     * Shuts the analyzer down with the same pause-then-finalize pair and releases the beep player.
     */
    @Override
    protected void onDestroy() {
        Log.d(tag, "onDestroy");
        int result;
        result = KzshAnalyzer.PauseKzshAnalyzer();
        Log.d(tag, "PauseKzshAnalyzer in onDestroy. result: " + result);

        result = KzshAnalyzer.FinalKzshAnalyzer();
        Log.d(tag, "FinalKzshAnalyzer in onDestroy. result: " + result);
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Runs after the library request. The progress dialog closes in every case, a null response is
     * reported, and parsed rows are appended.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Log.d(tag, "---onLoadFinished");

        progressDialog.dismiss();
        progressDialog = null;

        if (data == null) {
            Log.e(tag, "error occurred in communicate retrieve api");
            AppLogger.handleError(this);
            return;
        }

        libraryDataItems.addAll(parseLibraryData(data));
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(tag, "onPause");

        // Cleared first so the preview callback stops queueing new tasks.
        analyzing = false;

        synchronized (analyzeTasks) {
            if (null != cameraPreview) {
                cameraPreview.stopCamera();
            }

            for (Iterator i = analyzeTasks.iterator(); i.hasNext(); ) {
                AnalyzeTask task = (AnalyzeTask) i.next();
                // Waits for any pass in progress, which holds the task's monitor, then marks the
                // task stopped and cancels it.
                synchronized (task) {
                    task.stopped = true;
                    task.cancel(true);
                }
            }
        }
        // Pause and then finalize, in the same order used for fatal results.
        int result;
        result = KzshAnalyzer.PauseKzshAnalyzer();
        Log.d(tag, "PauseKzshAnalyzer in onPause. result: " + result);

        result = KzshAnalyzer.FinalKzshAnalyzer();
        Log.d(tag, "FinalKzshAnalyzer in onStop. result: " + result);

        // Dialogs are dismissed so none outlives the paused activity. requestCameraPermission
        // requests directly only while permissionDeniedDialog is null.
        if (permissionRationaleDialog != null && permissionRationaleDialog.isShowing()) {
            permissionRationaleDialog.dismiss();
            permissionRationaleDialog = null;
        }

        if (permissionDeniedDialog != null && permissionDeniedDialog.isShowing()) {
            permissionDeniedDialog.dismiss();
            permissionDeniedDialog = null;
        }
    }

    /**
     * Starts analysis when the single result is a grant. On denial, a false rationale flag means
     * the user chose not to be asked again; a dialog is shown, and its OK button finishes the
     * activity. Otherwise the activity finishes at once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(tag, "onRequestPermissionsResult");
        if (requestCode == permissionRequestCode) {

            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startAnalysis();
            } else {
                Log.d(tag, "grantResults: PERMISSION_GRANTED");

                String permission = Manifest.permission.CAMERA;

                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {

                    permissionDeniedDialog = new AlertDialog.Builder(this)
                            .setTitle("パーミッション取得エラー")
                            .setMessage("今後は許可しないが選択されています。アプリ設定の権限を確認してください")
                            .setPositiveButton(android.R.string.ok, new
                                    DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            finish();
                                            permissionDeniedDialog = null;
                                            finishing = false;
                                        }
                                    }).setCancelable(false).create();
                    permissionDeniedDialog.show();
                } else {
                    finish();
                    finishing = false;
                }
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(tag, "onRestart");
    }

    /**
     * Copies the saved extras back into the intent so later library requests and the next screen
     * still have them.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.d(tag, "onRestoreInstanceState");
        AppLogger.restoreExtras(savedInstanceState, getIntent());
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Starts analysis right away when the permission is granted. Otherwise requestCameraPermission
     * returns false, and analysis waits for onRequestPermissionsResult.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(tag, "onResume");
        String permission = Manifest.permission.CAMERA;
        int checkResult = androidx.core.content.ContextCompat.checkSelfPermission(this, permission);

        if (checkResult == PackageManager.PERMISSION_GRANTED) {
            startAnalysis();
            return;
        }

        if (!requestCameraPermission()) {
            return;
        }

        startAnalysis();
    }

    /**
     * Saves the intent extras so onRestoreInstanceState can put them back after the activity is
     * recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLogger.saveExtras(getIntent(), outState);
        Log.d(tag, "onSaveInstanceState");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(tag, "onStart");
    }

    /**
     * Only logs; the analyzer has already been shut down in onPause.
     */
    @Override
    protected void onStop() {
        Log.d(tag, "onStop");
        super.onStop();
    }
}
