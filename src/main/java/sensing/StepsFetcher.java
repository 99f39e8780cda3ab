/*
 * Reads step counts for a date range from the sensing API and reports them through the inherited
 * result and notifyCallback. readSteps loads the access token, refresh token and user id stored
 * under prefKeys 0 to 2, then builds a client whose interceptor refreshes through a
 * RefreshTokenTask. With detailFlg 1, it makes one daily-summary call, which DailyCallback turns
 * into one step string per date. Any other value pages through pulse records, which PagedCallback
 * sums into per-hour buckets for each date. The callbacks hold all per-request state.
 */
package sensing;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.oauth.StepCountAuthorizer;

import retrofit2.Call;
import retrofit2.Callback;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBase;

import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import daldevo.task.TaskConstants;

import retrofit2.Response;

public class StepsFetcher extends StepCountAuthorizer {

    /**
     * Holds what a response handler needs. The short constructor serves DailyCallback, which makes
     * no follow-up calls. The long one also keeps the API, user id and query map that
     * PagedCallback reuses for further pages.
     */
    abstract class BaseCallback implements Callback<StepsResponse> {
        EpsonApi api;
        List<String> dates;
        HashMap<String, String> params;
        Result result;
        String userId;

        BaseCallback(Result result, List<String> dates) {
            this.result = result;
            this.dates = dates;
        }

        /**
         * Default transport-failure handling: the run ends at once with FAIL_NETWORK.
         * PagedCallback replaces this so that one failed page does not end a multi-page run early.
         */
        @Override
        public void onFailure(Call<StepsResponse> apiCall, Throwable t) {
            StepsFetcher.this.log(LogMessages.stepApiEndMessage(t.getMessage()));
            this.result.addErrorLog(t.getMessage());
            StepsFetcher.this.finishWithStatus(Result.Status.FAIL_NETWORK);
        }

        BaseCallback(Result result, List<String> dates, EpsonApi api, String userId, HashMap<String, String> params) {
            this.result = result;
            this.dates = dates;
            this.api = api;
            this.userId = userId;
            this.params = params;
        }
    }

    public class DailyCallback<T> extends BaseCallback {
        DailyCallback(Result result, List<String> dates) {
            super(result, dates);
        }

        @Override
        public void onResponse(Call<StepsResponse> apiCall, Response<StepsResponse> response) {
            ResultBase resultBase;
            Result.Status status;
            if (response.isSuccessful()) {
                this.result.setStatus(Result.Status.SUCCESS);
                StepsResponse body = response.body();
                // Every requested date gets an entry even without a matching record, defaulting to
                // "0"; if several records share a date, the last one wins.
                for (String date : this.dates) {
                    String steps = "0";
                    for (StepsResponse.StepRecord stepRecord : body.getItems()) {
                        if (stepRecord.getDate().equals(date)) {
                            steps = stepRecord.getStep();
                        }
                    }
                    this.result.addData(date, Arrays.asList(steps));
                }
            } else {
                // A 401 here means AuthInterceptor's single retry also failed, so it is reported
                // as an authorization failure. Other errors, including a 404 after the retry, are
                // FAIL_OTHER.
                if (response.code() == 401) {
                    resultBase = this.result;
                    status = Result.Status.FAIL_AUTHORIZATION;
                } else {
                    resultBase = this.result;
                    status = Result.Status.FAIL_OTHER;
                }
                resultBase.setStatus(status);
            }
            // Reached for both success and error replies; transport failures go through
            // BaseCallback.onFailure instead.
            StepsFetcher.this.notifyCallback(this.result);
        }
    }

    class PagedCallback<T> extends BaseCallback {
        /**
         * The page counters are doubles compared with ==. They only ever hold whole numbers, so
         * the comparison is exact.
         */
        private double completedPages;
        private double expectedPages;
        private boolean firstPage;
        private Integer offset;
        private Result.Status overallStatus;
        /**
         * Sorted by date key. Only dates in the requested range have buckets, so records that fall
         * outside the range are dropped.
         */
        private Map<String, List<Integer>> stepsByDate;

