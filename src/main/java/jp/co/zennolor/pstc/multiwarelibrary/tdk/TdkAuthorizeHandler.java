/*
 * Starts the login screen and later interprets the redirect that screen opens. execute passes the
 * first four auth parameters and the first preference key to TDKAuthActivity under the extra keys
 * that screen reads. handleIntent then receives the view intent, merges the screen's debug log,
 * checks that the data matches the configured redirect URI (auth parameter 3), and turns the
 * "code" query parameter back into a Result status passed to finishWithStatus.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import daldevo.task.AuthorizeTask;
import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

public class TdkAuthorizeHandler extends AuthorizeTask {

	public TdkAuthorizeHandler(Activity activity, List<String> authParams, List<String> prefKeys, boolean isSandbox, IAuthorizeCallback callback){
		super(activity, authParams, prefKeys, isSandbox, callback);
	}


	@Override
	public void handleIntent(Intent intent) {
		ArrayList<String> additionalLogList = intent.getStringArrayListExtra("TDK_DEBUG_LOGLIST");
		if(additionalLogList != null){
			logList(additionalLogList);
		}
		//TDKからのイベントかどうかをredirectUriのパラメータチェックから行う
		boolean validScheme = CommonUtils.isRedirectUri(intent.getData(), authParams.get(3));
		if(!validScheme){
			finishWithStatus(Result.Status.FAIL_INVALID_REDIRECT_URI);
			return;
		}

		//TDK接続
		String action = intent.getAction();
		boolean validAction = (action != null  && action.equals(Intent.ACTION_VIEW));

		Uri uri = intent.getData();
		boolean validUri = (uri == null) == false ;

		// The code string is the one written by TDKAuthActivity.finishWithStatus; a missing
		// parameter leaves the status null, which ends in FAIL_OTHER below.
		String code = uri.getQueryParameter("code");
		Result.Status status = (code == null) ? null : Result.Status.getStatus(code);

		if(!validAction || !validUri || status == null){
			finishWithStatus( Result.Status.FAIL_OTHER);
			return;
		}

		finishWithStatus(status);

	}


	@Override
	protected boolean checkParameters() {
		BloodPressureRequest request = new BloodPressureRequest(this);
		boolean isSuccess = false;
		// Checks an auth parameter count of 4 and a preference key count of 1, matching the
		// indexes 0 to 3 and 0 that execute reads.
		if(request.checkTask() && request.checkAuthParamCount(4) && request.checkPrefKeyCount(1) && request.checkCallback()) isSuccess = true;
		return isSuccess;
	}


	@Override
	protected void execute() {
		Intent intent = new Intent(activity, TDKAuthActivity.class);
		intent.putExtra("gaewrtapfafe33", authParams.get(0));
		intent.putExtra("fdagtejpf34", authParams.get(1));
		intent.putExtra("j0a387uq34tagf", authParams.get(2));
		intent.putExtra("37efaj3r534tejafpa9", authParams.get(3));
		intent.putExtra("3874gaear4aeag4gdt2", prefKeys.get(0));
		activity.startActivity(intent);
	}






}
