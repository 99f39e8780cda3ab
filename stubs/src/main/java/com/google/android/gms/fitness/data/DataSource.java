/* Stand-in for Google Fit's DataSource: where points come from, known here by its stream name. */
package com.google.android.gms.fitness.data;

public final class DataSource {
    private final String streamName;

    private DataSource(String streamName) {
        this.streamName = streamName;
    }

    public String getStreamName() {
        return streamName;
    }

    public static final class Builder {
        private String streamName;

        public Builder setDataType(DataType type) {
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public Builder setAppPackageName(String packageName) {
            return this;
        }

        /**
         * Keeps only the stream name; Google Fit's build also requires a data type and source
         * type.
         */
        public DataSource build() {
            return new DataSource(streamName);
        }
    }
}
