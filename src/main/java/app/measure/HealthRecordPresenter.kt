/*
 * Most public methods are thin aliases that forward to one of three use cases, each constructed
 * with this presenter as its callback. Each result override at the end hands the same value to
 * several HealthRecordView methods in turn. Its only state of its own is the weight from the last
 * saveRecords call, which saveWeightRecord later writes to the home weight cache. Two one-time
 * notice flags live in BaseUseCase preferences.
 */
package app.measure

import android.content.Context
import api.OrganizationTopRepository
import app.analytics.DateUtil
import app.health.DeviceType
import app.health.MeasurementType
import app.health.PageDirection
import app.health.SyncDeviceType
import app.health.TrendPeriod
import app.healthsync.BasePresenter
import app.model2.ActivityDailyStepModel
import app.model2.BodyTemperatureRecord
import app.model2.HealthRecordBloodPressure
import app.model2.HealthRecordModel
import app.model2.HealthRecordWeightModel
import app.model2.OrgTopModel
import app.model2.ProfileModel
import app.model2.RecordExerciseData
import app.model2.RecordExerciseModel
import app.model2.RecordExerciseUpdateModel
import app.model2.SleepModel
import app.pool.MeasurementEntry
import app.usecase.BaseUseCase
import app.usecase.HealthRecordUseCase
import app.usecase.OrganizationUseCase
import app.usecase.PushResultListener
import app.usecase.RecipeDetailView
import app.usecase.StepCountUseCase
import torvotec.TorvoTecCache
import java.util.Calendar
import java.util.Date
import java.util.TreeMap

/**
 * 記録画面（体重・体組成、血圧、体温、運動、歩数）の presenter。記録の取得と登録は
 * HealthRecordUseCase、日ごとの歩数は StepCountUseCase に任せ、結果を HealthRecordView に渡す。
 */
