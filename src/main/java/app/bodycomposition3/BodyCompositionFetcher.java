/*
 * Fetches weight readings from the Google Fit history API for a date range and hands them to the
 * base task's callback. fetchBodyComposition creates two listener objects, builds a client with
 * them and connects. Once connected, ConnectionCallback starts ReadDataTask, which reads the range
 * in five-day windows on a background thread, rounds each weight to one decimal and stores the
 * list in the shared result. onPostExecute then disconnects and notifies the callback, while a
 * connection failure or suspension instead disconnects and finishes with a failure status. The
 * inner classes reach the client through the outer field rather than holding their own reference.
 */
package app.bodycomposition3;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import daldevo.task.BloodPressureRequest;
import daldevo.task.BodyCompositionTask;
import daldevo.task.LogMessages;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import jp.co.zennolor.pstc.multiwarelibrary.IGetBodyCompositionCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBodyComposition;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBodyCompositionData;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.request.DataReadRequest;

/**
 * 体重体組成取得クラス
 */
public class BodyCompositionFetcher extends BodyCompositionTask {
    /**
     * Each instance holds its own client, and each fetchBodyComposition call replaces it with a new one.
     * disconnectClient acts on whichever client was built last.
     */
    private GoogleApiClient client;
    /**
     * Kept so disconnectClient can unregister the same listener instances that buildClient
     * registered.
     */
    private ConnectionCallback connectionCallback;
    private ResultCallback resultCallback;

    public BodyCompositionFetcher(final Activity activity, final List<String> authParams, final List<String> prefKeys, final boolean isDebug) {
        super(activity, authParams, prefKeys, isDebug);
    }

    /**
     * Formats a reading's start time for the result at second precision in the device's default
     * time zone, using a new formatter on each call.
     */
    private String formatDateTime(final long timeMillis) {
        final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(new Date(timeMillis));
    }

    /**
     * Splits the inclusive day range into read requests of at most five days each. The end is
     * moved to the start of the day after endDate so that this day is included. For a start and
     * end twelve days apart the span is 13 days, so count = ceil(13/5) = 3 and the windows cover
     * days 0–5, 5–10 and 10–13. When endDate precedes startDate the count is zero or negative, no
     * request is built, and the read ends in SUCCESS with an empty list.
     */
    private List<DataReadRequest> buildReadRequests(final String startDate, final String endDate) {
        final List<DataReadRequest> readRequests = new ArrayList<>();

        final long dayMillis = 24 * 60 * 60 * 1000L;
        final long msStart = parseDate(startDate).getTime();
        final long msEnd = parseDate(endDate).getTime() + dayMillis;
        // 5日単位に分割してリクエストを作成する
        final long rangeMillis = 5 * dayMillis;
        final int count = (int) Math.ceil((msEnd - msStart) / (double) rangeMillis);

        for (int i = 0; i < count; i++) {
            final long add = rangeMillis * i;
            final long targetMsStart = msStart + add;
            final long targetMsEnd = Math.min(((msStart + add + rangeMillis)), msEnd);
            // Both bounds of every window are moved one millisecond earlier, so the first request
            // begins just before local midnight of startDate and each window's end value equals
            // the next window's start value.
            final long startTimeMillis = targetMsStart - 1;
            final long endTimeMillis = targetMsEnd - 1;

            result.addDebugLog(LogMessages.formatLogMessage("API\u30b3\u30fc\u30eb\u5f15\u6570", "From:" + formatDateTimeMillis(startTimeMillis) + " to:" + formatDateTimeMillis(endTimeMillis)));
            // Each request reads raw weight points with no aggregation and allows server queries,
            // so readings held on the server can be returned as well as those on the device.
            readRequests.add(new DataReadRequest.Builder()
                    .read(DataType.TYPE_WEIGHT)
                    .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
                    .enableServerQueries()
                    .build()
            );
        }
        return readRequests;
    }

