/*
 * Runs the browser leg of an OAuth authorization-code flow. execute opens the subclass's
 * authorization URI in a VIEW intent. handleIntent accepts the redirect only when it is a VIEW
 * intent carrying a code query parameter, then passes the code to handleAuthCode.
 */
package app.oauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import daldevo.task.AuthorizeTask;

public abstract class OauthActivityAuthorizer extends AuthorizeTask {

    public OauthActivityAuthorizer(Activity activity,
                                   List<String> authParams,
                                   List<String> prefKeys,
                                   boolean debugFlag,
                                   IAuthorizeCallback callback) {
        super(activity, authParams, prefKeys, debugFlag, callback);
    }

    @Override
    public void handleIntent(Intent intent) {
        // the redirect must arrive as a VIEW intent
        String action = intent.getAction();
        boolean fromBrowser = action != null && action.equals(Intent.ACTION_VIEW);

        // the redirect must carry an authorization code
        Uri data = intent.getData();
        // Any failed check ends the task with FAIL_AUTHORIZATION and skips handleAuthCode. For
        // example, a VIEW intent whose URI has no code parameter fails here.
        if (data == null || data.getQueryParameter("code") == null || !fromBrowser) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return;
        }
        String code = data.getQueryParameter("code");
        handleAuthCode(code);
    }

    protected abstract void handleAuthCode(String code);

    @Override
    public void execute() {
        Intent intent = new Intent(Intent.ACTION_VIEW, buildAuthUri());
        activity.startActivity(intent);
    }

    protected abstract Uri buildAuthUri();
}
