package jp.co.torvora.kazashireader.jni;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisInfo;

import org.xmlpull.v1.XmlPullParser;

/**
 * クラス  :[解析処理Jniクラス] 解析アクセス用  Jniクラス定義.
 * 
 */
public class KzshAnalyzer {
    // Static ライブラリロード.
    static {
    	// Loaded once when the class initialises, in the listed order; a library that fails to
    	// load throws UnsatisfiedLinkError on first use of this class.
    	System.loadLibrary("Crypto");
        System.loadLibrary("receiptocr");
        System.loadLibrary("ImageUtil");
        System.loadLibrary("KzshAnalyticalEngine");
        System.loadLibrary("KzshAnalyzer");
    }

    /** 解析エンジンの状態：アイドル */
    public static final int KZSH_ANLZR_STATE_IDLE = 0;
    /** 解析エンジンの状態：停止 */
    public static final int KZSH_ANLZR_STATE_PAUSE = 1;
    /** 解析エンジンの状態：実行中 */
    public static final int KZSH_ANLZR_STATE_EXEC = 2;
    /** 解析エンジンの状態：停止 (停止待ち中) */
    public static final int KZSH_ANLZR_STATE_PAUSE_IDLE = -1;

    /** アイテム単位の解析状態: キーワード無し. */
    public static final int ITEM_ANALYZER_STATE_NO_KEYWORD = 0;
    /** アイテム単位の解析状態: 該当値無し. */
    public static final int ITEM_ANALYZER_STATE_NO_VALUE_STRING = 1;
    /** アイテム単位の解析状態: NG値. */
    public static final int ITEM_ANALYZER_STATE_NG_VALUE = 2;
    /** アイテム単位の解析状態: 解析成功. */
    public static final int ITEM_ANALYZER_STATE_ANALYZE_SUCCESS = 3;
   
    /**
     * <PRE>
     * Jni：KzshAnalyticalEngine管理スレッドの終了.
     *
     * </PRE>
     * @return 0(成功)または、負数(エラー)
     */
    public static int FinalKzshAnalyzer() {
        return FinalKzshReader();
    }

    /**
     * <PRE>
     * Jni：グループ番号取得.
     *
     * </PRE>
     * @return グループ番号整数を返す。
     */
    public static int GetGroupNumAnalyzer() {
        return GetGroupNum();
    }

    /**
     * <PRE>
     * Jni：KzshAnalyticalEngineの内部状態取得.
     * </PRE>
     * @return KZSH_ANLZR_*の値を返す(上記参照)
     */
    public static int GetKzshAnalyzerState() {
        // Can return KZSH_ANLZR_STATE_PAUSE_IDLE (-1); a negative value here is a state, not an
        // error code as in the other methods.
        return GetKzshEngineState();
    }

    /**
     * <PRE>
     * Jni：解析処理スレッド起動開始.
     * </PRE>
     * @param context Contex
     * @param aryPath 領収書読取モードAry配列の情報
     * @param info  解析情報
     * @param displayId 画面表示Id
     * @param subDispId 画面表示SubId
     * @param languageCode 言語情報 
     * @return 0(成功)または、負数(エラー)
     */
    public static int InitKzshAnalyzer(Context context,String aryPath, KzshAnalysisInfo info,
                    int displayId, int subDispId,String languageCode) {
        // The native init also receives the package name and the upside-down-device flag, both
        // derived from context.
        return  initKzshAnalyzerWithContext(context,aryPath, info, languageCode);
    }

    /**
     * <PRE>
     * Jni：KzshOcrから一時的に解析処理と同期取る処理の開始.
     * </PRE>
     * @return 0(成功)または、負数(エラー)
     */
    public static int PauseKzshAnalyzer() {
        return PauseKzshAnalyze();
    }

    /**
     * <PRE>
     * Jni：グループ設定.
     * 
     * </PRE>
     * @param groupNO グループNO
     * @param info Key-Value用の解析済み情報
     * @return 0(成功)または、負数(エラー)
     */
    public static int SetGroupNumAnalyzer(int groupNO, KzshAnalysisInfo info) {
        return SetGroupNum(groupNO, info);
    }

