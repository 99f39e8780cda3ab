package app.bodycomposition2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import daldevo.task.LogMessages;
import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;

import app.cysatix.CysaTixApi;
import app.cysatix.CysaTixServiceFactory;
import app.cysatix.BodyCompositionResults;
import app.cysatix.MeasurementResponse;
import app.cysatix.TokenRefresher;

import app.oauth.BodyCompositionAuthorizer;

import retrofit2.Call;
import retrofit2.Callback;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.IGetBodyCompositionCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import retrofit2.Response;

/**
 * Loads body composition measurements for a date range through the authorized service. It is its
 * own callback, so the result arrives in onResponse or onFailure.
 */
public class BodyCompositionLoader extends BodyCompositionAuthorizer implements
		Callback<MeasurementResponse> {

	private String startDate;
	private String endDate;

	public BodyCompositionLoader(Activity activity,
			List<String> refreshTokenKey, List<String> accessTokenKey,
			boolean enableLog) {
		super(activity, refreshTokenKey, accessTokenKey, enableLog);

	}

	@Override
	public void onFailure(Call<MeasurementResponse> apiCall, Throwable t) {
		// 失敗時の処理
		log(LogMessages.stepApiEndMessage(t.getMessage()));
		// The error is recorded before finishing so the failure result carries the message.
		result.addErrorLog(t.getMessage());
		finishWithStatus(Result.Status.FAIL_NETWORK);
	}

	@Override
	public void onResponse(Call<MeasurementResponse> apiCall,
			Response<MeasurementResponse> response) {
		// 成功時の処理
		if (response.isSuccessful()) {
			// 成功
			result.setStatus(Result.Status.SUCCESS);

			MeasurementResponse body = response.body();
			BodyCompositionResults results = new BodyCompositionResults();
			for (MeasurementResponse.Measurement data : body.getData()) {
				results.addMeasurement(data);
			}

			result.setData(results.getResults());

		} else {
			// Both 401 and 400 count as an authorization failure; any other non-2xx code is
			// FAIL_OTHER.
			if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED
					|| response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
				result.setStatus(Result.Status.FAIL_AUTHORIZATION);
			} else {
				result.setStatus(Result.Status.FAIL_OTHER);
			}
		}

		notifyCallback(result);
	}

	@Override
	protected boolean checkParameters(String startDate, String endDate,
			IGetBodyCompositionCallback callback) {
		BloodPressureRequest request = new BloodPressureRequest(this, activity,
				refreshTokenKey, accessTokenKey, startDate, endDate, callback);

		// Checks short-circuit in this order. readBodyComposition reads three refresh-token keys
		// and two access-token keys, so these counts must match.
		return request.validateActivity() && request.validateRefreshTokenKeys(3)
				&& request.validateAccessTokenKeys(2) && request.validateStartDate()
				&& request.validateEndDate() && request.validateCallback();
	}

	@Override
	protected boolean readBodyComposition(String startDate, String endDate,
			IGetBodyCompositionCallback callback) {
		log("Start get BodyComposition");

		this.startDate = startDate;
		this.endDate = endDate;

		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(activity);
		String accessToken = pref.getString(accessTokenKey.get(0), null);
		// Both tokens come from the access-token key list. The refresh-token keys are only handed
		// to TokenRefresher.
		String refreshToken = pref.getString(accessTokenKey.get(1), null);

		// Token values are masked so they don't end up in the log
		log(LogMessages.formatLogMessage("CallApi",
				"AccessToken=" + (accessToken != null ? "****" : null)));
		log(LogMessages.formatLogMessage("CallApi",
				"RefreshToken=" + (refreshToken != null ? "****" : null)));

		if (CommonUtils.isNotEmpty(accessToken)
				&& CommonUtils.isNotEmpty(refreshToken)) {

			CysaTixApi service = CysaTixServiceFactory
					.createAuthorizedService(new TokenRefresher(activity,
							accessTokenKey.get(0), accessTokenKey.get(1),
							refreshTokenKey.get(0), refreshTokenKey.get(1),
							refreshTokenKey.get(2), this));

			Map<String, String> bodyMap = new HashMap<String, String>();
			// "from" is the first second of startDate and "to" below is the last second of
			// endDate, so both days are included in full.
			bodyMap.put("from", CommonUtils.formatDate(startDate,
					"yyyy-MM-dd", "yyyyMMdd000000"));
			bodyMap.put("to", CommonUtils.formatDate(endDate, "yyyy-MM-dd",
					"yyyyMMdd235959"));
			bodyMap.put("access_token", accessToken);
			bodyMap.put("dev", "1");
			bodyMap.put("date", "1");

			// The log gets a masked copy; bodyMap keeps the real token for the request.
			Map<String, String> loggedMap = new HashMap<String, String>(bodyMap);
			loggedMap.put("access_token", "****");
			log(LogMessages.formatLogMessage("CallApi",
					"requestBody=" + loggedMap.toString()));

			Call<MeasurementResponse> call = service
					.fetchVitalsAgain(bodyMap);

			//非同期処理
			call.enqueue(this);

		} else {
			// Without both tokens no request is made and the result is finished here.
			finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
		}

		// Returns true on both branches; the outcome is reported through the result, not this
		// value.
		return true;
	}

}
