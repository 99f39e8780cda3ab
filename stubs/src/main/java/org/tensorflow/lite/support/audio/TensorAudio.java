// Stand-in for TensorFlow Lite's TensorAudio: a ring buffer holding the newest samples of one model input.
package org.tensorflow.lite.support.audio;

public final class TensorAudio {
    private final float[] buffer;

    public TensorAudio(int sampleCount) {
        buffer = new float[sampleCount];
    }

    /** Appends 16-bit PCM samples, scaled to [-1, 1]; older samples move out at the front. */
    public void load(short[] samples) {
        int n = Math.min(samples.length, buffer.length);
        System.arraycopy(buffer, n, buffer, 0, buffer.length - n);
        for (int i = 0; i < n; i++) {
            buffer[buffer.length - n + i] = samples[samples.length - n + i] / 32768f;
        }
    }

    public float[] getBuffer() {
        return buffer.clone();
    }
}
