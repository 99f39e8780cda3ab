/*
 * Starts a Health Connect authorization screen and later turns the redirect intent back into a
 * result status. execute launches HealthConnectActivity carrying the first auth parameter.
 * handleIntent accepts only a VIEW intent whose data has a "code" query parameter that
 * Result.Status.getStatus maps to a status, and finishes with that status; every other case
 * finishes with FAIL_OTHER.
 */
package app.healthconnect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import daldevo.task.AuthorizeTask;
import daldevo.task.BloodPressureRequest;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.healthConnect.HealthConnectActivity;

public final class HealthConnectAuthorizer extends AuthorizeTask {

    public HealthConnectAuthorizer(final Activity activity, final List<String> authParams, final List<String> prefKeys, final boolean isDebug, final IAuthorizeCallback callback) {
        super(activity, authParams, prefKeys, isDebug, callback);
    }

    @Override
    public void handleIntent(final Intent intent) {
        // リダイレクト時に実行されるメソッドなのでリダイレクトしたことを確認する
        boolean redirected = false;
        String action = intent.getAction();
        // The literal has the same value as Intent.ACTION_VIEW; a null or different action leaves
        // redirected false.
        if (action != null && action.equals("android.intent.action.VIEW")) {
            redirected = true;
        }
        Result.Status status = null;
        Uri redirectData = intent.getData();
        // 実際にリダイレクトされたことを確認する
        if (redirectData != null) {
            String code = redirectData.getQueryParameter("code");
            if (code != null) {
                status = Result.Status.getStatus(code);
            }
        }
        // Both conditions must hold, so a code on a non-VIEW intent, or a code that getStatus maps
        // to null, still ends in FAIL_OTHER.
        if (redirected && status != null) {
            finishWithStatus(status);
            return;
        }
        finishWithStatus(Result.Status.FAIL_OTHER);
    }

    @Override
    protected boolean checkParameters() {
        final BloodPressureRequest checker = new BloodPressureRequest(this);
        // The count check uses 1, matching the single parameter that execute reads.
        return (checker.checkActivity() && checker.checkAuthParamCount(1) && checker.checkPrefKeys());
    }

    @Override
    protected void execute() {
        // Throws instead of finishing with a status, so a null list surfaces as an exception to
        // the caller.
        if (authParams == null) {
            final String errorString = "authorizeParameters is null.";
            log(errorString);
            throw new IllegalArgumentException(errorString);
        }

        final Intent intent = new Intent(activity, HealthConnectActivity.class);
        intent.putExtra("fajt03re3rtjtq0aehfaertrf3r30t4t", authParams.get(0));
        activity.startActivity(intent);
    }
}