    /**
     * <PRE>
     * Jni：KzshOcrと一時的に停止していた解析処理の再開処理と同期取る処理の開始.
     * 
     * </PRE>
     * @return 0(成功)または、負数(エラー)
     */
    public static int StartKzshAnalyzer() {
        return StartKzshAnalyze();
    }

    // ネイティブメソッド定義

    /**
     * <PRE>
     * Jni：KzshAnalyticalEngine管理スレッドの終了.
     * </PRE>
     * @return 0(成功)または、負数(エラー)
     */
    private static native int FinalKzshReader();

    /**
     * <PRE>
     * Jni：グループ番号取得.
     * 
     * </PRE>
     * @return 0(成功)または、負数(エラー)
     */
    private static native int GetGroupNum();

    /**
     * <PRE>
     * Jni：KzshAnalyticalEngineの内部状態取得.
     * </PRE>
     * @return KZSH_ANLZR_*の値を返す(上記参照)
     */
    private static native int GetKzshEngineState();

    /**
     * Jni：解析処理スレッド起動開始.
     * 
     * @param path 領収書読取モードAry配列の情報
     * @param pguid パッケージＧＵＩＤ
     * @param info 解析情報
     * @param isUpsideDownFlgDevice 書籍反転サポート対象端末か否か.
     * @return 0(成功)または、負数(エラー)
     */
    private static native int InitKzshReader(String path, String pguid,
                    KzshAnalysisInfo info, int isUpsideDownFlgDevice);

    /**
     * KzshOcrから一時的に解析処理と同期取る処理の開始.
     * 
     * @return 0(成功)または、負数(エラー)
     */
    private static native int PauseKzshAnalyze();

    /**
     * <PRE>
     * Jni：グループ設定.
     * 
     * </PRE>
     * @param groupNumber グループNo
     * @param info Key-Value用の解析済み情報
     * @return 0(成功)または、負数(エラー)
     */
    private static native int SetGroupNum(int groupNumber, KzshAnalysisInfo info);

    /**
     * <PRE>
     * Jni：KzshOcrと一時的に停止していた解析処理の再開処理と同期取る処理の開始.
     * 
     * </PRE>
     * @return 0(成功)または、負数(エラー)
     */
    private static native int StartKzshAnalyze();
    
    /**
     * <PRE>
     * Jni：画像１つを解析するエンジンを実行する.
     * 
     * </PRE>
     * @param mode Ocr解析時のレイアウトモード（領収書モード）
     * @param fullData Ocr解析用画像フルデータ
     * @param clipWidth OCR解析イメージエリアの幅
     * @param clipHeight OCR解析イメージエリアの高さ
     * @param areaLeft OCR解析イメージエリアの左上座標X
     * @param areaTop OCR解析イメージエリアの左上座標Y
     * @param areaRight OCR解析イメージエリアの右下座標X
     * @param areaBottom OCR解析イメージエリアの右下座標Y
     * @param Kzshinfo 領収書リーディング情報（位置・種別情報など）
     * @return 0(成功)または、負数(エラー)
     */
    private static native int execKzshReader(
                    int mode,
                    byte[] fullData,
                    int clipWidth,
                    int clipHeight,
                    int areaLeft,
                    int areaTop,
                    int areaRight,
                    int areaBottom,
                    KzshAnalysisInfo Kzshinfo);

    /**
     * <PRE>
     * 個別解析<BR>
     * 
     * </PRE>
     * @param itemno 問題の項目Index
     * @return 0(成功)または、負数(エラー)
     */
    private static native int reAnlyzItem(int itemno);

    // 独自処理
    
