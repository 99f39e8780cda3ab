// Stand-in for TensorFlow Lite's AudioClassifier. The snore model and TFLite's native engine can't run here, so
// this plain stand-in scores each input window by its loudness: "Snoring" rises with the window's RMS level,
// "Silence" takes the rest. The model file named by the caller is not read.
package org.tensorflow.lite.task.audio.classifier;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.tensorflow.lite.support.audio.TensorAudio;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.task.core.BaseOptions;

/**
 * Returns one Classifications with head index 0. Its two categories are sorted by score, dropped
 * below scoreThreshold and cut to maxResults when that is not negative. baseOptions is kept but
 * never read.
 */
public final class AudioClassifier {
    /** Samples in one input window (0.975 s at 16 kHz). */
    private static final int INPUT_SAMPLES = 15600;
    /** RMS level that gives a "Snoring" score of 1. */
    private static final float FULL_SCALE_RMS = 0.1f;

    private final AudioClassifierOptions options;

    private AudioClassifier(AudioClassifierOptions options) {
        this.options = options;
    }

    public static AudioClassifier createFromFileAndOptions(Context context, String modelPath,
            AudioClassifierOptions options) {
        return new AudioClassifier(options);
    }

    public TensorAudio createInputTensorAudio() {
        return new TensorAudio(INPUT_SAMPLES);
    }

    public List<Classifications> classify(TensorAudio tensorAudio) {
        float[] samples = tensorAudio.getBuffer();
        double sum = 0;
        for (float s : samples) {
            sum += s * s;
        }
        float rms = (float) Math.sqrt(sum / samples.length);
        // An RMS of 0.05 gives Snoring 0.5 and Silence 0.5; an RMS of 0.2 is capped at Snoring 1
        // and Silence 0.
        float snoring = Math.min(1f, rms / FULL_SCALE_RMS);
        List<Category> categories = new ArrayList<>();
        categories.add(new Category("Snoring", snoring));
        categories.add(new Category("Silence", 1f - snoring));
        Collections.sort(categories, (a, b) -> Float.compare(b.getScore(), a.getScore()));
        List<Category> kept = new ArrayList<>();
        for (Category c : categories) {
            if (c.getScore() >= options.scoreThreshold && (options.maxResults < 0 || kept.size() < options.maxResults)) {
                kept.add(c);
            }
        }
        return Collections.singletonList(new Classifications(kept, 0));
    }

    public static final class AudioClassifierOptions {
        final float scoreThreshold;
        final int maxResults;
        final BaseOptions baseOptions;

        private AudioClassifierOptions(Builder b) {
            scoreThreshold = b.scoreThreshold;
            maxResults = b.maxResults;
            baseOptions = b.baseOptions;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private float scoreThreshold;
            private int maxResults = -1;
            private BaseOptions baseOptions = BaseOptions.builder().build();

            public Builder setScoreThreshold(float scoreThreshold) {
                this.scoreThreshold = scoreThreshold;
                return this;
            }

            public Builder setMaxResults(int maxResults) {
                this.maxResults = maxResults;
                return this;
            }

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public AudioClassifierOptions build() {
                return new AudioClassifierOptions(this);
            }
        }
    }
}