        PagedCallback(Result result, List<String> dates, EpsonApi api, String userId, HashMap<String, String> params) {
            super(result, dates, api, userId, params);
            this.overallStatus = Result.Status.SUCCESS;
            this.offset = 0;
            this.firstPage = true;
            this.expectedPages = 1.0d;
            this.completedPages = 0.0d;
            this.stepsByDate = new TreeMap();
            // The result's data map is also pre-filled with an empty list per date. That stays as
            // the data if the run ends with an HTTP error status.
            for (String date : dates) {
                this.stepsByDate.put(date, CommonUtils.newIntList());
                ((Map) result.getData()).put(date, CommonUtils.newIntList());
            }
        }

        @Override
        public void onFailure(Call<StepsResponse> apiCall, Throwable t) {
            // A failed page still counts toward completion, and only the first failure's status is
            // kept. If this failure is the last page to complete, the data is cleared to null.
            this.completedPages += 1.0d;
            StepsFetcher.this.log(LogMessages.stepApiEndMessage(t.getMessage()));
            if (this.overallStatus == Result.Status.SUCCESS) {
                this.overallStatus = Result.Status.FAIL_NETWORK;
            }
            if (this.expectedPages == this.completedPages) {
                this.result.setStatus(this.overallStatus);
                this.result.setData(null);
                StepsFetcher.this.notifyCallback(this.result);
            }
        }

        @Override
        public void onResponse(Call<StepsResponse> apiCall, Response<StepsResponse> response) {
            Result.Status status;
            // Each response counts as one completed page, whether it succeeded or not.
            this.completedPages += 1.0d;
            if (response.isSuccessful()) {
                StepsResponse body = response.body();
                for (StepsResponse.StepRecord stepRecord : body.getItems()) {
                    long startMillis = CommonUtils.parseMillis(stepRecord.getStartDate(), stepRecord.getStartTime());
                    // Steps are credited to the date and hour of the record's midpoint, halfway
                    // between its start and end millis. For example, start 1,000 and end 3,000
                    // give 2,000, so a record spanning two hours lands in a single bucket.
                    long midpointMillis = startMillis + ((CommonUtils.parseMillis(stepRecord.getEndDate(), stepRecord.getEndTime()) - startMillis) / 2);
                    String dateKey = CommonUtils.formatDateKey(midpointMillis);
                    int hourOfDay = CommonUtils.hourOfDay(midpointMillis);
                    List<Integer> hourlySteps = this.stepsByDate.get(dateKey);
                    // A record whose midpoint date has no bucket gets null and is skipped; step
                    // strings are parsed with Integer.parseInt.
                    if (hourlySteps != null && hourlySteps.size() > 0) {
                        hourlySteps.set(hourOfDay, Integer.valueOf(hourlySteps.get(hourOfDay).intValue() + Integer.parseInt(stepRecord.getStep())));
                    }
                }
                if (this.firstPage) {
                    this.firstPage = false;
                    if (body.getTotal().intValue() > 0) {
                        // Rounding mode 2 is ceiling, so a total of 250 with a limit of 100 gives
                        // 3 expected pages. The count is fixed from the first page only.
                        this.expectedPages = new BigDecimal(body.getTotal().intValue()).divide(new BigDecimal(TaskConstants.limit), 0, 2).intValue();
                    } else {
                        this.expectedPages = 1.0d;
                    }
                    // Queue the remaining pages once the total is known
                    while (this.offset.intValue() + TaskConstants.limit < body.getTotal().intValue()) {
                        // With total 250 and limit 100, the loop enqueues offsets 100 and 200,
                        // then stops because 300 is not below 250. Every page shares this
                        // callback, its counters and the one params map.
                        Integer nextOffset = Integer.valueOf(this.offset.intValue() + TaskConstants.limit);
                        this.offset = nextOffset;
                        this.params.put("offset", String.valueOf(nextOffset));
                        this.api.getPulses(this.userId, this.params).enqueue(this);
                    }
                }
            } else {
                if (response.code() == 401) {
                    // Only the first error sets overallStatus, so a 401 that follows a FAIL_OTHER
                    // stays FAIL_OTHER.
                    if (this.overallStatus == Result.Status.SUCCESS) {
                        status = Result.Status.FAIL_AUTHORIZATION;
                        this.overallStatus = status;
                    }
                } else if (this.overallStatus == Result.Status.SUCCESS) {
                    status = Result.Status.FAIL_OTHER;
                    this.overallStatus = status;
                }
            }
            // The run completes when completed pages reach the expected count, which is 1 until
            // the first page is read. The buckets are handed over only if every completed page
            // succeeded.
            if (this.expectedPages == this.completedPages) {
                this.result.setStatus(this.overallStatus);
                if (this.overallStatus == Result.Status.SUCCESS) {
                    this.result.setData(this.stepsByDate);
                }
                StepsFetcher.this.notifyCallback(this.result);
            }
        }
    }

