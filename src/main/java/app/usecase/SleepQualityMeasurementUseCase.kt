/*
 * Runs the sleep and mood screens' server requests and a file export, each launched in the
 * activity's lifecycleScope. The server-calling methods switch to Dispatchers.IO to read
 * bearerAuthorization and send one request, then return to the main thread to check the response
 * with isSuccess and call back into the NewsView. The registration methods also log analytics
 * events through EventLogger and post SDK log messages through a main-looper Handler. Every catch
 * block rethrows coroutine cancellation and turns any other Throwable into a view callback.
 */
package app.usecase

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import app.health.FeelingLevel
import app.health.Rating
import app.health.SdkLogMessage
import app.health.SleepSource
import app.health.SummaryUnit
import app.model2.SleepQualityMeasurementModel
import app.model2.SleepRecordByDayModel
import app.model2.SleepRecordByPeriodModel
import api.Ca216Request
import api.Ca235Updater
import api.Ca236Updater
import api.Ca237Updater
import api.Ca238Fetcher
import api.Ca239Request
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.request.CA216Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA216BodyRecordingValue
import jp.co.lorlenix.kenkoappli.data.entity.request.CA235Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA239Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA236Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA237Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA238Result
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.logging.EventLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date

/**
 * The context must be a BaseActivity, because every public method casts it to reach
 * lifecycleScope. A different Context makes that cast throw ClassCastException at the call site,
 * before any coroutine starts. The callback's simple class name is passed to BaseUseCase.
 */
