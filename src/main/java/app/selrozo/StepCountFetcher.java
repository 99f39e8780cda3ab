/*
 * Fetches daily step counts for a date range and feeds them into the shared result. readSteps
 * reads the stored tokens and builds a client whose interceptor is backed by a TokenRefresher. It
 * then widens the dates to full-day timestamps and sends the statistics request.
 * StepResponseCallback turns the reply into per-day entries and ends the run through the outer log
 * and finish methods.
 */
package app.selrozo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import daldevo.task.LogMessages;
import daldevo.task.CommonUtils;
import daldevo.task.BloodPressureRequest;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.selrozo.Samples;
import jp.co.zennolor.pstc.multiwarelibrary.selrozo.Sources;
import jp.co.zennolor.pstc.multiwarelibrary.selrozo.SelrozoResponse;

import retrofit2.Response;

import app.oauth.StepCountAuthorizer;

public class StepCountFetcher extends StepCountAuthorizer {

  public StepCountFetcher(Activity activity, List<String> authParams, List<String> prefKeys, boolean isHttps) {
    super(activity, authParams, prefKeys, isHttps);
  }

  @Override
  protected boolean checkParameters(String from, String to, int mode, IGetStepCallback callback) {

    BloodPressureRequest request = new BloodPressureRequest(this, from, to, mode, callback);
    // Each check runs only after the previous one passes, and the first false rejects the request.
    return request.isAvailable()
        && request.isWithinLimit(4)
        && request.isValidType(2)
        && request.isValidRange()
        && request.isValidLimit(28)
        && request.hasValidFormat()
        && request.hasValidDates();
  }

  @Override
  public boolean readSteps(String from, String to, int mode, IGetStepCallback callback) {

    String accessTokenKey = prefKeys.get(0);
    String refreshTokenKey = prefKeys.get(1);
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

    String accessToken = prefs.getString(accessTokenKey, null);
    String refreshToken = prefs.getString(refreshTokenKey, null);
    String key = authParams.get(3);

    // Both stored tokens must be non-empty. The method still returns true after finishing with an
    // authorization failure, so that failure shows in the result status, not the return value.
    if(!CommonUtils.isNotEmpty(accessToken) || !CommonUtils.isNotEmpty(refreshToken))
    {
      // if tokens are missing - fail
      finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
      return true;
    }

    SelrozoApi api = SelrozoApiFactory.createAuthApiWithInterceptor(
        new TokenRefresher(
            activity,
            prefKeys.get(0),
            prefKeys.get(1),
            authParams.get(0),
            authParams.get(1),
            this));

    // The start day gets the time 00:00:00 and the end day 23:59:00, so a request for a single day
    // D covers DT00:00:00 through DT23:59:00.
    from = CommonUtils.convertDateFormat(from, "yyyy-MM-dd", "yyyy-MM-dd'T00:00:00'");
    to = CommonUtils.convertDateFormat(to, "yyyy-MM-dd", "yyyy-MM-dd'T23:59:00'");
    StepResponseCallback<Object> responseCallback = new StepResponseCallback<>(callback, mode, result);
    Call<List<SelrozoResponse>> call = api.getDailyActivityStatistics(key, from, to);
    call.enqueue(responseCallback);

    return true;
  }

  /**
   * A non-static inner class, so its callbacks use the enclosing fetcher's log, finish and
   * finishWithStatus.
   */
  public class StepResponseCallback<T> implements Callback<List<SelrozoResponse>> {

    IGetStepCallback callback;
    Result result;
    int mode;

    StepResponseCallback(IGetStepCallback callback, int mode, Result result) {
      this.callback = callback;
      this.result = result;
      this.mode = mode;
    }

    @Override
    public void onResponse(Call<List<SelrozoResponse>> apiCall, Response<List<SelrozoResponse>> response) {
      if(response.isSuccessful()) {
        // Status is set to SUCCESS before the body is walked. Only entries named stepcount are
        // read, and of each only its first source.
        result.setStatus(Result.Status.SUCCESS);
        List<SelrozoResponse> body = response.body();

        for (SelrozoResponse resp : body) {
          if(resp.getName().equals("stepcount")) {
            List<Sources> sources = resp.getSources();
            Iterator<Sources> it = sources.iterator();
            if(it.hasNext()) {
              Sources source = it.next();
              List<Samples> samples = source.getSamples();
              for (Samples sample : samples) {
                String dateTime = sample.getDateTime();
                // Sample timestamps are cut to the date part, so the day key drops the time of
                // day.
                String day = CommonUtils.convertDateFormat(dateTime, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
                List<String> value = null;
                if(mode == 1) {
                  value = new ArrayList<>();
                  // Mode 1 stores the value rounded to a whole number with US digits, so 1234.6
                  // becomes "1235". Any other mode stores CommonUtils.toValueList(null) for that
                  // day instead.
                  String valueStr = String.format(Locale.US, "%.0f", sample.getValue());
                  value.add(valueStr);
                  result.addData(day, value);
                } else {
                  result.addData(day, CommonUtils.toValueList(null));
                }
              }
            }
          }
        }
      } else {
        // A 401 Unauthorized reply becomes an authorization failure, and every other error code
        // becomes FAIL_OTHER.
        if(response.code() == 401) {
          result.setStatus(Result.Status.FAIL_AUTHORIZATION);
        } else {
          result.setStatus(Result.Status.FAIL_OTHER);
        }
      }
      finish();
    }

    @Override
    public void onFailure(Call<List<SelrozoResponse>> apiCall, Throwable throwable) {
      log(LogMessages.stepApiEndMessage(throwable.getMessage()));

      // If the status already reads SUCCESS, the run just finishes. Otherwise the message is
      // logged and the run ends as a network failure.
      if (!Result.Status.SUCCESS.equals(result.getStatus())) {
        result.addErrorLog(throwable.getMessage());
        finishWithStatus(Result.Status.FAIL_NETWORK);
      } else {
        finish();
      }
    }
  }
}
