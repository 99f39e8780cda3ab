/*
 * Loads and saves health, exercise and sleep records through the server APIs, and turns the
 * results into per-date maps, chart paging ranges and display labels. Each fetch or register
 * method launches a coroutine on the calling activity's lifecycle scope and runs the request on
 * the IO dispatcher. It then resumes to report success to the PushResultListener, or to hand
 * failures and exceptions to notifyFailure, notifyError or the toast path. The helpers are plain
 * synchronous calculations over the models those callbacks deliver, the shared preferences, and
 * the birth date and organisation data read from elsewhere. They need no call order.
 */
package app.usecase

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import util.logging.EventLogger
import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca163RangeFetcher
import api.Ca198Request
import api.Ca199Request
import api.ExerciseRecordSubmitter
import api.SleepRecordRangeFetcher
import app.analytics.DateUtil
import app.health.ActivityKind
import app.health.DataSource
import app.health.DeviceBrand
import app.health.DeviceType
import app.health.HealthDataSource
import app.health.MeasurementSource
import app.health.MeasurementType
import app.health.PageDirection
import app.health.SyncDeviceType
import app.health.TrendPeriod
import app.model2.BodyTemperatureRecord
import app.model2.HealthRecordBloodPressure
import app.model2.HealthRecordModel
import app.model2.HealthRecordRegisterModel
import app.model2.HealthRecordWeightModel
import app.model2.RecordExerciseData
import app.model2.RecordExerciseModel
import app.model2.RecordExerciseUpdateModel
import app.model2.SleepModel
import app.pool.MeasurementEntry
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.TreeMap

/**
 * The launching methods cast context to BaseActivity before their try block, so any other Context
 * makes the call itself throw ClassCastException rather than reaching notifyError.
 */
