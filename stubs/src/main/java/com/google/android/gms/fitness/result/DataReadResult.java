/* Stand-in for Google Fit's DataReadResult: the buckets of an aggregate read, or the points of the type read. */
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;

public final class DataReadResult implements Result {
    private final List<Bucket> buckets;
    private final DataType type;
    private final DataSet points;

    public DataReadResult(List<Bucket> buckets) {
        this(buckets, null, null);
    }

    public DataReadResult(List<Bucket> buckets, DataType type, DataSet points) {
        this.buckets = buckets;
        this.type = type;
        this.points = points;
    }

    /** The points read of type; an empty set for a type that was not read. */
    public DataSet getDataSet(DataType type) {
        return type == this.type ? points : new DataSet(java.util.Collections.emptyList());
    }

    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
