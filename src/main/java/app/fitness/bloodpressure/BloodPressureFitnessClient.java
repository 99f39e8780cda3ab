/*
 * Reads blood pressure readings from the Google Fit History API for a range of days and reports
 * them through the inherited result object and callback. fetchBloodPressure builds the connection
 * and failure listeners around the shared result, then builds the client and connects it. Once
 * connected, ConnectionCallbacks starts FetchDataTask. The task splits the range into requests of
 * up to five days, reads each one in the background, and turns every data point into a date string
 * with floored systolic and diastolic values. The work ends in one of three ways, and each calls
 * disconnectClient first: after the task finishes, after the connection is suspended, or after a
 * connect attempt fails.
 */
package app.fitness.bloodpressure;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import daldevo.task.BloodPressureRequest;
import daldevo.task.BloodPressureTask;
import daldevo.task.LogMessages;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataPoint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.fitness.Fitness;

import jp.co.zennolor.pstc.multiwarelibrary.IGetBloodPressureCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBloodPressure;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBloodPressureData;

import com.google.android.gms.fitness.data.HealthFields;
import com.google.android.gms.fitness.data.HealthDataTypes;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

public class BloodPressureFitnessClient extends BloodPressureTask {

    /**
     * Each instance holds its own client, and each buildClient call replaces it.
     */
    private GoogleApiClient client;
    /**
     * Kept in a field so that buildClient registers, and disconnectClient unregisters, the very
     * same listener instance. Each fetch replaces it.
     */
    private ConnectionCallbacks connectionCallbacks;
    /**
     * The listener for failed connect attempts. It is held for the same register and unregister
     * pairing.
     */
    private ResultCallback resultCallback;

    public BloodPressureFitnessClient(Activity activity, List<String> authReturnParams,
                                      List<String> prefKeys, boolean debug) {
        super(activity, authReturnParams, prefKeys, debug);
    }

    /**
     * The checks run in order and && stops at the first one that returns false. For example, a
     * failed activity check skips the authorization, date and callback checks.
     */
    @Override
    protected boolean checkParameters(String start, String end, IGetBloodPressureCallback iCallback) {
        BloodPressureRequest request = new BloodPressureRequest(this, activity, authParams, prefKeys, start, end, iCallback);
        return (request.checkActivity() &&
                request.checkAuthorization() &&
                request.checkDates() &&
                request.checkCallback());
    }

    /**
     * The order matters. Both listeners must exist before buildClient registers them, and
     * buildClient must replace client before connect is called on it. Results arrive later through
     * the listeners, not from this method.
     */
    @Override
    protected void fetchBloodPressure(String start, String end, IGetBloodPressureCallback iCallback) {
        connectionCallbacks = new ConnectionCallbacks(start, end, iCallback, result);
        resultCallback = new ResultCallback(iCallback, result);
        buildClient();
        client.connect();
    }

