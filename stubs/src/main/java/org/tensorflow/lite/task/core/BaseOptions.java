// Stand-in for TensorFlow Lite's BaseOptions: thread count and GPU flag, kept but unused by the stand-in classifier.
package org.tensorflow.lite.task.core;

public final class BaseOptions {
    final int numThreads;
    final boolean gpu;

    private BaseOptions(Builder b) {
        numThreads = b.numThreads;
        gpu = b.gpu;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int numThreads = -1;
        private boolean gpu;

        public Builder setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }

        public Builder useGpu() {
            gpu = true;
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions(this);
        }
    }
}
