/*
 * Serves the main screen by starting loads through eight services, reading and writing stored
 * settings, and relaying results to MainView. A fetch call goes to a service, and the service
 * answers later through one of this class's callback overrides. Some overrides convert the data
 * first, into PointInfo or OrgNotificationModel, before calling the view. Plain getters and card
 * flag savers pass straight through to OrganizationUseCase, while generic key-value flags live in
 * SecurePreferences. Goal info is the one result routed to a one-shot GoalCallback instead of
 * MainView.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import app.health.MaskMode
import app.health.MealType
import app.health.MeasurementType
import app.health.ScreenCode
import app.health.ServiceCategory
import app.health.SyncDeviceType
import app.healthsync.BasePresenter
import api.SecurePreferences
import api.UserProfileRepository
import app.analytics.DateUtil
import io.realm.Realm
import app.model2.CardDisplayInfoModel
import app.model2.Coupon
import app.model2.CouponDetail
import app.model2.GoalInfoModel
import app.model2.HealthRecordModel
import app.model2.HealthRecordRegisterModel
import app.model2.HomeInfoModel
import app.model2.LotteryMyCouponModel
import app.model2.LotteryWinningTicketModel
import app.model2.NewsDetailModel
import app.model2.OptionalServiceModel
import app.model2.OrgCalorieCheckModel
import app.model2.OrgCalorieCheckResultModel
import app.model2.OrgNotificationModel
import app.model2.OrgPointReportListViewModel
import app.model2.OrgTopModel
import app.model2.OrgTopTodayHabitChallengeAchievementListModel
import app.model2.PointGeneralHistory
import app.model2.PointGeneralInfo
import app.model2.PointInfo
import app.model2.PointShareholderInfoModel
import app.model2.PointSummary
import app.model2.RecordExerciseModel
import app.model2.SettingGoalPossibleWeightModel
import app.model2.SettingGoalResultModel
import app.model2.SleepModel
import app.model2.WeeklyLotteryResultModel
import app.model2.WeeklyLotteryTicketModel
import app.pool.MeasurementEntry
import app.usecase.CalorieCheckCallback
import app.usecase.CalorieCheckUseCase
import app.usecase.ContractView
import app.usecase.CouponService
import app.usecase.DataCallback
import app.usecase.HealthRecordUseCase
import app.usecase.ImageCallback
import app.usecase.ImageUseCase
import app.usecase.LotteryUseCase
import app.usecase.MailAddressView
import app.usecase.OrgPointReportPresenter
import app.usecase.OrganizationUseCase
import app.usecase.PointReportCallback
import app.usecase.PushResultListener
import app.usecase.QolismPointUseCase
import app.usecase.RecordDetailView
import java.util.Calendar
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result

/**
 * Presenter for the main screen. It implements every use case callback itself, and each service
 * below is built with this presenter. Results are forwarded to MainView, and callbacks this screen
 * does not handle call unhandled or do nothing.
 */
