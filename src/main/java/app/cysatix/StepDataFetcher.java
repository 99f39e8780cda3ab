package app.cysatix;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import app.oauth.StepCountAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import retrofit2.Response;

/**
 * Vital data reader for CysaTix.
 */
public class StepDataFetcher extends StepCountAuthorizer {

    public StepDataFetcher(Activity activity,
                           List<String> prefKeys, List<String> authParams, boolean isDebugMode) {

        super(activity, prefKeys, authParams, isDebugMode);
    }

    /**
     * Checks given parameters and calls {@link BloodPressureRequest#checkStart()}, etc.
     * @param startDate Start date of this fetching e.g."2024-01-01"
     * @param endDate End date of this fetching e.g."2024-01-31"
     * @param period Units of fetching
     * @param callback Callback instance of step count acquisition API
     * @return whether all checks passed
     */
    @Override
    protected boolean checkParameters(String startDate, String endDate, int period, IGetStepCallback callback) {
        // The checks run left to right and && stops at the first false, so later checks see only
        // inputs that passed earlier ones.
        BloodPressureRequest req = new BloodPressureRequest(this, startDate, endDate, period, callback);
        if (!(req.checkStart() && req.checkLength(3) && req.checkStep(2) && req.checkDates() && req.checkDevice() && req.checkPermissions() && req.checkCallback())) {
            return false;
        }

        return true;
    }

    /**
     * Calls the CysaTix API for the measurements of the given period.
     * Only datapoints with a code of 6331 are used.
     *
     * @param startDate The data retrieval start date, formatted as yyyy-MM-dd
     * @param endDate End date, formatted as yyyy-MM-dd
     * @param period Units of fetching, 1 for daily values
     * @param callback Callback instance of step count acquisition API
     * @return true
     */
    @Override
    public boolean readSteps(String startDate, String endDate, int period, IGetStepCallback callback) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);

        // prefKeys index 0 holds the access token key and index 1 the refresh token key;
        // authParams must have at least three entries.
        String accessToken = pref.getString(prefKeys.get(0), null);
        String refreshToken = pref.getString(prefKeys.get(1), null);
        // If either token is null or empty, no request is sent and the run ends as
        // FAIL_AUTHORIZATION.
        if (CommonUtils.isNotEmpty(accessToken) && CommonUtils.isNotEmpty(refreshToken)) {
            TokenRefresher tokenRefresher = new TokenRefresher(activity, prefKeys.get(0), prefKeys.get(1), authParams.get(0), authParams.get(1), authParams.get(2), this);
            CysaTixApi service = CysaTixServiceFactory.createAuthorizedService(tokenRefresher);

            HashMap<String, String> query = new HashMap<>();

            // "2024-01-01" becomes "20240101000000" and an endDate of "2024-01-31" becomes
            // "20240131235959", so the whole end day is included.
            query.put("from", CommonUtils.convertDate(startDate, "yyyy-MM-dd", "yyyyMMdd000000"));
            query.put("to", CommonUtils.convertDate(endDate, "yyyy-MM-dd", "yyyyMMdd235959"));
            query.put("access_token", accessToken);
            // Requests only code 6331; SuccessCallback also drops any other code it receives.
            query.put("data", "[{\"t\":\"6331\"}]");
            query.put("date", "1");

            retrofit2.Call<MeasurementResponse> call = service.fetchVitals(query);
            // The call is asynchronous; the outcome arrives in SuccessCallback.c or
            // BaseCallback.a.
            call.enqueue(new SuccessCallback<MeasurementResponse>(result, startDate, endDate, period));
        } else {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
        }

        // True on every path, including the authorization failure above.
        return true;
    }

    /**
     * Holds the request range and period for the response handlers. Any transport failure ends the
     * run as FAIL_NETWORK.
     */
    abstract class BaseCallback implements retrofit2.Callback<MeasurementResponse> {
        Result result;
        String startDate;
        String endDate;
        int period;

        BaseCallback(Result result, String startDate, String endDate, int period) {
            this.result = result;
            this.startDate = startDate;
            this.endDate = endDate;
            this.period = period;
        }

        @Override
        public void onFailure(retrofit2.Call<MeasurementResponse> call, Throwable t) {
            log(LogMessages.stepApiEndMessage(t.getMessage()));
            result.addErrorLog(t.getMessage());
            finishWithStatus(Result.Status.FAIL_NETWORK);
        }
    }

    public class SuccessCallback<T> extends BaseCallback {
        SuccessCallback(Result result, String startDate, String endDate, int period) {
            super(result, startDate, endDate, period);
        }

        /**
         * SUCCESS is set before parsing. Each kept value must be an integer string, or
         * Integer.parseInt throws.
         */
        @Override
        public void onResponse(retrofit2.Call<MeasurementResponse> call, Response<MeasurementResponse> response) {
            if (response.isSuccessful()) {
                result.setStatus(Result.Status.SUCCESS);

                MeasurementResponse resp = response.body();

                VitalAggregator.Granularity granularity;
                // Period 1 gives one bucket per day. Any other period gives hourly buckets.
                if (period == 1) {
                    granularity = VitalAggregator.Granularity.DATE;
                } else {
                    granularity = VitalAggregator.Granularity.HOUR;
                }

                VitalAggregator aggregator = new VitalAggregator(startDate, endDate, granularity);
                for (MeasurementResponse.Measurement item : resp.getData()) {
                    if (!"6331".equals(item.getTime()))
                        continue;

                    String fmt;
                    // Manufacturer must be non-null. "0" means a 14-digit date such as
                    // "20240101083000", and anything else an 8-digit one such as "20240101".
                    if (item.getManufacturer().equals("0")) {
                        fmt = "yyyyMMddHHmmss";
                    } else {
                        fmt = "yyyyMMdd";
                    }

                    aggregator.addValue(
                            CommonUtils.parseDate(item.getDate(), fmt),
                            Integer.parseInt(item.getValue())
                    );
                }

                result.setData(aggregator.getBuckets());
            } else {
                // Both 401 and 400 count as authorization failures. Every other non-success code
                // is FAIL_OTHER.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                        response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }

            // Reached on HTTP success and on HTTP error alike. The no-token path and the network
            // failure path use finishWithStatus instead.
            notifyCallback(result);
        }
    }
}
