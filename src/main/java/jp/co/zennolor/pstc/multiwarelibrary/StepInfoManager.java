/*
 * Acts as a static entry point for reading step counts from whichever step source was chosen at
 * setup. initialize stores the activity, device, authorize parameters, preference keys and debug
 * flag in static fields. getData and getPeriodData each build a new fetcher for that device from
 * those fields and start it with the caller's callback. Because all state is static, the whole
 * process shares one configuration and one current fetcher, and a later initialize or fetch
 * replaces the earlier one. initialize must run before either fetch method.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import android.app.Activity;

import app.healthconnect.HealthConnectStepInfo;
import app.auth.StepDataFetcher;
import app.garmin.GarminStepFetcher;
import app.lanceband.LancebandStepFetcher;
import app.misfit.MisfitStepFetcher;
import app.steps.StepsFetcher;
import app.selrozo.StepCountFetcher;
import app.sync.OmronStepFetcher;


import daldevo.task.StepCountTask;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.fitbit.FitbitStepFetcher;
import jp.co.zennolor.pstc.multiwarelibrary.jawbone.JawboneStepsTask;
import jp.co.zennolor.pstc.multiwarelibrary.tdk.TdkStepFetcher;

/**
 * This Object for connect API.
 * 
 *
 */
public class StepInfoManager {
    // settings data
    private static List<String> authorizeParameters = null;
    /**
     * Chooses which fetcher class the two fetch methods build; it must be non-null when they run,
     * because a switch on a null enum throws.
     */
    private static Device deviceId = null;
    /**
     * Passed unchanged to every fetcher constructor.
     */
    private static boolean debugFlg = false;
    /**
     * Handed to each fetcher; the Fitbit fetcher reads its saved access and refresh tokens under
     * the first two keys.
     */
    private static List<String> preferenceKeys = null;
    // activity
    private static Activity activity;
    // Instance of StepCountTask
    private static StepCountTask stepInfo = null;

    /**
     * Starts a fetch of step data from startDate covering period through the fetcher's
     * startSingle; results reach the caller through callback, not through a return value.
     */
    public static void getData(String startDate, int period, IGetStepCallback callback) {
        // Cleared first so that a device with no matching case leaves it null and reaches the
        // IllegalStateException below, instead of reusing the previous call's fetcher.
        stepInfo = null;
        switch (deviceId) {
            case JAWBONE:
                stepInfo = new JawboneStepsTask(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case FITBIT:
                stepInfo = new FitbitStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case TDK:
                stepInfo = new TdkStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case GOOGLEFIT:
                stepInfo = new StepsFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case MISFIT:
                stepInfo = new MisfitStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case EPSON:
                // Fully qualified because another StepsFetcher is already imported; the two
                // classes share a simple name.
                stepInfo = new sensing.StepsFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case DOCOMO_HEALTHCARE:
                stepInfo = new StepDataFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case OMRON:
                stepInfo = new OmronStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case TANITA:
                // Fully qualified for the same reason: StepDataFetcher is already imported from
                // another package.
                stepInfo = new app.cysatix.StepDataFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case LANCEBAND:
                stepInfo = new LancebandStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case GARMIN:
                stepInfo = new GarminStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case SELROZO:
                stepInfo = new StepCountFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case HEALTHCONNECT:
                stepInfo = new HealthConnectStepInfo(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            default :
                break;
        }
        // Both an assigned fetcher and a non-null callback are required; if either is missing, the
        // method throws IllegalStateException instead of starting.
        if (stepInfo != null && callback != null) {
            try {
                stepInfo.startSingle(startDate, period, callback);
            } catch (Exception e) {
                // An exception thrown while starting is recorded in the fetcher's error log, and
                // the fetcher is finished with FAIL_OTHER, so the failure is reported through the
                // task instead of propagating to the caller.
                stepInfo.getResult().addErrorLog(e.getMessage());
                stepInfo.finishWithStatus(Result.Status.FAIL_OTHER);
            }
        } else {
            throw new IllegalStateException("It is not initialized. Please before this call a initialize Method.");
        }
    }

    /**
     * Same flow as getData, but calls start with an explicit start date, end date and request
     * type; the device cases match those in getData, in a different order.
     */
    public static void getPeriodData(String startDate, String endDate, int requestType, IGetStepCallback callback) {
        stepInfo = null;
        switch (deviceId) {
            case JAWBONE:
                stepInfo = new JawboneStepsTask(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case FITBIT:
                stepInfo = new FitbitStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case TDK:
                stepInfo = new TdkStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case GOOGLEFIT:
                stepInfo = new StepsFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case MISFIT:
                stepInfo = new MisfitStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case EPSON:
                stepInfo = new sensing.StepsFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case DOCOMO_HEALTHCARE:
                stepInfo = new StepDataFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case OMRON:
                stepInfo = new OmronStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case TANITA:
                stepInfo = new app.cysatix.StepDataFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case LANCEBAND:
                stepInfo = new LancebandStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case GARMIN:
                stepInfo = new GarminStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case HEALTHCONNECT:
                stepInfo = new HealthConnectStepInfo(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            case SELROZO:
                stepInfo = new StepCountFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
                break;
            default :
                break;
        }
        if (stepInfo != null && callback != null) {
            try {
                stepInfo.start(startDate, endDate, requestType, callback);
            } catch (Exception e) {
                stepInfo.getResult().addErrorLog(e.getMessage());
                stepInfo.finishWithStatus(Result.Status.FAIL_OTHER);
            }
        } else {
            throw new IllegalStateException("It is not initialized. Please before this call a initialize Method.");
        }
    }

    /**
     * Only stores its arguments and checks nothing, so bad settings surface only when a fetch
     * method builds and starts a fetcher.
     */
    public static void initialize(Activity activity, Device deviceId, List<String> authorizeParameters, List<String> preferenceKeys, boolean debugFlg) {
        StepInfoManager.activity = activity;
        StepInfoManager.deviceId = deviceId;
        StepInfoManager.authorizeParameters = authorizeParameters;
        StepInfoManager.preferenceKeys = preferenceKeys;
        StepInfoManager.debugFlg = debugFlg;
    }

}
