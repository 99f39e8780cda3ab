/*
 * Authorizes access by starting GooglefitActivity with the first authorization parameter, then
 * turns the intent that comes back into a finish status. checkParameters gates the run, execute
 * launches the activity, and handleIntent reads the returned intent. It finishes with the status
 * named by the returned "code" query parameter, and with FAIL_OTHER otherwise. Log lines carried
 * in the intent are forwarded before finishing.
 */
package app.steps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import daldevo.task.BloodPressureRequest;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.googlefit.GooglefitActivity;

public class FitAuthorizer extends daldevo.task.AuthorizeTask {
    public FitAuthorizer(Activity act, List<String> accountParameters, List<String> clientIDs, boolean isDebugMode, IAuthorizeCallback callback) {
        super(act, accountParameters, clientIDs, isDebugMode, callback);
    }

    @Override
    public void handleIntent(Intent intent) {
        // Starts false and is set true only for a VIEW action. The data and code checks below can
        // only clear it, so all three conditions must hold.
        boolean handleResult = false;
        Result.Status finishStatus = null;

        String action = intent.getAction();
        if (action != null && action.equals("android.intent.action.VIEW")) {
            handleResult = true;
        }
        Uri deepLink = intent.getData();
        if (deepLink == null) handleResult = false;
        String code = deepLink != null ? deepLink.getQueryParameter("code") : null;
        if (code == null) {
            handleResult = false;
        } else {
            // A code that getStatus maps to null also ends in FAIL_OTHER at the final check.
            finishStatus = Result.Status.getStatus(code);
        }
        // Log lines from the "subscribelog" extra are forwarded before finishWithStatus, so they
        // are recorded even when the run fails.
        String[] logMessages = intent.getStringArrayExtra("subscribelog");
        if (logMessages != null) {
            for (String logMessage : logMessages) {
                log(logMessage);
            }
        }
        if (handleResult && finishStatus != null) finishWithStatus(finishStatus);
        else finishWithStatus(Result.Status.FAIL_OTHER);
    }

    @Override
    protected boolean checkParameters() {
        BloodPressureRequest checker = new BloodPressureRequest(this);

        // The checks short-circuit left to right, so a failed common check skips the count and
        // callback checks.
        return (checker.checkCommon() && checker.checkParameterCount(1) && checker.checkAuthorizeCallback());
    }

    @Override
    protected void execute() {
        if (authParams == null) throw new IllegalArgumentException("authorizeParameters is null.");
        Intent intent = new Intent(activity, GooglefitActivity.class);
        // Only the first authorization parameter is passed to the activity, under a fixed extra
        // key.
        intent.putExtra("fajt03re3rtjtq0aehfaertrf3r30t4t", authParams.get(0));
        activity.startActivity(intent);
    }
}
