/*
 * Stand-in for Google Fit's History API (Google's repository is not reachable here). It holds the step counts the
 * phone recorded (record, what the step sensor or a manual entry does) and the blood pressure and weight readings
 * a connected monitor or scale wrote (recordBloodPressure, recordWeight). It answers aggregate step reads, the
 * request's time range cut into buckets of its size, each with one point summing the steps recorded in it (none
 * when no steps were), the point's source naming the stream the steps came from; and reads of one type's points
 * within a time range.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.HealthDataTypes;
import com.google.android.gms.fitness.data.HealthFields;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HistoryApi {

    /** One recording: its start and end in millis, the steps and the stream ("user_input" for a manual entry). */
    private static final class Recording {
        final long start;
        final long end;
        final int steps;
        final String stream;

        Recording(long start, long end, int steps, String stream) {
            this.start = start;
            this.end = end;
            this.steps = steps;
            this.stream = stream;
        }
    }

    private final List<Recording> recordings = new ArrayList<>();
    private final Map<DataType, List<DataPoint>> readings = new HashMap<>();

    HistoryApi() {
    }

    public synchronized void record(long startMillis, long endMillis, int steps, String stream) {
        recordings.add(new Recording(startMillis, endMillis, steps, stream));
    }

    public synchronized void recordBloodPressure(long timeMillis, float systolic, float diastolic) {
        Map<Field, Float> values = new HashMap<>();
        values.put(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC, systolic);
        values.put(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC, diastolic);
        readings.computeIfAbsent(HealthDataTypes.TYPE_BLOOD_PRESSURE, t -> new ArrayList<>())
                .add(new DataPoint(timeMillis, timeMillis, "blood_pressure", values));
    }

    public synchronized void recordWeight(long timeMillis, float kilograms) {
        readings.computeIfAbsent(DataType.TYPE_WEIGHT, t -> new ArrayList<>())
                .add(new DataPoint(timeMillis, timeMillis, "weight", Collections.singletonMap(Field.FIELD_WEIGHT, kilograms)));
    }

    public synchronized PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
        if (request.getReadType() != null) {
            List<DataPoint> points = new ArrayList<>();
            for (DataPoint p : readings.getOrDefault(request.getReadType(), Collections.emptyList())) {
                long time = p.getEndTime(java.util.concurrent.TimeUnit.MILLISECONDS);
                if (time >= request.getStartMillis() && time <= request.getEndMillis()) points.add(p);
            }
            return new PendingResult<>(new DataReadResult(Collections.emptyList(), request.getReadType(), new DataSet(points)));
        }
        List<Bucket> buckets = new ArrayList<>();
        for (long start = request.getStartMillis(); start < request.getEndMillis(); start += request.getBucketMillis()) {
            long end = start + request.getBucketMillis();
            int steps = 0;
            String stream = null;
            for (Recording r : recordings) {
                if (r.start >= start && r.start < end) {
                    steps += r.steps;
                    stream = stream == null || stream.equals(r.stream) ? r.stream : "merged";
                }
            }
            buckets.add(new Bucket(stream == null ? null
                    : new DataPoint(start, end, stream, Collections.singletonMap(Field.FIELD_STEPS, (float) steps))));
        }
        return new PendingResult<>(new DataReadResult(buckets));
    }
}
