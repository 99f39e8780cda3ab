/*
 * Fetches daily step counts for a date range and stores one entry per day in the task's result.
 * fetchSteps builds the day list, returns early when separate is 2, loads the saved access token,
 * and posts one request using auth parameter 2 as "sys_id" and auth parameter 0 as the app ID.
 * StepCallback matches each requested day against the returned entries and records the count, or
 * "0" when no entry matches, before finishing the task.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import android.app.Activity;

import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import daldevo.task.StepCountTask;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

public class TdkStepFetcher extends StepCountTask {

	public TdkStepFetcher(Activity activity, List<String> authParams, List<String> prefKeys, boolean isSandbox){
		super(activity, authParams, prefKeys, isSandbox);
	}


	@Override
	protected boolean checkParameters(String fromDate, String toDate, int separate, IGetStepCallback callback) {

		BloodPressureRequest request = new BloodPressureRequest(this, fromDate, toDate, separate, callback);
		boolean isSuccess = false;
		if(request.checkTask() && request.checkAuthParamCount(3) && request.checkPrefKeyCount(1) &&
				request.checkFromDate() &&  request.checkToDate() && request.checkSeparate() &&request.checkCallback()) isSuccess = true;
		return isSuccess;

	}


	@Override
	protected void fetchSteps(String fromDate, String toDate, int separate, IGetStepCallback callback) {
		// Dates are in yyyyMMdd form, the form compared with entry dates, and are converted to
		// yyyy-MM-dd only when stored in the result.
		List<String> dates = CommonUtils.getDateList(fromDate, toDate);
		// When separate is 2 no request is made: each day gets the value of
		// CommonUtils.toDataList(null), and the task finishes as SUCCESS.
		if(separate == 2){
			for(String date : dates){
				result.addData(CommonUtils.convertDateFormat(date, "yyyyMMdd", "yyyy-MM-dd"), CommonUtils.toDataList(null));
			}
			finishWithStatus(Result.Status.SUCCESS);
			return;
		}

		TdkApi tdkApi = TdkApiFactory.createApiWithLogger(this);
		String accessToken = CommonUtils.loadAccessToken(activity, prefKeys.get(0));
		// With no saved token the task ends without a network call; the authorize flow must store
		// a token under this preference key first.
		if(accessToken == null){
			finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
			return;
		}

		HashMap<String, String> requestBody = new HashMap<String, String>();
		requestBody.put("sys_id", authParams.get(2));

		//歩数取得
		tdkApi.getDailySteps("Bearer " + accessToken, authParams.get(0), requestBody).enqueue(new StepCallback(callback,result, dates));

		return;

	}

	/**
	 * Bound to the outer task, this callback writes into the shared result and ends the task
	 * through finishWithStatus or finish.
	 */
	public class StepCallback<T> implements retrofit2.Callback<TdkResponse>{

		IGetStepCallback callback;
		Result result;
		List<String> dates;

		StepCallback(IGetStepCallback callback, Result result, List<String> dates) {
			this.callback = callback;
			this.result = result;
			this.dates = dates;
		}

		@Override
		public void onFailure(retrofit2.Call<TdkResponse> call, Throwable t) {
			// Transport errors and Retrofit conversion failures land here; the message goes both
			// to the task log and to the result's error log.
			log(LogMessages.stepApiEndMessage(t.getMessage()));
			this.result.addErrorLog(t.getMessage());
			finishWithStatus(Result.Status.FAIL_NETWORK);
		}

		@Override
		public void onResponse(retrofit2.Call<TdkResponse> call, retrofit2.Response<TdkResponse> res) {
			if (res.isSuccessful()) {
				// The status is set before the body checks, and each later failure passes its own
				// status to finishWithStatus.
				this.result.setStatus(Result.Status.SUCCESS);
				TdkResponse r = res.body();
				ReturnedValue returnedValue =  r.getReturnedValue();
				if(returnedValue == null){
					finishWithStatus(Result.Status.FAIL_OTHER);
					return;
				}

				if(returnedValue.getpResult() == null){
					finishWithStatus(Result.Status.FAIL_OTHER);
					return;
				}
				// Only "2000" counts as success; a "4030" reply reaching this point means the
				// interceptor's reauthorization call or retry did not succeed.
				if(!"2000".equals(returnedValue.getpResult().getStatusCode())){
					finishWithStatus(Result.Status.FAIL_OTHER);
					return;
				}

				List<Response> responseList = returnedValue.getResponse();
				if(responseList == null){
					finishWithStatus(Result.Status.FAIL_OTHER);
					return;
				}

				// Example: dates 20240101 and 20240102, with one entry for 20240101 giving "1234",
				// produce 2024-01-01 mapped to ["1234"] and 2024-01-02 mapped to ["0"]; the first
				// matching entry wins, and entries outside the range are ignored.
				for(String date : dates){
					String stepCount = null;
					for(Response step : responseList){
						if(date.equals(step.getDate())){
							stepCount = step.getSteps();
							break;
						}
					}
					if(CommonUtils.isNotEmpty(stepCount)) {
						this.result.addData(CommonUtils.convertDateFormat(date, "yyyyMMdd", "yyyy-MM-dd"), Arrays.asList(stepCount));
					}else{
						this.result.addData(CommonUtils.convertDateFormat(date, "yyyyMMdd", "yyyy-MM-dd"), Arrays.asList("0"));
					}
				}
			}
			else {
				// Any non-2xx reply is recorded as an authorization failure, whatever its HTTP
				// code.
				this.result.setStatus(Result.Status.FAIL_AUTHORIZATION);
			}
			finish();
		}
	}


}
