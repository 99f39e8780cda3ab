/* Stand-in for Google Fit's DataSet: the points of one bucket, none when nothing was recorded. */
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final List<DataPoint> points;

    DataSet(DataPoint point) {
        this(point == null ? Collections.emptyList() : Collections.singletonList(point));
    }

    public DataSet(List<DataPoint> points) {
        this.points = points;
    }

    public List<DataPoint> getDataPoints() {
        return points;
    }
}
