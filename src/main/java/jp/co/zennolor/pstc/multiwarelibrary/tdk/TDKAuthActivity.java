package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.zennolor.pstc.multiwarelibrary.R;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

/**
 * Login screen for the password grant. TdkAuthorizeHandler.execute starts it, and on success it
 * opens the redirect URI so the handler can read the result.
 */
public class TDKAuthActivity extends AppCompatActivity {

	private ProgressDialog progressDialog;

	private String clientId;

	private String clientSecret;

	private String scope;

	private String redirectUri;

	private String tokenPrefKey;

	private EditText userIdInput;

	private EditText passwordInput;

	private ArrayList<String> debugLog;

	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.single);

		Intent intent = getIntent();
		// These extra keys must match the ones TdkAuthorizeHandler.execute puts; a mismatch leaves
		// the field null.
		this.clientId =intent.getStringExtra("gaewrtapfafe33");
		this.clientSecret = intent.getStringExtra("fdagtejpf34");
		this.scope = intent.getStringExtra("j0a387uq34tagf");
		this.redirectUri = intent.getStringExtra("37efaj3r534tejafpa9");
		this.tokenPrefKey = intent.getStringExtra("3874gaear4aeag4gdt2");
		// API log lines gathered here go back to the handler with the redirect intent.
		this.debugLog = new ArrayList<String>();

		this.userIdInput = (EditText) findViewById(R.id.userid);
		this.passwordInput = (EditText) findViewById(R.id.password);
		this.handler = new Handler();

		Button btn = (Button)findViewById(R.id.btn_auth);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ソフトキーボードを隠す
				InputMethodManager inputManager =
						(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
				// フォーカスのあたっているビューからソフトキーボードを隠す
				inputManager.hideSoftInputFromWindow(v.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

				String userId = userIdInput.getText().toString();
				String password = passwordInput.getText().toString();
				authenticate(userId,  password);
			}
		});

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the error text saved in onSaveInstanceState so it survives recreation, such as
		// a rotation; both methods must use the same key.
		String errorMessage = savedInstanceState.getString("TDK_ERROR_MESSAGE");
		TextView txtView = (TextView)findViewById(R.id.result);
		txtView.setText(errorMessage);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		TextView txtView = (TextView)findViewById(R.id.result);
		outState.putString("TDK_ERROR_MESSAGE", txtView.getText().toString());


	}
	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	private String validateInput(String userId, String password){

		if(CommonUtils.isEmpty(userId)) {
			return "ユーザーIDを入力してください。";
		}

		if(CommonUtils.isEmpty(password)) {
			return "パスワードを入力してください。";
		}

		// Anchored at both ends, so find() has to match the whole string. The class covers space
		// through tilde, only printable ASCII, so full-width input is rejected.
		Pattern ptn = Pattern.compile("^[a-zA-Z0-9 -/:-@\\[-\\`\\{-\\~]+$");
		Matcher mc = ptn.matcher(userId);
		if(!mc.find()){
			return "ユーザーIDは半角で入力してください。";
		}

		mc = ptn.matcher(password);
		if(!mc.find()){
			return "パスワードは半角で入力してください。";
		}

		return null;

	}

	private void showProgress(){
		this.progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("ユーザー認証中");
		progressDialog.setCancelable(false);
		progressDialog.setMessage("しばらくお待ち下さい");
		progressDialog.show();
	}

	/**
	 * Called only from the response callbacks, after showProgress has created the dialog.
	 */
	private void hideProgress(){
		progressDialog.dismiss();
		progressDialog = null;
	}

	private void authenticate(String userId, String password){

		String validationErrorMessage = validateInput(userId, password);
		if(CommonUtils.isNotEmpty(validationErrorMessage)) {
			TextView resultView = (TextView)findViewById(R.id.result);
			resultView.setText(validationErrorMessage);
			return;
		}

		TdkApi api = TdkApiFactory.createApi();
		PasswordGrantRequest requestBody =
				new PasswordGrantRequest("password", userId, password);
		debugLog.add(LogMessages.authApiStartMessage());
		showProgress();
		String authorization = CommonUtils.createBasicAuthorization(this.clientId, this.clientSecret);
		// The token call uses Basic authorization built from the client id and secret, and the
		// client id also fills the APP_ID path segment.
		api.requestToken(authorization,this.clientId,requestBody.toFormMap()).enqueue(new retrofit2.Callback<OauthAccessTokenResponse>() {
				@Override
				public void onResponse(retrofit2.Call<OauthAccessTokenResponse> call, retrofit2.Response<OauthAccessTokenResponse> res) {
					debugLog.add(LogMessages.authApiEndMessage(res.message()));
					hideProgress();
					// Only a response that passes both checks, the second against 200, stores the
					// token and leaves. Otherwise the screen stays open so the user can retry.
					if (res.isSuccessful() && (res.raw().e() == 200)) {
						OauthAccessTokenResponse r = res.body();
						CommonUtils.saveAccessToken(TDKAuthActivity.this, tokenPrefKey, r.access_token);
						finishWithStatus(Result.Status.SUCCESS);
					}else{
						TextView resultView = (TextView)findViewById(R.id.result);
						resultView.setText("ユーザーの認証に失敗しました。");
					}
				}
				@Override
				public void onFailure(retrofit2.Call<OauthAccessTokenResponse> call, Throwable t) {
					debugLog.add(LogMessages.authApiEndMessage(t.getMessage()));
					hideProgress();
					TextView resultView = (TextView)findViewById(R.id.result);
					resultView.setText("ユーザーの認証に失敗しました。");
				}
			});


	}

	private void finishWithStatus(Result.Status status){

		// Only the scheme and authority of redirectUri are kept; any path or query is dropped and
		// replaced by code=<status>. If either part is missing, no intent is sent and the activity
		// just finishes.
		Uri redirectURIObj = Uri.parse(this.redirectUri);
		if(redirectURIObj != null){
			String authority = redirectURIObj.getAuthority();
			String scheme = redirectURIObj.getScheme();
			if(authority != null && scheme != null){
				Uri.Builder builder = new Uri.Builder();
				builder.authority(authority);
				builder.scheme(scheme);
				builder.appendQueryParameter("code", status.getString());
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.putStringArrayListExtra("TDK_DEBUG_LOGLIST", debugLog);
				i.setData(builder.build());
				startActivity(i);
			}
		}
		finish();
	}
}
