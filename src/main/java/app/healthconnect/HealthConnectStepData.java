/*
 * Value object for one step-count record holding a start time, an end time, a step count and a
 * stream name. Equality and hash code cover all four fields, and a null stream name equals only
 * another null.
 */
package app.healthconnect;



public final class HealthConnectStepData {
    private long startTime;
    private long endTime;
    private int steps;
    private String streamName;

    public HealthConnectStepData(
            final long startTime,
            final long endTime,
            final int steps,
            final String streamName
    ) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.steps = steps;
        this.streamName = streamName;
    }

    public final long getStartTime() {
        return startTime;
    }

    /**
     * steps is the only mutable field and is part of equals and hashCode, so changing it on an
     * object already stored as a hash key or set element leaves it filed under its old hash.
     */
    public final void setSteps(int steps) {
        this.steps = steps;
    }

    public final int getSteps() {
        return steps;
    }

    public final String getStreamName() {
        return streamName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthConnectStepData)) {
            return false;
        }
        HealthConnectStepData that = (HealthConnectStepData) other;
        if (this.startTime != that.startTime) {
            return false;
        }
        if (this.endTime != that.endTime) {
            return false;
        }
        if (this.steps != that.steps) {
            return false;
        }
        if (!java.util.Objects.equals(this.streamName, that.streamName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31; a null stream name adds 0, which is
        // consistent with Objects.equals treating two nulls as equal.
        int result = Long.hashCode(this.startTime);
        result = result * 31 + Long.hashCode(this.endTime);
        result = result * 31 + Integer.hashCode(this.steps);
        result = result * 31 + (this.streamName == null ? 0 : this.streamName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HealthConnectStepData(startTime=" + this.startTime + ", endTime=" + this.endTime + ", steps=" + this.steps + ", streamName=" + this.streamName + ')';
    }
}
