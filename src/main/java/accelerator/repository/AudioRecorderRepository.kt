/*
 * Records audio in back-to-back chunks, scores each chunk against body-movement values read from a
 * database, stores one result row per chunk, and reads those rows back as a gap-filled respiration
 * timeline. startRecording runs a loop in recordScope that calls restartRecording over and over.
 * restartRecording turns the callback-driven recorder (launchTimerTask, then startRecordWithRetry,
 * then the onNormalFinish callback) into a suspending Boolean. When a chunk finishes, the movement
 * values for startTime until now go to stopAndEvaluate, and its onChunkAnalyzed callback inserts a
 * SnoreAnalysis row. startTime and sleepId are mutable state that these background callbacks read,
 * and setSleepId must be called before startRecording.
 */
package accelerator.repository

import android.content.Context
import app.logging.AppLog
import app.model.SnoreAnalysis
import app.snore.audio.AudioRecorder
import app.snore.audio.ChunkInfo
import app.snore.audio.RecordingAction
import app.snore.audio.SnoreAnalyzer
import app.snore.audio.SnoreClassifier
import app.util.formatDate
import analysis.AnalysisStore
import com.norremex.sleep_monitoring_sdk.sample_app.infra.room.accelerator.BodyMovementRecordDatabase
import com.norremex.sleep_monitoring_sdk.sample_app.infra.room.audio.SnoreAnalysisDatabase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import remote.RemoteSyncSource
import sensor.Resp
import sensor.EventType
import sensor.Sample
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.coroutines.resume

/**
 * Every recording, analysis or delete error is sent to audioRecordExceptionCallback along with the
 * RecordingAction that was running, so the caller sees failures that happen inside background
 * coroutines.
 */