class MainPresenter(context: Context, private val callback: MainView) :
    BasePresenter(context, callback),
    DataCallback,
    ImageCallback,
    PushResultListener,
    CalorieCheckCallback,
    PointReportCallback,
    MailAddressView,
    ContractView,
    RecordDetailView {

    /**
     * Static helpers usable without a presenter instance. The profile helpers open the default
     * Realm inside use, so it is closed even if the lookup throws.
     */
    companion object {
        private val TAG = MainPresenter::class.java.simpleName

        /**
         * True when OrganizationUseCase.hasPointType accepts the model, and isEligibleForPoints
         * gives the same answer for the same model.
         */
        fun isOrgTopAvailable(orgTopModel: OrgTopModel): Boolean {
            return OrganizationUseCase.hasPointType(orgTopModel)
        }

        fun isEligibleForPoints(orgTopModel: OrgTopModel): Boolean = isOrgTopAvailable(orgTopModel)

        /**
         * Returns the org top model held by OrganizationUseCase, or null. getOrganizationInfo and
         * getOptionItem both go through here.
         */
        fun getOrgTop(): OrgTopModel? {
            return OrganizationUseCase.loadOrgTopModel()
        }

        fun getOrganizationInfo(): OrgTopModel? = getOrgTop()

        /**
         * Resolves the point type as a ScreenCode, and getContentsUrl is an alias returning the
         * same value.
         */
        fun getOption(orgTopModel: OrgTopModel): ScreenCode? {
            return OrganizationUseCase.resolvePointType(orgTopModel)
        }

        fun getContentsUrl(orgTopModel: OrgTopModel): ScreenCode? = getOption(orgTopModel)

        /**
         * Null when no org top model is available, otherwise whatever findOptionService returns
         * for the given code.
         */
        fun getOptionItem(optionService: ScreenCode): OptionalServiceModel? {
            return getOrgTop()?.findOptionService(optionService)
        }

        /**
         * Has no logic of its own: it reports OrganizationUseCase.isPointPromptDue as read at the
         * time of the call.
         */
        fun isOptionEnabled(): Boolean {
            return OrganizationUseCase.isPointPromptDue
        }

        /**
         * 通知抑制: a light-organization member (shareholder light) gets none of the hub's
         * reminder and introduction popups.
         */
        fun isNotificationSuppressed(): Boolean = isLightOrganizationMember()

        /**
         * The light plan records steps, weight and meals only: the home cards of body
         * temperature, blood pressure and sleep are covered.
         */
        fun isRestrictedMode(): Boolean = isLightOrganizationMember()

        /** A company-lite contract shares the organization's plan: the meal card shows the group icon. */
        val isJointContractEnabled: Boolean
            get() = Realm.getDefaultInstance().use { realm ->
                app.health.OrgType.COMPANY_LITE.code == UserProfileRepository().findUserProfile(realm)?.getLiteOrganizationType()
            }

        /**
         * False when no user profile is stored or the flag is null. isNotificationSuppressed and
         * isRestrictedMode both return this value, so they always agree.
         */
        private fun isLightOrganizationMember(): Boolean = Realm.getDefaultInstance().use { realm ->
            UserProfileRepository().findUserProfile(realm)?.getShareholderLightOrganizationFlag() ?: false
        }

        /**
         * Lets callers without a presenter instance ask BasePresenter for the login state.
         */
        fun isLoggedIn(): Boolean {
            return BasePresenter.isLoggedIn()
        }
    }

    /**
     * Most getters, card flag savers and organization fetches in this class go through this one
     * service.
     */
    private val mainService = OrganizationUseCase(context, this)
    private val imageService = ImageUseCase(context, this)
    private val healthRecordService = HealthRecordUseCase(context, this)
    private val mealService = CalorieCheckUseCase(context, this)
    /**
     * Used as a service here, even though its type is a presenter. Its point report arrives in
     * onResult.
     */
    private val pointReportService = OrgPointReportPresenter(context, this)
    private val lotteryService = LotteryUseCase(context, this)
    /**
     * Used in this class only to load goal info for setCallback.
     */
    private val couponService = CouponService(context, this)
    private val qolismPointService = QolismPointUseCase(context, this)
    /**
     * Receiver for the next goal info result only. setCallback sets it and showGoalInfo clears it
     * after one delivery. A second setCallback before the result arrives replaces the first
     * receiver, which then never hears back.
     */
    private var pendingCallback: GoalCallback? = null

    /**
     * Backs the generic flag and string accessors, the goal reminder date and the organization
     * update pending flag.
     */
    private val preferences = SecurePreferences(context)

    /** The year the profile was registered, once onUserProfileLoaded has stored it. */
    private var registeredYear: Int? = null

    fun saveFlag(key: String, value: Boolean) = preferences.putBoolean(key, value)

    /**
     * A key that was never saved reads as false.
     */
    fun getStoredFlag(key: String): Boolean = preferences.getBoolean(key, false)

    fun saveString(key: String, value: String?) = preferences.putString(key, value)

    fun getStoredString(key: String): String? = preferences.getString(key)

    /** Date the goal-unset reminder was last shown; the next one waits 14 days from it. */
    fun saveGoalReminderDate(calendar: Calendar) =
        preferences.putString("GOAL_REMIND_DIALOG_DATE", DateUtil.formatIsoDate(calendar))

    /**
     * Reads the key written by saveGoalReminderDate. The result is nullable, so callers must
     * handle the case where no date is stored.
     */
    fun getGoalReminderDate(): Calendar? =
        DateUtil.parseCalendar(preferences.getString("GOAL_REMIND_DIALOG_DATE"))

    /**
     * False until setOrganizationUpdatePending writes the key.
     */
    fun isOrganizationUpdatePending(): Boolean = preferences.getBoolean("ORGANIZATION_UPDATE_PENDING", false)

    fun setOrganizationUpdatePending(pending: Boolean) =
        preferences.putBoolean("ORGANIZATION_UPDATE_PENDING", pending)

    /**
     * Null until setRegisteredYear is called. The value lives only in this presenter instance and
     * is not written to preferences.
     */
    fun getRegisteredYear(): Int? = registeredYear

    /** Events the user has entered (saved by the event screens), 0 for none. */
    fun getPersonEvent1Code(): Int = mainService.personEventId1

    /**
     * Like the other event codes, this is read from mainService on each call, with no copy kept
     * here.
     */
    fun getPersonEvent2Code(): Int = mainService.personEventId2

    fun getTeamEvent1Code(): Int = mainService.teamEventId1

    fun getTeamEvent2Code(): Int = mainService.teamEventId2

    fun getStrollEvent1Code(): Int = mainService.strollEventId1

    fun getStrollEvent2Code(): Int = mainService.strollEventId2

    /**
     * Passing null clears the year.
     */
    fun setRegisteredYear(year: Int?) {
        registeredYear = year
    }

    /**
     * Opens and closes a Realm for each call. Returns null when no user profile is stored.
     */
    fun getNickname(): String? = Realm.getDefaultInstance().use { realm ->
        UserProfileRepository().findUserProfile(realm)?.getNickname()
    }

    /**
     * The coupon URL reaches the view unchanged, null included.
     */
    override fun showCouponUrl(couponUrl: String?) {
        callback.showCouponUrl(couponUrl)
    }

    /**
     * Returns nothing. Any result reaches the view later through this class's DataCallback
     * overrides.
     */
    fun fetchOrganizationTopInfo() {
        mainService.fetchOrganizationTopInfo()
    }

    /**
     * Home info is forwarded as received, with no conversion.
     */
    override fun onDataLoaded(homeInfoModel: HomeInfoModel) {
        callback.onHomeInfo(homeInfoModel)
    }

    fun getDailyCount(): Int {
        return mainService.getDailyCount()
    }

    override fun onDetailLoaded(ca178Result: CA178Result, text: String?) {
        // Wraps the raw result in PointInfo before the view sees it. The text goes to the view as
        // its callerTag argument.
        val pointInfo = PointInfo(ca178Result)
        callback.onPointInfoLoaded(pointInfo, text)
    }

    fun getWeekCount(): Int {
        return mainService.getWeekCount()
    }

    /**
     * MainView has no method for payment info, so this goes to unhandled.
     */
    override fun showPaymentInfo(model: CouponDetail) {
        unhandled(callback)
    }

    /**
     * The text is handed to mainService unchanged.
     */
    fun fetchPointInfo(text: String?) {
        mainService.fetchPointInfo(text)
    }

    /**
     * Always passes true as the second argument.
     */
    fun fetchPointReport(targetDate: Date) {
        pointReportService.fetchPointReport(targetDate, true)
    }

    /**
     * A null model is dropped and the view is not called, so the view must not wait on this
     * answer.
     */
    override fun onShareholderInfoLoaded(pointInfoModel: PointShareholderInfoModel?, callerTag: String?) {
        pointInfoModel?.let { callback.onShareholderPointInfoLoaded(it, callerTag) }
    }

    fun getLabel(): String {
        return mainService.getLabel()
    }

    /**
     * A null tag becomes the empty string before it reaches the service.
     */
    fun fetchGeneralInfo(callerTag: String?) {
        qolismPointService.fetchGeneralInfo(callerTag.orEmpty())
    }

    /**
     * Calorie check results are not shown on this screen. Only the check model from
     * onCalorieCheckLoaded is forwarded.
     */
    override fun onCalorieCheckResultLoaded(checkResultModel: OrgCalorieCheckResultModel) {
        // no-op
    }

    override fun showLists(
        lotteryMyCouponModelList: List<LotteryMyCouponModel>,
        lotteryWinningTicketModelList: List<LotteryWinningTicketModel>
    ) {
        // MainView takes MutableList, so both lists are copied into new mutable lists. Changes the
        // view makes do not touch the lists passed in here.
        callback.onLotteryResult(lotteryMyCouponModelList.toMutableList(), lotteryWinningTicketModelList.toMutableList())
    }

    /**
     * As in fetchGeneralInfo, a null tag becomes the empty string.
     */
    fun fetchShareholderInfo(callerTag: String?) {
        qolismPointService.fetchShareholderInfo(callerTag.orEmpty())
    }

    /**
     * This point getter and the three after it read mainService on each call, with nothing cached
     * here.
     */
    fun getPointTotal(): Int {
        return mainService.getPointTotal()
    }

    fun getPointRank(): Int {
        return mainService.getPointRank()
    }

    fun getPointLimit(): Int {
        return mainService.getPointLimit()
    }

    fun getPointMax(): Int {
        return mainService.getPointMax()
    }

    /**
     * Reads the weight card flag, the one written by saveWeightCardMaskFlag.
     */
    fun getWeightCardMaskFlag(): MaskMode {
        return mainService.getWeightCardMaskFlag()
    }

    /**
     * A failed general info load asks the view to refresh instead of passing on an error.
     */
    override fun onGeneralInfoFailed() {
        callback.onNeedRefresh()
    }

    fun isHealthyAddCardDialogInitialized(): Boolean {
        // Returns the healthy add card dialog initialized state, written by setHealthyAddCardDialogInitialized.
        return mainService.isHealthyAddCardDialogInitialized()
    }

    /**
     * The weekly lottery ticket reaches the view through onModelResult with the fragment tag
     * unchanged.
     */
    override fun showMessage(model: WeeklyLotteryTicketModel, fragmentTag: String?) {
        callback.onModelResult(model, fragmentTag)
    }

    fun isManualInputRequired(type: SyncDeviceType): Boolean {
        return mainService.isManualInputRequired(type)
    }

    /**
     * The id travels to the service along with the URL. onImageLoaded and onImageFailed pass
     * whatever id they receive straight to the view.
     */
    fun loadImage(id: Any?, url: String?) {
        imageService.loadImageAsync(id, url)
    }

    /**
     * Always passes true as the second argument to registerRecords.
     */
    fun submitRegister(registerModelList: List<HealthRecordRegisterModel>) {
        healthRecordService.registerRecords(registerModelList, true)
    }

    /**
     * Sends the entries to registerManualRecords for the given date.
     */
    fun updateChart(date: Calendar, items: List<MeasurementEntry<MeasurementType, Float>>) {
        healthRecordService.registerManualRecords(date, items)
    }

    override fun showSummary(model: WeeklyLotteryResultModel) {
        unhandled(callback)
    }

    /**
     * A null URL becomes the empty string before eviction.
     */
    fun evictImage(url: String?) {
        imageService.evictImage(url.orEmpty())
    }

    /**
     * Starts the coupon and winning-ticket load on the lottery service.
     */
    fun refreshPoints() {
        lotteryService.retrieveMyCouponListAndWinningTicketList()
    }

    fun saveFrontPageDisplayDate() {
        mainService.saveFrontPageDisplayDate()
    }

    override fun onShareholderUsedHistoryLoaded(pointSummary: PointSummary?) {
        unhandled(callback)
    }

    /**
     * The index is passed to mainService unchanged, with no range check here.
     */
    fun saveHabitChallengeAchievementDate(index: Int) {
        mainService.saveHabitChallengeAchievementDate(index)
    }

    fun setHealthyAddCardDialogInitialized(enabled: Boolean) {
        mainService.setHealthyAddCardDialogInitialized(enabled)
    }

    /**
     * Saves the blood pressure card flag, read back by getBloodPressureCardMaskFlag.
     */
    fun saveBloodPressureCardMaskFlag(maskFlag: MaskMode) {
        mainService.saveBloodPressureCardMaskFlag(maskFlag)
    }

    override fun showItem(model: LotteryMyCouponModel) {
        unhandled(callback)
    }

    /**
     * Saves the waistline card flag, read back by getWaistlineCardMaskFlag.
     */
    fun saveWaistlineCardMaskFlag(maskFlag: MaskMode) {
        mainService.saveWaistlineCardMaskFlag(maskFlag)
    }

    fun saveEntryHabitAdviceTalkComplete(status: String) {
        mainService.saveEntryHabitAdviceTalkComplete(status)
    }

    /**
     * The bitmap may be null and is forwarded as is.
     */
    override fun onImageLoaded(id: Any?, bitmap: Bitmap?) {
        callback.onImageLoaded(id, bitmap)
    }

    fun saveEntryHabitAdviceTalkStatus(text: String?) {
        mainService.saveEntryHabitAdviceTalkStatus(text)
    }

    override fun onImageFailed(id: Any?) {
        callback.onImageFailed(id)
    }

    /**
     * Maps the use case's finish signal to the view's onFinish.
     */
    override fun onFinished() {
        callback.onFinish()
    }

    /**
     * As with shareholder info, a null model is dropped without calling the view.
     */
    override fun onGeneralInfoLoaded(pointInfoModel: PointGeneralInfo?, callerTag: String?) {
        pointInfoModel?.let { callback.onGeneralPointInfoLoaded(it, callerTag) }
    }

    fun saveHeightCardMaskFlag(maskFlag: MaskMode) {
        // Saves the height card flag, read back by getHeightCardMaskFlag.
        mainService.saveHeightCardMaskFlag(maskFlag)
    }

    fun saveWeightCardMaskFlag(maskFlag: MaskMode) {
        // Saves the weight card flag, read back by getWeightCardMaskFlag.
        mainService.saveWeightCardMaskFlag(maskFlag)
    }

    override fun onItemLoaded(newsDetailModel: NewsDetailModel) {
        callback.onNewsDetail(newsDetailModel)
    }

    fun shouldShowFrontPage(type: ServiceCategory?): Boolean {
        return mainService.shouldShowFrontPage(type)
    }

    /**
     * hideProgress is mapped to the view's onNoticeShown, not to any progress method.
     */
    override fun hideProgress() {
        callback.onNoticeShown()
    }

    /**
     * A null list is accepted and passed to mainService, which produces the count.
     */
    fun getAchievedHabitCount(list: List<OrgTopTodayHabitChallengeAchievementListModel>?): Int {
        return mainService.getAchievedHabitCount(list)
    }

    /**
     * The coupon id is passed to the lottery service unchanged.
     */
    fun useCoupon(id: Long) {
        lotteryService.useCoupon(id)
    }

    /**
     * Health record callbacks other than onHealthRecordsLoaded and onRecordsRegistered are ignored on this screen.
     */
    override fun onSleepRecordsLoaded(sleepModel: SleepModel) {
        // no-op
    }

    fun saveOrgManageCode(text: String?) {
        // Saves the org manage code, which getOrgManageCode reads back.
        mainService.saveOrgManageCode(text)
    }

    /**
     * Hands the card list to updateCardDisplayInfo on mainService, the same call HomeInfoPresenter
     * makes.
     */
    fun setTopCards(orgTopCardDisplayInfoModelList: List<CardDisplayInfoModel>) {
        mainService.updateCardDisplayInfo(orgTopCardDisplayInfoModelList)
    }

    override fun onCalorieCheckLoaded(checkUrlModel: OrgCalorieCheckModel) {
        callback.onCheckUrl(checkUrlModel)
    }

    fun checkOrganization() {
        mainService.checkOrganization()
    }

    override fun onGeneralUsedHistoryLoaded(history: PointGeneralHistory?) {
        unhandled(callback)
    }

    fun getBloodPressureCardMaskFlag(): MaskMode {
        return mainService.getBloodPressureCardMaskFlag()
    }

    override fun onExerciseRecordUpdated(progress: Float) {
        // no-op
    }

    fun getOrgManageCode(): String? {
        return mainService.getOrgManageCode()
    }

    override fun showStatus(id: Long?, flag: Boolean) {
        unhandled(callback)
    }

    /**
     * Starts a calorie check for the meal type. onCalorieCheckLoaded forwards the resulting check
     * model to the view.
     */
    fun fetchCalorieCheck(todayMealType: MealType) {
        mealService.getCalorieCheck(todayMealType)
    }

    override fun onHealthRecordsLoaded(healthRecord: HealthRecordModel) {
        callback.onHealthRecord(healthRecord)
    }

    /**
     * The card list reaches the view unchanged as onTopCards.
     */
    override fun onListLoaded(orgTopCardDisplayInfoModelList: List<CardDisplayInfoModel>) {
        callback.onTopCards(orgTopCardDisplayInfoModelList)
    }

    override fun showRetry() {
        unhandled(callback)
    }

    fun getWaistlineCardMaskFlag(): MaskMode {
        return mainService.getWaistlineCardMaskFlag()
    }

    /**
     * A null report list is dropped and the view is not called.
     */
    override fun onResult(pointReportList: OrgPointReportListViewModel?) {
        pointReportList?.let { callback.onPointReportList(it) }
    }

    override fun onExerciseRecordsLoaded(exerciseModel: RecordExerciseModel) {
        // no-op
    }

    /**
     * Reads organizationName from mainService on each call.
     */
    fun getOrganizationName(): String {
        return mainService.organizationName
    }

    /**
     * Delivers the result to the pending receiver at most once. With no receiver set, the result
     * is discarded.
     */
    override fun showGoalInfo(goalInfoModel: GoalInfoModel) {
        pendingCallback?.onGoalResult(goalInfoModel)
        pendingCallback = null
    }

    override fun showGoalResult(settingGoalResultModel: SettingGoalResultModel) {
        // no-op
    }

    override fun showEmpty() {
        // no-op
    }

    override fun showItems(couponModelList: List<Coupon>) {
        unhandled(callback)
    }

    fun isEntryHabitAchieved(): Boolean {
        return mainService.isEntryHabitAchieved()
    }

    fun getEntryHabitAdviceTalkComplete(): String? {
        return mainService.getEntryHabitAdviceTalkComplete()
    }

    override fun onRecordsRegistered(flag: Boolean) {
        callback.onHealthRecordsRegistered(flag)
    }

    /**
     * The enabled flag reaches the view as the valid argument of onOrganizationChecked.
     */
    override fun onToggled(enabled: Boolean) {
        callback.onOrganizationChecked(enabled)
    }

    fun getEntryHabitAdviceTalkStatus(): String? {
        return mainService.getEntryHabitAdviceTalkStatus()
    }

    /**
     * Call this once for each goal info needed, because the receiver is cleared after a single
     * result.
     */
    fun setCallback(callback: GoalCallback) {
        // Store the receiver before starting the load so that a result arriving early in
        // showGoalInfo still finds it.
        this.pendingCallback = callback
        couponService.loadGoalInfo()
    }

    fun getHeightCardMaskFlag(): MaskMode {
        return mainService.getHeightCardMaskFlag()
    }

    fun fetchHomeInfo() {
        mainService.fetchHomeInfo()
    }

    override fun showPossibleWeight(model: SettingGoalPossibleWeightModel) {
        // no-op
    }

    /**
     * A null result reaches the view as a null model. A non-null result is wrapped in
     * OrgNotificationModel first.
     */
    override fun onInfoLoaded(result: CA176Result?) {
        val orgNotificationModel = result?.let { OrgNotificationModel(it) }
        callback.onNotificationLoaded(orgNotificationModel)
    }

    fun fetchLotteryTicket(fragmentTag: String?) {
        // A null fragment tag becomes the empty string.
        lotteryService.getLotteryTicket(fragmentTag.orEmpty())
    }

    fun fetchNotification() {
        mainService.fetchNotification()
    }

    /**
     * Both flags are forwarded in the same order.
     */
    override fun onStateChanged(shareholderServiceUseFlag: Boolean, shareholderCodeFlag: Boolean) {
        callback.onFlagsChanged(shareholderServiceUseFlag, shareholderCodeFlag)
    }

    /**
     * The notification id is passed through unchanged.
     */
    fun fetchNotificationDetails(id: Long) {
        mainService.fetchNotificationDetails(id)
    }
}
