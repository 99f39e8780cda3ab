/*
 * Reads step counts for a date range. readSteps loads both stored tokens and builds an
 * authenticated API whose token store is a JawboneRefreshTask, then queries moves. StepsCallback
 * follows each next link, collecting items from every page. After the last page it builds one
 * entry per day: a single daily total at grain 1 or 24 hourly values at grain 2, with "0" wherever
 * data is missing. A network failure gives FAIL_NETWORK, HTTP 401 gives FAIL_AUTHORIZATION, and
 * any other error status gives FAIL_OTHER.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import daldevo.task.CommonUtils;
import daldevo.task.BloodPressureRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import retrofit2.Response;

import app.oauth.OauthTokenStore;
import app.oauth.StepCountAuthorizer;

public class JawboneStepsTask extends StepCountAuthorizer {

	public JawboneStepsTask(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlag) {
		super(activity, authParams, prefKeys, debugFlag);
	}

  @Override
  protected boolean checkParameters(String startDate, String endDate,
                                    int grain, IGetStepCallback callback) {
    // The checks short-circuit, so each runs only if the previous one passed.
    BloodPressureRequest request = new BloodPressureRequest(this, startDate, endDate, grain, callback);
    return request.checkActivity()
        && request.checkAuthParams(3)
        && request.checkPrefKeys(2)
        && request.checkStartDate()
        && request.checkEndDate()
        && request.checkGrain()
        && request.checkStepCallback();
  }

  @Override
  public boolean readSteps(final String startDate, final String endDate, final int grain, final IGetStepCallback callback) {

    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
    String accessToken = sp.getString(prefKeys.get(0), null);
    String refreshToken = sp.getString(prefKeys.get(1), null);

    // Both stored tokens must be non-empty; if either is missing, no request is made and the
    // result is FAIL_AUTHORIZATION.
    if (CommonUtils.isNotEmpty(accessToken) && CommonUtils.isNotEmpty(refreshToken)) {
      // The refresh task doubles as the token store the bearer interceptor reads from, using the
      // same two preference keys.
      OauthTokenStore store = new JawboneRefreshTask(activity, prefKeys.get(0), prefKeys.get(1), authParams.get(0), authParams.get(1), this);
      final JawboneApi api = JawboneApiFactory.createApiWithCredentials(store);
      // The callback gets every day from startDate to endDate from CommonUtils.dateRange, and
      // these later become the result's keys.
      StepsCallback<Integer> callbackWrapper = new StepsCallback<>(grain, result, CommonUtils.dateRange(startDate, endDate), api);
      HashMap params = new HashMap();
      // A single day is queried by its date in yyyyMMdd form; a range uses epoch-second bounds
      // from the start day's 00:00:00 through the end day's 23:59:59, so both end days are covered
      // whole.
      if (startDate.equals(endDate)) {
        String date = CommonUtils.convertDateFormat(startDate, "yyyy-MM-dd", "yyyyMMdd");
        params.put("date", date);
      } else {
        String startTime = startDate + " 00:00:00";
        String startTimeSec = CommonUtils.toEpochSeconds(startTime);
        params.put("start_time", startTimeSec);
        String endTime = endDate + " 23:59:59";
        String endTimeSec = CommonUtils.toEpochSeconds(endTime);
        params.put("end_time", endTimeSec);
      }
      api.getMoves(params).enqueue(callbackWrapper);
    }
    else {
      finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
    }
    return true;
  }

  /**
   * One instance serves every page of a query: it enqueues itself again for each next link, so
   * items accumulates across pages and results are built once, after the last page.
   */
  private class StepsCallback<T> implements retrofit2.Callback<JawboneResponse> {

    List<Items> items;
    int grain;
    Result result;
    List<String> fmtDates;
    JawboneApi api;

    StepsCallback(int grain, Result result, List<String> fmtDates, JawboneApi api) {
      this.items = new ArrayList<>();
      this.grain = grain;
      this.result = result;
      this.fmtDates = fmtDates;
      this.api = api;
    }

    @Override
    public void onFailure(retrofit2.Call<JawboneResponse> call, Throwable t) {
      result.addErrorLog(t.getMessage());
      finishWithStatus(Result.Status.FAIL_NETWORK);
    }

    @Override
    public void onResponse(retrofit2.Call<JawboneResponse> apiCall, Response<JawboneResponse> response) {
      if (response.isSuccessful()) {
        Data data = response.body().getData();
        items.addAll(data.getItems());

        PageLinks links = data.getLinks();
        if (links != null && links.getNextUrl() != null) {
          // The next link is split at "?" into a path for fetchPage and a query parsed into
          // parameters; the return skips notifyCallback so the caller is notified only once.
          String[] urlSegments = links.getNextUrl().split("\\?");
          api.fetchPage(urlSegments[0], CommonUtils.parseQuery(urlSegments[1]))
              .enqueue(this);
          return;
        }
        else {
          result.setStatus(Result.Status.SUCCESS);
          // Every requested day gets an entry even when the service returned nothing for it; an
          // item matches day d when its integer date prints as d.
          for (String day : fmtDates) {
            List<String> steps = new ArrayList<>();
            // Grain 1 gives one value per day, the item's daily total, or "0" when there is no
            // item or no details for that day.
            if (grain == 1) {
              if (items != null) {
                Items subItems = null;
                for (Items subItem : items) {
                  if (subItem.getDate().toString().equals(day)) {
                    subItems = subItem;
                    break;
                  }
                }
                if (subItems != null) {
                  Details details = subItems.getDetails();
                  if (details != null) {
                    steps.add(details.getSteps().toString());
                  } else {
                    steps.add("0");
                  }
                } else {
                  steps.add("0");
                }
              } else {
                steps.add("0");
              }
            } else if (grain == 2) {
              if (items != null) {
                Items subItems = null;
                for (Items subItem : items) {
                  if (subItem.getDate().toString().equals(day)) {
                    subItems = subItem;
                    break;
                  }
                }
                if (subItems != null) {
                  Details details = subItems.getDetails();
                  if (details != null && details.getHourlyTotals() != null) {
                    for (int hour = 0; hour < 24; hour++) {
                      Map<String, String> hourMap = details.getHourlyTotals().get(subItems.getDate().toString() + String.format("%02d", hour));
                      if (hourMap != null && hourMap.size() > 0) {
                        steps.add(hourMap.get("steps"));
                      } else {
                        steps.add("0");
                      }
                    }
                  } else {
                    CommonUtils.fillZeroHours(steps);
                  }
                } else {
                  CommonUtils.fillZeroHours(steps);
                }
              } else {
                CommonUtils.fillZeroHours(steps);
              }
            }
            // Days are stored back in yyyy-MM-dd form, the format readSteps received.
            result.addData(CommonUtils.convertDateFormat(day, "yyyyMMdd", "yyyy-MM-dd"), steps);
          }
        }
      } else {
        // Only HTTP 401 counts as an authorization failure; every other error status is
        // FAIL_OTHER.
        if (response.code() == 401) {
          result.setStatus(Result.Status.FAIL_AUTHORIZATION);
        } else {
          result.setStatus(Result.Status.FAIL_OTHER);
        }
      }
      // Reached after the last page or after an error response, but never after the next page has
      // been enqueued.
      notifyCallback(this.result);
    }
  }
}
