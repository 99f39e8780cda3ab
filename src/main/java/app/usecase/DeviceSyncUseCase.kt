/*
 * Reads step, blood pressure and body composition data from the linked device through the
 * multiware library managers, turns each result into app models, and reports them to a
 * TrackingDeviceCallback; it also uploads those models and refreshes campaign data into Realm.
 * Step sync runs in a chain: syncSteps builds a list of date chunks, requestStepPeriods fetches
 * one chunk per library callback and calls itself for the next, and only after the last chunk are
 * all results parsed and passed to onStepsFetched. Blood pressure and body composition each use
 * one fixed 30-day request. The companion object's syncing flags are shared by every instance:
 * start* methods set them, finish* and cancel* methods clear them, and getActiveSyncType reads
 * them and can also set them. The upload and campaign methods run synchronously on the calling
 * thread and throw on failure, while fetchLastSyncDate launches its own coroutine and reports
 * through the callback.
 */
package app.usecase

import android.app.Activity
import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca008Request
import api.Ca009Request
import api.Ca028Request
import api.Ca199Request
import api.HomeStatusUpdater
import api.OrganizationTopRepository
import app.analytics.AppLogger
import app.analytics.DateRangeChecker
import app.analytics.DateUtil
import app.health.BenefitType
import app.health.DeviceType
import app.health.LotteryResult
import app.health.MeasurementSource
import app.health.MeasurementType
import app.health.StepCountType
import app.health.SyncDeviceType
import app.model2.ActivityLastSyncModel
import app.model2.HealthRecordRegisterModel
import app.model2.HomeCampaignModel
import app.model2.HomeInfoModel
import app.model2.HourlyStepInfoModel
import app.model2.LotteryTicketModel
import app.model2.StepInfoModel
import app.stepcount.sync.SyncDispatcher
import io.realm.Realm
import java.io.IOException
import java.util.Calendar
import java.util.Date
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.commons.exception.UnsupportedException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008BodyActivityData
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008BodyQuantity
import jp.co.lorlenix.kenkoappli.data.entity.request.CA199Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA009Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result
import jp.co.lorlenix.kenkoappli.domain.service.BloodPressureSyncWorker
import jp.co.lorlenix.kenkoappli.domain.service.BodyCompositionSyncWorker
import jp.co.lorlenix.kenkoappli.domain.service.StepSyncWorker
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.zennolor.pstc.multiwarelibrary.BloodPressureInfoManager
import jp.co.zennolor.pstc.multiwarelibrary.BodyCompositionInfoManager
import jp.co.zennolor.pstc.multiwarelibrary.Device
import jp.co.zennolor.pstc.multiwarelibrary.Result
import jp.co.zennolor.pstc.multiwarelibrary.ResultBloodPressure
import jp.co.zennolor.pstc.multiwarelibrary.ResultBloodPressureData
import jp.co.zennolor.pstc.multiwarelibrary.ResultBodyComposition
import jp.co.zennolor.pstc.multiwarelibrary.ResultBodyCompositionData
import jp.co.zennolor.pstc.multiwarelibrary.StepInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil

/**
 * Every asynchronous outcome is delivered through mCallback, not returned; fetchLastSyncDate casts
 * context to BaseActivity, so that method requires an activity context.
 */
