/* Stand-in for Google Fit's DataReadRequest: over a time range, an aggregate read in buckets of one size or the points of one data type. */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final long start;
    private final long end;
    private final long bucket;
    private final DataType readType;

    private DataReadRequest(long start, long end, long bucket, DataType readType) {
        this.start = start;
        this.end = end;
        this.bucket = bucket;
        this.readType = readType;
    }

    /** The data type read point by point, or null for an aggregate read in buckets. */
    public DataType getReadType() {
        return readType;
    }

    public long getStartMillis() {
        return start;
    }

    public long getEndMillis() {
        return end;
    }

    public long getBucketMillis() {
        return bucket;
    }

    public static final class Builder {
        private long start;
        private long end;
        private long bucket = TimeUnit.HOURS.toMillis(1);
        private DataType readType;

        public Builder read(DataType type) {
            readType = type;
            return this;
        }

        public Builder aggregate(DataSource source, DataType aggregate) {
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucket = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit unit) {
            start = unit.toMillis(startTime);
            end = unit.toMillis(endTime);
            return this;
        }

        public Builder enableServerQueries() {
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest(start, end, bucket, readType);
        }
    }
}