    /**
     * Formats to second precision in the device's default time zone. It builds each reading's date
     * string; formatTimeMillis adds milliseconds for the debug log.
     */
    private String formatTime(long epoch) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        formatter.setTimeZone(TimeZone.getDefault());
        Date date = new Date(epoch);
        return formatter.format(date);
    }

    /**
     * Both dates parse to local midnight, and adding one day (86400000 ms) to the end epoch
     * includes the whole end day. For start day D and end day D+9, pageTime is ten days, so stlen
     * is ceil(10/5) = 2, with chunks [D, D+5) and [D+5, D+10). With end day D+10, a third chunk is
     * clipped by Math.min to one day. Every bound is moved back one millisecond before it is
     * logged and passed to setTimeRange.
     */
    private List<DataReadRequest> buildDataRanges(String start, String end) {
        List<DataReadRequest> list = new ArrayList<>();
        Date startDate = parseDate(start);
        Date endDate = parseDate(end);
        long fromEpoch = startDate.getTime();
        long toEpoch = endDate.getTime();
        // This branch runs when the end date is on or after the start date. Equal dates give a
        // pageTime of one day and a single request.
        if (!(toEpoch < fromEpoch)) {
            long datetoNextDay = 86400000L;
            long endDateWithoutAtTime = toEpoch + datetoNextDay;
            // Each request covers at most five days.
            long cutoffTimeInMilliseconds = 432000000L;
            long pageTime = endDateWithoutAtTime - fromEpoch;
            int stlen = (int) Math.ceil((double) pageTime / (double) cutoffTimeInMilliseconds);
            for (int i = 0; i < stlen; i++) {
                // startTime and endTime are offsets from fromEpoch. Math.min keeps the last chunk
                // from running past the end of the end day.
                long startTime = (i * cutoffTimeInMilliseconds);
                long endTime = Math.min(startTime + cutoffTimeInMilliseconds, pageTime);
                long queryStartTime = fromEpoch + startTime;
                long queryEndTime = fromEpoch + endTime;
                String fromTime = formatTimeMillis(queryStartTime - 1);
                String toTime = formatTimeMillis(queryEndTime - 1);
                result.addDebugLog(LogMessages.formatLogMessage("API\u30b3\u30fc\u30eb\u5f15\u6570", "From:" + fromTime + " to:" + toTime));
                DataReadRequest request = new DataReadRequest.Builder()
                    .read(HealthDataTypes.TYPE_BLOOD_PRESSURE)
                    .setTimeRange(queryStartTime - 1, queryEndTime - 1, TimeUnit.MILLISECONDS).enableServerQueries().build();
                    list.add(request);
            }
        } else {
            // When the end date is before the start date, one request is built. It runs from one
            // millisecond before the start to one millisecond before the day after the end, and
            // its two bounds are logged as separate entries.
            long queryStartTime = fromEpoch - 1;
            long queryEndTime = (toEpoch + 86400000L) - 1;
            String fromTime = formatTimeMillis(queryStartTime);
            String toTime = formatTimeMillis(queryEndTime);
            result.addDebugLog(LogMessages.formatLogMessage("API\u30b3\u30fc\u30eb\u5f15\u6570", "From:" + fromTime));
            result.addDebugLog(LogMessages.formatLogMessage("API\u30b3\u30fc\u30eb\u5f15\u6570", "to:" + toTime));
            DataReadRequest request = new DataReadRequest.Builder()
                .read(HealthDataTypes.TYPE_BLOOD_PRESSURE)
                .setTimeRange(queryStartTime, queryEndTime, TimeUnit.MILLISECONDS).enableServerQueries().build();
            list.add(request);
        }
        return list;
    }

    private String formatTimeMillis(long epoch) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        formatter.setTimeZone(TimeZone.getDefault());
        Date date = new Date(epoch);
        return formatter.format(date);
    }

    /**
     * Runs the reads off the main thread because each readData call blocks on await. It fills and
     * returns the shared result object it was given, not a new one.
     */
    private class FetchDataTask extends AsyncTask<Void, Void, ResultBloodPressure> {
        private String startDate;
        private String endDate;
        private IGetBloodPressureCallback callback;
        private ResultBloodPressure result;

        private FetchDataTask(final String startDate, final String endDate, final IGetBloodPressureCallback callback, final ResultBloodPressure result) {
            super();
            this.startDate = startDate;
            this.endDate = endDate;
            this.callback = callback;
            this.result = result;
        }

        @Override
        protected ResultBloodPressure doInBackground(Void... values) {
            // A client that is missing or not connected yields FAIL_OTHER without sending any
            // request.
            if (client == null || !(client.isConnected())) {
                result.setStatus(Result.Status.FAIL_OTHER);
                return result;
            }

            List<DataReadRequest> list = BloodPressureFitnessClient.this.buildDataRanges(startDate, endDate);

            List<ResultBloodPressureData> fitData = new ArrayList<>();

            for (DataReadRequest re: list) {
                // Each request waits up to one minute, so a range split into three requests can
                // block this thread for up to three minutes.
                DataReadResult dataReadResult = Fitness.HistoryApi.readData(client, re).await(1L, TimeUnit.MINUTES);
                // One failed read throws away the readings gathered from earlier requests. The
                // data becomes an empty list and the status text goes to the error log.
                if (!dataReadResult.getStatus().isSuccess()) {
                    result.setData(new ArrayList<ResultBloodPressureData>());
                    result.addErrorLog(dataReadResult.getStatus().toString());
                    result.setStatus(Result.Status.FAIL_OTHER);
                    return result;
                }
                List<DataPoint> points = dataReadResult.getDataSet(HealthDataTypes.TYPE_BLOOD_PRESSURE).getDataPoints();
                for (DataPoint point: points) {
                    // A reading's time is its end time. Values are floored, so 120.7 becomes 120.
                    long epoch = point.getEndTime(TimeUnit.MILLISECONDS);
                    int systolic = (int) Math.floor(point.getValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC).asFloat());
                    int diastolic = (int) Math.floor(point.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC).asFloat());
                    try {
                        String testDate = formatTime(epoch);
                        ResultBloodPressureData bloodPressureData =
                            new ResultBloodPressureData(testDate, systolic, diastolic);
                        fitData.add(bloodPressureData);
                    } catch (OutOfMemoryError e) {
                        result.setData(new ArrayList<ResultBloodPressureData>());
                        result.addErrorLog(e.toString());
                        result.setStatus(Result.Status.FAIL_OTHER);
                        return result;
                    }
                }
            }

            result.setData(fitData);
            result.setStatus(Result.Status.SUCCESS);
            return result;
        }

        /**
         * AsyncTask runs this on the main thread, and only for a task that was not cancelled. The
         * connection is closed before the caller is notified, and a task cancelled by
         * onConnectionSuspended never notifies here.
         */
        @Override
        protected void onPostExecute(ResultBloodPressure result) {
            disconnectClient();
            notifyCallback(result);
        }
    }

    /**
     * Requests read access to blood pressure only. The result is stored in this instance's
     * client.
     */
    private void buildClient() {
        client = new GoogleApiClient.Builder(activity)
            .addApi(Fitness.HISTORY_API)
            .addScope(new Scope("https://www.googleapis.com/auth/fitness.blood_pressure.read"))
            .addConnectionCallbacks(connectionCallbacks)
            .addOnConnectionFailedListener(resultCallback)
            .build();
    }

    /**
     * Unregistering both listeners stops the client from calling back into this instance.
     * Calling this again is harmless apart from repeating client.e().
     */
    private void disconnectClient() {
        // client stays null until the first buildClient, so a disconnect before any fetch does
        // nothing.
        if (client != null) {
            client.disconnect();
            if (connectionCallbacks != null) {
                client.unregisterConnectionCallbacks(connectionCallbacks);
            }
            if (resultCallback != null) {
                client.unregisterConnectionFailedListener(resultCallback);
            }
        }
    }

    /**
     * Only the date part is read, which gives midnight in the default time zone. Input that cannot
     * be parsed is rethrown unchecked as IllegalStateException, and it propagates out of
     * buildDataRanges and doInBackground.
     */
    private Date parseDate(String input) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        df.setTimeZone(TimeZone.getDefault());
        try {
            return df.parse(input);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Carries the request's dates, callback and shared result from fetchBloodPressure until the
     * connection is up. It keeps the task it starts so that a later suspension can cancel it.
     */
    private class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
        private String startDate;
        private String endDate;
        private IGetBloodPressureCallback callback;
        private ResultBloodPressure result;
        private FetchDataTask fetchDataTask;

        private ConnectionCallbacks(final String startDate, final String endDate, final IGetBloodPressureCallback callback, final ResultBloodPressure result) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void onConnected(Bundle bundle) {
            fetchDataTask = new FetchDataTask(startDate, endDate, callback, result);
            fetchDataTask.execute();
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // Only causes 2 and 1 get a log entry. Any other cause still cancels, disconnects and
            // finishes with FAIL_NETWORK.
            if (cause == 2) {
                result.addErrorLog("Connection lost.  Cause: Network Lost.");
            } else if (cause == 1) {
                result.addErrorLog("Connection lost.  Reason: Service Disconnected");
            }
            if (fetchDataTask != null) {
                // cancel(false) lets a running doInBackground finish but stops its onPostExecute
                // from running, so only finishWithStatus reports this outcome.
                fetchDataTask.cancel(false);
            }
            disconnectClient();
            finishWithStatus(Result.Status.FAIL_NETWORK);
        }

    }

    /**
     * Handles failed connection attempts. It writes into the same result object as the other
     * listener and the task.
     */
    private class ResultCallback implements GoogleApiClient.OnConnectionFailedListener {
        IGetBloodPressureCallback callback;
        private ResultBloodPressure result;

        private ResultCallback(final IGetBloodPressureCallback callback, final ResultBloodPressure result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void onConnectionFailed(ConnectionResult supportResult) {
            // A failure that has a resolution is reported as FAIL_AUTHORIZATION, and the
            // resolution is not started here. Any other failure logs its numeric error code and
            // reports FAIL_OTHER.
            if (!supportResult.hasResolution()) {
                result.addErrorLog(String.valueOf(supportResult.getErrorCode()));
                result.setStatus(Result.Status.FAIL_OTHER);
            } else {
                result.setStatus(Result.Status.FAIL_AUTHORIZATION);
            }
            disconnectClient();
            finish();
        }
    }
}
