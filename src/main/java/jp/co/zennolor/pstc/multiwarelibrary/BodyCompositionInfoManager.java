/*
 * Fetches body composition entries for a date range from the source stored by initialize.
 * initialize records the activity, device, parameter lists and debug flag. getPeriodData builds a
 * new task for that device (Google Fit, Health Connect, OMRON or TANITA) and starts it with the
 * period and the given callback. Any other device is answered at once through the callback with
 * FAIL_PARAMETER.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import android.app.Activity;

import java.util.List;

import app.bodycomposition.BodyCompositionApiClient;
import app.bodycomposition2.BodyCompositionLoader;
import app.bodycomposition3.BodyCompositionFetcher;
import healthconnect.BodyCompositionReader;
import daldevo.task.BodyCompositionTask;

/**
 * A class manager of body composition.
 */
public class BodyCompositionInfoManager {
    private static boolean debugFlg;
    private static Activity activity;
    private static Device deviceId;
    private static List<String> authorizeParameters;
    private static List<String> preferenceKeys;
    private static BodyCompositionTask bodyCompositionInfo;

    /**
     * Get data of body composition for a limited period.
     * @param startDate start
     * @param endDate end
     * @param callback {@link IGetBodyCompositionCallback}
     */
    public static void getPeriodData(String startDate, String endDate,
                                     IGetBodyCompositionCallback callback) {
        // Reset before the switch so the unsupported-device path does not leave the previous task
        // in place.
        bodyCompositionInfo = null;
        // deviceId is null until initialize runs, and switching on it then throws
        // NullPointerException.
        switch (deviceId) {
            case GOOGLEFIT:
                bodyCompositionInfo = new BodyCompositionFetcher(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg);
                break;
            case HEALTHCONNECT:
                bodyCompositionInfo = new BodyCompositionReader(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg);
                break;
            case OMRON:
                bodyCompositionInfo = new BodyCompositionApiClient(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg);
                break;
            case TANITA:
                bodyCompositionInfo = new BodyCompositionLoader(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg);
                break;
            // HEALTHKIT, FITBIT and the other sources without a case end here. The result is
            // handed straight to the callback, with the debug text only when debugFlg is true, and
            // no task is started.
            default:
                final ResultBodyComposition bodyCompositionData = new ResultBodyComposition(Result.Status.FAIL_PARAMETER);
                if (debugFlg) { bodyCompositionData.addDebugLog("未対応のデータ取得元です"); }
                callback.callback(bodyCompositionData);
                return;
        }

        // Each supported branch has just created a task, so this can only trip on a null callback.
        if (bodyCompositionInfo == null || callback == null) {
            throw new IllegalStateException("It is not initialized. "
                    + "Please before this call a initialize Method.");
        }

        try {
            // Failures thrown by start stay inside this method. They are written to the task's
            // result error log, and the task ends with FAIL_OTHER.
            bodyCompositionInfo.start(startDate, endDate, deviceId, callback);
        } catch (Exception e) {
            bodyCompositionInfo.getResult().addErrorLog(e.getMessage());
            bodyCompositionInfo.finishWithStatus(Result.Status.FAIL_OTHER);
        }
    }

    /**
     * Initialize this class.
     * @param activity activity
     * @param deviceId {@link Device}
     * @param authorizeParameters authParams
     * @param preferenceKeys preferenceKeys
     * @param debugFlg isDebugLog
     */
    public static void initialize(Activity activity,
                                  Device deviceId,
                                  List<String> authorizeParameters,
                                  List<String> preferenceKeys,
                                  boolean debugFlg) {

        // Overwrites all stored settings; the next getPeriodData call builds its task from these
        // values.
        BodyCompositionInfoManager.activity = activity;
        BodyCompositionInfoManager.deviceId = deviceId;
        BodyCompositionInfoManager.authorizeParameters = authorizeParameters;
        BodyCompositionInfoManager.preferenceKeys = preferenceKeys;
        BodyCompositionInfoManager.debugFlg = debugFlg;
    }
}