class SleepQualityMeasurementUseCase(
    context: Context, callback: NewsView
) : BaseUseCase(context, callback.javaClass.simpleName) {

    companion object {
        private val TAG: String = SleepQualityMeasurementUseCase::class.java.simpleName
    }

    /**
     * All results are delivered to this view. Callbacks made directly from a coroutine run on the
     * main thread, because lifecycleScope uses the main dispatcher.
     */
    private val view: NewsView = callback

    /**
     * Messages posted here queue on the main looper. lifecycleScope already runs on the main
     * thread, so a direct callback after a post runs before the posted showSdkLogMessage.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** 気分登録　*/
    fun createMood(date: Date?, rating: Rating?, feelingLevel: FeelingLevel?) {
        (context as BaseActivity).lifecycleScope.launch {
            // On success the view gets showEmpty. A non-success response and any thrown error both
            // end in showNoNetwork, so the view cannot tell a server rejection from a network
            // failure.
            try {
                // bearerAuthorization is read on the IO thread together with the request, not on
                // the main thread.
                val response = withContext(Dispatchers.IO) {
                    val bearer: String = bearerAuthorization
                    val body = CA239Body(date, rating, feelingLevel)
                    Ca239Request(
                        context, tag
                    ).send(bearer, body)
                }

                if (isSuccess(response)) {
                    view.showEmpty()
                } else {
                    view.showNoNetwork()
                }
            } catch (e: Throwable) {
                // Rethrowing keeps cancellation, such as the activity's scope ending mid-request,
                // from being reported to the view as a network error. The same rule holds in every
                // catch block below.
                if (e is CancellationException) throw e
                view.showNoNetwork()
            }
        }
    }

    /** 睡眠からの登録　*/
    fun createRecord(record: SleepQualityMeasurementModel) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // The start message is posted rather than called directly, so it reaches the view
                // on a later main-looper pass, usually after the coroutine has already suspended
                // in withContext.
                handler.post {
                    view.showSdkLogMessage(SdkLogMessage.START_REGISTERING_SLEEP_QUALITY_MEASUREMENT_RECORD)
                }
                val response = withContext(Dispatchers.IO) {
                    val bearer: String = bearerAuthorization
                    Ca235Updater(context, tag).updateCa235(
                        bearer,
                        CA235Body(record)
                    )
                }
                // On success the analytics event is logged first, then the success message is
                // posted, and then showLoading is called directly.
                if (isSuccess(response)) {
                    EventLogger.logEvent(
                        context.getString(R.string.analytics_name_health_sleep_record_success), context
                    )
                    handler.post {
                        view.showSdkLogMessage(SdkLogMessage.SUCCEEDED_IN_REGISTERING_SLEEP_QUALITY_MEASUREMENT_RECORD)
                    }
                    view.showLoading()
                } else {
                    EventLogger.logEvent(
                        context.getString(R.string.analytics_name_health_sleep_record_failure), context
                    )
                    handler.post {
                        view.showSdkLogMessage(SdkLogMessage.FAILED_TO_REGISTER_SLEEP_QUALITY_MEASUREMENT_RECORD)
                    }
                    // A rejected response and a thrown error both log the same failure event and
                    // message and both end in showRetry. The two paths therefore look identical to
                    // the view.
                    view.showRetry()
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown before any logging, so a cancelled registration records
                // neither a success nor a failure event.
                if (e is CancellationException) throw e
                EventLogger.logEvent(
                    context.getString(R.string.analytics_name_health_sleep_record_failure), context
                )
                handler.post {
                    view.showSdkLogMessage(SdkLogMessage.FAILED_TO_REGISTER_SLEEP_QUALITY_MEASUREMENT_RECORD)
                }
                view.showRetry()
            }
        }
    }

    /** 各日データの取得　*/
    fun getRecordByDay(targetDate: String) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val bearer: String = bearerAuthorization
                    Ca236Updater(context, tag).fetchCa236(bearer, targetDate)
                }
                if (isSuccess(response)) {
                    // The result is cast to CA236Result. If it is some other type, the
                    // ClassCastException is caught below and reported through notifyError instead
                    // of reaching showRecordByDay.
                    val model = SleepRecordByDayModel(response.result as CA236Result)
                    view.showRecordByDay(model)
                } else {
                    // Non-success responses go to notifyFailure with the whole response, while
                    // thrown errors go to notifyError, so server rejections and exceptions stay
                    // separate.
                    notifyFailure(view, response)
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                notifyError(view, e)
            }
        }
    }

    /** 期間別データの取得　  */
    fun getRecordByPeriod(targetDate: String?, summaryUnit: SummaryUnit?) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val bearer: String = bearerAuthorization
                    // targetDate and summaryUnit may be null and are passed to the request
                    // unchanged. This method adds no check.
                    Ca237Updater(
                        context, tag
                    ).updateCa237(bearer, targetDate, summaryUnit)
                }
                if (isSuccess(response)) {
                    val model = SleepRecordByPeriodModel(
                        response.result as CA237Result
                    )
                    view.showRecordByPeriod(model)
                } else {
                    notifyFailure(view, response)
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                notifyError(view, e)
            }
        }
    }

    /** 睡眠データの取得判定　  */
    fun judgment(targetDate: String) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val bearer: String = bearerAuthorization
                    Ca238Fetcher(context, tag).fetchCa238(bearer, targetDate)
                }
                // Only a successful response carries a recordFlag to the view. A rejection or any
                // exception calls clearList instead, so this method never shows an error message.
                if (isSuccess(response)) {
                    view.showRecordFlag((response.result as CA238Result).recordFlag)
                } else {
                    view.clearList()
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                view.clearList()
            }
        }
    }

    /** 睡眠登録　*/
    fun registerSleepTime(sleepRecordStartDateTime: Date, sleepRecordEndDateTime: Date, sleepType: SleepSource) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                handler.post { view.showSdkLogMessage(SdkLogMessage.START_REGISTERING_SLEEP_RECORD) }
                val response = withContext(Dispatchers.IO) {
                    // The body pairs sleepType.code with the start and end times exactly as given.
                    // Nothing here checks that the end time follows the start time.
                    val body = CA216Body(
                        sleepType.code, CA216BodyRecordingValue(sleepRecordStartDateTime, sleepRecordEndDateTime)
                    )
                    Ca216Request(
                        context, tag
                    ).request(bearerAuthorization, body)
                }
                if (isSuccess(response)) {
                    EventLogger.logEvent(
                        context.getString(R.string.analytics_name_health_sleep_register_success), context
                    )
                    handler.post { view.showSdkLogMessage(SdkLogMessage.SUCCEEDED_IN_REGISTERING_SLEEP_RECORD) }
                    view.hideRefreshing()
                } else {
                    EventLogger.logEvent(
                        context.getString(R.string.analytics_name_health_sleep_register_failure), context
                    )
                    handler.post { view.showSdkLogMessage(SdkLogMessage.FAILED_TO_REGISTER_SLEEP_RECORD) }
                    // Only two sources get a visible failure. MANUAL_INPUT goes through
                    // notifyFailure, BRAIN_SLEEP only calls hideLoading, and any other SleepSource
                    // ends with just the analytics event and the posted log message. For example,
                    // a rejected request for a third source leaves the view unchanged apart from
                    // that message.
                    when (sleepType) {
                        SleepSource.MANUAL_INPUT -> notifyFailure(view, response)
                        SleepSource.BRAIN_SLEEP -> view.hideLoading()
                        else -> {}
                    }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                EventLogger.logEvent(
                    context.getString(R.string.analytics_name_health_sleep_register_failure), context
                )
                handler.post { view.showSdkLogMessage(SdkLogMessage.FAILED_TO_REGISTER_SLEEP_RECORD) }
                when (sleepType) {
                    // Thrown errors follow the same split by source, with notifyError used for
                    // MANUAL_INPUT.
                    SleepSource.MANUAL_INPUT -> notifyError(view, e)
                    SleepSource.BRAIN_SLEEP -> view.hideLoading()
                    else -> {}
                }
            }
        }
    }

    fun saveToDownloadFolder(filePath: String) {
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            try {
                // The copy runs on Dispatchers.IO. It does not read bearerAuthorization and makes
                // no server request.
                withContext(Dispatchers.IO) { copyFileToDownloads(activity, filePath) }
                // This runs only after the copy; a refused insert or a missing output stream throws
                // and is reported through notifyError.
                view.showRefreshing()
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                notifyError(view, e)
            }
        }
    }

    /**
     * The copy keeps the source's file name, so a path ending in rec.m4a produces rec.m4a in the
     * Downloads folder. Each branch must assign destinationStream before the shared copy below.
     */
    @Throws(IOException::class)
    private fun copyFileToDownloads(context: Context, path: String) {
        val sourceFile = File(path)
        // The source is opened first, so an unreadable path fails before any destination exists.
        sourceFile.inputStream().use { input ->
            val destinationStream: OutputStream

            // From API level Q onward, the file is added through MediaStore with a relative path
            // into Downloads instead of being written through a File path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, sourceFile.name)
                    // The MIME type is always audio/mp4, whatever the source file's extension is.
                    put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp4")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                // If MediaStore refuses the insert, an IOException is thrown and nothing is copied.
                val uri =
                    context.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
                        ?: throw IOException("MediaStore insert returned no uri")
                // openOutputStream may return null, which also throws an IOException.
                destinationStream = context.contentResolver.openOutputStream(uri)
                    ?: throw IOException("No output stream for $uri")
            } else {
                // Below API level Q, the file is written straight into the public Downloads
                // directory. FileOutputStream truncates and replaces any existing file with the
                // same name.
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val destFile = File(downloadsDir.toString(), sourceFile.name)
                destinationStream = FileOutputStream(destFile)
            }

            // use closes the output before the outer use closes the input, and it also closes the
            // output when copyTo throws. The exception still propagates to saveToDownloadFolder.
            destinationStream.use { output ->
                input.copyTo(output)
            }
        }
    }
}