    public StepsFetcher(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlag) {
        super(activity, authParams, prefKeys, debugFlag);
    }

    @Override // app.oauth.StepCountAuthorizer
    protected boolean checkParameters(String startDate, String endDate, int detailFlg, IGetStepCallback callback) {
        BloodPressureRequest checker = new BloodPressureRequest(this, startDate, endDate, detailFlg, callback);
        // The checks short-circuit in order, so the date, user, limit and range checks run only if
        // the earlier ones pass.
        return checker.verifyInput() && checker.verifyLength(3) && checker.verifyCount(3) && checker.verifyDates() && checker.verifyUser() && checker.verifyLimit() && checker.verifyRange();
    }

    @Override // app.oauth.StepCountAuthorizer
    public boolean readSteps(String startDate, String endDate, int detailFlg, IGetStepCallback callback) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        String accessToken = prefs.getString(this.prefKeys.get(0), null);
        String refreshToken = prefs.getString(this.prefKeys.get(1), null);
        String userId = prefs.getString(this.prefKeys.get(2), null);
        // All three stored values must be non-empty; otherwise the fetch ends at once with
        // FAIL_AUTHORIZATION and no request is made.
        if (CommonUtils.isNotEmpty(accessToken) && CommonUtils.isNotEmpty(refreshToken) && CommonUtils.isNotEmpty(userId)) {
            EpsonApi sensingApi = ApiFactory.sensingApi(new RefreshTokenTask(this.activity, this.prefKeys, this.authParams.get(0), this.authParams.get(1), this));
            if (detailFlg == 1) {
                HashMap<String, String> params = new HashMap<>();
                params.put("from", CommonUtils.formatDate(startDate, "yyyy-MM-dd", "yyyy-MM-dd"));
                params.put("to", CommonUtils.formatDate(endDate, "yyyy-MM-dd", "yyyy-MM-dd"));
                // The daily path asks for at most 31 summaries in one call and makes no follow-up
                // requests.
                params.put("limit", "31");
                DailyCallback dailyCallback = new DailyCallback(this.result, CommonUtils.dateRange(startDate, endDate, "yyyy-MM-dd"));
                sensingApi.getDailySummary(userId, params).enqueue(dailyCallback);
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("from", CommonUtils.formatDate(startDate, "yyyy-MM-dd", "yyyy-MM-dd"));
                params.put("to", CommonUtils.formatDate(endDate, "yyyy-MM-dd", "yyyy-MM-dd"));
                params.put("offset", "0");
                // The paged path starts at offset 0; PagedCallback changes the offset in this same
                // map for later pages.
                params.put("limit", "100");
                List<String> dateRange = CommonUtils.dateRange(startDate, endDate, "yyyy-MM-dd");
                PagedCallback pagedCallback = new PagedCallback(this.result, dateRange, sensingApi, userId, params);
                sensingApi.getPulses(userId, params).enqueue(pagedCallback);
            }
        } else {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
        }
        // Returns true in every branch; the outcome arrives later through the result and the
        // callback.
        return true;
    }
}
