/*
 * Holds one authorization setup in static fields and runs the device-specific authorization task
 * chosen from it. initialize stores the activity, device, parameter lists, debug flag and
 * callback. authorize builds a task for that device from those values and starts it, and
 * postRedirect forwards a returned Intent to the same task. The calls must come in that order,
 * since postRedirect works on whatever task the last authorize call left behind. Because the state
 * is static, a later initialize replaces the settings for every caller.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import app.auth.DeepLinkAuthorizer;
import app.healthconnect.HealthConnectAuthorizer;
import app.steps.FitAuthorizer;
import app.selrozo.SelrozoAuthorizer;
import daldevo.task.AuthorizeTask;
import misfit.MisfitAuthorizer;
import lanceband.LanceBandAuthorizer;
import garmin.GarminAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.fitbit.FitbitAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.jawbone.JawboneAuthorizeTask;
import jp.co.zennolor.pstc.multiwarelibrary.tdk.TdkAuthorizeHandler;

/**
 * A class manager of Authorize filed. 
 */
public class AuthorizeManager {
    /**
     * These fields are written only by initialize and read by authorize when it builds the task.
     */
    private static boolean debugFlg;
    private static Activity activity;
    private static Device deviceId;
    private static List<String> authorizeParameters;
    private static List<String> preferenceKeys;
    private static IAuthorizeCallback authorizeCallback;
    /**
     * Task built by the most recent authorize call; it stays set after authorize returns so
     * postRedirect can reach it.
     */
    private static AuthorizeTask authorize;

    /**
     * Do the authorize.
     */
    public static void authorize() {
        // Switching on a null enum throws NullPointerException, so calling authorize before
        // initialize fails here, not at the check below.
        switch (deviceId) {
            case JAWBONE:
                authorize = new JawboneAuthorizeTask(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            case FITBIT:
                authorize = new FitbitAuthorizer(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            case TDK:
                authorize = new TdkAuthorizeHandler(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            case GOOGLEFIT:
                authorize = new FitAuthorizer(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            case HEALTHCONNECT:
                authorize = new HealthConnectAuthorizer(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            case MISFIT:
                authorize = new MisfitAuthorizer(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            case EPSON:
                // Written with its package because the imported daldevo.task.AuthorizeTask already
                // uses the simple name AuthorizeTask.
                authorize = new sensing.AuthorizeTask(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            case DOCOMO_HEALTHCARE:
                authorize = new DeepLinkAuthorizer(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            case OMRON:
                // The OMRON and TANITA tasks share the simple name OauthAuthorizeTask, so both are
                // written with their package.
                authorize = new app.sync.OauthAuthorizeTask(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            case TANITA:
                authorize = new app.cysatix.OauthAuthorizeTask(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            case LANCEBAND:
                authorize = new LanceBandAuthorizer(
                		activity,
                		authorizeParameters,
                		preferenceKeys,
                		debugFlg,
                		authorizeCallback);
                break;
            case GARMIN:
                authorize = new GarminAuthorizer(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            case SELROZO:
                authorize = new SelrozoAuthorizer(
                        activity,
                        authorizeParameters,
                        preferenceKeys,
                        debugFlg,
                        authorizeCallback);
                break;
            // Devices with no case here, such as HEALTHKIT, leave the task null and end in the
            // IllegalStateException below even after initialize.
            default:
                authorize = null;
                break;
        }

        // The message speaks of initialization, but an unsupported device, or a task whose
        // getCallback gives null, also lands here.
        if (authorize == null || authorize.getCallback() == null) {
            throw new IllegalStateException("It is not initialized. "
                    + "Please before this call a initialize Method.");
        }

        try {
            // Exceptions from start are not propagated. The message goes into the task's result
            // error log and finish is called, so the failure is reported through the task.
            authorize.start();
        } catch (Exception e) {
            authorize.getResult().addErrorLog(e.getMessage());
            authorize.finish();
        }
    }

    /**
     * Initialize this class.
     * @param activity activity
     * @param deviceId {@link Device}
     * @param authorizeParameters authorizeParameters
     * @param preferenceKeys preferenceKeys
     * @param debugFlg debugFlg
     * @param authorizeCallback {@link IAuthorizeCallback}
     */
    public static void initialize(Activity activity,
                                  Device deviceId,
                                  List<String> authorizeParameters,
                                  List<String> preferenceKeys,
                                  boolean debugFlg,
                                  IAuthorizeCallback authorizeCallback) {

        // Every field is overwritten, nulls included; a task already built from earlier values
        // keeps those values.
        AuthorizeManager.activity = activity;
        AuthorizeManager.deviceId = deviceId;
        AuthorizeManager.authorizeParameters = authorizeParameters;
        AuthorizeManager.preferenceKeys = preferenceKeys;
        AuthorizeManager.debugFlg = debugFlg;
        AuthorizeManager.authorizeCallback = authorizeCallback;
    }

    /**
     * Start post process.
     * @param intent intent
     */
    public static void postRedirect(Intent intent) {
        // This only checks that some earlier authorize call produced a task; it does not compare
        // that task with the device now set by initialize.
        if (authorize == null || authorize.getCallback() == null) {
            throw new IllegalStateException("It is not initialized. "
                    + "Please before this call a initialize Method.");
        }

        try {
            // Same handling as in authorize: an exception becomes an error log entry followed by
            // finish.
            authorize.handleIntent(intent);
        } catch (Exception e) {
            authorize.getResult().addErrorLog(e.getMessage());
            authorize.finish();
        }
    }

}