    /**
     * Millisecond precision is used only for the debug log of window bounds, where the
     * one-millisecond shift shows.
     */
    private String formatDateTimeMillis(final long timeMillis) {
        final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(new Date(timeMillis));
    }

    /**
     * Parses the date to local midnight in the default time zone; an unparseable string becomes an
     * unchecked IllegalStateException that nothing in this class catches.
     */
    private Date parseDate(final String dateString) {
        final DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        try {
            return format.parse(dateString);
        } catch (final ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registers whatever the two listener fields hold at this moment, so fetchBodyComposition must
     * set them first; only read access to body data is requested.
     */
    private void buildClient() {
        client = new GoogleApiClient.Builder(activity)
                .addApi(Fitness.HISTORY_API)
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.body.read"))
                .addConnectionCallbacks(connectionCallback)
                .addOnConnectionFailedListener(resultCallback)
                .build();
    }

    /**
     * Does nothing before the first buildClient; the success, suspension and failure paths all
     * call it, so each path leaves the client disconnected.
     */
    private void disconnectClient() {
        if (client != null) {
            client.disconnect();
            if (connectionCallback != null) {
                client.unregisterConnectionCallbacks(connectionCallback);
            }
            if (resultCallback != null) {
                client.unregisterConnectionFailedListener(resultCallback);
            }
        }
    }

    /**
     * All four checks must pass; && stops at the first failing one, so later checks do not run.
     */
    @Override
    protected boolean checkParameters(final String startDate, final String endDate, final IGetBodyCompositionCallback callback) {
        final BloodPressureRequest checker = new BloodPressureRequest(this, activity, authParams, prefKeys, startDate, endDate, callback);
        return checker.checkActivity() && checker.checkStartDate() && checker.checkEndDate() && checker.checkCallback();
    }

    /**
     * Binds fresh listeners to this call's dates, its callback and the shared result, then builds
     * and connects a new client; reading begins only in onConnected.
     */
    @Override
    protected void fetchBodyComposition(final String startDate, final String endDate, final IGetBodyCompositionCallback callback) {
        connectionCallback = new ConnectionCallback(startDate, endDate, callback, result);
        resultCallback = new ResultCallback(callback, result);
        buildClient();
        client.connect();
    }

    private class ConnectionCallback implements GoogleApiClient.ConnectionCallbacks {
        private String startDate;
        private String endDate;
        private IGetBodyCompositionCallback callback;
        private ResultBodyComposition result;
        private ReadDataTask readDataTask;

        private ConnectionCallback(final String startDate, final String endDate, final IGetBodyCompositionCallback callback, final ResultBodyComposition result) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.callback = callback;
            this.result = result;
        }

        /**
         * Only the two known causes are logged, but any cause ends in FAIL_NETWORK. cancel(false)
         * does not interrupt a read already running; AsyncTask then skips onPostExecute, so
         * notifyCallback is not called on this path.
         */
        @Override
        public void onConnectionSuspended(final int cause) {
            if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
                result.addErrorLog("Connection lost.  Cause: Network Lost.");
            } else if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
                result.addErrorLog("Connection lost.  Reason: Service Disconnected");
            }
            if (readDataTask != null) {
                readDataTask.cancel(false);
            }
            disconnectClient();

            BodyCompositionFetcher.this.finishWithStatus(Result.Status.FAIL_NETWORK);
        }