class HealthRecordUseCase(
    context: Context,
    private val outputPortHealth: PushResultListener
) : BaseUseCase(context, outputPortHealth) {

    /**
     * A failed sync of health data is logged and shown as a toast with the server's message, not
     * as a dialog.
     */
    private fun handleHealthSyncFailureResponse(callback: BaseView, response: CACommonResponse<*>?) {
        val message = buildErrorMessage(response)
        // The one message built from the response is used both for the event log and for the
        // toast, so both show the same text.
        EventLogger.logEvent("healthSyncFailure: $message", context)
        callback.showToast(message)
    }

    /** 健康記録を取得します */
    fun fetchHealthRecords(fromDate: Calendar, toDate: Calendar) {
        (context as BaseActivity).lifecycleScope.launch {
            // The try covers both the request and the listener callback, so an exception thrown
            // inside onHealthRecordsLoaded is also routed to notifyError.
            try {
                // The request runs on the IO dispatcher, and the code after withContext resumes on
                // the lifecycle scope's main dispatcher, so listener callbacks run on the main
                // thread. The coroutine is cancelled when the activity's lifecycle is destroyed.
                val response = withContext(Dispatchers.IO) {
                    val api = Ca198Request(context, tag)
                    api.fetchCa198(bearerAuthorization, fromDate, toDate)
                }
                when {
                    // response.result is only read after isSuccess passes; every other response
                    // goes to notifyFailure unchanged.
                    isSuccess(response) -> {
                        outputPortHealth.onHealthRecordsLoaded(HealthRecordModel(response.result))
                    }
                    else -> {
                        notifyFailure(outputPortHealth, response)
                    }
                }
            } catch (e: Throwable) {
                notifyError(outputPortHealth, e)
            }
        }
    }

    /** 機器の表示名を取得 */
    fun getMeasurementLabel(deviceType: DeviceType?): String {
        // A null device and a code that DeviceBrand.fromCode cannot map both give an empty string,
        // never null.
        if (deviceType == null) return ""
        val label = DeviceBrand.fromCode(deviceType.code)?.label
        if (label != null) {
            return label
        }
        return ""
    }

    /** 身長による標準体重の算出 */
    fun getStandardWeight(): String? {
        // Returns null when there is no organisation model, no bodyInfo or no height; otherwise
        // the result is 22 × (height in metres)², with height taken as centimetres.
        val organizationModel = OrganizationUseCase.loadOrgTopModel()
        val bodyInfoAlias = organizationModel?.bodyInfo ?: return null
        val height = bodyInfoAlias.height ?: return null
        // Building the BigDecimal from the text form avoids binary floating-point noise, and
        // dividing by 100 always gives an exact result, so divide without a scale cannot throw.
        val heightMeters = BigDecimal(height.toString()).divide(BigDecimal("100"))
        val heightSquared = heightMeters.multiply(heightMeters)
        // Worked example: height 170 gives 1.7, squared 2.89, times 22 is 63.58, and ROUND_FLOOR
        // at one decimal gives "63.5", not "63.6".
        return heightSquared.multiply(BigDecimal("22")).setScale(1, BigDecimal.ROUND_FLOOR).toString()
    }

    /** 血圧の初期化フラグを取得 */
    fun isBloodPressureCardInitialized(): Boolean =
        preferences.getBoolean("HEALTHY_BLOOD_PRESSURE_CARD_HOME_INITIALIZED_FLAG", false)

    /** 体重の初期化フラグを取得 */
    fun isWeightCardInitialized(): Boolean =
        preferences.getBoolean("HEALTHY_WEIGHT_CARD_HOME_INITIALIZED_FLAG", false)

    /** 血圧の初期化フラグを保存 */
    fun setBloodPressureCardInitialized(value: Boolean) {
        // This key must match the literal read in isBloodPressureCardInitialized, or the saved
        // flag would never be seen.
        preferences.putBoolean("HEALTHY_BLOOD_PRESSURE_CARD_HOME_INITIALIZED_FLAG", value)
    }

    /** 体重の初期化フラグを保存 */
    fun setWeightCardInitialized(value: Boolean) {
        // This key must match the literal read in isWeightCardInitialized.
        preferences.putBoolean("HEALTHY_WEIGHT_CARD_HOME_INITIALIZED_FLAG", value)
    }


    /** APIから取得した体温の記録を日付ごとにまとめる */
    fun mapTemperatureRecordsByDate(recordModel: HealthRecordModel): Map<Date, BodyTemperatureRecord> {
        // LinkedHashMap keeps the API list order. When two records share a date, the later one
        // replaces the value but keeps the first one's position. Records with no date, or whose
        // BodyTemperatureRecord has no temperature, are left out.
        val map =  LinkedHashMap<Date, BodyTemperatureRecord>()
        for (record in recordModel.healthRecordList) {
            val date = record.recordingDate
            if (date != null) {
                val bodyTemperatureRecord = BodyTemperatureRecord(record)
                if (bodyTemperatureRecord.bodyTemperature != null) {
                    map[date] = bodyTemperatureRecord
                }
            }
        }
        return map
    }



    /** APIから取得した血圧の記録を日付ごとにまとめる */
    fun mapBloodPressureRecordsByDate(recordModel: HealthRecordModel): Map<Date, HealthRecordBloodPressure> {
        // Records are kept only when they have a date and a blood-pressure data source; the
        // pressure values themselves are not checked here.
        val map = LinkedHashMap<Date, HealthRecordBloodPressure>()
        for (record in recordModel.healthRecordList) {
            val date = record.recordingDate
            if (date != null && record.dataSourceBloodPressure != null) {
                map[date] = HealthRecordBloodPressure(record)
            }
        }
        return map
    }

    /** APIから取得した体重の記録を日付ごとにまとめる */
    fun mapWeightRecordsByDate(recordModel: HealthRecordModel): Map<Date, HealthRecordWeightModel> {
        // Same grouping as for blood pressure, but filtered on the weight data source; a later
        // record with the same date overwrites an earlier one.
        val map = LinkedHashMap<Date, HealthRecordWeightModel>()
        for (record in recordModel.healthRecordList) {
            val date = record.recordingDate
            if (date != null && record.dataSourceWeight != null) {
                map[date] = HealthRecordWeightModel(record)
            }
        }
        return map
    }


    /**
     * Computes the start and end of the chart period after paging. _calendar is the anchor for the
     * weekly, monthly and yearly periods and for THREE_MONTHS with NONE, while _oldTo, the end of
     * the range shown now, is only used when THREE_MONTHS pages. A null period is treated as
     * WEEKLY. Because every enum branch assigns both dates, adding a TrendPeriod value needs a new
     * branch here.
     */
    fun getPeriodRange(
        _calendar: Calendar, trendPeriod: TrendPeriod?, _controlType: PageDirection,
        _oldTo: Calendar
    ): MeasurementEntry<Calendar, Calendar> {
        val period = trendPeriod ?: TrendPeriod.WEEKLY
        var newStartDate: Calendar
        var newEndDate: Calendar
        when (period) {
            TrendPeriod.WEEKLY -> {
                val tmpDate = when (_controlType) {
                    PageDirection.PREV -> DateUtil.addDays(_calendar, -7)
                    PageDirection.NEXT -> DateUtil.addDays(_calendar, 7)
                    PageDirection.NONE -> DateUtil.copyCalendar(_calendar)
                }
                // Weekly paging moves the anchor by 7 days and then takes its whole week; only the
                // week end is passed through clearTime.
                newStartDate = DateUtil.getStartOfWeek(tmpDate)
                newEndDate = DateUtil.getEndOfWeek(tmpDate)
                newEndDate = DateUtil.clearTime(newEndDate)
            }
            // Monthly paging shifts the anchor by one month and spans that month from its first to
            // its last day.
            TrendPeriod.MONTHLY -> {
                val tmpDate = when (_controlType) {
                    PageDirection.PREV -> DateUtil.addMonths(_calendar, -1)
                    PageDirection.NEXT -> DateUtil.addMonths(_calendar, 1)
                    PageDirection.NONE -> DateUtil.copyCalendar(_calendar)
                }
                newStartDate = DateUtil.getFirstDayOfMonth(tmpDate)
                newEndDate = DateUtil.getLastDayOfMonth(tmpDate)
            }
            // THREE_MONTHS moves the window by a single month, not by three. If _oldTo falls in
            // March, PREV yields the first of December to the last day of February, and NEXT
            // yields February through April. NONE yields the anchor's month and the two months
            // before it.
            TrendPeriod.THREE_MONTHS -> {
                when (_controlType) {
                    PageDirection.PREV -> {
                        newStartDate = DateUtil.addMonths(_oldTo, -3)
                        newEndDate = DateUtil.addMonths(_oldTo, -1)
                        newStartDate = DateUtil.getFirstDayOfMonth(newStartDate)
                        newEndDate = DateUtil.getLastDayOfMonth(newEndDate)
                    }
                    PageDirection.NEXT -> {
                        newStartDate = DateUtil.addMonths(_oldTo, -1)
                        newEndDate = DateUtil.addMonths(_oldTo, 1)
                        newStartDate = DateUtil.getFirstDayOfMonth(newStartDate)
                        newEndDate = DateUtil.getLastDayOfMonth(newEndDate)
                    }
                    PageDirection.NONE -> {
                        newStartDate = DateUtil.addMonths(_calendar, -2)
                        newEndDate = DateUtil.copyCalendar(_calendar)
                        newStartDate = DateUtil.getFirstDayOfMonth(newStartDate)
                        newEndDate = DateUtil.getLastDayOfMonth(newEndDate)
                    }
                }
            }
            // Yearly paging shifts the anchor by one year and spans that whole year.
            TrendPeriod.YEARLY -> {
                val tmpDate = when (_controlType) {
                    PageDirection.PREV -> DateUtil.addYears(_calendar, -1)
                    PageDirection.NEXT -> DateUtil.addYears(_calendar, 1)
                    PageDirection.NONE -> DateUtil.copyCalendar(_calendar)
                }
                newStartDate = DateUtil.getFirstDayOfYear(tmpDate)
                newEndDate = DateUtil.getLastDayOfYear(tmpDate)
            }
        }
        return MeasurementEntry(newStartDate, newEndDate)
    }

    /** すべての測定値を登録します。 */
    fun registerRecords(registerModelList: List<HealthRecordRegisterModel>, isSaveLifeOsToHealth: Boolean) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    // The request bodies are built inside the IO block and the try, so a
                    // conversion failure is reported through notifyError.
                    val request = HealthRecordRegisterModel.toRequestBodies(registerModelList)
                    val api = Ca199Request(context, tag)
                    api.submitCa199(bearerAuthorization, request)
                }
                when {
                    isSuccess(response) -> {
                        outputPortHealth.onRecordsRegistered(response.result.habitAchievementFlag)
                    }
                    // The branch order matters: success always wins, and only non-success
                    // responses of a sync save use the toast path instead of notifyFailure. Thrown
                    // exceptions still go to notifyError in both cases.
                    isSaveLifeOsToHealth -> {
                        handleHealthSyncFailureResponse(outputPortHealth, response)
                    }
                    else -> {
                        notifyFailure(outputPortHealth, response)
                    }
                }
            } catch (e: Throwable) {
                notifyError(outputPortHealth, e)
            }
        }
    }

    /** 日付ごとの手入力記録 */
    fun registerManualRecords(
        date: Calendar,
        items: List<MeasurementEntry<MeasurementType, Float>>
    ) {
        // Each (measurement type, value) pair becomes one register model with a null first
        // argument, the MANUAL_INPUT source and the same date. An empty list is still passed on to
        // registerRecords.
        val arrayList = items.map { item ->
            HealthRecordRegisterModel(
                null,
                MeasurementSource.MANUAL_INPUT,
                date,
                item.first,
                item.second
            )
        }
       // false routes a failed manual save to notifyFailure rather than to the toast path.
       registerRecords(
            arrayList,
            false
        )
    }

    /** 日付ごとの運動の記録を取得します */
    fun fetchExerciseRecords(fromDate: Calendar, toDate: Calendar) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val api = Ca163RangeFetcher(context, tag)
                    api.fetchCa163(bearerAuthorization, fromDate, toDate)
                }
                when {
                    // On success the raw result is wrapped in RecordExerciseModel, the input type
                    // that getExerciseRecordsByDate works on.
                    isSuccess(response) -> outputPortHealth.onExerciseRecordsLoaded(
                        RecordExerciseModel(
                            response.result
                        )
                    )
                    else -> {
                        notifyFailure(outputPortHealth, response)
                    }
                }
            } catch (e: Throwable) {
                notifyError(outputPortHealth, e)
            }
        }
    }

    /** 運動の記録を更新します */
    fun updateExerciseRecord(exerciseUpdateModel: RecordExerciseUpdateModel) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val api = ExerciseRecordSubmitter(context, tag)
                    // A null exercise code makes the !! throw inside the try, so no request is
                    // sent and the error reaches notifyError.
                    api.submitExerciseRecord(
                        bearerAuthorization,
                        exerciseUpdateModel.dateText,
                        exerciseUpdateModel.exercise.code!!,
                        exerciseUpdateModel.exerciseTime,
                        exerciseUpdateModel.calcCalories,
                        exerciseUpdateModel.calorieBurned
                    )
                }
                when {
                    // Only the server-returned calories burned are passed back, not the whole
                    // response.
                    isSuccess(response) -> outputPortHealth.onExerciseRecordUpdated(response.result.caloriesBurned)
                    else -> notifyFailure(outputPortHealth, response)
                }
            } catch (e: Throwable) {
                notifyError(outputPortHealth, e)
            }
        }
    }

    /** 日付ごとの睡眠の記録を取得します */
    fun fetchSleepRecords(
        sleepRecordDateFrom: Calendar,
        sleepRecordDateTo: Calendar
    ) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val api = SleepRecordRangeFetcher(context, tag)
                    api.fetchSleepRecords(bearerAuthorization, sleepRecordDateFrom, sleepRecordDateTo)
                }
                when {
                    // The sleep result is wrapped in SleepModel before reaching the listener;
                    // failures take the usual notifyFailure or notifyError routes.
                    isSuccess(response) -> outputPortHealth.onSleepRecordsLoaded(SleepModel(response.result))
                    else -> notifyFailure(outputPortHealth, response)
                }
            } catch (e: Throwable) {
                notifyError(outputPortHealth, e)
            }
        }
    }

    /** 現在日付の2年前と生年月日のうち遅い方 */
    fun getRecordStartDate(): Calendar? {
        // Returns null when either the current date or birthDate is unavailable. For someone born
        // one year ago, the birthday is later than two years ago, so it becomes the start.
        val now = DateUtil.currentDate() ?: return null
        val defaultStart = DateUtil.addYears(now, -2)
        val birthday = birthDate ?: return null
        return DateUtil.toCalendar(DateUtil.maxDate(defaultStart, birthday))
    }

    /** 現在日付の2年前と生年月日の1年前のうち遅い方 */
    fun getRecordEndDate(): Calendar? {
        // Uses the same two-years-ago bound as getRecordStartDate, but compares it with one year
        // before the birthday. For a birthday five years ago, six years ago loses to two years
        // ago, so both methods return two years ago.
        val now = DateUtil.currentDate() ?: return null
        val defaultEnd = DateUtil.addYears(now, -2)
        val birthday = birthDate ?: return null
        return DateUtil.toCalendar(
            DateUtil.maxDate(defaultEnd, DateUtil.addYears(birthday, -1))
        )
    }

    /**
     * MANUAL, a null device, a device not listed, and tracking types other than body composition
     * and blood pressure all fall through to the string resource. Body composition labels come
     * from HealthDataSource. Blood pressure uses DataSource labels except for TANITA, which also
     * uses HealthDataSource.
     */
    fun getDeviceTypeName(
        trackingDeviceType: SyncDeviceType, deviceType: DeviceType?
    ): String {
        var autoMeasured: String = context.getString(R.string.alt_graph_item_background_text)
        if (deviceType == DeviceType.MANUAL)
            return autoMeasured
        if (trackingDeviceType == SyncDeviceType.BODY_COMPOSITION) {
            when (deviceType) {
                DeviceType.OMRON -> {
                    return HealthDataSource.OMRON.label
                }
                DeviceType.TANITA -> {
                    return HealthDataSource.TANITA.label
                }
                DeviceType.GOOGLE_FIT -> {
                    return HealthDataSource.GOOGLE_FIT.label
                }
                DeviceType.HEALTHCONNECT -> {
                    return HealthDataSource.HEALTHCONNECT.label
                }
                else -> {
                }
            }
        } else if (SyncDeviceType.BLOOD_PRESSURE == trackingDeviceType) {
            when (deviceType) {
                DeviceType.OMRON -> {
                    return DataSource.OMRON.label
                }
                DeviceType.TANITA -> {
                    return HealthDataSource.TANITA.label
                }
                DeviceType.GOOGLE_FIT -> {
                    return DataSource.GOOGLE_FIT.label
                }
                DeviceType.HEALTHCONNECT -> {
                    return DataSource.HEALTHCONNECT.label
                }
                else -> {
                }
            }
        }
        return autoMeasured
    }


    /**
     * Returns the days in the range that had any activity, keyed by the original date string in a
     * TreeMap, so keys are ordered by string comparison. A null model gives an empty map.
     */
    fun getExerciseRecordsByDate(
        exerciseModel: RecordExerciseModel?, fromDate: Calendar, toDate: Calendar
    ): TreeMap<String, RecordExerciseData> {
        val recordExercises =  TreeMap<String, RecordExerciseData>()
        if (exerciseModel == null) return recordExercises
        val recordExerciseMap = exerciseModel.recordExerciseMap
        for (data in recordExerciseMap.entries) {
            val date = data.key
            val recordData = data.value
            // A key that cannot be parsed gives null and the day is skipped; the time of day is
            // cleared before the isInRange check against fromDate and toDate.
            val dateTime = DateUtil.parseCalendar(date)
            val targetDate = if (dateTime != null) DateUtil.clearTime(dateTime) else null
            if (targetDate != null && DateUtil.isInRange(targetDate.time, fromDate.time, toDate.time)) {
                for (workData in recordData.works.entries) {
                    val kind = workData.key
                    val work = workData.value
                    when (kind) {
                        // The TOTAL entry never decides inclusion on its own; only the individual
                        // activities are checked.
                        ActivityKind.TOTAL -> continue
                        ActivityKind.STEP -> {
                            // Steps count as activity by calories, and every other kind by time.
                            // Any one qualifying activity stores the whole day's
                            // RecordExerciseData, and repeat matches just store the same value
                            // again.
                            if (work.calorie > 0) {
                                recordExercises[date] = recordData
                            }
                        }
                        else -> {
                            if (work.time > 0) {
                                recordExercises[date] = recordData
                            }
                        }
                    }
                }
            }
        }
        return recordExercises
    }

    companion object {
        private val TAG = HealthRecordUseCase::class.java.name

    }
}
