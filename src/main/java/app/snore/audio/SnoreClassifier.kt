/*
 * Wraps a TensorFlow Lite AudioClassifier loaded from a model file with score-threshold,
 * result-count, thread and optional GPU settings. The classifier is built during construction.
 * classify reuses one lazily created TensorAudio input until resetTensorAudio drops it.
 */
package app.snore.audio

import android.content.Context
import app.logging.AppLog
import org.tensorflow.lite.support.audio.TensorAudio
import org.tensorflow.lite.support.label.Category
import org.tensorflow.lite.task.audio.classifier.AudioClassifier
import org.tensorflow.lite.task.audio.classifier.AudioClassifier.AudioClassifierOptions
import org.tensorflow.lite.task.core.BaseOptions

class SnoreClassifier(
    private val context: Context,
    private val currentModel: String = "my_snoring_model_20230719.tflite",
    private val scoreThreshold: Float = 0.3f,
    private val secondThreshold: Float = 0.5f,
    private val maxResults: Int = 2,
    private val delegate: Int = 0,
    private val numThreads: Int = 2,
) {
    private lateinit var classifier: AudioClassifier
    private var tensorAudio: TensorAudio? = null

    init {
        initClassifier()
    }

    /**
     * TensorAudio keeps earlier samples in its ring buffer, so each call classifies the latest
     * input window, including samples from previous calls.
     */
    fun classify(shortArray: ShortArray): List<Category> {
        if (tensorAudio == null) {
            tensorAudio = classifier.createInputTensorAudio()
        }
        return tensorAudio?.let { tensorAudio ->
            tensorAudio.load(shortArray)
            // Only the first classification head is used, limited to at most maxResults categories
            // that score at least scoreThreshold.
            classifier.classify(tensorAudio)[0].categories
        } ?: emptyList()
    }

    fun resetTensorAudio() {
        tensorAudio = null
    }

    fun initClassifier() {
        val baseOptions = BaseOptions.builder().setNumThreads(numThreads)
        // delegate が 1 のときは GPU を使う
        if (delegate == 1) {
            baseOptions.useGpu()
        }
        val options = AudioClassifierOptions.builder()
            .setScoreThreshold(scoreThreshold)
            .setMaxResults(maxResults)
            .setBaseOptions(baseOptions.build())
            .build()
        try {
            classifier = AudioClassifier.createFromFileAndOptions(context, currentModel, options)
        } catch (e: IllegalStateException) {
            AppLog.logError(
                "AudioClassification",
                "TFLite failed to load with error: ${e.message}"
            )
        }
    }
}
