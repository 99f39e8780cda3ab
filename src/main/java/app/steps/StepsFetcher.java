/*
 * Reads step counts from the fitness History API for a date range and returns, for each date,
 * either a daily total or 24 hourly totals. fetchSteps creates both listeners, builds a static
 * client and connects it. onConnected starts ReadStepsTask, which reads in chunks of up to five
 * days, each padded by one hour on both sides and split into 5-minute buckets. It parses the
 * buckets into StepPoints, zeroes manually entered steps, aggregates per day and collects the
 * lists into a date-sorted map. The inherited result object is shared by the listeners and the
 * task, and every path disconnects the client before finishing or notifying.
 */
package app.steps;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import daldevo.task.BloodPressureRequest;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class StepsFetcher extends daldevo.task.StepCountTask {

    /**
     * MIN_5 gives 12 buckets per hour, which is 288 per day; aggregateSteps' size check and index
     * math depend on this.
     */
    private static final BucketSize bucketSize = BucketSize.MIN_5;
    /**
     * Static client shared by both listeners and ReadStepsTask. buildClient sets it and
     * disconnectClient clears it.
     */
    private static GoogleApiClient client;

    private ConnectionListener connectionListener;
    private FailureListener failureListener;

    public StepsFetcher(Activity act, List<String> accountParameters, List<String> clientIDs, boolean isDebugMode) {
        super(act, accountParameters, clientIDs, isDebugMode);
    }

    /**
     * yyyy-MM-dd の日付に日数と時間を加算した時刻をミリ秒で返す（解析失敗時は0）
     */
    private static long toMillis(String date, int dayOffset, int hourOffset) {
        // Both the parser and Calendar.getInstance use the default time zone, so offsets count
        // from local midnight. For example, dayOffset 2 and hourOffset -1 give 23:00 on the day
        // after the parsed date.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(date));
            calendar.add(Calendar.DATE, dayOffset);
            calendar.add(Calendar.HOUR_OF_DAY, hourOffset);
        } catch (ParseException e) {
            // Nulling the calendar routes a parse failure to the 0 return.
            calendar = null;
        }
        return (calendar != null) ? calendar.getTimeInMillis() : 0;
    }

    /**
     * 取得したデータポイントを日ごとに集計する
     *
     * @param data      データポイント
     * @param dataRange 日数
     * @param mode      集計モード（1: 日ごとの合計、2: 時間ごとの合計）
     * @return 日ごとの集計値のリスト
     */
    private List<List<String>> aggregateSteps(List<StepPoint> data, int dataRange, int mode) {
        List<List<String>> dateByDate = new ArrayList<List<String>>();
        // Expects one bucket per slot over dataRange days plus the two padding hours. For 5 days
        // that is (5*24+2)*12 = 1464. Any other count returns an empty list, which ReadStepsTask
        // treats as failure.
        if (data.size() == ((dataRange * 24) + 2) * bucketSize.getBucketsPerHour()) {
            // 先頭と末尾の1時間分はダミーのため除外する
            int startPoint = bucketSize.getBucketsPerHour();
            for (int scopeUnit = 0; scopeUnit < dataRange; scopeUnit++) {
                // Index of the day's first bucket after the leading padding hour. Day 2 gives
                // 2*12*24+12 = 588.
                int memberPoint = (scopeUnit * bucketSize.getBucketsPerHour() * 24) + startPoint;
                List<String> oneDimend = new ArrayList<String>();
                // A mode other than 1 or 2 adds an empty list for each day.
                if (mode == 1) {
                    int sumNum = 0;
                    for (int aggrUnit = 0; aggrUnit < bucketSize.getBucketsPerHour() * 24; aggrUnit++) { // * 24 = hours_1_day
                        sumNum += data.get(memberPoint + aggrUnit).getSteps();
                    }
                    oneDimend.add(String.valueOf(sumNum));
                } else if (mode == 2) {
                    for (int aggrPoint = 0; aggrPoint < 24; aggrPoint++) { // 24 = hours_1_day
                        int sumNum = 0;
                        for (int aggrUnit = 0; aggrUnit < bucketSize.getBucketsPerHour(); aggrUnit++) {
                            // Hour h of the day sums buckets memberPoint+h*12 through
                            // memberPoint+h*12+11.
                            sumNum += data.get(memberPoint + (aggrPoint * bucketSize.getBucketsPerHour()) + aggrUnit).getSteps();
                        }
                        oneDimend.add(String.valueOf(sumNum));
                    }
                }
                dateByDate.add(oneDimend);
            }
        }
        return dateByDate;
    }

    /**
     * 歩数の読み出しリクエストを作成する
     *
     * @param startDate   開始日yyyy-MM-dd
     * @param startCursor 開始日からのオフセット日数
     * @param dataRange   日数
     * @return リクエスト
     */
    public static DataReadRequest buildReadRequest(String startDate, int startCursor, int dataRange) {
        // One hour before the chunk's first midnight to one hour after its end. These are the two
        // padding hours that aggregateSteps strips off.
        long startTime = toMillis(startDate, startCursor, -1); // 前後1時間の余裕を持たせる
        long endTime = toMillis(startDate, startCursor + dataRange, 1);
        DataSource dataSource = new DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(1)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build();
        // Aggregates the step source into fixed time buckets of bucketSize over the range.
        // enableServerQueries lets the read also draw on server-side data.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(dataSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(bucketSize.getAmount(), bucketSize.getUnit())
                // 収集、集計単位
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                // 開始、終了日時
                .enableServerQueries()
                .build();
        return readRequest;
    }

    /**
     * Uses the listener fields, so fetchSteps creates both listeners before calling this.
     */
    private void buildClient() {
        client = new GoogleApiClient.Builder(activity)
                .addApi(Fitness.HISTORY_API)
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.read"))
                .addConnectionCallbacks(connectionListener) // 成功、エラーログイン関数は↓に定義
                .addOnConnectionFailedListener(failureListener)
                .build();
    }

    /**
     * パラメータの妥当性を検査する
     */
    @Override
    protected boolean checkParameters(String startDate, String endDate, int proccessMode, jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback callback) {
        BloodPressureRequest cheker = new BloodPressureRequest(this, startDate, endDate, proccessMode, callback);
        // The checks short-circuit in this order; the first that fails stops the rest.
        return (cheker.checkCommon() && cheker.checkStartDate() && cheker.checkEndDate() && cheker.checkMode() && cheker.checkCallback());
    }

    /**
     * Clearing the field makes a second call do nothing. Suspension, failure and onPostExecute can
     * each reach here.
     */
    private void disconnectClient() {
        if (client != null) {
            client.disconnect();
            if (connectionListener != null) client.unregisterConnectionCallbacks(connectionListener);
            if (failureListener != null) client.unregisterConnectionFailedListener(failureListener);
            client = null;
        }
    }

    @Override
    protected void fetchSteps(String startDate, String endDate, int proccessMode, jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback callback) {
        // result is the inherited object. Both listeners and the task write their status into it,
        // and it is what finish or notifyCallback later reports.
        connectionListener = new ConnectionListener(startDate, endDate, proccessMode, callback, result);
        failureListener = new FailureListener(callback, result);
        buildClient(); // リスナー積むのみ
        client.connect();
    }

    /**
     * Yields one StepPoint per bucket in bucket order, reading only the first data set and its
     * first point. Buckets with no points get an empty placeholder so that list positions stay
     * aligned to time slots, which aggregateSteps' index arithmetic needs. A response with no
     * buckets yields an empty list.
     */
    List<StepPoint> parseBuckets(DataReadResult readResponse) {
        List<Bucket> readDataList = readResponse.getBuckets();
        List<StepPoint> aggregateList = new ArrayList<StepPoint>();
        if (readDataList.size() > 0) {
            for (Bucket bucket : readDataList) {
                List<DataSet> dataSetList = bucket.getDataSets();
                List<DataPoint> dataList = dataSetList.get(0).getDataPoints();
                if (dataList == null || dataList.size() < 1) {
                    aggregateList.add(new StepPoint());
                    continue;
                }
                DataPoint point = dataList.get(0);
                int stepCount = point.getValue(Field.FIELD_STEPS).asInt();
                aggregateList.add(new StepPoint(point.getStartTime(TimeUnit.MILLISECONDS), point.getEndTime(TimeUnit.MILLISECONDS), stepCount, point.getOriginalDataSource().getStreamName()));
            }
        }
        return aggregateList;
    }

    /**
     * Turns a bucket length in seconds into the amount and unit that bucketByTime takes, plus how
     * many buckets fit in an hour.
     */
    enum BucketSize {
        SEC_10(10),
        SEC_20(20),
        SEC_30(30),
        MIN_1(60),
        MIN_2(60 * 2),
        MIN_3(60 * 3),
        MIN_4(60 * 4),
        MIN_5(60 * 5),
        MIN_6(60 * 6),
        MIN_10(60 * 10),
        MIN_15(60 * 15),
        MIN_30(60 * 30),
        HOUR_1(60 * 60);
        private final int amount;
        private final TimeUnit unit;
        private final int bucketsPerHour;

        BucketSize(int seconds) {
            int bucketAmount = 1;
            TimeUnit bucketUnit = TimeUnit.HOURS;
            int perHour = 1;
            // A length outside 1..3600 seconds, or one that does not divide 3600 evenly, keeps the
            // 1-hour fallback. MIN_5 (300) gives 5 MINUTES and 12 per hour. SEC_30 gives 30
            // SECONDS and 120 per hour. HOUR_1 gives 1 HOURS.
            if (!(seconds < 1 || 3600 < seconds || (3600 % seconds) != 0)) {
                int hours = seconds / 3600;
                if (hours > 0) {
                    bucketAmount = hours;
                    bucketUnit = TimeUnit.HOURS;
                } else {
                    bucketAmount = seconds / 60;
                    if (bucketAmount > 0) {
                        bucketUnit = TimeUnit.MINUTES;
                    } else {
                        bucketAmount = seconds;
                        bucketUnit = TimeUnit.SECONDS;
                    }
                }
                perHour = 3600 / seconds;
            }
            amount = bucketAmount;
            unit = bucketUnit;
            bucketsPerHour = perHour;
        }

        public int getAmount() {
            return amount;
        }

        public TimeUnit getUnit() {
            return unit;
        }

        public int getBucketsPerHour() {
            return bucketsPerHour;
        }
    }

    /**
     * Keeps the request arguments until the connection succeeds, then passes them to
     * ReadStepsTask.
     */
    private class ConnectionListener implements GoogleApiClient.ConnectionCallbacks {
        private String startDate;
        private String endDate;
        private int proccessMode;
        private jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback callback;
        private jp.co.zennolor.pstc.multiwarelibrary.Result result;

        private ConnectionListener(String startDate, String endDate, int proccessMode, jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback callback, jp.co.zennolor.pstc.multiwarelibrary.Result result) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.proccessMode = proccessMode;
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // The messages label cause 2 as network lost and cause 1 as service disconnected; any
            // other cause adds no log. Every cause finishes with FAIL_NETWORK.
            if (cause == 2) {
                result.addErrorLog("Connection lost.  Cause: Network Lost.");
            } else if (cause == 1) {
                result.addErrorLog("Connection lost.  Reason: Service Disconnected");
            }
            disconnectClient();
            finishWithStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_NETWORK);
        }

        @Override
        public void onConnected(Bundle bundle) {
            // The read runs on an AsyncTask because doInBackground blocks on await for up to a
            // minute per chunk.
            new ReadStepsTask(startDate, endDate, proccessMode, callback, result).execute();
        }
    }

    private class FailureListener implements GoogleApiClient.OnConnectionFailedListener {
        jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback callback;
        private jp.co.zennolor.pstc.multiwarelibrary.Result result;

        private FailureListener(jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback callback, jp.co.zennolor.pstc.multiwarelibrary.Result result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            // A failure that has a resolution is reported as FAIL_AUTHORIZATION. Otherwise the
            // numeric error code is logged and the status is FAIL_OTHER, and finish reports it.
            if (connectionResult.hasResolution()) {
                result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_AUTHORIZATION);
            } else {
                result.addErrorLog(String.valueOf(connectionResult.getErrorCode()));
                result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER);
            }
            disconnectClient();
            finish();
        }
    }

    private class ReadStepsTask extends AsyncTask<Void, Void, jp.co.zennolor.pstc.multiwarelibrary.Result> {
        private String startDate;
        private String endDate;
        private int proccessMode;
        private jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback callback;
        private jp.co.zennolor.pstc.multiwarelibrary.Result result;

        private ReadStepsTask(String startDate, String endDate, int proccessMode, jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback callback, jp.co.zennolor.pstc.multiwarelibrary.Result result) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.proccessMode = proccessMode;
            this.callback = callback;
            this.result = result;
        }

        @Override
        protected jp.co.zennolor.pstc.multiwarelibrary.Result doInBackground(Void... params) {

            // A missing or unconnected client fails the whole read with FAIL_OTHER.
            if (client != null && client.isConnected()) {
                // TreeMap keeps the date keys sorted whatever order the chunks fill it in.
                Map<String, List<String>> dataMap = new TreeMap<String, List<String>>();
                List<String> dateList = daldevo.task.CommonUtils.getDateList(startDate, endDate);
                final int dateCount = dateList.size();
                // 5日ずつ読み出す
                int loopNum = dateCount / 5;
                // Rounds up, so 12 dates give 3 chunks.
                loopNum = (dateCount % 5 > 0) ? loopNum + 1 : loopNum;
                for (int x = 0; x < loopNum; x++) {
                    int startIndex = (x * 5);
                    int endIndex = startIndex + 5;
                    // Clamps the last chunk to the list end. With 12 dates the third chunk covers
                    // indices 10 to 12, so ranged is 2.
                    endIndex = endIndex > dateCount ? endIndex - (endIndex - dateCount) : endIndex;
                    int ranged = endIndex - startIndex;
                    {
                        // The chunk starts startIndex days after startDate, and its results are
                        // stored under the dateList entries from startIndex onward.
                        DataReadRequest readRequest = buildReadRequest(startDate, startIndex, ranged);
                        log(daldevo.task.LogMessages.stepApiStartMessage());
                        // Blocks this background thread for at most one minute per chunk.
                        DataReadResult readDataResult = Fitness.HistoryApi.readData(client, readRequest).await(1, TimeUnit.MINUTES);
                        String resultString = readDataResult.toString();
                        log(daldevo.task.LogMessages.stepApiEndMessage(resultString));
                        List<StepPoint> stepPoints = parseBuckets(readDataResult);
                        // An empty response stops the whole read. Map entries from earlier chunks
                        // are never stored into result.
                        if (stepPoints.size() == 0) {
                            result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER);
                            return result;
                        }
                        // ユーザーが手入力した歩数は集計しない
                        for (StepPoint stepPoint : stepPoints) {
                            String origin = stepPoint.getOrigin();
                            // Setting the count to zero, instead of removing the point, keeps the
                            // bucket count that aggregateSteps checks.
                            if (origin != null && origin.equals("user_input")) {
                                stepPoint.setSteps(0);
                            }
                        }
                        List<List<String>> steps = aggregateSteps(stepPoints, ranged, proccessMode);
                        // An empty list means the bucket count did not match the chunk length.
                        if (steps.size() == 0) {
                            result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER);
                            return result;
                        }
                        for (int day = 0; day < ranged; day++) {
                            // Each day's list is stored under its dateList entry, reformatted by
                            // convertDateFormat with the two patterns.
                            dataMap.put(daldevo.task.CommonUtils.convertDateFormat(dateList.get(startIndex + day), "yyyyMMdd", "yyyy-MM-dd"), steps.get(day));
                        }
                    }
                }
                // Runs only after every chunk has succeeded.
                result.setDataString(dataMap);
            } else {
                result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER);
                return result;
            }
            result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.SUCCESS);
            return result;
        }

        @Override
        protected void onPostExecute(jp.co.zennolor.pstc.multiwarelibrary.Result result) {
            // Runs on the main thread after the read. The client is torn down before the callback
            // is notified.
            disconnectClient();
            notifyCallback(result);
        }

    }

}