        /**
         * Reading starts only once the connection is up, because doInBackground rejects a client
         * that is not connected.
         */
        @Override
        public void onConnected(final Bundle bundle) {
            readDataTask = new ReadDataTask(startDate, endDate, callback, result);
            readDataTask.execute();
        }
    }

    /**
     * Maps a connection failure to a status. A failure that carries a resolution the user could
     * act on becomes FAIL_AUTHORIZATION, and that resolution is not started here. Any other
     * failure has its numeric error code logged and gets FAIL_OTHER.
     */
    private class ResultCallback implements GoogleApiClient.OnConnectionFailedListener {
        IGetBodyCompositionCallback callback;
        private ResultBodyComposition result;

        private ResultCallback(final IGetBodyCompositionCallback callback, final ResultBodyComposition result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void onConnectionFailed(final ConnectionResult connectionResult) {
            if (connectionResult.hasResolution()) {
                result.setStatus(Result.Status.FAIL_AUTHORIZATION);
            } else {
                result.addErrorLog(String.valueOf(connectionResult.getErrorCode()));
                result.setStatus(Result.Status.FAIL_OTHER);
            }
            disconnectClient();
            finish();
        }
    }

    /**
     * Runs the blocking reads off the main thread; doInBackground returns the same result object
     * it was given, filled with status, logs and data.
     */
    private class ReadDataTask extends AsyncTask<Void, Void, ResultBodyComposition> {
        private String startDate;
        private String endDate;
        private IGetBodyCompositionCallback callback;
        private ResultBodyComposition result;

        private ReadDataTask(final String startDate, final String endDate, final IGetBodyCompositionCallback callback, final ResultBodyComposition result) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.callback = callback;
            this.result = result;
        }

        @Override
        protected ResultBodyComposition doInBackground(final Void[] objects) {
            // Covers a client that was never built or is already disconnected, for example after a
            // suspension, and reports FAIL_OTHER without reading anything.
            if (client == null || !client.isConnected()) {
                result.setStatus(Result.Status.FAIL_OTHER);
                return result;
            }

            final List<DataReadRequest> readRequests = buildReadRequests(startDate, endDate);

            List<ResultBodyCompositionData> data = new ArrayList<>();

            for (DataReadRequest request : readRequests) {
                // Windows are read one after another. await blocks this worker thread for up to
                // one minute per window, and a wait that runs out yields a non-success status that
                // is handled below.
                final DataReadResult readDataResult = Fitness.HistoryApi.readData(
                        client,
                        request
                ).await(1, TimeUnit.MINUTES);

                // The first failing window ends the whole read; points gathered from earlier
                // windows are dropped because setData is never reached.
                if (!readDataResult.getStatus().isSuccess()) {
                    result.addErrorLog(readDataResult.getStatus().toString());
                    result.setStatus(Result.Status.FAIL_OTHER);
                    return result;
                }

                // 取得データ変換
                for (DataPoint dp : readDataResult.getDataSet(DataType.TYPE_WEIGHT).getDataPoints()) {
                    // タイムスタンプ変換
                    long timestamp = dp.getStartTime(TimeUnit.MILLISECONDS);

                    // 体重
                    final float rawWeight = dp.getValue(Field.FIELD_WEIGHT).asFloat();
                    // 小数点第二位で四捨五入
                    double weight = Math.round(rawWeight * 10.0F) / 10.0;

                    // The weight was rounded to one decimal just above, for example 62.37 → 623.7
                    // → 624 → 62.4. Only the formatted start time and that weight are filled, and
                    // the other six fields are null.
                    try {
                        data.add(new ResultBodyCompositionData(
                                formatDateTime(timestamp),
                                null,
                                null,
                                null,
                                null,
                                weight,
                                null,
                                null
                        ));
                    } catch (OutOfMemoryError e) {
                        // The list collected so far is replaced by an empty one, so the result
                        // carries no partial data alongside the logged error.
                        result.setData(new ArrayList<ResultBodyCompositionData>());
                        result.addErrorLog(e.toString());
                        result.setStatus(Result.Status.FAIL_OTHER);
                        return result;
                    }
                }
            }

            // Reached only when every window succeeded; with no windows or no points the list is
            // empty and the status is still SUCCESS.
            result.setData(data);
            result.setStatus(Result.Status.SUCCESS);
            return result;
        }

        /**
         * Runs on the main thread after doInBackground, and closes the client before the callback
         * is notified.
         */
        @Override
        protected void onPostExecute(final ResultBodyComposition result) {
            disconnectClient();
            BodyCompositionFetcher.this.notifyCallback(result);
        }
    }
}