class AudioRecorderRepository(
    context: Context,
    private val dirName: String,
    soundTh: SnoreAnalyzer.SoundLevel,
    snoreScoreTh: SnoreAnalyzer.SnoreScoreLevel,
    bodyMovementTh: SnoreAnalyzer.BodyMovementLevel,
    private val audioRecordExceptionCallback: (Exception, RecordingAction) -> Unit
) {
    private val snoreDatabase = SnoreAnalysisDatabase.getInstance(context)
    private val snoreAnalysisDao : AnalysisStore = snoreDatabase.snoreAnalysisDao()
    private val bodyMovementDatabase = BodyMovementRecordDatabase.getInstance(context)
    private val bodyMovementDao: RemoteSyncSource = bodyMovementDatabase.bodyMovementRecordDao()

    /**
     * Stays empty until setSleepId is called, and startRecording refuses a blank value; each row
     * takes the value current when its insert coroutine runs.
     */
    private var sleepId: String = ""
    /**
     * When non-null, it receives the file path of every analyzed chunk right after that chunk's
     * insert is launched.
     */
    private var fileNameListener: ((String) -> Unit)? = null

    /**
     * Parent of the insert, query and delete coroutines; as a SupervisorJob, a failure in one of
     * them does not cancel its siblings.
     */
    private val job: Job = SupervisorJob()
    private val bmsJob: Job = SupervisorJob()
    /**
     * Non-null only while the chunk loop is running; stopRecording cancels it and sets it back to
     * null.
     */
    private var recordScope: CoroutineScope? = null

    /**
     * Reset at the start of each chunk; it is both the row date and the lower bound of the
     * movement query.
     */
    private var startTime: Date = Date()

    /**
     * Falls back to an empty string when getExternalFilesDir returns null.
     */
    private val outputRootDir = context.getExternalFilesDir(null)?.absolutePath ?: ""

    init {
        AppLog.logDebug(TAG, "externalCacheDir: $outputRootDir")
    }

    /**
     * The constructor thresholds are passed in the order sound, body movement, snore score, which
     * differs from the order of this class's parameters.
     */
    private val thresholds = SnoreAnalyzer(soundTh, bodyMovementTh, snoreScoreTh)

    private val recorder = AudioRecorder(
        audioAnalyzer = thresholds,
        tensorAudioClassificationHelper = SnoreClassifier(context)
    )

    // Stores each analyzed chunk and reports its file path
    private val onChunkAnalyzed: (ChunkInfo) -> Unit = { chunkInfo ->
        CoroutineScope(Dispatchers.IO + job).launch(CoroutineExceptionHandler { _, e ->
            AppLog.logError(TAG, "onChunkAnalyzed insert handling!", Exception(e))
        }) {
            AppLog.logDebug(TAG, chunkInfo.chunkResult.type.toString())
            // A fresh UUID per row means repeated chunks never replace each other; the listener
            // below is called without waiting for this insert to finish.
            snoreAnalysisDao.insert(
                SnoreAnalysis(
                    UUID.randomUUID().toString(),
                    startTime,
                    chunkInfo.chunkResult.snoreCount,
                    chunkInfo.chunkResult.snorePower,
                    chunkInfo.chunkResult.volumePower,
                    chunkInfo.chunkResult.type.label,
                    chunkInfo.filePath,
                    sleepId
                )
            )
        }
        fileNameListener?.invoke(chunkInfo.filePath)
    }

    /**
     * Uses its own scope rather than recordScope, so cancelling the loop or timing out the wait
     * does not cancel a recording that has already started.
     */
    private fun launchTimerTask(
        handler: CoroutineExceptionHandler,
        onNormalFinish: () -> Unit
    ) {
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch(handler) {
            // Set before the file name is built, so the file name and the stored row date come
            // from the same instant.
            startTime = Date()
            val dir = File(getOutputDir()).apply {
                if (!exists()) mkdirs()
            }
            // If no combination starts, only a log line follows and the caller's continuation is
            // never resumed here, so the loop's 15 s timeout ends the wait with null.
            val status = startRecordWithRetry("${dir.absolutePath}/${formatTimestamp(startTime)}", onNormalFinish)
            AppLog.logDebug(TAG, "${if(status) "started" else "could not start"} to record audio.")
        }
    }

    /**
     * Tries each audio source with each sample rate and returns on the first success; for example,
     * 2 sources with 3 rates give at most 6 attempts, each failure moving to the next rate and
     * each finished inner pass moving to the next source.
     */
    private fun startRecordWithRetry(path: String, onNormalFinish: () -> Unit): Boolean {
        for (i in 0 until AudioRecorder.getAudioSourceCount()) {
            for (j in 0 until AudioRecorder.getSampleRateCount()) {
                try {
                    recorder.startRecording(path, durationSeconds = 10, onNormalFinish)
                    return true
                } catch (e: Exception) {
                    audioRecordExceptionCallback.invoke(e, RecordingAction.CHANGING_PARAMETER)
                    AudioRecorder.cycleSampleRate()
                    // Logs only when at least one more attempt remains.
                    if (i < AudioRecorder.getAudioSourceCount() -1 || j < AudioRecorder.getSampleRateCount() - 1) {
                        AppLog.logDebug(TAG, "continue try to start record.")
                    }
                }
            }
            AudioRecorder.cycleAudioSource()
        }
        return false
    }

    // Records one chunk, then analyzes it with the body movement data; resumes with the outcome
    private suspend fun restartRecording(): Boolean = suspendCancellableCoroutine { continuation ->
        launchTimerTask(CoroutineExceptionHandler { _, e ->
            AppLog.logError(TAG, "restartRecording recordLoopScope handling!", Exception(e))
            // Failure path: the partial file is stopped and deleted, and resuming false makes the
            // loop wait 30 s.
            audioRecordExceptionCallback.invoke(Exception(e), RecordingAction.TIMER_RESTART_RECORDING)
            recorder.stopRecording()
            recorder.deleteRecordedFile()
            continuation.resume(false)
        }) {
            // Runs as onNormalFinish when the recorder reports the chunk's end; evaluation then
            // runs in a separate scope whose handler deletes the file and resumes false if it
            // fails.
            recorder.stopRecording()
            CoroutineScope(Dispatchers.Default + SupervisorJob()).launch(CoroutineExceptionHandler { _, e ->
                recorder.deleteRecordedFile()
                AppLog.logError(TAG, "stopRecording recordLoopScope handling!", Exception(e))
                audioRecordExceptionCallback.invoke(Exception(e), RecordingAction.STOP_RECORDING)
                continuation.resume(false)
            }) {
                coroutineScope {
                    val bms = loadBms(startTime, Date())
                    recorder.stopAndEvaluate(bms, onChunkAnalyzed)
                    AppLog.logDebug(TAG, "bms size: ${bms.size}, first data: ${bms.firstOrNull()}")
                    // Resumes true only after stopAndEvaluate has returned without throwing.
                    continuation.resume(true)
                }
            }
        }
    }

    /**
     * Suspends the caller until the IO query finishes; an exception from the query is rethrown
     * here through await.
     */
    private suspend fun loadBms(from: Date, to: Date): FloatArray {
        return CoroutineScope(Dispatchers.IO + bmsJob).async {
            bodyMovementDao.fetchRecords(from.time, to.time).map { it.value }.toFloatArray()
        }.await()
    }

    /**
     * Callback form of loadBms; onLoaded runs on a Default thread.
     */
    private fun loadBmsAsync(from: Date, to: Date, onLoaded: (FloatArray) -> Unit) {
        CoroutineScope(Dispatchers.Default + bmsJob).launch {
            val bms = withContext(Dispatchers.IO) {
                bodyMovementDao.fetchRecords(from.time, to.time).map { it.value }.toFloatArray()
            }
            onLoaded(bms)
        }
    }

    /**
     * 10초 간격으로 갭을 채운다
     */
    private fun <T : Sample> fillGaps(list: List<T>, from: Date, to: Date, create: (Date, T)-> T): List<T> {
        // A list with zero or one entry is returned as it is, even when from and to lie far apart.
        if (list.size <= 1) return list

        // 10초 단위로 시간 추가
        val timeStep = 10 * 1000
        // Only gaps longer than 20 s are filled, with a filler every 10 s after the left point;
        // for example, l at 0 s and r at 45 s give fillers at 10, 20 and 30 s, then 45 minus 30 is
        // 15, which stops the loop.
        val maxGap = timeStep * 2 // 20초

        val calendar = Calendar.getInstance()
        val result = mutableListOf<T>()

        // 시작 부분 채우기
        val first = list.first()
        var prev = from
        // Leading fill starts at from and copies the first entry; from at 0 s and first at 25 s
        // add one filler at 10 s.
        while (first.timestamp.time - prev.time > maxGap) {
            calendar.time = prev
            calendar.add(Calendar.MILLISECOND, timeStep)
            prev = calendar.time
            result.add(create(prev, first))
        }

        // 중간 부분 채우기
        for (idx in 0 until list.size - 1) {
            val l = list[idx]
            val r = list[idx + 1]

            var current = l.timestamp
            while (r.timestamp.time - current.time > maxGap) {
                calendar.time = current
                calendar.add(Calendar.MILLISECOND, timeStep)
                current = calendar.time
                result.add(create(current, r))
            }
        }

        // 끝 부분 채우기
        val last = list.last()
        var current = last.timestamp
        // Trailing fill measures from the last entry up to to.
        while (to.time - current.time > maxGap) {
            calendar.time = current
            calendar.add(Calendar.MILLISECOND, timeStep)
            current = calendar.time
            result.add(create(current, last))
        }

        // sortedBy is stable, so an original entry comes before a filler that has the same
        // timestamp.
        return (list + result).sortedBy { it.timestamp }
    }

    /**
     * Unknown type labels become NORMAL, and the filler entries have zero counts, empty paths and
     * the neighbour's sleepId; onLoaded runs on a Default thread.
     */
    fun getRespiration(from: Date, to: Date, onLoaded: (List<Resp>) -> Unit) {
        CoroutineScope(Dispatchers.Default + job).launch {
            val result: List<Resp> = withContext(Dispatchers.IO) {
                val respirations = snoreAnalysisDao.getBetween(from.time, to.time).map {
                    Resp(
                        it.date,
                        it.snoreCount,
                        it.snorePower,
                        it.volumePower,
                        EventType.fromLabel(it.type) ?: EventType.NORMAL,
                        it.filePath,
                        it.sleepId
                    )
                }
                // 갭 채우기: 10초 간격으로 추가
                fillGaps(respirations, from, to) { newDate, around ->
                    Resp(
                        newDate,
                        0,
                        0F,
                        0F,
                        EventType.NORMAL,
                        "",
                        around.sleepId
                    )
                }
            }
            onLoaded(result)
        }
    }

    fun setSleepId(sleepId: String) {
        this.sleepId = sleepId
    }

    /**
     * Returns true once the loop is launched, not once audio is captured; later failures reach
     * only the callback.
     */
    fun startRecording(): Boolean {
        if (sleepId.isBlank()) {
            val e = IllegalStateException("sleepId must be set before start recording")
            audioRecordExceptionCallback.invoke(e, RecordingAction.START_RECORDING)
            AppLog.logError(TAG, "", e)
            return false
        }
        return try {
            recordScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
            recordScope!!.launch(CoroutineExceptionHandler { _, e ->
                AppLog.logError(TAG, "startRecording recordLoopScope handling!", Exception(e))
                audioRecordExceptionCallback.invoke(Exception(e), RecordingAction.START_RECORDING)
            }) {
                coroutineScope {
                    while (true) {
                        // The timeout allows 15 s against a 10 s chunk; null means the chunk
                        // neither finished nor failed in time.
                        val result = withTimeoutOrNull(15000L) { restartRecording() }
                        // Waits 1 s after a success and 30 s after a failure or a timeout.
                        val delayTime = when (result) {
                            true -> {
                                AppLog.logInfo(TAG, "Succeeded to record and analyze chunk audio.")
                                1000L
                            }
                            false -> {
                                AppLog.logError(TAG, "",
                                    Exception("Failed to record and analyze chunk audio by exception. Retry after a while."))
                                30000L
                            }
                            null -> {
                                // The chunk did not finish in time: close it and analyze what was recorded
                                val e = Exception("Failed to listen that media recorder max duration of chunk audio was reached")
                                AppLog.logError(TAG, "", e)
                                audioRecordExceptionCallback.invoke(e, RecordingAction.STOP_RECORDING)
                                // The timeout cancels only the wait, not the recording coroutine,
                                // so the recorder is stopped here and the partial chunk is still
                                // evaluated; the loop does not wait for that evaluation.
                                recorder.stopRecording()
                                CoroutineScope(Dispatchers.Default + SupervisorJob()).launch(CoroutineExceptionHandler { _, tr ->
                                    AppLog.logError(TAG, "closeChunk after media recorder close failure handling!", Exception(tr))
                                    audioRecordExceptionCallback.invoke(Exception(tr), RecordingAction.STOP_RECORDING)
                                }) {
                                    coroutineScope {
                                        val bms = loadBms(startTime, Date())
                                        recorder.stopAndEvaluate(bms, onChunkAnalyzed)
                                        AppLog.logDebug(TAG, "bms size: ${bms.size}, first data: ${bms.firstOrNull()}")
                                    }
                                }
                                30000L
                            }
                        }
                        delay(delayTime)
                    }
                }
            }
            true
        } catch (e: Exception) {
            audioRecordExceptionCallback.invoke(e, RecordingAction.START_RECORDING)
            AppLog.logError(TAG, "Exception happened on starting to record audio.", e)
            false
        }
    }

    /**
     * Cancels the loop and then stops and deletes the current file, so a chunk in progress is
     * discarded without analysis; the movement load only logs its size.
     */
    fun stopRecording(): Boolean {
        return try {
            recordScope?.cancel()
            recordScope = null

            recorder.stopRecording()
            recorder.deleteRecordedFile()

            loadBmsAsync(startTime, Date()) {
                AppLog.logDebug(TAG, "bms size: ${it.size}, first data: ${it.firstOrNull()}")
            }

            true
        } catch (e: Exception) {
            audioRecordExceptionCallback.invoke(e, RecordingAction.STOP_RECORDING)
            false
        }
    }

    /**
     * Clears every stored row; onResult runs on a Default thread.
     */
    fun deleteAllSnoreAnalysis(onResult: (isSuccess: Boolean) -> Unit = {}) {
        CoroutineScope(Dispatchers.Default + job).launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    snoreAnalysisDao.clear()
                }
            }.onSuccess {
                onResult(true)
            }.onFailure { tr ->
                audioRecordExceptionCallback.invoke(Exception(tr), RecordingAction.DELETE_SNORE_ANALYSIS)
                AppLog.logError(TAG, "", tr)
                onResult(false)
            }
        }
    }

    fun deleteAudioFile(dirname: String?, date: Date, segment: Int, index: Int): Boolean {
        return try {
            // A null dirname falls back to the constructor's dirName under outputRootDir.
            val parent = dirname ?: this.dirName
            recorder.deleteRecordingFile("$outputRootDir/${parent}", date, segment, index)
        } catch (tr: Throwable) {
            audioRecordExceptionCallback.invoke(Exception(tr), RecordingAction.DELETE_AUDIO_FILE)
            AppLog.logError(TAG, "", tr)
            return false
        }
    }

    /**
     * The pattern has no colons, so the result can be used in a file name.
     */
    private fun formatTimestamp(date: Date): String =
        date.formatDate("yyyy-MM-dd_HH-mm-ss").toString()

    private fun getOutputDir() = "$outputRootDir/$dirName"

    fun getFileNameListener() : ((String) -> Unit)? = fileNameListener

    companion object {
        private val TAG = AudioRecorderRepository::class.java.simpleName
    }
}
