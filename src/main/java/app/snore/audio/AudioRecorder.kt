/*
 * Records mono 16-bit PCM through AudioRecord into a WAV file, then evaluates that file for
 * snoring. startRecording creates the WavWriter and the recorder, and the RecordingListener copies
 * each periodic chunk through the shared buffer into the writer until the duration marker stops
 * it. stopAndEvaluate stops recording and reads the PCM back. It classifies fixed windows with
 * SnoreClassifier, feeds the scores and a downsampled level to SnoreAnalyzer, and then keeps the
 * file under a descriptive name or deletes it. The sample rate and audio source are chosen by
 * indices in the companion, which are shared by every instance.
 */
package app.snore.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.AudioRecord.OnRecordPositionUpdateListener
import android.media.MediaRecorder
import app.logging.AppLog
import app.util.formatDate
import sensor.EventType
import java.io.File
import java.io.IOException
import java.util.Date

class AudioRecorder(
    private val audioAnalyzer: SnoreAnalyzer, private val tensorAudioClassificationHelper: SnoreClassifier
) {
    private var recorder: AudioRecord? = null
    /**
     * Shared with RecordingListener, which reads into it, and sized to minBufferSize / 2 shorts on
     * each start.
     */
    private var buffer: ShortArray = ShortArray(0)
    /**
     * Remains set after stopping, so stopAndEvaluate and deleteRecordedFile can still find the
     * last file; it is empty before the first start.
     */
    private var filePath: String = ""
    private var wavWriter: WavWriter? = null

    class RecordingListener(
        private val audioRecord: AudioRecord,
        private val audioRecorder: AudioRecorder,
        private val wavWriter: WavWriter,
        private val onMaxDurationReached: () -> Unit
    ) : OnRecordPositionUpdateListener {
        /**
         * Fires once the marker frame count is reached, and stops and closes the recording before
         * notifying the caller.
         */
        override fun onMarkerReached(record: AudioRecord?) {
            this.audioRecorder.stopRecording()
            onMaxDurationReached()
        }

        override fun onPeriodicNotification(record: AudioRecord?) {
            // minBufferSize / 2 サンプルまで読み込む
            this.audioRecord.read(
                this.audioRecorder.buffer, 0, minBufferSize / 2
            )
            // 同じバッファデータを使い回す
            this.wavWriter.write(this.audioRecorder.buffer)
        }
    }

    private fun isRecording(): Boolean {
        return recorder?.recordingState == AudioRecord.RECORDSTATE_RECORDING
    }

    /**
     * The writer exists before the recorder starts, so the first periodic notification can already
     * write; for example "/dir/rec" becomes "/dir/rec.wav".
     */
    @Throws(IOException::class)
    fun startRecording(
        filePathWithoutExt: String, durationSeconds: Int, onMaxDurationReached: () -> Unit
    ) {
        filePath = "$filePathWithoutExt.wav"
        val wavWriter = WavWriter(filePath, getSampleRate())
        this.wavWriter = wavWriter
        with(wavWriter) {
            create()
        }
        buffer = ShortArray(minBufferSize / 2) // bufferSize is in bytes, and we need short counts

        recorder = AudioRecord(
            getAudioSource(), getSampleRate(), AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize
        ).apply {
            // Marker in frames, for example 16000 Hz × 30 s = 480000 frames.
            notificationMarkerPosition = getSampleRate() * durationSeconds
            setRecordPositionUpdateListener(
                RecordingListener(
                    this, this@AudioRecorder, wavWriter, onMaxDurationReached
                )
            )
            // With mono 16-bit audio, one frame is one short, so each period fills exactly one
            // buffer.
            positionNotificationPeriod = minBufferSize / 2
        }
        recorder?.startRecording()
    }

    fun stopRecording() {
        // stop() is only called while recording, but release and clearing always run, so a
        // repeated call only sees nulls.
        if (isRecording()) recorder?.stop()
        recorder?.release()
        recorder = null
        // The recording's file is closed with it, so its handle is not kept open.
        wavWriter?.close()
        wavWriter = null
    }

    /**
     * Throws if stopping fails, if the audio is empty or unreadable, or if renaming or deleting
     * fails; onChunk receives the result with the saved path, or with "" when the file is not
     * kept.
     */
    fun stopAndEvaluate(
        bms: FloatArray, onChunk: ((ChunkInfo) -> Unit)?
    ) {
        try {
            stopRecording()
        } catch (e: Throwable) {
            recorder = null
            val message = "mediaRecorder cannot be stopped."
            AppLog.logError(TAG, message, e)
            throw Exception(message, e)
        }
        runCatching {
            // Zero samples are dropped, so a file of only zeros counts as empty and is deleted.
            val readShorts = WavReader.readPcm(filePath).filter { it != 0.toShort() }.toShortArray()
            if (readShorts.isEmpty()) {
                deleteFile(filePath)
                val message = "succeeded to load, but there was no short data of $filePath)"
                AppLog.logError(TAG, message)
                throw Exception(message)
            }
            // Counts are cleared first so the result covers only this file.
            audioAnalyzer.reset()
            // 1280 サンプルごとに分類する
            for (l in 0 until readShorts.size / 1280 - 1) {
                readShorts.slice((1280 * l)..(1280 * (l + 1))).toShortArray().let { fch ->
                    audioAnalyzer.updateSnoreScores(tensorAudioClassificationHelper.classify(fch))
                }
            }
            // A fresh TensorAudio is created on the next classify, so the next file does not start
            // with these samples.
            tensorAudioClassificationHelper.resetTensorAudio()
            // Keeps two of every 1500 samples; 6000 samples keep indices 0, 1, 1500, 1501, 3000,
            // 3001, 4500 and 4501.
            val downsampled = readShorts.filterIndexed { index, _ ->
                index % 1500 <= 1
            }.toShortArray()
            audioAnalyzer.processBuffer(downsampled)
        }.onFailure { e ->
            deleteFile(filePath)
            val message = "failed to load the short data of $filePath"
            AppLog.logError(TAG, message, e)
            throw Exception(message, e)
        }
        val chunkResult = audioAnalyzer.analyzeChunk(bms)
        if (chunkResult.type != EventType.NORMAL) {
            // For example, volumePower 62.8 gives a name ending in "_snoreCount3_62dB".
            val fileName = buildFileName(Date(), chunkResult.snoreCount, chunkResult.volumePower.toInt())
            val saveFilePath = File(filePath).parent + "/" + fileName + ".wav"
            if (!renameFile(filePath, saveFilePath)) {
                deleteFile(filePath)
                // The caller still gets the result, with an empty path, before the exception.
                onChunk?.invoke(ChunkInfo(chunkResult.copy(type = chunkResult.type), ""))
                val message = "tried to rename file by threshold, but failed: ($filePath)"
                AppLog.logError(TAG, message)
                throw Exception(message)
            }
            AppLog.logInfo(TAG, "saved file by threshold: $saveFilePath")
            onChunk?.invoke(ChunkInfo(chunkResult.copy(type = chunkResult.type), saveFilePath))
        } else {
            // NORMAL chunks are reported first, then their file is removed.
            onChunk?.invoke(ChunkInfo(chunkResult, ""))
            if (!deleteFile(filePath)) {
                val message = "tried to delete file by threshold, but failed: ($filePath)"
                AppLog.logError(TAG, message)
                throw Exception(message)
            }
        }
    }

    private fun buildFileName(date: Date, snoreCount: Int, volumeDb: Int): String {
        return buildString {
            append(date.formatDate("yyyy-MM-dd_HH-mm-ss"))
            append("_")
            append("snoreCount$snoreCount")
            append("_")
            append("${volumeDb}dB")
        }
    }

    /**
     * Returns false both when renameTo reports failure and when it throws.
     */
    private fun renameFile(srcPath: String, newPath: String): Boolean {
        return runCatching {
            File(srcPath).renameTo(File(newPath))
        }.onFailure { e ->
            AppLog.logError(TAG, "failed to rename file ($srcPath to $newPath)", e)
        }.getOrDefault(false)
    }

    /**
     * True only when the file no longer exists afterwards, so an already missing file also counts
     * as deleted; an exception gives false.
     */
    private fun deleteFile(filePath: String): Boolean {
        return runCatching {
            File(filePath).apply { delete() }
        }.onFailure { e ->
            AppLog.logError(TAG, "failed to delete file ($filePath)", e)
        }.getOrNull()?.exists() == false
    }

    /**
     * Deletes the file only if date, count and dB rebuild exactly the name that was saved, down to
     * the second.
     */
    fun deleteRecordingFile(
        dirPath: String,
        date: Date,
        snoreCount: Int,
        volumeDb: Int
    ): Boolean {
        val fileName = buildFileName(date, snoreCount, volumeDb)
        return deleteFile("$dirPath/$fileName.wav")
    }

    fun deleteRecordedFile(): Boolean {
        // No recording has been started yet.
        if (filePath.isBlank()) return false
        return deleteFile(filePath)
    }

    companion object {
        private val TAG = AudioRecorder::class.java.simpleName

        private var sampleRateIndex = 0
        private val sampleRates = intArrayOf(16000, 22050, 44100, 11025, 8000)
        private var audioSourceIndex = 0
        private val audioSources = intArrayOf(
            MediaRecorder.AudioSource.DEFAULT,
            MediaRecorder.AudioSource.VOICE_RECOGNITION,
            MediaRecorder.AudioSource.MIC,
            MediaRecorder.AudioSource.CAMCORDER,
        )
        /**
         * Computed once, when the companion is initialised, with the sample rate at that moment
         * (index 0, 16000 Hz); later cycling does not change it.
         */
        private val minBufferSize = AudioRecord.getMinBufferSize(
            getSampleRate(), AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
        )

        fun cycleAudioSource() {
            // Wraps around, for example index 3 becomes 0 with four sources.
            audioSourceIndex = (audioSourceIndex + 1) % getAudioSourceCount()
        }

        fun getAudioSource() = when (audioSourceIndex) {
            in audioSources.indices -> audioSources[audioSourceIndex]
            else -> audioSources[0]
        }

        fun getAudioSourceCount() = audioSources.size

        fun cycleSampleRate() {
            sampleRateIndex = (sampleRateIndex + 1) % getSampleRateCount()
        }

        fun getSampleRate() = when (sampleRateIndex) {
            in sampleRates.indices -> sampleRates[sampleRateIndex]
            else -> sampleRates[0]
        }

        fun getSampleRateCount() = sampleRates.size
    }
}