class HealthRecordPresenter(context: Context, private val view: HealthRecordView) :
    BasePresenter(context, view), PushResultListener, RecipeDetailView {

    /**
     * Each of these helpers is constructed with this presenter as its callback object.
     */
    private val useCase = HealthRecordUseCase(context, this)
    private val stepUseCase = StepCountUseCase(context, this)
    /**
     * A BaseUseCase of its own, separate from BasePresenter's private one, serving the body
     * composition device and the two preference flags.
     */
    private val preferences = BaseUseCase(context, this)

    /** 最後に登録した体重とその日付（saveWeightRecord でホームのキャッシュに書く） */
    private var savedWeight: Float? = null
    /**
     * Both stay null until saveRecords receives a WEIGHT value. Each later one overwrites them,
     * and nothing here resets them.
     */
    private var savedWeightDate: Date? = null

    // ---------------------------------------------------------------------------------------
    // 期間
    // ---------------------------------------------------------------------------------------

    fun calculateTerm(target: Calendar, graphType: TrendPeriod?, control: PageDirection, oldTo: Calendar): MeasurementEntry<Calendar, Calendar> =
        useCase.getPeriodRange(target, graphType, control, oldTo)

    /** さかのぼって表示できる最初の日 */
    fun getLimitDate(): Calendar? = useCase.getRecordStartDate()

    /**
     * The JvmName avoids a JVM signature clash between this property's getter and the getLimitDate
     * function.
     */
    @get:JvmName("limitDateValue")
    val limitDate: Calendar? get() = getLimitDate()

    /**
     * getStartDate, getBaseDate and getInitialDate are aliases that return the same first
     * displayable day as getLimitDate.
     */
    fun getStartDate(): Calendar? = getLimitDate()

    fun getBaseDate(): Calendar? = getLimitDate()

    fun getInitialDate(): Calendar? = getLimitDate()

    /** 入力できる最後の日（今日） */
    fun getMaximumDate(): Calendar? = DateUtil.toCalendarOrNull(DateUtil.currentDate())

    /**
     * With no cached profile it returns a default-constructed ProfileModel, so this never gives
     * null.
     */
    fun getProfile(): ProfileModel = BaseUseCase.userProfile ?: ProfileModel()

    fun getOrgTopModel(): OrgTopModel? = OrganizationUseCase.loadOrgTopModel()

    /**
     * Renamed for the same reason as limitDate, since its getter would clash with getOrgTopModel.
     */
    @get:JvmName("orgTopModelValue")
    val orgTopModel: OrgTopModel? get() = getOrgTopModel()

    fun getLatestHealthRecord(): OrgTopModel? = getOrgTopModel()

    /** 体重の詳細に添える標準体重 */
    val note: String? get() = useCase.getStandardWeight()

    /**
     * Labels the step device the user chose, read through BasePresenter.stepDeviceType, which may
     * be null.
     */
    fun getSyncDeviceName(): String = useCase.getMeasurementLabel(stepDeviceType)

    // ---------------------------------------------------------------------------------------
    // 健康記録（CA198 取得・CA199 登録）
    // ---------------------------------------------------------------------------------------

    fun loadRecords(from: Calendar, to: Calendar) = useCase.fetchHealthRecords(from, to)
    /**
     * fetchHealthRecord, fetchGraphData, loadHealthRecords and requestHealthRecords all start the
     * same fetch as loadRecords for the range.
     */
    fun fetchHealthRecord(from: Calendar, to: Calendar) = useCase.fetchHealthRecords(from, to)
    fun fetchGraphData(from: Calendar, to: Calendar) = useCase.fetchHealthRecords(from, to)
    fun loadHealthRecords(from: Calendar, to: Calendar) = useCase.fetchHealthRecords(from, to)
    fun requestHealthRecords(from: Calendar, to: Calendar) = useCase.fetchHealthRecords(from, to)
    fun fetchSleepRecords(from: Calendar, to: Calendar) = useCase.fetchSleepRecords(from, to)
    fun fetchTermRecords(from: Calendar, to: Calendar) = fetchSleepRecords(from, to)

    /**
     * Drops entries without a value before registering. For example, a WEIGHT of 60.5 plus a pair
     * with a null value registers only the weight. The use case is called even when nothing is
     * left.
     */
    fun saveRecords(date: Calendar, items: List<MeasurementEntry<MeasurementType, Float?>>) {
        val values = items.mapNotNull { item -> item.second?.let { MeasurementEntry(item.first, it) } }
        // Only the first WEIGHT entry is remembered; a save without one leaves the earlier weight
        // and date in place for saveWeightRecord.
        values.firstOrNull { it.first == MeasurementType.WEIGHT }?.let {
            savedWeight = it.second
            // Calendar.getTime gives a new Date, so later changes to the caller's Calendar do not
            // move this date.
            savedWeightDate = date.time
        }
        useCase.registerManualRecords(date, values)
    }

    /**
     * postHealthRecord and saveMeasurements are aliases of saveRecords, including the weight
     * bookkeeping.
     */
    fun postHealthRecord(date: Calendar, items: List<MeasurementEntry<MeasurementType, Float?>>) = saveRecords(date, items)

    fun saveMeasurements(date: Calendar, items: List<MeasurementEntry<MeasurementType, Float?>>) = saveRecords(date, items)

    /** 登録した体重をホームの体重カードのキャッシュに書く */
    fun saveWeightRecord() {
        // Runs only after saveRecords stored a weight, which also sets the date. The values stay,
        // so a second call writes them again.
        savedWeight?.let { saveWeight(it, savedWeightDate) }
        // The view hears that the date is confirmed whether or not a weight was written.
        view.onDateConfirmed()
    }

    fun saveWeight(weight: Float?, date: Date?) {
        OrganizationTopRepository.saveWeight(weight, date)
    }

    /** 入力画面の一時データ（TorvoTecCache）を捨てる */
    fun clearDraft() = TorvoTecCache.clear()

    fun refreshCache() = TorvoTecCache.clear()

    /**
     * These three turn one loaded HealthRecordModel into a per-date map for one measurement kind,
     * all through the use case.
     */
    fun toBloodPressureMap(record: HealthRecordModel): Map<Date, HealthRecordBloodPressure> = useCase.mapBloodPressureRecordsByDate(record)

    fun toBodyTemperatureMap(record: HealthRecordModel): Map<Date, BodyTemperatureRecord> = useCase.mapTemperatureRecordsByDate(record)

    fun toWeightMap(record: HealthRecordModel): Map<Date, HealthRecordWeightModel> = useCase.mapWeightRecordsByDate(record)

    // ---------------------------------------------------------------------------------------
    // 運動（CA163 取得・CA164 更新）
    // ---------------------------------------------------------------------------------------

    fun requestExercise(from: Calendar, to: Calendar) = useCase.fetchExerciseRecords(from, to)
    fun fetchRecords(from: Calendar, to: Calendar) = useCase.fetchExerciseRecords(from, to)
    fun updateExercise(model: RecordExerciseUpdateModel) = useCase.updateExerciseRecord(model)

    /**
     * Copies the use case's map into a TreeMap so entries iterate in ascending key order. Keys
     * compare as strings, so "10" sorts before "9".
     */
    fun createDailyRecords(model: RecordExerciseModel?, from: Calendar, to: Calendar): TreeMap<String, RecordExerciseData> =
        TreeMap(useCase.getExerciseRecordsByDate(model, from, to))

    // ---------------------------------------------------------------------------------------
    // 歩数（CA007）
    // ---------------------------------------------------------------------------------------

    fun fetchDailySteps(from: Calendar?, to: Calendar?) = stepUseCase.getDailyStepDataAsync(from, to)

    // ---------------------------------------------------------------------------------------
    // 連携元
    // ---------------------------------------------------------------------------------------

    /** 血圧の連携元を画面に伝える */
    fun refresh() = notifyDevice(bloodPressureDeviceType, SyncDeviceType.BLOOD_PRESSURE)

    /** 体組成の連携元を画面に伝える */
    fun reload() = notifyDevice(preferences.getBodyCompositionDevice(), SyncDeviceType.BODY_COMPOSITION)

    /**
     * Resolves the display name once, then sends the same device and name to four view callbacks
     * in this order. A null device is passed on unchanged.
     */
    private fun notifyDevice(device: DeviceType?, type: SyncDeviceType) {
        val name = useCase.getDeviceTypeName(type, device)
        view.onDeviceSelected(device, name)
        view.onDeviceNameReceived(device, name)
        view.onDeviceConnected(device, name)
        view.onDeviceFound(device, name)
    }

    // ---------------------------------------------------------------------------------------
    // 一度だけ出す案内
    // ---------------------------------------------------------------------------------------

    fun isBloodPressureCardInitialized(): Boolean = useCase.isBloodPressureCardInitialized()
    fun setBloodPressureCardInitialized(shown: Boolean) = useCase.setBloodPressureCardInitialized(shown)
    fun isWeightCardInitialized(): Boolean = useCase.isWeightCardInitialized()
    fun setWeightCardInitialized(shown: Boolean) = useCase.setWeightCardInitialized(shown)
    /**
     * These two flags sit in BaseUseCase preferences under the keys below; the card flags above
     * are kept by HealthRecordUseCase.
     */
    fun isNoticeShown(): Boolean = preferences.getBoolean(KEY_BLOOD_PRESSURE_NOTICE)
    fun setNoticeShown(shown: Boolean) = preferences.putBoolean(KEY_BLOOD_PRESSURE_NOTICE, shown)
    fun isSyncDialogShown(): Boolean = preferences.getBoolean(KEY_WEIGHT_SYNC_DIALOG)
    fun setSyncDialogShown(shown: Boolean) = preferences.putBoolean(KEY_WEIGHT_SYNC_DIALOG, shown)

    // ---------------------------------------------------------------------------------------
    // use case からの結果
    // ---------------------------------------------------------------------------------------

    override fun onRecordsRegistered(result: Boolean) {
        // One registration result is handed unchanged to five view callbacks in this order.
        view.onLoadingChanged(result)
        view.onRecordTapped(result)
        view.onSaveRequested(result)
        view.onToggled(result)
        view.onSaveClicked(result)
    }

    override fun onHealthRecordsLoaded(result: HealthRecordModel) {
        // The loaded records go to two view callbacks, with the same object passed to each.
        view.onHealthRecordChanged(result)
        view.onHealthRecordLoaded(result)
    }

    override fun onExerciseRecordsLoaded(result: RecordExerciseModel) {
        // The same exercise model reaches four view callbacks in turn.
        view.onExerciseChanged(result)
        view.onExerciseModelReceived(result)
        view.onExerciseLoaded(result)
        view.onExerciseDataReceived(result)
    }

    override fun onExerciseRecordUpdated(result: Float) {
        // The Float from the exercise update is passed unchanged to each of these five callbacks.
        view.onProgressChanged(result)
        view.onWeightChanged(result)
        view.onBodyTemperatureLoaded(result)
        view.onAmountConfirmed(result)
        view.onValueReceived(result)
    }

    override fun onSleepRecordsLoaded(result: SleepModel) {
        view.onSleepDataChanged(result)
        view.onSleepModelReceived(result)
        view.onSleepLoaded(result)
        view.onSleepDataReceived(result)
    }

    override fun showRecipeDetail(model: ActivityDailyStepModel) {
        // The daily step model goes to five callbacks in turn.
        view.onDailyStepChanged(model)
        view.onDailyStepReceived(model)
        view.onDailyStepsLoaded(model)
        view.onDailyStepLoaded(model)
        view.onDailyStepsReceived(model)
    }

    companion object {
        /**
         * Keys of the two one-time flags; renaming either string orphans the value already stored
         * under the old one.
         */
        private const val KEY_BLOOD_PRESSURE_NOTICE = "BLOOD_PRESSURE_INPUT_NOTICE_SHOWN"
        private const val KEY_WEIGHT_SYNC_DIALOG = "WEIGHT_INPUT_SYNC_DIALOG_SHOWN"
    }
}