class DeviceSyncUseCase(context: Context, private val mCallback: TrackingDeviceCallback)
    : BaseUseCase(context, mCallback) {

    /** 歩数同期開始 */
    fun startStepSync() {
        // The flag lives in the companion object, so any instance or static caller sees it through
        // isStepActive and getActiveSyncType.
        stepSyncing = true
        SyncDispatcher.startStep(context)
    }

    /** 歩数同期終了 */
    fun finishStepSync(result: Result.Status?) {
        // The flag is cleared whatever the status; only FAIL_AUTHORIZATION goes to the
        // auth-failure notice, and every other value, including null and SUCCESS, goes to the
        // normal finish.
        stepSyncing = false
        if (result == Result.Status.FAIL_AUTHORIZATION) {
            SyncDispatcher.failStepAuth(context)
        } else {
            SyncDispatcher.finishStep(context)
        }
    }

    /** 歩数同期キャンセル */
    fun cancelStepSync() {
        // Clears the flag and notifies the dispatcher without reporting any status to the
        // callback.
        stepSyncing = false
        SyncDispatcher.cancelStep(context)
    }

    /** 歩数同期を通知 */
    fun notifyStepSync() {
        // Leaves stepSyncing unchanged; it only forwards a notice to the dispatcher.
        SyncDispatcher.notifyStep(context)
    }

    /**
     * 歩数計測
     * @param lastSyncDate 最終同期日
     * @param serverDate サーバー最新日
     */
    fun syncSteps(activity: Activity, lastSyncDate: String?, serverDate: Date) {
        val device = getStepDevice()
        // MANUAL means there is nothing to read, so the sync ends at once with a null status,
        // unlike library failures, which pass the library's own status.
        if (device == null || device == DeviceType.MANUAL) {
            AppLogger.logDebug(LOG_TAG, "No tracking step device")
            mCallback.onStepSyncFailed(null)
            return
        }

        // 歩数アクセス権許諾
        DaldevoAuthHelper(context).initializeStep(activity, device)
        // 測定期間設定
        // 開始日：最終同期日（未設定時はサーバー最新日）。ただし上限日より後の場合は上限日とする
        // 終了日：サーバー最新日
        var startDate = DateUtil.parseDate(lastSyncDate)
        // When DateUtil.parseDate gives null, for example for a null lastSyncDate, the range
        // starts at serverDate itself.
        if (startDate == null) {
            startDate = serverDate
        }
        // 取得開始日の上限
        val sevenDaysAgo = DateUtil.getStartOfWeek(serverDate)
        // Pulls a late start date back to the week-start boundary, so at least the span from that
        // boundary up to serverDate is always requested again, even right after a recent sync.
        if (startDate.after(sevenDaysAgo)) {
            startDate = sevenDaysAgo
        }
        // The day count drives the number of 28-day chunks below.
        val diff = DateUtil.getDaysBetween(startDate, serverDate)
        // データの取得種別(1: 1日毎データ / 2: 時間帯毎データ)
        var periodType = 1
        val startDateList: MutableList<Date> = ArrayList()
        val endDateList: MutableList<Date> = ArrayList()
        startDateList.add(startDate)
        // 28日単位で期間を分割する
        val period = ceil((diff + 1).toDouble() / 28).toInt()
        // Each pass closes the previous chunk 27 days after its start and opens the next one the
        // following day; the last end is always serverDate, added after the loop, so both lists
        // have the same length. For diff 60 the starts are S, S+28 and S+56, and the ends are
        // S+27, S+55 and serverDate.
        for (index in 1 until period) {
            endDateList.add(DateUtil.addDays(startDateList[index - 1], 27))
            startDateList.add(DateUtil.addDays(endDateList[index - 1], 1))
        }
        endDateList.add(serverDate)
        // 以下のデバイスは1日毎データを取得する
        when (device?.daldevoDevice) {
            Device.FITBIT, Device.TDK, Device.MISFIT, Device.DOCOMO_HEALTHCARE,
            Device.LANCEBAND, Device.GARMIN, Device.SELROZO -> {
            }

            else -> periodType = 2
        }
        // Starts empty and collects each successful chunk across the recursive calls; the same
        // list object is passed along the whole chain.
        val resultList: MutableList<Result> = ArrayList()
        requestStepPeriods(periodType, serverDate, startDateList, endDateList, resultList) // Multiwareからデータを取得
    }

    /**
     * 期間データを取得
     * @param periodType 期間Type
     * @param startDateList 開始日
     * @param endDateList 終了日
     * @param resultList Multiwareライブラリから受け取ったリスト
     */
    private fun requestStepPeriods(
        periodType: Int, serverDate: Date,
        startDateList: MutableList<Date>, endDateList: MutableList<Date>, resultList: MutableList<Result>
    ) {
        // Always requests the head of both lists; the callback removes the head on success, so
        // each recursive call fetches the next chunk, and no chunk is requested before the
        // previous one returns.
        val start = DateUtil.formatIsoDate(startDateList[0])
        val end = DateUtil.formatIsoDate(endDateList[0])
        StepInfoManager.getPeriodData(start, end, periodType) { result ->
            val status = result.status
            // getStepDevice is read again here only for the log text; the request itself does not
            // depend on it.
            val message = "multiwarelibrary(Step) " + getStepDevice() +
                    " " + start + "～" + end + " result:" + status + " DataSize=" + (if (result.data == null) "null" else result.data.size)
            AppLogger.logInfo(LOG_TAG, message)
            util.logging.EventLogger.logEvent(message, context)
            // On success the chunk is kept and removed from the pending lists; when the lists are
            // empty, every chunk has arrived and parsing begins.
            if (status == Result.Status.SUCCESS) {
                resultList.add(result)
                startDateList.removeAt(0)
                endDateList.removeAt(0)
                if (startDateList.isNotEmpty()) {
                    requestStepPeriods(periodType, serverDate, startDateList, endDateList, resultList)
                } else {
                    val stepInfoModels: ArrayList<StepInfoModel> = ArrayList()
                    // The parser must match the periodType sent to the library, because hourly
                    // results hold one value per hour while daily results hold the day total
                    // first.
                    if (periodType == 2) {
                        for (periodResult in resultList) {
                            stepInfoModels.addAll(parseStepData(periodResult))
                        }
                    } else {
                        for (periodResult in resultList) {
                            stepInfoModels.addAll(parseStepDataDaily(periodResult))
                        }
                    }
                    // Clearing after parsing keeps the list empty; the parsed models have already
                    // been copied into stepInfoModels.
                    resultList.clear()
                    mCallback.onStepsFetched(serverDate, stepInfoModels)
                }
            } else {
                // Each line of the library's error log is written to both logs before the failure
                // is reported.
                for (m in result.errorLog) {
                    val error = "multiwarelibrary(Step) $m"
                    AppLogger.logInfo(LOG_TAG, error)
                    util.logging.EventLogger.logEvent(error, context)
                }
                resultList.clear()
                // Any failed chunk discards every chunk already collected. onStepsFetched is then
                // never called for this sync, so a caller sees either all periods or a failure.
                mCallback.onStepSyncFailed(status)
            }
        }
    }

    /**
     * 1時間毎の歩数をパース
     * @param stepData 歩数データ
     * @return 歩数Model
     */
    private fun parseStepData(stepData: Result): ArrayList<StepInfoModel> {
        val result: ArrayList<StepInfoModel> = ArrayList()
        // The data is cast to a map from date key to a list of counts, and the list index is used
        // as the hour: [0, 120, 35] becomes hour 0 = 0, hour 1 = 120 and hour 2 = 35. This code
        // does not fix the length of the list.
        for ((key, value) in stepData.data as Map<String, List<Int>>) {
            val steps: ArrayList<HourlyStepInfoModel> = ArrayList()
            val logLine: StringBuilder = StringBuilder()
            for (j in value.indices) {
                steps.add(HourlyStepInfoModel(j, value[j]))
                // The comma-joined line is used only for the verbose log.
                if (j > 0) {
                    logLine.append(",")
                }
                logLine.append(value[j])
            }
            result.add(StepInfoModel(key, steps))
            AppLogger.logVerbose(LOG_TAG, "multiwarelibrary(Step) $key [$logLine]")
        }
        return result
    }

    /**
     * 1日の歩数をパース
     * @param stepData 歩数データ
     * @return 歩数Model
     */
    private fun parseStepDataDaily(stepData: Result): ArrayList<StepInfoModel> {
        val result: ArrayList<StepInfoModel> = ArrayList()
        // Daily results are widened to 24 hourly slots so that both modes upload the same shape:
        // values [8500] gives hour 0 = 8500 and hours 1 to 23 = 0.
        for ((key, values) in stepData.data as Map<String, List<Int>>) {
            val steps: ArrayList<HourlyStepInfoModel> = ArrayList()
            for (h in 0..23) { // 0時の枠にのみ1日の歩数を設定し、他は0とする
                var value = 0
                if (h == 0) {
                    value = values[h]
                }
                steps.add(HourlyStepInfoModel(h, value))
            }
            result.add(StepInfoModel(key, steps))
            AppLogger.logVerbose(LOG_TAG, "multiwarelibrary(Step) $key [${values[0]}]")
        }
        return result
    }

    /**
     * 歩数をサーバーにアップロード
     * @param serverDate サーバー最新日
     * @param stepInfoModels 歩数Model
     */
    @Throws(IOException::class, CoreServerException::class, UnsupportedException::class)
    fun uploadStepData(serverDate: Date, stepInfoModels: List<StepInfoModel>) {
        val token: String
        try {
            // If the token cannot be obtained, the method throws without uploading, so the caller
            // sees the failure.
            token = bearerAuthorization
        } catch (e: Exception) {
            throw UnsupportedException("Token is unavailable.")
        }

        // 編集
        val activityData: ArrayList<CA008BodyActivityData> = ArrayList(stepInfoModels.size)
        // Each StepInfoModel becomes one activity entry of type STEP_COUNT, and its hour/count
        // pairs keep their original order.
        for (entry in stepInfoModels) {
            val row: ArrayList<CA008BodyQuantity> = ArrayList(entry.hourlyStepCounts.size)
            for (stepCount in entry.hourlyStepCounts) {
                val quantity = CA008BodyQuantity(stepCount.hour, stepCount.stepCount)
                row.add(quantity)
            }
            val activity = CA008BodyActivityData(StepCountType.STEP_COUNT.code, entry.date, row)
            activityData.add(activity)
        }
        // The request is stamped with serverDate as an ISO timestamp, not with the device's
        // current time.
        val body = CA008Body(DateUtil.formatIsoTimestamp(serverDate), activityData)
        // There is no dispatcher switch here, unlike fetchLastSyncDate, so the request runs on
        // whichever thread calls this method.
        val response = Ca008Request(context, tag).fetch(token, body)
        // Any non-success response becomes the same UnsupportedException; the response's own error
        // details are not carried in the exception message.
        val isFailed = !isSuccess(response)
        if (isFailed) {
            // エラーの場合は例外を送出
            throw UnsupportedException("API is failed.")
        }
    }

    /**
     * 歩数デバイスの対応開始日チェック
     * @return 対応開始日の判定結果
     */
    fun isSyncRequired(): Boolean {
        // Checks the current step device against the support start table in the companion object.
        return isWithinSupportPeriod(getStepDevice())
    }

    /**
     * 最終同期日をサーバーから取得
     */
    fun fetchLastSyncDate() {
        // This cast sits outside both try blocks, so a context that is not a BaseActivity throws
        // here instead of reaching onErrorMessage.
        val baseActivity: BaseActivity = context as BaseActivity

        // lifecycleScope cancels the coroutine when the activity is destroyed, and its code
        // outside withContext runs on the main thread, so the callbacks are invoked there.
        baseActivity.lifecycleScope.launch {
            try {
                // Only the request is moved to the IO dispatcher; the response is handled back on
                // the launching dispatcher.
                val response = withContext(Dispatchers.IO) {
                    // I/Oスレッドで通信
                    Ca009Request(context, tag).fetch(bearerAuthorization)
                }

                // The inner try catches failures in the result cast, the serverDate check and the
                // callback itself; the outer try catches failures from the request. Both report
                // t.toString() through onErrorMessage.
                try {
                    if (isSuccess(response)) {
                        val result = ActivityLastSyncModel(response.result as CA009Result)
                        // A missing serverDate throws here and ends up in the inner catch as an
                        // error message.
                        val currentDate: Date = response.serverDate!!
                        mCallback.onLastSyncDateLoaded(result, currentDate)
                    } else {
                        // buildErrorMessage comes from BaseUseCase and turns a failed response
                        // into the text shown through the callback.
                        mCallback.onErrorMessage(buildErrorMessage(response))
                    }
                } catch (t: Throwable) {
                    mCallback.onErrorMessage(t.toString())
                }
            } catch (t: Throwable) {
                mCallback.onErrorMessage(t.toString())
            }
        }
    }

    /**
     * 健康記録をサーバーにアップロード
     * @param healthRecModels 健康記録Model
     */
    @Throws(IOException::class, CoreServerException::class, UnsupportedException::class)
    fun uploadHealthRecords(healthRecModels: List<HealthRecordRegisterModel>) {
        // As in uploadStepData, a token failure throws with nothing sent.
        val token: String
        try {
            token = bearerAuthorization
        } catch (e: Exception) {
            throw UnsupportedException("Token is unavailable.")
        }
        // 編集
        val body: List<CA199Body> = HealthRecordRegisterModel.toRequestBodyList(healthRecModels)

        // Runs synchronously on the caller's thread, like uploadStepData.
        val response = Ca199Request(context, tag).submitCa199(token, body)
        val isFailed = !isSuccess(response)
        if (isFailed) {
            // エラーの場合は例外を送出
            throw UnsupportedException("API is failed.")
        }
    }

    /**
     * @return 歩数接続(設定)画面への遷移可否
     */
    fun isTrackingEnabled(): Boolean {
        // Both conditions are required; the two device checks below build on this one.
        return hasAuthorization() && isProfileRegistered()
    }

    /**
     * @return 血圧接続(設定)画面への遷移可否
     */
    fun hasBloodPressureDevice(): Boolean {
        // Requires tracking to be enabled and a blood pressure device other than MANUAL.
        return isTrackingEnabled() && getBloodPressureDevice() != DeviceType.MANUAL
    }

    /**
     * @return 体組成接続(設定)画面への遷移可否
     */
    fun hasBodyCompositionDevice(): Boolean {
        // Same rule as the blood pressure check, applied to the body composition device.
        return isTrackingEnabled() && getBodyCompositionDevice() != DeviceType.MANUAL
    }

    /** 血圧同期開始 */
    fun startBloodPressureSync() {
        // Follows the same flag protocol as steps; isBloodPressureActive and getActiveSyncType
        // read this flag.
        bloodPressureSyncing = true
        SyncDispatcher.startBloodPressure(context)
    }

    /** 血圧同期終了 */
    fun finishBloodPressureSync(result: Result.Status?) {
        bloodPressureSyncing = false
        // Only FAIL_AUTHORIZATION goes to the auth-failure notice; any other status, including
        // null, finishes normally.
        if (result == Result.Status.FAIL_AUTHORIZATION) {
            SyncDispatcher.failBloodPressureAuth(context)
        } else {
            SyncDispatcher.finishBloodPressure(context)
        }
    }

    /** 血圧同期キャンセル */
    fun cancelBloodPressureSync() {
        // Clears the flag without reporting a status to the callback.
        bloodPressureSyncing = false
        SyncDispatcher.cancelBloodPressure(context)
    }

    /** 体組成同期開始 */
    fun startBodyCompositionSync() {
        // Same flag protocol as steps and blood pressure; isBodyCompositionActive and
        // getActiveSyncType read this flag.
        bodyCompositionSyncing = true
        SyncDispatcher.startBodyComposition(context)
    }

    /** 体組成同期終了 */
    fun finishBodyCompositionSync(result: Result.Status?) {
        bodyCompositionSyncing = false
        // Same routing as the other finish methods: FAIL_AUTHORIZATION goes to the auth-failure
        // notice, and everything else finishes normally.
        if (result == Result.Status.FAIL_AUTHORIZATION) {
            SyncDispatcher.failBodyCompositionAuth(context)
        } else {
            SyncDispatcher.finishBodyComposition(context)
        }
    }

    /** 体組成同期キャンセル */
    fun cancelBodyCompositionSync() {
        // Clears the flag and notifies the dispatcher only.
        bodyCompositionSyncing = false
        SyncDispatcher.cancelBodyComposition(context)
    }

    /**
     * 血圧計測（30日間）
     * @param serverDate サーバー最新日
     */
    fun syncBloodPressure(activity: Activity, serverDate: Date) {
        val device = getBloodPressureDevice()
        // The same MANUAL/null guard as syncSteps, reported with a null status.
        if (device == null || device == DeviceType.MANUAL) {
            AppLogger.logDebug(LOG_TAG, "No tracking blood pressure device")
            mCallback.onBloodPressureSyncFailed(null)
            return
        }

        // 血圧アクセス権許諾
        DaldevoAuthHelper(context).initializeBloodPressure(activity, device)
        // 測定期間設定
        // 開始日：サーバー最新日30日前
        // 終了日：サーバー最新日
        val startDate = DateUtil.addDays(serverDate, -30)
        // The clone gives the request its own end Date object, separate from serverDate, which is
        // passed on as currentDate.
        val endDate = serverDate.clone() as Date
        // Unlike steps, this ignores any last sync date and uses one request over a fixed 30-day
        // window with no chunking.
        requestBloodPressureData(device, serverDate, startDate, endDate)
    }

    /**
     * 血圧データを取得
     * @param device 連携デバイス
     * @param currentDate サーバー最新日
     * @param startDate 開始日
     * @param endDate 終了日
     */
    private fun requestBloodPressureData(
        device: DeviceType, currentDate: Date, startDate: Date, endDate: Date
    ) {
        val start = DateUtil.formatIsoDate(startDate)
        val end = DateUtil.formatIsoDate(endDate)
        // A single library call; on success the parsed records and currentDate go to
        // onBloodPressureFetched, and on failure the library status goes to
        // onBloodPressureSyncFailed.
        BloodPressureInfoManager.getPeriodData(start, end) { result ->
            // 血圧登録
            val status = result.status
            // The device is read again only for the log text.
            val message = "multiwarelibrary(BP) " + getBloodPressureDevice() +
                    " " + start + "～" + end + " result:" + status + " DataSize=" + (if (result.data == null) "null" else result.data.size)
            AppLogger.logInfo(LOG_TAG, message)
            util.logging.EventLogger.logEvent(message, context)
            if (status == Result.Status.SUCCESS) {
                val models = parseBloodPressure(device, result)
                mCallback.onBloodPressureFetched(currentDate, models)
            } else {
                for (m in result.errorLog) {
                    val error = "multiwarelibrary(BP) $m"
                    AppLogger.logInfo(LOG_TAG, error)
                    util.logging.EventLogger.logEvent(error, context)
                }
                mCallback.onBloodPressureSyncFailed(status)
            }
        }
    }

    /**
     * 血圧データをパース
     * @param bloodPressure 血圧データ
     * @return 血圧Model
     */
    private fun parseBloodPressure(
        device: DeviceType, bloodPressure: ResultBloodPressure
    ): ArrayList<HealthRecordRegisterModel> {
        val result: ArrayList<HealthRecordRegisterModel> = ArrayList()
        // Each reading yields exactly two records with the same parsed time: diastolic as
        // BLOOD_PRESSURE_LOW and systolic as BLOOD_PRESSURE_HEIGHT. A reading of 120/80 gives
        // records 80 and 120.
        for (bp in bloodPressure.data as List<ResultBloodPressureData>) {
            // parseCalendar may give null, and that null is passed into both records unchanged.
            val bpDate: Calendar? = DateUtil.parseCalendar(bp.dateTime)
            // 最低血圧
            result.add(HealthRecordRegisterModel(
                    device, MeasurementSource.BLOOD_PRESSURE, bpDate,
                    MeasurementType.BLOOD_PRESSURE_LOW, bp.diastolic.toFloat())
            )
            // 最高血圧
            result.add(HealthRecordRegisterModel(
                    device, MeasurementSource.BLOOD_PRESSURE, bpDate,
                    MeasurementType.BLOOD_PRESSURE_HEIGHT, bp.systolic.toFloat())
            )
            AppLogger.logVerbose(
                    LOG_TAG, "multiwarelibrary(BP) " + bp.dateTime + " [" +
                    "Diastolic:" + bp.diastolic + " Systolic:" + bp.systolic + "]"
            )
        }
        return result
    }

    /**
     * 体組成計測（30日間）
     * @param serverDate サーバー最新日
     */
    fun syncBodyComposition(activity: Activity, serverDate: Date) {
        val device = getBodyCompositionDevice()
        // Same guard as the other two sync entry points.
        if (device == null || device == DeviceType.MANUAL) {
            AppLogger.logDebug(LOG_TAG, "No tracking body composition device")
            mCallback.onBodyCompositionSyncFailed(null)
            return
        }

        // 体組成アクセス権許諾
        DaldevoAuthHelper(context).initializeBodyComposition(activity, device)
        // 測定期間設定
        // 開始日：サーバー最新日30日前
        // 終了日：サーバー最新日
        val startDate = DateUtil.addDays(serverDate, -30)
        val endDate = serverDate.clone() as Date
        // Same fixed 30-day single request as blood pressure.
        requestBodyCompositionData(device, serverDate, startDate, endDate)
    }

    /**
     * 体組成データを取得
     * @param device 連携デバイス
     * @param currentDate サーバー最新日
     * @param startDate 開始日
     * @param endDate 終了日
     */
    private fun requestBodyCompositionData(
        device: DeviceType, currentDate: Date, startDate: Date, endDate: Date
    ) {
        val start = DateUtil.formatIsoDate(startDate)
        val end = DateUtil.formatIsoDate(endDate)
        // Mirrors requestBloodPressureData, but uses the body composition manager and callbacks.
        BodyCompositionInfoManager.getPeriodData(start, end) { result ->
            // 体組成登録
            val status = result.status
            val message = "multiwarelibrary(BC) " + getBodyCompositionDevice() +
                    " " + start + "～" + end + " result:" + status + " DataSize=" + (if (result.data == null) "null" else result.data.size)
            AppLogger.logInfo(LOG_TAG, message)
            util.logging.EventLogger.logEvent(message, context)
            if (status == Result.Status.SUCCESS) {
                val models = parseBodyComposition(device, result)
                mCallback.onBodyCompositionFetched(currentDate, models)
            } else {
                for (m in result.errorLog) {
                    val error = "multiwarelibrary(BC) $m"
                    AppLogger.logInfo(LOG_TAG, error)
                    util.logging.EventLogger.logEvent(error, context)
                }
                mCallback.onBodyCompositionSyncFailed(status)
            }
        }
    }

    /**
     * 体組成データをパース
     * @param bodyComposition 体組成データ
     * @return 体組成Model
     */
    private fun parseBodyComposition(
        device: DeviceType, bodyComposition: ResultBodyComposition
    ): ArrayList<HealthRecordRegisterModel> {
        // 体組成
        val result: ArrayList<HealthRecordRegisterModel> = ArrayList()
        // Each field becomes a record only when it is non-null, so one reading yields between zero
        // and seven records in a fixed order. A reading with only weight and body fat gives two
        // records: BODY_FAT, then WEIGHT.
        for (bc in bodyComposition.data as List<ResultBodyCompositionData>) {
            val bcDate: Calendar? = DateUtil.parseCalendar(bc.dateTime)
            // 体脂肪率
            if (bc.bodyFatPercentage != null) {
                result.add(HealthRecordRegisterModel(
                        device, MeasurementSource.BODY_COMPOSITION_SCALE,
                        bcDate, MeasurementType.BODY_FAT, bc.bodyFatPercentage.toFloat())
                )
            }
            // 内臓脂肪レベル
            if (bc.visceralFat != null) {
                result.add(HealthRecordRegisterModel(
                        device, MeasurementSource.BODY_COMPOSITION_SCALE,
                        bcDate, MeasurementType.ORGAN_FAT_LEVEL, bc.visceralFat.toFloat())
                )
            }
            // 基礎代謝量
            if (bc.bmr != null) {
                result.add(HealthRecordRegisterModel(
                        device, MeasurementSource.BODY_COMPOSITION_SCALE,
                        bcDate, MeasurementType.BASAL_METABOLISM, bc.bmr.toFloat())
                )
            }
            // 体年齢
            if (bc.bodyAge != null) {
                result.add(HealthRecordRegisterModel(
                        device, MeasurementSource.BODY_COMPOSITION_SCALE,
                        bcDate, MeasurementType.BODY_AGE, bc.bodyAge.toFloat())
                )
            }
            // 体重
            if (bc.bodyWeight != null) {
                result.add(HealthRecordRegisterModel(
                        device, MeasurementSource.BODY_COMPOSITION_SCALE,
                        bcDate, MeasurementType.WEIGHT, bc.bodyWeight.toFloat())
                )
            }
            // 筋肉量
            if (bc.muscleMass != null) {
                result.add(HealthRecordRegisterModel(
                        device, MeasurementSource.BODY_COMPOSITION_SCALE,
                        bcDate, MeasurementType.MUSCLE, bc.muscleMass.toFloat())
                )
            }
            // 骨格筋率
            if (bc.skeletalMuscleRatio != null) {
                result.add(HealthRecordRegisterModel(
                        device, MeasurementSource.BODY_COMPOSITION_SCALE,
                        bcDate, MeasurementType.SKELETAL_MUSCLE_RATIO, bc.skeletalMuscleRatio.toFloat())
                )
            }
            // Null fields appear as "null" in this verbose line, because string concatenation
            // prints them that way.
            AppLogger.logVerbose(
                    LOG_TAG, "multiwarelibrary(BC) " + bc.dateTime + " [" +
                    "BodyFatPercentage:" + bc.bodyFatPercentage +
                    " VisceralFat:" + bc.visceralFat +
                    " Bmr:" + bc.bmr +
                    " BodyAge:" + bc.bodyAge +
                    " BodyWeight:" + bc.bodyWeight +
                    " MuscleMass:" + bc.muscleMass +
                    " SkeletalMuscleRatio:" + bc.skeletalMuscleRatio +
                    "]"
            )
        }
        return result
    }

    /**
     * キャンペーン情報をサーバーから取得して保存
     */
    @Throws(CoreServerException::class, UnsupportedException::class, IOException::class)
    fun refreshCampaignData() {
        // A failed fetch throws before anything is saved; after it, daily steps are saved first,
        // then the preference, then Realm. If the Realm step fails, the earlier two saves remain.
        val campaignInfo: HomeInfoModel = fetchCampaignInfo()
        OrganizationTopRepository.saveDailyStepModels(campaignInfo.dailyStepModels)

        // Stores the campaign usage start date under this fixed preferences key.
        preferences.putString("CAMPAIGN_APP_START_DATE", campaignInfo.campaignApplicationUsageStartDate)
        val campaignModels: List<HomeCampaignModel> = campaignInfo.campaignModels

        // キャンペーンデータ更新
        val realm = Realm.getDefaultInstance()
        // use closes the Realm instance after the block; if saveCampaignData throws,
        // commitTransaction is skipped.
        realm.use {
            it.beginTransaction()
            saveCampaignData(it, campaignModels, campaignInfo)
            it.commitTransaction()
        }
    }

    /**
     * サーバーから取得
     * @return ホーム画面Model
     */
    @Throws(IOException::class, CoreServerException::class, UnsupportedException::class)
    private fun fetchCampaignInfo(): HomeInfoModel {
        // Runs synchronously; a non-success response throws UnsupportedException, and a missing
        // serverDate throws at the !! below.
        val request = Ca028Request(context, tag)
        val response = request.execute(bearerAuthorization)
        if (!isSuccess(response)) throw UnsupportedException("API is failed.")
        val result = response.result as CA028Result
        return HomeInfoModel(result, response.serverDate!!)
    }

    /**
     * 取得したデータでキャンペーン情報を保存
     * @param realm 保存先realm
     * @param campaignModels 保存対象のキャンペーンModelリスト
     * @param campaignInfoModel 保存対象のキャンペーン情報Model
     */
    private fun saveCampaignData(
        realm: Realm,
        campaignModels: List<HomeCampaignModel>,
        campaignInfoModel: HomeInfoModel
    ) {
        // キャンペーンのステータス
        val date = campaignInfoModel.serverDate
        // The step check comes first because resolveCampaignStatus uses its result.
        val isCheckedStep = hasStepRecordFor(campaignModels, date)
        val homeCampaignState = resolveCampaignStatus(campaignInfoModel, isCheckedStep)
        val cardCount = countIntroductions(campaignInfoModel)

        // The updater writes all the derived values into the Realm passed in, inside the caller's
        // open transaction.
        val updater = HomeStatusUpdater()
        updater.saveHomeInfo(realm, isCheckedStep, homeCampaignState, cardCount, campaignInfoModel)
    }

    /**
     * 紹介の数を計算(最大8)
     */
    private fun countIntroductions(info: HomeInfoModel): Short {
        // The count starts at 1 and adds one for each INTRODUCTION ticket kept by
        // filterEndedCampaigns, capped at 8: 3 such tickets give 4, and 10 give 11, which is
        // capped to 8. A null serverDate makes the filter return nothing, so the result is 1.
        val date = info.serverDate
        var cardCount = 1
        for (drawModel: LotteryTicketModel in filterEndedCampaigns(info.lotteryTicketModels, date)) {
            if (BenefitType.INTRODUCTION.code == drawModel.benefitType) {
                cardCount += 1
            }
        }
        if (cardCount > 8) cardCount = 8

        return cardCount.toShort()
    }

    /**
     * キャンペーンのステータスの取得
     * @return 1: 未確認の抽選結果あり, 2: 該当なし, 3: 判定対象外
     */
    private fun resolveCampaignStatus(info: HomeInfoModel, isCheckedStep: Boolean): Short {
        // Codes follow the KDoc: 1 unconfirmed result, 2 none, 3 not evaluated. A missing server
        // date gives 3 at once.
        val date = info.serverDate ?: return 3
        val models = filterOngoingCampaigns(info.lotteryTicketModels, date)
        // Gives 3 when no tickets remain after filtering, when no step campaign covers the date,
        // or when DateRangeChecker.isBusinessHours is false.
        if (models.none() ||  !isCheckedStep || !DateRangeChecker.isBusinessHours()) {
            return 3
        }
        for (model: LotteryTicketModel in models) {
            // A ticket with no expiry date ends the whole loop with 3, even if a later ticket
            // would have produced 1.
            val expireDate = model.resultConfirmExpireDate ?: return 3
            val isConfirmed: Boolean = model.isResultConfirmFlag
            // The comparison is inclusive and in milliseconds, so a ticket whose expiry equals the
            // server time still counts.
            val isWithinPeriod = (date.time <= expireDate.time)
            // The first ticket that is LOST or WIN, not yet confirmed and still within its expiry
            // returns 1; if none matches, the loop ends and the result is 2.
            if ((LotteryResult.LOST.code == model.status || LotteryResult.WIN.code == model.status)
                && !isConfirmed && isWithinPeriod
            ) {
                return 1
            }
        }
        return 2
    }

    /**
     * 対象日を基準に抽選券Modelリストを絞り込み
     * @param campaignModels 抽選券Modelリスト
     * @param currentDate 対象日
     * @return 絞り込まれた抽選券Modelリスト
     */
    private fun filterOngoingCampaigns(campaignModels: List<LotteryTicketModel>, currentDate: Date?): List<LotteryTicketModel> {
        // Returns an empty list for a null date; otherwise it keeps tickets whose issue date
        // passes DateRangeChecker.isWithinWeekAgo against currentDate.
        val list: MutableList<LotteryTicketModel> = ArrayList()
        if (currentDate != null) {
            for (campaignModel in campaignModels) {
                if (DateRangeChecker.isWithinWeekAgo(currentDate, campaignModel.issueDate)) {
                    list.add(campaignModel)
                }
            }
        }
        return list
    }

    /**
     * 対象日を基準に抽選券Modelリストを絞り込み
     * @param drawModels 抽選券Modelリスト
     * @param currentDate 対象日
     * @return 絞り込まれた抽選券Modelリスト
     */
    private fun filterEndedCampaigns(drawModels: List<LotteryTicketModel>, currentDate: Date?): List<LotteryTicketModel> {
        // Same shape as filterOngoingCampaigns, but uses DateRangeChecker.isInPeriod as the test.
        val list: MutableList<LotteryTicketModel> = ArrayList()
        if (currentDate != null) {
            for (drawModel in drawModels) {
                if (DateRangeChecker.isInPeriod(currentDate, drawModel.issueDate)) {
                    list.add(drawModel)
                }
            }
        }
        return list
    }

    /**
     * 対象日が歩数キャンペーンの期間内か判定
     * @param campaignModels キャンペーンModelリスト
     * @param currentDate 対象日
     * @return 期間内の歩数キャンペーンがある場合true
     */
    private fun hasStepRecordFor(campaignModels: List<HomeCampaignModel>, currentDate: Date?): Boolean {
        // Returns true at the first STEP-benefit campaign whose period contains currentDate; the
        // start and end come from parseDate and are passed to isInRange as they are, even when
        // null.
        if (currentDate != null) {
            // キャンペーンの適用期間で処理をまわす
            for (model in campaignModels) {
                val start = DateUtil.parseDate(model.periodStartDate)
                val end = DateUtil.parseDate(model.periodEndDate)
                if (BenefitType.STEP.code == model.benefitType && DateUtil.isInRange(currentDate, start, end)) {
                    // Stepが存在した時
                    return true
                }
            }
        }
        return false
    }

    companion object {
        @Volatile
        private var stepSyncing = false
        @Volatile
        private var bloodPressureSyncing = false
        @Volatile
        private var bodyCompositionSyncing = false

        private val LOG_TAG = DeviceSyncUseCase::class.java.name

        /** デバイスごとの対応開始日 */
        private val lastSyncDates: Map<DeviceType, String> = mapOf(
            DeviceType.GARMIN to "2022/8/31",
            DeviceType.MISFIT to "2023/3/14"
        )

        /** @return 歩数同期中の場合true  */
        val isStepActive: Boolean get() {
            // A plain read of the flag; unlike getActiveSyncType, it never looks at scheduled
            // workers.
            return stepSyncing
        }

        /** @return 血圧同期中の場合true  */
        val isBloodPressureActive: Boolean get() {
            return bloodPressureSyncing
        }

        /** @return 体組成同期中の場合true  */
        val isBodyCompositionActive: Boolean get() {
            return bodyCompositionSyncing
        }

        /** @return いずれかの同期中の場合trueを返却 */
        fun hasActiveSync(context: Context): Boolean {
            // Calling this can set a syncing flag as a side effect, through getActiveSyncType.
            return getActiveSyncType(context) != null
        }

        /** @return いずれかの同期中の場合その種類を返却 */
        fun getActiveSyncType(context: Context): SyncDeviceType? {
            // 同期中フラグを確認し、次にWorkerの実行予定を確認する
            if (isStepActive) return SyncDeviceType.STEP
            // Flags are checked in the fixed order step, blood pressure, body composition, so if
            // both the step and blood pressure flags are set, STEP is returned.
            if (isBloodPressureActive) return SyncDeviceType.BLOOD_PRESSURE
            if (isBodyCompositionActive) return SyncDeviceType.BODY_COMPOSITION

            // A scheduled worker counts as an active sync, and its flag is set so that later
            // isStepActive reads return true without querying the worker again; the flag stays set
            // until a finish or cancel method clears it.
            if (StepSyncWorker.isScheduled(context)) {
                stepSyncing = true
                return SyncDeviceType.STEP;
            }
            if (BloodPressureSyncWorker.isScheduled(context)) {
                bloodPressureSyncing = true
                return SyncDeviceType.BLOOD_PRESSURE;
            }
            if (BodyCompositionSyncWorker.isScheduled(context)) {
                bodyCompositionSyncing = true
                return SyncDeviceType.BODY_COMPOSITION;
            }
            // null only when no flag is set and none of the three workers is scheduled.
            return null;
        }

        /**
         * @param trackingDevice
         * @return 対応開始日が未設定の場合false、解析できない場合true、それ以外は現在日時との比較結果を返却
         */
        fun isWithinSupportPeriod(trackingDevice: DeviceType?): Boolean {
            // Only GARMIN and MISFIT have entries, so every other device and a null device give
            // false. For a listed device, an unparseable date gives true, and otherwise the result
            // is whether the start date is before the current time.
            val startDate = lastSyncDates[trackingDevice]
            return if (startDate != null) {
                val startCalendar = DateUtil.parseCalendar(startDate)
                if (startCalendar != null) {
                    DateUtil.isBefore(startCalendar, DateUtil.currentCalendar())
                } else {
                    true
                }
            } else {
                false
            }
        }

        /**
         * Returns the raw table string, or null for any device without an entry.
         */
        fun getDeviceStartDate(trackingDevice: DeviceType): String? {
            return lastSyncDates[trackingDevice]
        }
    }
}