    /**書籍反転サポート対象端末か否かを判定する.<br> 
     * 
     * @param context Context
     * @return 1{対象}または 0(対象ではない)
     */
    private static int isUpsideDownDevice(Context context) { 
    	// getIdentifier returns 0 when the app has no xml resource named "upside_down_devices";
    	// the device is then treated as not targeted.
    	int xmlId = context.getResources().getIdentifier("upside_down_devices", "xml", context.getPackageName());
    	if (xmlId == 0){
    		return 0;
    	}
    	XmlResourceParser xrp = context.getResources().getXml(xmlId);  
        List<String> elements = new ArrayList<String>();  
        try {  
            int eventType = xrp.getEventType();  
            while (eventType != XmlPullParser.END_DOCUMENT) {  
                // getName is null for non-tag events; calling equals on the literal keeps that
                // from throwing.
                String name = xrp.getName();  
                if (eventType == XmlPullParser.START_TAG) {  
                    if ("item".equals(name)) {  
                        // nextText reads the item's text and leaves the parser on its end tag, so
                        // next() continues with the following event.
                        elements.add(xrp.nextText());  
                    }  
                }  
                eventType = xrp.next();  
            }  
        } catch(Exception e) {  
            Log.e("ERROR",e.toString());  
            return 0;
        } finally {
            xrp.close();
        }  
        // Exact, case-sensitive match of Build.MODEL against each item text; the result is 1 or 0
        // because the native init takes an int flag.
        String model = android.os.Build.MODEL;
        for(String ele : elements) {
        	if(ele.equals(model)) {
        		return 1;
        	}
        }
        return 0;
    }
    /**
     * 初期化実行(Context 用メソッド).<br>
     * 
     * @param context Context
     * @param path 解析Ary領収書ファイルのパス
     * @param info 解析情報
     * @param languageCode 言語情報
     * @return 0(成功)または、負数(エラー)
     */
    private static int initKzshAnalyzerWithContext(Context context, String path, KzshAnalysisInfo info,
    		String languageCode) {
        String aryPath = path;
        // The package name is passed to the native init as pguid.
        String pguid = context.getPackageName();
        int isUpsideDownFlgDevice = isUpsideDownDevice(context);
        return InitKzshReader(aryPath, pguid, info, isUpsideDownFlgDevice);
    }
    
    /**
	 * <PRE>
	 * Jni：画像１つを解析するエンジンを実行する.
	 * 
	 * </PRE>
	 * @param info 領収書リーディング情報（位置・種別情報など）
	 * @param imageData Ocr解析用画像フルデータ
	 * @param painttop OCR解析イメージエリアの左上座標Y
	 * @param paintbottom OCR解析イメージエリアの右下座標Y
	 * @param paintleft OCR解析イメージエリアの左上座標X
	 * @param paintright OCR解析イメージエリアの右下座標X
	 * @param mode Ocr解析時のレイアウトモード（領収書モード）
	 * @param inverseStr OCR解析Inverseフラグ
	 * @param analysisinfo   解析情報
	 * @return 0(成功)または、負数(エラー)
	 */    
    public static int execKzshAnalyzer(    
    		AnalyzerFormat info,
    		byte[] imageData,
	    	int paintleft,
	    	int painttop,
	    	int paintright,
	    	int paintbottom,
	    	int mode,
	    	int inverseStr,
    		KzshAnalysisInfo analysisinfo) {
    	return execKzshReader(info.getInt(),imageData,paintleft,
                 painttop, paintright, paintbottom, mode,
                 inverseStr, analysisinfo);    	
    }
    
    /**
     * Jni：KzshOcrから特定のアイテムだけを再解析.<br>
     * 
     * @param itemno アイテムのチェックボックス番号.
     * @param rAnlzInfo 領収書解析情報
     * @return 0(成功)または 負数(失敗?)
     */
    public static int reAnalyzerItem(int itemno, KzshAnalysisInfo rAnlzInfo) {
        // itemno indexes rAnlzInfo.getItems(); it must be in range, or the cleanup throws after
        // the native re-analysis has already run.
        int result = reAnlyzItem(itemno);
        // The item's data is cleared only when the native call returns 0 or more, so a failed
        // re-analysis keeps the previous values.
        if (result >= 0) {
            rAnlzInfo.getItems()[itemno].clearData();
        }
        return result;
    }
}
