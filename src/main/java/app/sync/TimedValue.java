/*
 * One [value, timestamp] pair read by MeasureListAdapter; its fields stay null and 0 until set.
 */
package app.sync;

class TimedValue {
    public long timestamp;
    public String value;
}
