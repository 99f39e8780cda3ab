/* Stand-in for Google Fit's DataPoint: an interval's field values and the source they came from. */
package com.google.android.gms.fitness.data;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final long start;
    private final long end;
    private final Map<Field, Float> values;
    private final DataSource source;

    public DataPoint(long startMillis, long endMillis, String stream, Map<Field, Float> values) {
        this.start = startMillis;
        this.end = endMillis;
        this.values = values;
        this.source = new DataSource.Builder().setStreamName(stream).build();
    }

    /**
     * A field missing from values reads as 0; Google Fit throws for a field not of the point's
     * type.
     */
    public Value getValue(Field field) {
        Float value = values.get(field);
        return new Value(value == null ? 0f : value);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(start, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(end, TimeUnit.MILLISECONDS);
    }

    public DataSource getOriginalDataSource() {
        return source;
    }
}
