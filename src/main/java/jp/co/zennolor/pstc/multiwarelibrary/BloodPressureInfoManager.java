/*
 * Fetches blood pressure readings for a date range from a source chosen at initialize time.
 * initialize stores the activity, device, parameter lists and debug flag. getPeriodData then
 * builds a fresh task for the stored device and starts it with the period and the caller's
 * callback. Devices without a case get a FAIL_PARAMETER result through the callback instead of a
 * task.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import android.app.Activity;

import java.util.List;

import app.fitness.bloodpressure.BloodPressureFitnessClient;
import app.health.bloodpressure.HealthConnectBloodPressureInfo;
import omronbloodpressure.OmronBloodPressureTask;
import daldevo.task.BloodPressureTask;

/**
 * A class manager of blood pressure.
 */
public class BloodPressureInfoManager {
    private static boolean debugFlg;
    private static Activity activity;
    private static Device deviceId;
    private static List<String> authorizeParameters;
    private static List<String> preferenceKeys;
    private static BloodPressureTask bloodPressureInfo;

    /**
     * Get data of blood pressure for a limited period.
     * @param startDate start
     * @param endDate end
     * @param callback {@link IGetBloodPressureCallback}
     */
    public static void getPeriodData(String startDate, String endDate,
                                     IGetBloodPressureCallback callback) {
        // Cleared first so an unsupported device leaves no earlier task in the field.
        bloodPressureInfo = null;
        // Before initialize, deviceId is null and this switch throws NullPointerException.
        switch (deviceId) {
            case GOOGLEFIT:
                bloodPressureInfo = new BloodPressureFitnessClient(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg);
                break;
            case HEALTHCONNECT:
                bloodPressureInfo = new HealthConnectBloodPressureInfo(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg);
                break;
            case OMRON:
                bloodPressureInfo = new OmronBloodPressureTask(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg);
                break;
            // Unsupported sources such as JAWBONE or FITBIT get their answer synchronously with
            // FAIL_PARAMETER; the debug message is added only when debugFlg is set.
            default:
                final ResultBloodPressure bloodPressureData = new ResultBloodPressure(Result.Status.FAIL_PARAMETER);
                if (debugFlg) { bloodPressureData.addDebugLog("未対応のデータ取得元です"); }
                callback.callback(bloodPressureData);
                return;
        }

        // Every case above assigns a new task, so in practice this check rejects a null callback.
        if (bloodPressureInfo == null || callback == null) {
            throw new IllegalStateException("It is not initialized. "
                    + "Please before this call a initialize Method.");
        }

        try {
            // An exception from start is not propagated. The message is logged in the task's
            // result and the task is finished with FAIL_OTHER.
            bloodPressureInfo.start(startDate, endDate, deviceId, callback);
        } catch (Exception e) {
            bloodPressureInfo.getResult().addErrorLog(e.getMessage());
            bloodPressureInfo.finishWithStatus(Result.Status.FAIL_OTHER);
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

        // The callback is not stored here; each getPeriodData call supplies its own.
        BloodPressureInfoManager.activity = activity;
        BloodPressureInfoManager.deviceId = deviceId;
        BloodPressureInfoManager.authorizeParameters = authorizeParameters;
        BloodPressureInfoManager.preferenceKeys = preferenceKeys;
        BloodPressureInfoManager.debugFlg = debugFlg;
    }
}
