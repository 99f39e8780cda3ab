/* Stand-in for Google Fit's Bucket: one time bucket of an aggregate read, with its one data set. */
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public final class Bucket {
    private final List<DataSet> dataSets;

    public Bucket(DataPoint point) {
        this.dataSets = Collections.singletonList(new DataSet(point));
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
