/*
 * Runs the organization member's top screen: a ViewPager2 with tabs 0 to 4 (home, knowledge, body,
 * stress and point, going by the deep-link table's comments), a right-hand drawer, and a
 * MainPresenter that fetches data and answers through the MainView overrides below. Each resume
 * re-checks the organization. A valid result starts a device sync, loads content and reports the
 * current tab, and onFlagsChanged then binds the organization data, queues home-tab popups and
 * banners, and sets analytics attributes. The bits in pendingFlags record which loads have
 * finished and decide when the popup queue may start, and the queue only runs while the home tab
 * is showing. A deep link from the start intent or from onNewIntent is mapped to a tab and takes
 * the place of the normal home setup, while fragments reach the presenter through the small public
 * delegating methods.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.health.AnalyticsEvent
import app.compat.getParcelableCompat
import app.compat.getSerializableCompat
import app.pool.MeasurementEntry
import app.health.BodyLevel
import app.health.CalorieTier
import app.health.DataSource
import app.health.ServiceCategory
import app.health.DeviceType
import app.health.ReproEvent as HealthDataSource
import app.health.LinkTarget
import app.health.MaskMode
import app.health.MealType
import app.health.SyncDeviceType as MeasurementType
import app.health.NoticeCategory
import app.health.PlanGrade
import app.health.PlanTier
import app.health.PlanTier2
import app.health.ScreenId
import app.health.ScreenOrigin
import app.health.ScreenTransition
import app.health.TrackingKind
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity
import app.health.ScreenCode
import app.binding.OrgDrawerBinding
import deeplink.DeepLinkResolver
import deeplink.DeepLinkTarget
import app.image.ImageCallerTag
import java.util.Calendar
import java.util.Date
import jp.co.lorlenix.kenkoappli.domain.service.PopupCheckWorker
import jp.co.lorlenix.kenkoappli.presentation.view.common.AnimatedDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.common.PopupDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.ImageDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgImageItemC
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgImageItemD
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgImageItemE
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgImageItemF
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgImageItemG
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgNoticeDialog
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgRefreshDialog
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrganizationPagerAdapter
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.body.BodyTabFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrganizationTopFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.point.PointFragment
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity
import app.model2.CardDisplayInfoModel
import app.model2.GoalInfoModel
import app.model2.HealthRecordModel
import app.model2.HomeInfoModel
import app.model2.LotteryMyCouponModel
import app.model2.OrgNotificationModel
import app.model2.LotteryWinningTicketModel
import app.model2.NewsDetailModel
import app.model2.OrgCalorieCheckModel
import app.model2.OrgPointReportListViewModel
import app.model2.PointGeneralInfo
import app.model2.PointInfo
import app.model2.PointShareholderInfoModel
import app.model2.UserProfileModel
import app.model2.WeeklyLotteryTicketModel
import app.healthsync.BasePresenter
import app.usecase.BaseUseCase
import app.screen.CommonBaseActivity
import app.ui.MainPresenter
import app.ui.MainView
import app.analytics.AppLogger
import app.analytics.DateUtil
import app.analytics.ReproEventTracker

/**
 * 組織トップ画面。
 */
class OrganizationTopActivity :
    CommonBaseActivity(),
    MainView {

    /**
     * The companion holds state shared by every instance: the log tag, a main-looper handler, the
     * deep-link tab table, the pendingFlags bit values and the intent builders. The extra keys the
     * builders write ("position", "is_coupon", "deeplink_lunch_mode", "deeplink_uri") must stay
     * identical to the keys onCreate reads.
     */
    companion object IntentFactory {
        private val TAG = OrganizationTopActivity::class.java.simpleName
        /**
         * Lives on the main looper. onNewIntent posts handleDeeplink through it with a 10 ms
         * delay, so the tab switch runs as a separate message after onNewIntent returns.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * Maps each deep-link target to the tab index it should open. A null value marks a target
         * that is handled without changing tab, so the current tab's fragment is refreshed
         * instead. A target missing from the map is still marked handled by handleDeeplink, but
         * nothing else happens.
         */
        private val deeplinkTabMap: Map<DeepLinkTarget, Int?> = mapOf(
            // ホームタブ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_WEIGHT_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_WEIGHT_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_EVENTLIST to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_BODY_GRAM to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_MEAL_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HOMETAB to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HABIT_CHALLENGE to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_STEP_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_EXERCISE_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_SLEEP_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_BLOODPRESSURE_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_BODYTEMP_DETAIL to 0,
            // ナレッジ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_KNOWLEDGETAB to 1,

            // ボディタブ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_BODYTAB to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_GOAL to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_BODYKNOWING to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_BODYPROGRAM to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_RECENTBODYRECORD to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_BODYSUPPORT to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_IRRECEPT to 2,
            // ポイントタブ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_POINT to 4,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_COUPON to 4,
            // ホームタブ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_WEIGHT_RECORD_NEW to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_EXERCISE_RECORD_NEW to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_SLEEP_RECORD_NEW to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_BLOODPRESSURE_RECORD_NEW to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_BODYTEMP_RECORD_NEW to 0,

            // ボディタブ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HEALTHSUPPORT to 2,

            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_COLUMNDETAIL to null,

            // ホームタブ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HEALTH_CHALLENGE to 0,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_NEWSLIST_ALL to 0,

            // ナレッジ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CONVENIENCE_RECIPE_SEARCH to 1,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_OIKEN_RECIPE_SEARCH to 1,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_EXPERIENCEVOICE to 1,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_COLUMNLIST to 1,

            // ボディタブ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CONSULTATION_REPORT to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_MEDICAL_RETRIEVAL_BODYTAB to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_SYMPTOM_SEARCH_BODYTAB to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HC_BASIC_KNOWLEDGE to 2,
            // ホームタブ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_QOLISM_EVENT_PAGE to 0,
            // ボディタブ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_MY_HEALTH_GUIDANCE_DIAGNOSIS to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_MEDICAL_CHECKUP_APPOINTMENT to 2,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_PORTAL_SITE to 2,
            // ストレスタブ
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_DEAL_WITH_STRESS to 3,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CONFIRM_STRESS to 3,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CONSULTATION_DESTINATION to 3,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_COCOLISM_AI to 3,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_SMILE to 3,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_STRETCH to 3,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_STRESS_CHECK to 3,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_MEDICAL_RETRIEVAL_MINDTAB to 3,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_SYMPTOM_SEARCH_MINDTAB to 3,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_MAIL_CONSULTATION to 3,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_COUNSELING to 3,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HARASSMENT_CONSULTATION to 3,

            // メッセージ
            // ホームタブ
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_WEIGHT_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_EVENTLIST to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_MEAL_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_HOMETAB to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_HABIT_CHALLENGE to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_STEP_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_EXERCISE_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_SLEEP_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_BLOODPRESSURE_DETAIL to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_BODYTEMP_DETAIL to 0,

            // ナレッジ
            DeepLinkTarget.DEEPLINK_APP_MESS_KNOWLEDGETAB to 1,

            // ボディタブ
            DeepLinkTarget.DEEPLINK_APP_MESS_BODYTAB to 2,
            DeepLinkTarget.DEEPLINK_APP_MESS_BODYKNOWING to 2,
            DeepLinkTarget.DEEPLINK_APP_MESS_BODYPROGRAM to 2,
            DeepLinkTarget.DEEPLINK_APP_MESS_RECENTBODYRECORD to 2,
            DeepLinkTarget.DEEPLINK_APP_MESS_BODYSUPPORT to 2,
            DeepLinkTarget.DEEPLINK_APP_MESS_IRRECEPT to 2,

            // ポイントタブ
            DeepLinkTarget.DEEPLINK_APP_MESS_POINT to 4,
            DeepLinkTarget.DEEPLINK_APP_MESS_COUPON to 4,

            // ホームタブ
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_WEIGHT_RECORD_NEW to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_EXERCISE_RECORD_NEW to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_SLEEP_RECORD_NEW to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_BLOODPRESSURE_RECORD_NEW to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_BODYTEMP_RECORD_NEW to 0,

            // ボディタブ
            DeepLinkTarget.DEEPLINK_APP_MESS_HEALTHSUPPORT to 2,

            DeepLinkTarget.DEEPLINK_APP_MESS_COLUMNDETAIL to null,

            // ホームタブ
            DeepLinkTarget.DEEPLINK_APP_MESS_HEALTH_CHALLENGE to 0,
            DeepLinkTarget.DEEPLINK_APP_MESS_NEWSLIST_ALL to 0,

            // ナレッジ
            DeepLinkTarget.DEEPLINK_APP_MESS_CONVENIENCE_RECIPE_SEARCH to 1,
            DeepLinkTarget.DEEPLINK_APP_MESS_OIKEN_RECIPE_SEARCH to 1,
            DeepLinkTarget.DEEPLINK_APP_MESS_EXPERIENCEVOICE to 1,
            DeepLinkTarget.DEEPLINK_APP_MESS_COLUMNLIST to 1,

            // ボディタブ
            DeepLinkTarget.DEEPLINK_APP_MESS_CONSULTATION_REPORT to 2,
            DeepLinkTarget.DEEPLINK_APP_MESS_MEDICAL_RETRIEVAL_BODYTAB to 2,
            DeepLinkTarget.DEEPLINK_APP_MESS_SYMPTOM_SEARCH_BODYTAB to 2,
            DeepLinkTarget.DEEPLINK_APP_MESS_HC_BASIC_KNOWLEDGE to 2,

            // ホームタブ
            DeepLinkTarget.DEEPLINK_APP_MESS_QOLISM_EVENT_PAGE to 0,
            // ボディタブ
            DeepLinkTarget.DEEPLINK_APP_MESS_MY_HEALTH_GUIDANCE_DIAGNOSIS to 2,
            DeepLinkTarget.DEEPLINK_APP_MESS_MEDICAL_CHECKUP_APPOINTMENT to 2,
            DeepLinkTarget.DEEPLINK_APP_MESS_PORTAL_SITE to 2,

            // ストレスタブ
            DeepLinkTarget.DEEPLINK_APP_MESS_DEAL_WITH_STRESS to 3,
            DeepLinkTarget.DEEPLINK_APP_MESS_CONFIRM_STRESS to 3,
            DeepLinkTarget.DEEPLINK_APP_MESS_CONSULTATION_DESTINATION to 3,
            DeepLinkTarget.DEEPLINK_APP_MESS_COCOLISM_AI to 3,
            DeepLinkTarget.DEEPLINK_APP_MESS_SMILE to 3,
            DeepLinkTarget.DEEPLINK_APP_MESS_STRETCH to 3,
            DeepLinkTarget.DEEPLINK_APP_MESS_STRESS_CHECK to 3,
            DeepLinkTarget.DEEPLINK_APP_MESS_MEDICAL_RETRIEVAL_MINDTAB to 3,
            DeepLinkTarget.DEEPLINK_APP_MESS_SYMPTOM_SEARCH_MINDTAB to 3,
            DeepLinkTarget.DEEPLINK_APP_MESS_MAIL_CONSULTATION to 3,
            DeepLinkTarget.DEEPLINK_APP_MESS_COUNSELING to 3,
            DeepLinkTarget.DEEPLINK_APP_MESS_HARASSMENT_CONSULTATION to 3,
        )

        /** Other screens build their intents through OrganizationTopActivity.INTENT_FACTORY. */
        val INTENT_FACTORY: IntentFactory get() = this

        /**
         * Same as createIntentWithCoupon: it writes both the position and the coupon extras.
         */
        fun createIntent(context: Context, position: Int, isCoupon: Boolean): Intent =
            createIntentWithCoupon(context, position, isCoupon)

        /**
         * Carries no extras, so onCreate finds no bundle, leaves pendingPosition null and keeps
         * the pager on its first page. NEW_TASK together with CLEAR_TASK finishes the task's other
         * activities, so this screen becomes the task root.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, OrganizationTopActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        /**
         * onCreate reads the "position" extra into pendingPosition and sets the pager to it before
         * the first layout.
         */
        fun createIntentWithPosition(context: Context, position: Int): Intent {
            val intent = Intent(context, OrganizationTopActivity::class.java)
            intent.putExtra("position", position)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        /**
         * isCoupon becomes couponFlag in onCreate, and the point tab can later read it once
         * through consumeCouponFlag.
         */
        fun createIntentWithCoupon(
            context: Context,
            position: Int,
            isCoupon: Boolean
        ): Intent {
            val intent = Intent(context, OrganizationTopActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("is_coupon", isCoupon)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        /**
         * onCreate keeps the link only when both extras are non-null. A null launchMode or uri
         * here results in a plain start with no deep link. The target is read back as a
         * Serializable, so DeepLinkTarget has to stay Serializable.
         */
        fun createDeeplinkIntent(
            context: Context,
            launchMode: DeepLinkTarget?,
            uri: Uri?
        ): Intent {
            val intent = Intent(context, OrganizationTopActivity::class.java)
            intent.putExtra("deeplink_lunch_mode", launchMode)
            intent.putExtra("deeplink_uri", uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        /**
         * Uses CLEAR_TOP only, so an existing task is kept and any activities above an instance of
         * this screen in that task are finished. No extras are set.
         */
        fun createClearTopIntent(context: Context): Intent {
            val intent = Intent(context, OrganizationTopActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        /**
         * Single-bit values, so they combine with "or" and are tested with "and". They are set as
         * follows: HOME_LOADED (1) in onFlagsChanged, SYNC_DEVICES (2) in onDeviceSyncFinished for
         * a non-empty list, HOME_INFO (4) in onHomeInfo, POINT_INFO (8) in onPointInfoLoaded and
         * REPORT (16) in onNotificationLoaded. resumeContent clears them all.
         */
        private var FLAG_HOME_INFO = 4
        private var FLAG_HOME_LOADED = 1
        private var FLAG_POINT_INFO = 8
        private var FLAG_SYNC_DEVICES = 2
        private var FLAG_REPORT = 16
    }

    /**
     * Assigned in onCreate. Every fragment lookup in the callbacks goes through it, so a callback
     * arriving before onCreate would throw.
     */
    private lateinit var orgPageAdapter: OrganizationPagerAdapter

    /**
     * Created in onCreate with this activity as both arguments. Every data call and stored
     * preference passes through it.
     */
    private lateinit var presenter: MainPresenter

    /**
     * These fixed instances are the tags given to loadImage. onImageLoaded and onImageFailed
     * dispatch on the tag, so each load lands in its own icon slot.
     */
    private val topImageCallback = TopImageCallback()
    private val bottomImageCallback = BottomImageCallback()
    /**
     * Set only by onOrganizationChecked. While it is false, every fetch wrapper (loadTopData,
     * refreshHomeCards, loadHomeTabData, refreshOrgStatus and the others) does nothing.
     */
    private var organizationValid: Boolean = false
    /**
     * The tab requested by the start extras, a deep link or an internal link. onCreate applies it
     * to the pager before the first layout.
     */
    private var pendingPosition: Int? = null
    /**
     * Written by openTransitionWithId just before navigate, and read by the COUPON_LIST branch of
     * onTransitionRequested.
     */
    private var targetId: Long = 0L
    /**
     * Three states: true asks for the coupon view of the point tab, false asks for the point view,
     * and null means no request. consumeCouponFlag returns it and resets it to null.
     */
    private var couponFlag: Boolean? = null
    /**
     * Set by handleDeeplink once a link has been processed. onNewIntent and resetLaunchHandled
     * clear it so the next link is handled again.
     */
    private var launchHandled = false
    /**
     * The URI and the target are kept together. hasPendingDeeplink treats a link as pending only
     * while both are set.
     */
    private var launchUri: Uri? = null
    private var launchMode: DeepLinkTarget? = null
    /**
     * Stored by openKnowledgeSet and read in onTransitionRequested for KNOWLEDGE_SET, so they must
     * be set before that navigate call.
     */
    private var knowledgeType: CalorieTier? = null
    private var knowledgeSet: PlanGrade? = null
    /**
     * Bit set of the FLAG_* values from the companion, reset to 0 by resumeContent on each resume.
     */
    private var pendingFlags = 0
    /**
     * Starts at -1, so the first moveToTab or onTabChanged always counts as a change and runs the
     * popup start and stop logic.
     */
    private var currentTab: Int = -1
    private lateinit var binding: OrgDrawerBinding
    private var knowledgeDialogShown = false

    private var goalAchieved = false

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. A granted result creates the notification channels. A denial does
     * nothing, and the stored dialog flag keeps the explainer from showing again.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            onNotificationPermissionGranted()
        }
    }

    /**
     * Requests the organization top data only after the organization has been confirmed valid.
     */
    private fun loadTopData() {
        if (organizationValid) presenter.fetchOrganizationTopInfo()
    }

    /**
     * Reloads the organization top (CA175), then runs the follow-up step, e.g. a tab switch.
     */
    private fun refreshOrganizationInfo(then: (() -> Unit)?) {
        // The follow-up runs right after loadTopData returns, so nothing here waits for the
        // fetched data to arrive.
        loadTopData()
        then?.invoke()
    }

    /** Notifications may now be posted: their channels are set up. */
    private fun onNotificationPermissionGranted() = createNotificationChannels()

    /**
     * 目標未設定リマインド
     */
    private fun showGoalUnsetReminder() {
        // When notifications are suppressed the method returns without saving anything, so the
        // same check runs again on the next pass.
        if (MainPresenter.isNotificationSuppressed()) {
            AppLogger.logDebug(TAG, "通知抑制：目標未設定リマインド（通知要件#29）")
            return
        }
        AppLogger.logDebug(TAG, "目標未設定リマインド（通知要件#29）")
        if (shouldShowGoalReminder()) {
            val dialog = MessageDialogFragment.newInstanceWithResources(
                BodyLevel.B_1,
                getString(R.string.home_goal_reminder_title),
                getString(R.string.home_goal_reminder_message, presenter.getNickname()),
                R.string.home_goal_reminder_positive,
                R.string.home_goal_reminder_negative,
                0
            )
            dialog.setCancelListener { }
            // Tapping the positive button saves today as the reminder date, which makes
            // shouldShowGoalReminder wait another 14 days, then opens goal setting. If
            // DateUtil.currentCalendar returns null, nothing is saved or opened.
            dialog.setPositiveListener {
                val calendar = DateUtil.currentCalendar()
                if (calendar != null) {
                    ReproEventTracker.trackGoalReminderTap()
                    presenter.saveGoalReminderDate(calendar)
                    OrganizationTopNavigator.openSettingGoal(false)
                }
            }
            // Dismissing the reminder also saves the date, so declining restarts the 14-day wait
            // as well. It then shows the follow-up message right away.
            dialog.setCancelListener {
                val calendar = DateUtil.currentCalendar()
                if (calendar != null) {
                    presenter.saveGoalReminderDate(calendar)
                    showGoalReminderLaterDialog()
                }
            }
            dialog.setTarget("#290-B1", 27)
            // The dialog is not shown here. It waits in the popup queue, which starts only while
            // the home tab is showing and the readiness bits allow it.
            enqueuePopup(dialog)
        }
    }

    /**
     * Shows the Health Connect move dialog only when the rule in shouldShowHealthConnectPopup
     * passes. onFlagsChanged calls this once per home load.
     */
    fun checkHealthConnectPopup() {
        if (shouldShowHealthConnectPopup()) showHealthConnectDialog()
    }

    /**
     * Stores today's formatted date under the key. If there is no current date, nothing is written
     * and the old value stays.
     */
    private fun saveTodayDate(key: String) {
        val today = DateUtil.currentDate()
        if (today != null) {
            saveString(key, DateUtil.formatIsoDate(today))
        }
    }

    /**
     * Runs only when the presenter has flagged a pending organization update. It clears the flag
     * first and then asks for fresh top data.
     */
    fun resetPendingPopup() {
        if (presenter.isOrganizationUpdatePending()) {
            presenter.setOrganizationUpdatePending(false)
            refreshOrganizationInfo(null)
        }
    }

    /**
     * ハビットチャレンジ3つ以上達成
     */
    private fun showHabitChallengeAchievedDialog() {
        if (MainPresenter.isNotificationSuppressed()) {
            AppLogger.logDebug(TAG, "通知抑制：目標達成（エントリーハビット２回目以降達成）（通知要件 #26）")
            return
        }
        AppLogger.logDebug(TAG, "目標達成（エントリーハビット２回目以降達成）（通知要件 #26）")
        val dialog = MessageDialogFragment.newImageDialog(R.string.home_habit_achieved_title, R.string.home_habit_achieved_message, R.string.home_habit_achieved_button, R.drawable.home_habit_achieved_image)
        dialog.setTarget("#261-B2", 18)
        dialog.setCancelListener { }
        // Stores 3 as the achievement count and refetches the top data, so the home cards reflect
        // the acknowledged achievement.
        dialog.setPositiveListener {
            presenter.saveHabitChallengeAchievementDate(3)
            refreshOrganizationInfo(null)
        }
        enqueuePopup(dialog)
    }

    /**
     * BMI 25以上で登録日と前回リマインドから14日以上経過していれば表示
     */
    private fun shouldShowGoalReminder(): Boolean {
        // Requires organization top data, then checks four conditions: a high enough BMI, no goal
        // set, a known usage start date, and 14 days passed since both that start date and the
        // last reminder.
        val orgTop = MainPresenter.getOrgTop() ?: return false
        val bodyInfo = orgTop.bodyInfo
        // The reminder counts from the profile's usage start; a user who has set a goal gets none.
        val registeredDate = DateUtil.toCalendarOrNull(BaseUseCase.userProfile?.applicationUsageStartDate)
        val isExcluded = orgTop.isGoalSettingFlag
        if (bodyInfo != null) {
            val height = bodyInfo.height
            val weight = bodyInfo.weight
            // The factor 10000 turns weight over height squared into BMI when height is in
            // centimetres. For example, weight 70 and height 165 give 700000 / 27225 ≈ 25.7, which
            // is at least 25 and qualifies. Weight 60 gives ≈ 22.0 and does not.
            if (weight != null && height != null && weight * 10000 / (height * height) >= 25.0f &&
                !isExcluded && registeredDate != null
            ) {
                // Moves the parsed start date forward 14 days in place. The reminder is eligible
                // once that shifted date is on or before today.
                registeredDate.add(Calendar.DATE, 14)
                val today = DateUtil.currentCalendar()
                if (DateUtil.isSameOrBefore(registeredDate, today)) {
                    // With no saved reminder date, a first reminder is due. Otherwise the saved
                    // date is also moved forward 14 days, and the result must be on or before
                    // today.
                    return if (presenter.getGoalReminderDate() != null) {
                        val reminderDate = presenter.getGoalReminderDate()
                        reminderDate?.add(Calendar.DATE, 14)
                        DateUtil.isSameOrBefore(reminderDate, today)
                    } else {
                        true
                    }
                }
            }
        }
        return false
    }

    /**
     * Queues the organization's image popup only when top data exists and its popup file name is
     * non-empty.
     */
    private fun showOrgPopupDialog() {
        val orgTop = MainPresenter.getOrgTop()
        if (orgTop != null) {
            val content = orgTop.fileName
            // Nothing is queued when the popup image file name is null or empty.
            if (!content.isNullOrEmpty()) {
                enqueuePopup(ImageDialogFragment.newInstance(orgTop))
            }
        }
    }

    /**
     * Goes straight to the screen instead of the popup queue, because it answers the dismissal of
     * a dialog the user has just closed.
     */
    private fun showGoalReminderLaterDialog() {
        showDialogInActivity(this, MessageDialogFragment.newMessageDialog(R.string.home_goal_later_title, R.string.home_goal_later_message, R.string.home_dialog_ok))
    }

    /**
     * 目標達成：目標設定期間終了
     */
    private fun showGoalAchievedDialog() {
        // Without a current date there is nothing to store on confirmation, so the method returns
        // before the suppression check and before logging.
        val date = DateUtil.currentDate() ?: return
        if (MainPresenter.isNotificationSuppressed()) {
            AppLogger.logDebug(TAG, "通知抑制：目標達成：目標設定期間終了（通知要件#22）")
            return
        }
        AppLogger.logDebug(TAG, "目標達成：目標設定期間終了（通知要件#22）")
        val dialog = MessageDialogFragment.newInstance(
            BodyLevel.B_2,
            "目標達成おめでとう！",
            "本当にすごいです！\nこの期間の努力が報われましたね。\n\n今までの頑張りを振り返ってみましょう。\n\nそしてまた新たに次の目標にも\nチャレンジしてみましょう。",
            "結果を見る",
            null,
            0
        )
        dialog.setPositiveListener {
            ReproEventTracker.trackGoalAchievementResultTap()
            // Storing today's date makes onGoalAchievementLoaded skip this dialog from then on,
            // because the stored date is now no earlier than an end date that had already passed.
            saveString("GOAL_ACHIEVEMENT_DIALOG_NOTIFY", DateUtil.formatIsoDate(date))
            // Refetches the top data and then switches to tab 2. Per the refreshOrganizationInfo
            // comment, the switch happens right after the request is issued.
            refreshOrganizationInfo { moveToTab(2) }
        }
        dialog.setTarget("#220-B2", 2)
        enqueuePopup(dialog)
    }

    /**
     * 目標未達成：目標設定期間終了
     */
    private fun showGoalPeriodEndedDialog() {
        val date = DateUtil.currentDate() ?: return
        if (MainPresenter.isNotificationSuppressed()) {
            AppLogger.logDebug(TAG, "通知抑制：目標達成：目標設定期間終了（通知要件#23）")
            return
        }
        AppLogger.logDebug(TAG, "目標達成：目標設定期間終了（通知要件#23）")
        val dialog = MessageDialogFragment.newInstance(
            BodyLevel.B_2,
            "目標期間おつかれさまでした！",
            "目標の達成予定日が終了しました。\nいかがでしたか？\n結果を見てみましょう。\n\nそして気分も新たに\n新しい目標も立ててみてくださいね。",
            "結果を見る",
            null,
            0
        )
        dialog.setPositiveListener {
            saveString("GOAL_ACHIEVEMENT_DIALOG_NOTIFY", DateUtil.formatIsoDate(date))
            // Unlike the achieved case, there is no refetch here: the date is stored and the body
            // tab is opened.
            moveToTab(2)
        }
        dialog.setTarget("#230-B2", 3)
        enqueuePopup(dialog)
    }

    /**
     * ハビットチャレンジ更新
     */
    private fun showHabitChallengeUpdate(date: Date) {
        if (MainPresenter.isNotificationSuppressed()) {
            AppLogger.logDebug(TAG, "通知抑制：ハビットチャレンジ更新（通知要件 #38）")
            return
        }
        AppLogger.logDebug(TAG, "ハビットチャレンジ更新（通知要件 #38）")
        // Both banner callbacks store the same date string, which hasHabitChallengeStale compares
        // against the goal setting date.
        val today = DateUtil.formatIsoDate(date)
        binding.contentBinding.banner.show(
            R.drawable.home_banner_habit_update,
            getString(R.string.home_banner_habit_update),
            { saveString("HABIT_CHALLENGE_UPDATE_STATUS", today) },
            { saveString("HABIT_CHALLENGE_UPDATE_STATUS", today) }
        )
    }

    private fun hasPendingDeeplink(): Boolean {
        val uri = launchUri
        val mode = launchMode
        // A deep link is pending only when both mode and URI are set and the mode is a push
        // notice or app message link. setLaunchMode clears the URI, so links set that way never
        // hold back loadTopData.
        return if (uri != null && mode != null) (mode.isPushNotice() || mode.isAppMessage()) else false
    }

    /**
     * 組織情報を画面とタブに反映
     */
    private fun updateOrgTopInfo(reload: Boolean) {
        // The top data may be null. The drawer and every fragment still receive it, with the
        // reload flag passed through, and only the icon and advice steps below need non-null data.
        val orgTop = MainPresenter.getOrgTop()

        binding.drawerMenu.setOrgTopInfo(orgTop)

        // Only fragments the adapter has already created receive the model. Pages that are not yet
        // created do not get this call.
        for (fragment in orgPageAdapter.getCachedFragments()) {
            fragment.bindTopModel(orgTop, reload)
        }

        if (orgTop != null) {
            // The shareholder icon is requested only when the shareholder service flag is set and
            // the URL is non-empty. Otherwise TopImageCallback is not triggered and the fragment's
            // shareholder icon stays as it is.
            if (orgTop.isShareholderServiceUseFlag) {
                val shareholderIconUrl = orgTop.shareholderIconImage
                if (!shareholderIconUrl.isNullOrEmpty()) {
                    presenter.loadImage(topImageCallback, orgTop.shareholderIconImage)
                }
            }

            val organizationIconUrl = orgTop.organizationIconImage
            if (!organizationIconUrl.isNullOrEmpty()) {
                presenter.loadImage(bottomImageCallback, orgTop.organizationIconImage)
            }

            // A non-null advice code opens the win-point advice dialog each time this method runs
            // with that data.
            if (orgTop.adviceCode != null) {
                OrganizationTopNavigator.showWinPointAdviceDialog(orgTop)
            }
        }
    }

    /**
     * 通知権限をチェック
     */
    private fun checkNotificationPermission() {
        // The explainer appears only on Android 13 or later, when notification permission is not
        // granted, when the system suggests no rationale, and when the explainer has not been
        // shown before. shouldShowRequestPermissionRationale is false both before the first
        // request and after a permanent denial, so the stored flag limits the explainer to one
        // showing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED &&
            !shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS") &&
            !getStoredFlag("notify.notificationFlag.aboutNotifyDialog")
        ) {
            val dialog = MessageDialogFragment.newImageDialog(0, R.string.home_notification_permission_message, R.string.home_dialog_ok, R.drawable.home_notification_permission_image)
            dialog.setPositiveListener {
                saveFlag("notify.notificationFlag.aboutNotifyDialog", true)
                // The flag is saved before launching the request, so the explainer never returns,
                // whatever the user answers in the system dialog.
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
            showDialog(dialog)
            // Returning here skips resumeContent on this pass. After the system permission dialog
            // closes, the activity resumes again, the stored flag is set, and the check falls
            // through to resumeContent.
            return
        }
        resumeContent()
    }

    /**
     * The drawer is attached to the right edge. openDrawer, closeDrawer and onBackPressed all rely
     * on this check.
     */
    private fun isDrawerOpen(): Boolean = binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)

    /** The menu's help button opens the FAQ. */
    fun openHelpScreen() = OrganizationTopNavigator.openFAQ()

    /** The point tab, with no point-site URL, shows the Health Connect move dialog. */
    fun showHealthConnectInfo() = showHealthConnectDialog()

    /**
     * ヘルスコネクト移行ダイアログ
     */
    private fun showHealthConnectDialog() {
        // Both buttons store today's date under the key that shouldShowHealthConnectPopup reads,
        // so either answer restarts the two-day wait. Only the positive button opens step-count
        // setup with a push-left transition.
        val dialog = MessageDialogFragment.newSimpleDialogB5(R.string.home_health_connect_title, R.string.home_health_connect_message, R.string.home_health_connect_button, 3)
        dialog.setPositiveListener {
            saveTodayDate("CHANGE_TO_HEALTH_CONNECT_FOR_STEP_DATE")
            startActivity(UserRegisterStepCountSettingActivity.createIntent(this, ScreenOrigin.STEP_HOME))
            applyTransition(TransitionAnimation.PUSH_LEFT)
        }
        dialog.setCancelListener {
            saveTodayDate("CHANGE_TO_HEALTH_CONNECT_FOR_STEP_DATE")
        }
        dialog.setTarget("#004-B5", 36)
        enqueuePopup(dialog)
    }

    /**
     * Clearing the stored flag means showKnowledgeNotice shows the knowledge banner no more than
     * once per time the flag is set.
     */
    private fun onKnowledgeDialogClosed() {
        saveFlag("ADD_KNOWLEDGE_CONTENTS_DIALOG_STATUS", false)
        knowledgeDialogShown = false
    }

    /**
     * Decides whether the habit-challenge update banner is due. It compares the goal setting date,
     * today and the last banner date as formatted strings, and returns false when any input is
     * missing.
     */
    private fun hasHabitChallengeStale(model: GoalInfoModel?): Boolean {
        var stale = false
        if (model != null) {
            val updatedDate = model.goalSettingDate
            if (updatedDate != null) {
                val today = DateUtil.currentDate() ?: return false
                val todayStr = DateUtil.formatIsoDate(today)
                val lastUpdate = getStoredString("HABIT_CHALLENGE_UPDATE_STATUS")
                // Three conditions must all hold: the setting date is before today, no banner has
                // been saved or the setting date is not before the saved date, and the saved date
                // is not today. Once the banner is closed today, the saved date becomes later than
                // the setting date, so the banner stays hidden until the goal setting date moves
                // forward.
                if (updatedDate < todayStr &&
                    (lastUpdate == null || updatedDate >= lastUpdate) &&
                    (lastUpdate == null || todayStr != lastUpdate)
                ) {
                    stale = true
                }
            }
        }
        return stale
    }

    /**
     * Starts the queue when any of HOME_LOADED (1), SYNC_DEVICES (2) or REPORT (16) is set, which
     * makes the mask 19. For example, flags 4|8 = 12 give 12 & 19 = 0, so nothing starts, while
     * flags 4|1 = 5 give 5 & 19 = 1, so the queue starts.
     */
    private fun showPopupsIfReady() {
        if ((pendingFlags and (FLAG_HOME_LOADED or FLAG_SYNC_DEVICES or FLAG_REPORT)) != 0) {
            startPopupQueue()
        }
    }

    /**
     * Returns the custom view for each tab index from 0 to 4. Any other index gets null, and that
     * tab keeps no custom view.
     */
    private fun createTabView(position: Int): View? = when (position) {
        0 -> OrgImageItemD(this)
        1 -> OrgImageItemE(this)
        2 -> OrgImageItemC(this)
        3 -> OrgImageItemF(this)
        4 -> OrgImageItemG(this)
        else -> null
    }

    /**
     * Google Fit 連携中で前回表示から2日経過していればヘルスコネクト移行を案内
     */
    private fun shouldShowHealthConnectPopup(): Boolean {
        // Applies only while the step source is GOOGLE_FIT. The dialog is due when no date has
        // been saved, or when DateUtil.isExpired reports the saved date plus two days as expired.
        if (DeviceType.GOOGLE_FIT == presenter.stepDeviceType) {
            val savedDate = getStoredString("CHANGE_TO_HEALTH_CONNECT_FOR_STEP_DATE")
            val calendar = DateUtil.parseCalendar(savedDate)
            if (calendar != null) {
                calendar.add(Calendar.DATE, 2)
                val expireDate = DateUtil.formatIsoDate(calendar)
                // Today's date is computed for the debug log only; the decision comes from
                // isExpired alone.
                val today = DateUtil.currentDate()?.let { DateUtil.formatIsoDate(it) } ?: "null"
                AppLogger.logDebug(TAG, "ToHealthConnectPopup expireDate:$expireDate today:$today")
                return DateUtil.isExpired(calendar)
            }
            return true
        }
        // For any other step source, the stored date is cleared. A later switch back to GOOGLE_FIT
        // then shows the dialog immediately.
        saveString("CHANGE_TO_HEALTH_CONNECT_FOR_STEP_DATE", null)
        return false
    }

    /**
     * Called on each resume that passes the permission check. It drops queued popups and clears
     * every readiness bit before re-checking the organization, so popups and flags from the
     * previous visit do not carry over. The banner is hidden until a new one is shown.
     */
    private fun resumeContent() {
        clearPopupQueue()
        pendingFlags = 0
        presenter.checkOrganization()
        binding.contentBinding.banner.visibility = View.INVISIBLE
        sendTabOperationLog(binding.contentBinding.viewPager.currentItem)
    }

    /** Opens a partner app, or its store page when it is not installed. */
    fun launchApp(packageName: String, storeUrl: String) {
        // getLaunchIntentForPackage returns null when the package is not installed or not visible
        // to this app. In that case the store URL opens in the external browser.
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) startActivity(launch) else openExternalBrowser(storeUrl)
    }

    /** After the refresh dialog: the organization is checked again, as on a resume. */
    fun reloadOrganization() = resumeContent()

    private fun stopPopups() {
        stopPopupQueue()
    }

    /**
     * 運用イベントを記録
     */
    private fun sendTabOperationLog(position: Int) {
        // Only tabs 0, 2 and 3 send an operation event; tabs 1 and 4 send nothing here.
        when (position) {
            0 -> {
                handleOperationEvent(AnalyticsEvent.HOME_TAB)
            }

            2 -> {
                handleOperationEvent(AnalyticsEvent.BODY_TAB)
            }

            3 -> {
                handleOperationEvent(AnalyticsEvent.MIND_TAB)
            }
        }
    }

    /**
     * ディープリンクの遷移先タブを表示
     */
    private fun handleDeeplink() {
        // Returns at once when there is no target. Otherwise it marks the link handled before the
        // table lookup, so a target missing from the table still counts as handled.
        val mode = launchMode ?: return
        launchHandled = true
        if (!deeplinkTabMap.containsKey(mode)) return

        var position: Int? = deeplinkTabMap[mode]
        when (mode) {
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_POINT,
            DeepLinkTarget.DEEPLINK_APP_MESS_POINT -> {
                val orgTop = MainPresenter.getOrgTop()
                // Point links keep tab 4 only when the organization offers the POINT or POINT_BOTH
                // option, and then they ask for the point view. Without that option, they fall
                // back to the home tab.
                if (orgTop != null && (orgTop.isOptionServiceAvailable(ScreenCode.POINT) || orgTop.isOptionServiceAvailable(ScreenCode.POINT_BOTH))) {
                    couponFlag = false
                } else {
                    // ポイントを使用しない場合、ホームタブ
                    position = 0
                }
            }
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_COUPON,
            DeepLinkTarget.DEEPLINK_APP_MESS_COUPON -> {
                couponFlag = true
            }
            else -> {}
        }

        // When the target tab differs, only the tab is switched. refreshContent is called on a
        // fragment only when no switch is needed.
        if (position != null && currentTab != position) {
            // For example, a body-tab link arriving while tab 0 shows sets pendingPosition to 2
            // and switches tabs. The same link while tab 2 already shows refreshes that tab's
            // fragment instead.
            pendingPosition = position
            moveToTab(position)
        } else {
            // A null table value, as for the column-detail targets, refreshes the fragment of
            // whatever tab is current.
            val target = position ?: currentTab
            orgPageAdapter.findFragmentAt(target)?.refreshContent()
        }
    }

    /**
     * タブ表示イベントを記録
     */
    private fun trackTabViewing(position: Int) {
        // Tab 0 is tracked in trackRecordEvents rather than here. The point tab reports the point
        // or the coupon view only after its fragment has a binding.
        when (position) {
            1 -> {
                ReproEventTracker.trackKnowledgeTabViewing()
            }

            2 -> {
                ReproEventTracker.trackBodyTabViewing()
            }

            3 -> {
                ReproEventTracker.trackMindTabViewing()
            }

            4 -> {
                // ポイントタブ
                val pointFragment =
                    orgPageAdapter.findFragmentByClass(PointFragment::class.java) as? PointFragment
                if (pointFragment != null && pointFragment.hasBinding()) {
                    if (pointFragment.isPointVisible()) {
                        ReproEventTracker.trackPointTabPointViewing()
                    } else {
                        ReproEventTracker.trackPointTabCouponViewing()
                    }
                }
            }
        }
    }

    /**
     * アプリ内の遷移先を開く
     */
    private fun openInternalLink(destination: ScreenId?) {
        // Handles the in-app destinations below and ignores all others. Only NEWS_LIST builds an
        // Intent. The tab destinations set pendingPosition, and where needed couponFlag, before
        // switching.
        if (destination == null) return

        var intent: Intent? = null

        when (destination) {
            ScreenId.ADVICE_TOP -> {
                navigate(ScreenTransition.POPUP_ADVICE)
            }

            ScreenId.NEWS_LIST -> {
                intent = Intent(this, NewsActivity::class.java)
            }

            // Sets couponFlag before the switch so the point tab can read it through
            // consumeCouponFlag when it shows.
            ScreenId.TOP_COUPON -> {
                // クーポンタブ
                pendingPosition = 4
                couponFlag = true
                moveToTab(4)
            }

            ScreenId.TOP_POINT -> {
                // ポイントタブ
                pendingPosition = 4
                couponFlag = false
                moveToTab(4)
            }

            ScreenId.TOP_BODY -> {
                // ボディタブ
                pendingPosition = 2
                moveToTab(2)
            }

            ScreenId.MEDICAL_CHECKUP -> {
                openMedicalCheckup()
            }

            ScreenId.RANK_DETAIL -> {
                OrganizationTopNavigator.openRankDetail()
            }

            else -> {}
        }

        // Runs only for NEWS_LIST, the one branch that assigns an intent.
        intent?.let {
            startActivity(it)
        }
    }

    /**
     * The body tab is opened in every case. The checkup screen opens on top of it only when the
     * organization offers the IR_RECEPT option.
     */
    private fun openMedicalCheckup() {
        pendingPosition = 2
        moveToTab(2)

        val orgTop = MainPresenter.getOrgTop()
        if (orgTop != null && orgTop.isOptionServiceAvailable(ScreenCode.IR_RECEPT)) {
            OrganizationTopNavigator.openMedicalCheckup()
        }
    }

    /**
     * ナレッジ追加のお知らせ
     */
    private fun showKnowledgeNotice() {
        // The stored flag is the only trigger. Both banner callbacks clear it through
        // onKnowledgeDialogClosed.
        if (getStoredFlag("ADD_KNOWLEDGE_CONTENTS_DIALOG_STATUS")) {
            val message = getString(R.string.home_banner_knowledge_added)
            binding.contentBinding.banner.show(
                R.drawable.home_banner_knowledge_added,
                message,
                { onKnowledgeDialogClosed() },
                { onKnowledgeDialogClosed() }
            )
        }
    }

    /**
     * Runs after a valid organization check on each resume: it starts a full device sync, loads
     * content, then reports the pager's current page as a tab change so the home data loads when
     * tab 0 is showing.
     */
    private fun onOrganizationValid() {
        startFullDeviceSync()
        loadContent()
        onTabChanged(binding.contentBinding.viewPager.currentItem)
    }

    /**
     * Does nothing unless the front page is due for the OTHERS category. With no registered year
     * stored, it starts a sync instead; onUserProfileLoaded later stores the year and calls
     * showOrgPopupDialog.
     */
    private fun checkGoalSettingPopup() {
        if (!presenter.shouldShowFrontPage(ServiceCategory.OTHERS)) return

        if (presenter.getRegisteredYear() == null) {
            startBasePresenterSync()
            return
        }
        showOrgPopupDialog()
    }

    /**
     * 目標歩数達成時のチケット獲得通知
     */
    private fun checkStepTicket() {
        // Queues the ticket animation at most once per day, when today's step entry meets its
        // target. The date is saved only when the user closes the animation.
        val orgTop = MainPresenter.getOrgTop() ?: return
        val today = DateUtil.currentDate() ?: return
        val dailyStep = orgTop.findDailyStep(DateUtil.currentCalendar())

        val steps = dailyStep?.step
        val targetSteps = dailyStep?.objectiveValue

        // For example, a target of 8000 and 8500 steps qualifies (8000 ≤ 8500), while 7999 steps
        // does not. A missing step or target value skips the check.
        if (steps != null && targetSteps != null && targetSteps <= steps) {
            val todayStr = DateUtil.formatIsoDate(today)
            val lastDate = getStoredString("STEP_ACHIEVEMENT_TICKET_GET_DATE")

            // The formatted dates are compared as strings. A stored date equal to today stops a
            // second ticket popup on the same day.
            if (lastDate == null || todayStr > lastDate) {
                if (MainPresenter.isNotificationSuppressed()) {
                    AppLogger.logDebug(
                        TAG,
                        "通知抑制：チケット獲得通知（目標歩数達成してポイント画面を表示）（通知要件#34）"
                    )
                    return
                }
                AppLogger.logDebug(TAG, "チケット獲得通知（目標歩数達成してポイント画面を表示）（通知要件#34）")

                val resource = resources
                val fragment = AnimatedDialogFragment.newInstance(
                    resource.getString(R.string.home_step_ticket_title),
                    resource.getString(R.string.home_step_ticket_message)
                )
                fragment.setTarget("#340-C", 28)
                // If the popup is never closed, the date is not saved, and the next home load
                // queues it again.
                fragment.setListener { saveString("STEP_ACHIEVEMENT_TICKET_GET_DATE", todayStr) }
                enqueuePopup(fragment)
            }
        }
    }

    /**
     * 指定のタブへ移動
     */
    private fun moveToTab(position: Int) {
        // Keeps currentTab and the popup queue in step: leaving tab 0 stops popups and entering it
        // may start them. The pager's onPageSelected then calls onTabChanged, which finds
        // currentTab already updated and skips this part.
        if (currentTab != position) {
            if (currentTab == 0) stopPopups()
            if (position == 0) showPopupsIfReady()
            currentTab = position
        }
        // Sets the page only when it differs from the current one, so no redundant selection is
        // made.
        if (binding.contentBinding.viewPager.currentItem != position) {
            binding.contentBinding.viewPager.currentItem = position
        }
    }

    /**
     * Called from onPageSelected and from onOrganizationValid. Home data is requested each time
     * tab 0 is reported, even when it was already current, and every created fragment is told the
     * selected position.
     */
    private fun onTabChanged(position: Int) {
        if (currentTab != position) {
            if (currentTab == 0) stopPopups()
            if (position == 0) showPopupsIfReady()
            currentTab = position
        }

        if (position == 0) {
            loadHomeTabData()
        }

        orgPageAdapter.getCachedFragments().forEach { fragment ->
            fragment.onPageScrolled(position)
        }
    }

    /**
     * 目標達成情報取得
     */
    private fun checkGoalAchievement() {
        // Needs top data first. The goal information then arrives through the presenter callback,
        // which hands it to onGoalAchievementLoaded.
        if (MainPresenter.getOrgTop() == null) return

        presenter.setCallback { model -> onGoalAchievementLoaded(model) }
    }

    /**
     * Shows the end-of-period dialog once per goal period. An achieved goal gets the
     * congratulation dialog and an unachieved one gets the period-ended dialog.
     */
    private fun onGoalAchievementLoaded(model: GoalInfoModel) {
        val today = DateUtil.currentDate() ?: return
        val storedDate = getStoredString("GOAL_ACHIEVEMENT_DIALOG_NOTIFY")
        val endDate = model.expectedGoalAchievementDate
        val todayStr = DateUtil.formatIsoDate(today)
        // The dialog is due only when an end date exists and no date is stored, or the stored date
        // is earlier than the end date. Both dialogs store today's date on confirmation, which
        // closes this window.
        if (endDate != null && (storedDate == null || storedDate < endDate)) {
            // An end date later than today means the period is still running, so nothing is shown
            // yet.
            if (endDate > todayStr) return

            goalAchieved = model.isGoalAchieved
            if (goalAchieved) {
                showGoalAchievedDialog()
            } else {
                showGoalPeriodEndedDialog()
            }
            // The dialog may be queued after the home load has already started the queue, so it is
            // started again when the home tab is showing.
            if (currentTab == 0) showPopupsIfReady()
        }
    }

    /**
     * Records tab-0 viewing and one event per habit challenge type with its achievement flag.
     * Types other than step, meal and weight are skipped.
     */
    private fun trackRecordEvents() {
        val orgTop = MainPresenter.getOrgTop() ?: return
        val weightCard = orgTop.weightCardInfo
        val bloodPressureCard = orgTop.bloodPressureCardInfo
        val achievements = orgTop.todayHabitChallengeAchievementLists
        ReproEventTracker.trackHomeTabViewing()
        for (achievement in achievements) {
            when (achievement.habitChallengeType) {
                TrackingKind.STEP -> ReproEventTracker.awardWalkingHabitMedal(achievement.isAchievementFlag)
                TrackingKind.MEAL -> ReproEventTracker.awardMealHabitMedal(achievement.isAchievementFlag)
                TrackingKind.WEIGHT -> ReproEventTracker.awardWeightHabitMedal(achievement.isAchievementFlag)
                else -> {}
            }
        }
        // The weight event applies only to device-linked body composition with a weight above
        // zero.
        if (!isManualInput(MeasurementType.BODY_COMPOSITION) && weightCard != null) {
            val weight = weightCard.weight
            if (weight != null && weight.toFloat() > 0.0f) {
                val event: HealthDataSource = HealthDataSource.WEIGHT_RECORD
                // The record events are sent only when shouldTrackEvent returns false. recordEvent
                // is then called with the same event.
                val canSend = ReproEventTracker.shouldTrackEvent(event)
                if (!canSend) {
                    ReproEventTracker.trackWeightRecord(false)
                    operationLogPresenter.sendOperationLog(AnalyticsEvent.RECORDING_WEIGHT_TAP)
                    ReproEventTracker.recordEvent(event)
                }
            }
        }
        // The blood pressure event needs a device-linked source and both the highest and the
        // lowest value present.
        if (!isManualInput(MeasurementType.BLOOD_PRESSURE) && bloodPressureCard != null &&
            bloodPressureCard.highestBloodPressure != null && bloodPressureCard.lowestBloodPressure != null
        ) {
            val event = HealthDataSource.BLOOD_PRESSURE_RECORD
            val canSend = ReproEventTracker.shouldTrackEvent(event)
            if (!canSend) {
                ReproEventTracker.trackBloodPressureRecord(false)
                operationLogPresenter.sendOperationLog(AnalyticsEvent.RECORDING_BLOOD_PRESSURE_TAP)
                ReproEventTracker.recordEvent(event)
            }
        }
    }

    /**
     * ハビットチャレンジ達成数をチェック
     */
    private fun checkHabitChallengeAchievement() {
        // The count comes from the presenter, which receives the list even when the top data is
        // null. Three or more achievements open a dialog, one or two show a banner, and zero shows
        // nothing.
        val orgTop = MainPresenter.getOrgTop()
        val challenges = orgTop?.todayHabitChallengeAchievementLists
        val number = presenter.getAchievedHabitCount(challenges)
        if (number >= 3) {
            showHabitChallengeAchievedDialog()
        } else if (number > 0) {
            if (MainPresenter.isNotificationSuppressed()) {
                AppLogger.logDebug(
                    TAG,
                    "通知抑制：目標達成（ハビットチャレンジnつ達成）（通知要件#33）"
                )
                return
            }
            AppLogger.logDebug(TAG, "目標達成（ハビットチャレンジnつ達成）（通知要件#33）")

            // The count fills two format arguments of the banner string. Both banner callbacks
            // store that count as the acknowledged achievement.
            val message = getString(R.string.home_banner_habit_achieved_count, number, number)

            binding.contentBinding.banner.show(
                R.drawable.home_banner_habit_achieved,
                message,
                { presenter.saveHabitChallengeAchievementDate(number) },
                { presenter.saveHabitChallengeAchievementDate(number) }
            )
        }
    }

    /**
     * Called whenever tab 0 is reported by onTabChanged, and only after the organization is
     * confirmed valid.
     */
    private fun loadHomeTabData() {
        if (organizationValid) presenter.fetchHomeInfo()
    }

    /**
     * 計測用のユーザ属性を更新
     */
    private fun updateUserAttributes() {
        // Sends the current top data, the user profile and the device settings as analytics
        // attributes. Body composition and blood pressure report the manual-input source code when
        // manual input is required, and the device's code otherwise.
        val orgTop = MainPresenter.getOrgTop()
        if (orgTop != null) {
            val height = orgTop.bodyInfo?.height
            val weight = orgTop.bodyInfo?.weight

            if (height != null && weight != null) {
                ReproEventTracker.updateLatestBmi(weight, height)
            }

            val hasGoal = orgTop.isGoalSettingFlag
            ReproEventTracker.setGoalSettingFlag(hasGoal)
            ReproEventTracker.setEntryHabitAchievementCount(orgTop.entryHabitAchievementLists)
            ReproEventTracker.setHabitMedalCount(orgTop.medalTotal)
            ReproEventTracker.setGoalSettingHistoryFlag(orgTop.isGoalSettingHistoryFlag)
            orgTop.rankCdLatest?.let { rank ->
                ReproEventTracker.setCurrentRank(rank.code)
            }
            ReproEventTracker.setLiteOrganizationType(orgTop.shareholderLightOrganizationType?.code)
        }

        val user = BaseUseCase.userProfile
        if (user != null) {
            ReproEventTracker.setYear(user.birthDate)
            ReproEventTracker.setUserGender(user.genderCode)
            ReproEventTracker.registerOrganizationCode(this, user.organizationManageCode)
            ReproEventTracker.setMyLifeStyle(user.currentExerciseHabit)
            ReproEventTracker.setSalesRepresentativeCode(user.salesRepresentativeCode)
        }

        ReproEventTracker.setStepDeviceId(presenter.stepDeviceType?.code)

        if (isManualInput(MeasurementType.BODY_COMPOSITION)) {
            ReproEventTracker.setWeightDeviceLinked(false)
            ReproEventTracker.setWeightDeviceId(DataSource.MANUAL_INPUT.code)
        } else {
            ReproEventTracker.setWeightDeviceLinked(true)
            ReproEventTracker.setWeightDeviceId(presenter.currentDeviceType?.code)
        }

        if (isManualInput(MeasurementType.BLOOD_PRESSURE)) {
            ReproEventTracker.setBloodPressureDeviceLinked(false)
            ReproEventTracker.setBloodPressureDeviceId(DataSource.MANUAL_INPUT.code)
        } else {
            ReproEventTracker.setBloodPressureDeviceLinked(true)
            ReproEventTracker.setBloodPressureDeviceId(presenter.bloodPressureDeviceType?.code)
        }

        ReproEventTracker.setUserRegisterDone(true)
        ReproEventTracker.setAppVersion()

        // A code of 0 means no event, and such attributes are not sent.
        if (presenter.getPersonEvent1Code() != 0) {
            ReproEventTracker.setPersonEvent1(presenter.getPersonEvent1Code())
        }

        if (presenter.getPersonEvent2Code() != 0) {
            ReproEventTracker.setPersonEvent2(presenter.getPersonEvent2Code())
        }

        if (presenter.getTeamEvent1Code() != 0) {
            ReproEventTracker.setTeamEvent1(presenter.getTeamEvent1Code())
        }

        if (presenter.getTeamEvent2Code() != 0) {
            ReproEventTracker.setTeamEvent2(presenter.getTeamEvent2Code())
        }

        if (presenter.getStrollEvent1Code() != 0) {
            ReproEventTracker.setStrollEvent1(presenter.getStrollEvent1Code())
        }

        if (presenter.getStrollEvent2Code() != 0) {
            ReproEventTracker.setStrollEvent2(presenter.getStrollEvent2Code())
        }

        ReproEventTracker.setShareholderUserType(BaseUseCase.memberCategory)
    }

    /**
     * ハビットチャレンジ更新をチェック
     */
    private fun checkHabitChallengeUpdate() {
        // Runs only when the user has a goal and today's date is known. The date is captured
        // before the callback, so the banner uses the date from when the check began.
        val orgTop = MainPresenter.getOrgTop()
        val today = DateUtil.currentDate()
        if (orgTop != null && orgTop.isGoalSettingFlag && today != null) {
            presenter.setCallback { model ->
                if (hasHabitChallengeStale(model)) {
                    showHabitChallengeUpdate(today)
                }
            }
        }
    }

    fun getNickname(): String? = presenter.getNickname()

    fun reloadPoint() = presenter.refreshPoints()

    /**
     * Marks home info as loaded and passes the model to the home fragment only once its binding is
     * ready. If the binding is not ready, the model is not delivered.
     */
    override fun onHomeInfo(homeInfoModel: HomeInfoModel) {
        pendingFlags = pendingFlags or FLAG_HOME_INFO

        val fragment = orgPageAdapter.findFragmentByClass(OrganizationTopFragment::class.java) as? OrganizationTopFragment
        if (fragment != null && fragment.isBindingReady()) {
            fragment.refreshData(homeInfoModel)
        }
    }

    override fun showCouponUrl(couponUrl: String?) {
        val orgPointFragment = orgPageAdapter.findFragmentByClass(PointFragment::class.java) as? PointFragment
        if (orgPointFragment != null && orgPointFragment.hasBinding()) {
            orgPointFragment.openCouponUrl(couponUrl)
        }
    }

    /**
     * Only a non-empty list sets the sync bit, which also lets onFlagsChanged run its goal, habit
     * and analytics checks. The home cards are refetched in every case.
     */
    override fun onDeviceSyncFinished(syncSuccessfulDevices: List<*>) {
        if (syncSuccessfulDevices.isNotEmpty()) {
            pendingFlags = pendingFlags or FLAG_SYNC_DEVICES
        }
        refreshHomeCards()
    }

    fun setAlertEnabled(enabled: Boolean) = presenter.setHealthyAddCardDialogInitialized(enabled)

    /**
     * Shows progress and fetches the notification's details. onNewsDetail closes the progress
     * dialog and opens the matching screen.
     */
    fun refreshWithId(id: Long) {
        showProgressDialog()
        presenter.fetchNotificationDetails(id)
    }

    fun setHeightMask(maskFlag: MaskMode) = presenter.saveHeightCardMaskFlag(maskFlag)

    /**
     * Does the same fetch as loadTopData and follows the same validity rule.
     */
    fun refreshHomeCards() {
        if (organizationValid) presenter.fetchOrganizationTopInfo()
    }

    fun setWeightMask(maskFlag: MaskMode) = presenter.saveWeightCardMaskFlag(maskFlag)

    /**
     * Passes the status through as the tag; the point callbacks use it to pick the fragment that
     * receives the result.
     */
    fun refreshOrgStatus(status: String?) {
        if (organizationValid) presenter.fetchPointInfo(status)
    }

    fun saveFlag(key: String, value: Boolean) = presenter.saveFlag(key, value)

    fun refreshTargetDate(targetDate: Date) {
        if (organizationValid) presenter.fetchPointReport(targetDate)
    }

    fun saveString(key: String, value: String?) = presenter.saveString(key, value)

    /**
     * Same as refreshOrgStatus.
     */
    fun refreshTitle(status: String?) = refreshOrgStatus(status)

    /**
     * Lottery results reach the point fragment only when its binding exists. Otherwise they are
     * dropped.
     */
    override fun onLotteryResult(
        lotteryMyCouponModelList: MutableList<LotteryMyCouponModel>,
        lotteryWinningTicketModelList: MutableList<LotteryWinningTicketModel>
    ) {
        val pointFragment = orgPageAdapter.findFragmentByClass(PointFragment::class.java) as? PointFragment
        if (pointFragment != null && pointFragment.hasBinding()) {
            pointFragment.showLotteryData(lotteryMyCouponModelList, lotteryWinningTicketModelList)
        }
    }

    /**
     * Both fetches are skipped until the organization is valid. Their tag later decides which
     * fragment receives the result.
     */
    fun refreshOrgData(tag: String?) {
        if (organizationValid) presenter.fetchGeneralInfo(tag)
    }

    fun updateStatus(status: String) = presenter.saveEntryHabitAdviceTalkComplete(status)

    fun updateById(id: Long) = presenter.useCoupon(id)

    fun refreshOrgDetail(tag: String?) {
        if (organizationValid) presenter.fetchShareholderInfo(tag)
    }

    fun updateText(text: String?) = presenter.saveEntryHabitAdviceTalkStatus(text)

    fun getWeightMask(): MaskMode = presenter.getWeightCardMaskFlag()

    fun setBloodPressureMask(maskFlag: MaskMode) = presenter.saveBloodPressureCardMaskFlag(maskFlag)

    /**
     * A null model means there is no notice and changes nothing. A notice sets the report bit,
     * which on its own is enough to start the popup queue, and queues a dialog whose positive
     * button fetches the notice's details.
     */
    override fun onNotificationLoaded(pointInfoModel: OrgNotificationModel?) {
        if (pointInfoModel != null) {
            pendingFlags = pendingFlags or FLAG_REPORT
            val title = pointInfoModel.title
            val content = pointInfoModel.content
            val id = pointInfoModel.notificationId
            val dialog = MessageDialogFragment.newInstanceWithResources(
                BodyLevel.B_5,
                title,
                content,
                R.string.home_point_notice_positive,
                R.string.home_dialog_close,
                0
            )
            dialog.setPositiveListener { refreshWithId(id) }
            dialog.setTarget("#500-B5", 1)
            enqueuePopup(dialog)
            if (currentTab == 0) {
                showPopupsIfReady()
            }
        }
    }

    fun openBodygram() = navigate(ScreenTransition.BODYGRAM)

    fun setWaistlineMask(maskFlag: MaskMode) = presenter.saveWaistlineCardMaskFlag(maskFlag)

    fun setHomeDialog(todayMealType: MealType) = handleTodayMealType(todayMealType)

    /**
     * Dismisses any progress dialog first, then opens the screen for each handled transition.
     * Transitions not listed here go to the base class.
     */
    override fun onTransitionRequested(transition: ScreenTransition, params: Map<String, Any>) {
        dismissProgressDialog()
        when (transition) {
            ScreenTransition.STD_ADVICE -> startActivity(AdviceActivity.createIntent(this, PlanTier.ORGANIZATION))
            ScreenTransition.STRETCH_MOVIE -> OrganizationTopNavigator.openKnowledgeExerciseSearch()
            ScreenTransition.OIKEN_SEARCH -> OrganizationTopNavigator.openOikenRecipeSearch()
            ScreenTransition.OIKEN_FAVORITE -> OrganizationTopNavigator.openOikenRecipeFavorites()
            ScreenTransition.CALORIE_CHECK -> OrganizationTopNavigator.openCalorieCheck()
            ScreenTransition.STD_PROFILE -> {
                // The cast assumes the params came from openStdProfile, which always stores a
                // Boolean under "Cancellable". Any other caller must do the same or the cast
                // throws.
                val cancellable = params["Cancellable"] as Boolean
                OrganizationTopNavigator.openStdProfileAuth(cancellable)
                applyTransition(TransitionAnimation.PUSH_LEFT)
            }

            // Uses the id that openTransitionWithId stored just before navigate.
            ScreenTransition.COUPON_LIST -> OrganizationTopNavigator.openCouponListForId(targetId, PlanTier2.STANDARD)
            ScreenTransition.MEDICAL_CHECKUP -> OrganizationTopNavigator.openMedicalCheckup()
            ScreenTransition.BODYGRAM -> OrganizationTopNavigator.onBodyGramTapped()
            ScreenTransition.NICKNAME_SETTING -> {
                OrganizationTopNavigator.openNickNameEdit()
                applyTransition(TransitionAnimation.PUSH_LEFT)
            }
            ScreenTransition.LIFE_STYLE_SETTING -> {
                OrganizationTopNavigator.openLifestyleHabitEdit()
                applyTransition(TransitionAnimation.PUSH_LEFT)
            }
            ScreenTransition.MAIL_SETTING -> {
                OrganizationTopNavigator.openMailAddressUpdate()
                applyTransition(TransitionAnimation.PUSH_LEFT)
            }
            ScreenTransition.PASSWORD_SETTING -> {
                OrganizationTopNavigator.openUpdatePassword()
                applyTransition(TransitionAnimation.PUSH_LEFT)
            }
            ScreenTransition.WITHDRAW -> OrganizationTopNavigator.openWithdrawalAuth()
            // Reads the type and set that openKnowledgeSet stored before navigating; either may be
            // null.
            ScreenTransition.KNOWLEDGE_SET -> OrganizationTopNavigator.openKnowledgeRecommendDetail(knowledgeType, knowledgeSet)
            else -> super.onTransitionRequested(transition, params)
        }
    }

    // ============================================
    // 画面遷移
    // ============================================

    fun openTransitionWithId(id: Long, transition: ScreenTransition) {
        // The id must be stored before navigate, because onTransitionRequested reads it for
        // COUPON_LIST.
        targetId = id
        navigate(transition)
    }

    fun openLifeStyleSetting() = navigate(ScreenTransition.LIFE_STYLE_SETTING)

    /**
     * The fragment tag picks the recipient: the home fragment or the point fragment, each only
     * once bound. Any other tag just closes the progress dialog.
     */
    override fun onModelResult(model: WeeklyLotteryTicketModel, fragmentTag: String?) {
        dismissProgressDialog()

        when (fragmentTag) {
            OrganizationTopFragment.TAG_KEY -> {
                val fragment = orgPageAdapter.findFragmentByClass(OrganizationTopFragment::class.java) as? OrganizationTopFragment
                if (fragment != null && fragment.isBindingReady()) fragment.setModel(model)
            }
            PointFragment.getTag() -> {
                val fragment = orgPageAdapter.findFragmentByClass(PointFragment::class.java) as? PointFragment
                if (fragment != null && fragment.hasBinding()) fragment.bindModel(model)
            }
        }
    }

    fun openOikenFavorite() = navigate(ScreenTransition.OIKEN_FAVORITE)

    fun openStretchMovie() = navigate(ScreenTransition.STRETCH_MOVIE)

    /**
     * The positive button runs the caller's action first and then dismisses the dialog.
     */
    fun showInfoDialog(messageRes: Int, onPositiveClick: () -> Unit) {
        val dialog = MessageDialogFragment.newMessageDialog(0, messageRes, R.string.home_dialog_ok)
        dialog.setPositiveListener {
            onPositiveClick()
            dialog.dismiss()
        }
        showDialog(dialog)
    }

    /**
     * Stores both values before navigate, because the KNOWLEDGE_SET transition reads them.
     */
    fun openKnowledgeSet(type: CalorieTier?, set: PlanGrade?) {
        knowledgeType = type
        knowledgeSet = set
        navigate(ScreenTransition.KNOWLEDGE_SET)
    }

    fun showCustomDialog(dialog: PopupDialogFragment) {
        showDialogInActivity(this, dialog)
    }

    fun openMailSetting() = navigate(ScreenTransition.MAIL_SETTING)

    fun openMedicalCheckupPage() = navigate(ScreenTransition.MEDICAL_CHECKUP)

    /**
     * The status acts as a tag, with the same routing as onModelResult: the home fragment receives
     * only the current points, and the point fragment receives the whole model.
     */
    override fun onShareholderPointInfoLoaded(pointInfoModel: PointShareholderInfoModel, status: String?) {
        dismissProgressDialog()
        when (status) {
            OrganizationTopFragment.TAG_KEY -> {
                val homeFragment = orgPageAdapter.findFragmentByClass(OrganizationTopFragment::class.java) as? OrganizationTopFragment
                if (homeFragment != null && homeFragment.isBindingReady()) homeFragment.setPointsBanner(pointInfoModel.currentPoints)
            }
            PointFragment.getTag() -> {
                val pointFragment = orgPageAdapter.findFragmentByClass(PointFragment::class.java) as? PointFragment
                if (pointFragment != null && pointFragment.hasBinding()) pointFragment.bindPointInfo(pointInfoModel)
            }
        }
    }

    fun openNicknameSetting() = navigate(ScreenTransition.NICKNAME_SETTING)

    fun openPasswordSetting() = navigate(ScreenTransition.PASSWORD_SETTING)

    /**
     * Stores the point or coupon request, then switches to the point tab.
     */
    fun setCouponFlag(flag: Boolean) {
        couponFlag = flag
        moveToTab(4)
    }

    /**
     * Passes the flag as a Boolean under "Cancellable", the form onTransitionRequested casts it
     * back to.
     */
    fun openStdProfile(cancellable: Boolean = true) {
        val params = mapOf("Cancellable" to cancellable)
        navigateWithParams(ScreenTransition.STD_PROFILE, params)
    }

    /** お知らせを閉じた: 通信エラーなら読み直し、それ以外は団体Topを閉じる. */
    fun handleNoticeDismissed(isNetworkError: Boolean) {
        if (isNetworkError) updateOrgTopInfo(true) else finish()
    }

    /**
     * Closes the progress dialog and redraws the point view if the point fragment is bound.
     */
    override fun onNoticeShown() {
        dismissProgressDialog()
        val fragment = orgPageAdapter.findFragmentByClass(PointFragment::class.java) as? PointFragment
        if (fragment != null && fragment.hasBinding()) {
            fragment.refreshPointView()
        }
    }

    fun openOikenSearch() = navigate(ScreenTransition.OIKEN_SEARCH)

    /**
     * The tag passed to loadImage picks the receiver. Tags that are not ImageCallerTag are
     * ignored, here and in onImageFailed.
     */
    override fun onImageLoaded(o: Any?, bitmap: Bitmap?) {
        (o as? ImageCallerTag)?.onImageLoaded(bitmap)
    }

    /**
     * Clearing the URI means hasPendingDeeplink stays false, so a mode set this way is handled at
     * once without holding back the top-data load.
     */
    fun setLaunchMode(mode: DeepLinkTarget) {
        launchMode = mode
        launchUri = null
        handleDeeplink()
    }

    override fun onImageFailed(o: Any?) {
        (o as? ImageCallerTag)?.onImageLoadFailed()
    }

    /**
     * Closes progress and resets the point fragment's information if it is bound.
     */
    override fun onFinish() {
        dismissProgressDialog()
        val orgPointFragment =
            orgPageAdapter.findFragmentByClass(PointFragment::class.java) as? PointFragment
        if (orgPointFragment != null && orgPointFragment.hasBinding()) {
            orgPointFragment.resetPointInfo()
        }
    }

    /**
     * Shows progress while the card layout is saved; onTopCards closes the progress dialog and
     * passes the result to the home fragment.
     */
    fun saveCardDisplayInfo(orgTopCardDisplayInfoModelList: List<CardDisplayInfoModel>) {
        showProgressDialog()
        presenter.setTopCards(orgTopCardDisplayInfoModelList)
    }

    fun isNoticeEnabled(): Boolean = presenter.isHealthyAddCardDialogInitialized()

    /**
     * Any device type other than MANUAL, including a null one, counts as linked.
     */
    fun isWeightDeviceLinked(): Boolean = presenter.currentDeviceType != DeviceType.MANUAL

    /**
     * クーポン紹介ダイアログ
     */
    fun showCouponIntroDialog() {
        // Shown directly rather than queued, and skipped while notifications are suppressed.
        if (MainPresenter.isNotificationSuppressed()) {
            AppLogger.logDebug(TAG, "通知抑制：クーポン紹介（ポイント画面初期表示）（通知要件#48）")
            return
        }
        AppLogger.logDebug(TAG, "クーポン紹介（ポイント画面初期表示）（通知要件#48）")

        showDialogInActivity(
            this,
            MessageDialogFragment.newImageDialog(R.string.home_coupon_intro_title, R.string.home_coupon_intro_message, R.string.home_coupon_intro_button, R.drawable.home_coupon_intro_image)
        )
    }

    /**
     * Notices in the EXPECTED_POINTS category open the point report list; every other category
     * opens the news detail.
     */
    override fun onNewsDetail(newsDetailModel: NewsDetailModel) {
        dismissProgressDialog()

        val category = NoticeCategory.fromCode(newsDetailModel.notificationType)
        if (category == NoticeCategory.EXPECTED_POINTS) {
            OrganizationTopNavigator.openPointReportList()
        } else {
            OrganizationTopNavigator.openNewsDetail(newsDetailModel)
        }
    }

    /**
     * Same routing as onShareholderPointInfoLoaded, but the point fragment receives the point
     * totals.
     */
    override fun onGeneralPointInfoLoaded(pointInfo: PointGeneralInfo, s: String?) {
        dismissProgressDialog()
        when (s) {
            OrganizationTopFragment.TAG_KEY -> {
                val homeFragment = orgPageAdapter.findFragmentByClass(OrganizationTopFragment::class.java) as? OrganizationTopFragment
                if (homeFragment != null && homeFragment.isBindingReady()) homeFragment.setPointsBanner(pointInfo.currentPoints)
            }
            PointFragment.getTag() -> {
                val pointFragment = orgPageAdapter.findFragmentByClass(PointFragment::class.java) as? PointFragment
                if (pointFragment != null && pointFragment.hasBinding()) pointFragment.bindPointTotal(pointInfo)
            }
        }
    }

    /**
     * After this, hasPendingDeeplink is false and getLaunchMode and getLaunchUri return null.
     */
    fun clearDeeplink() {
        launchMode = null
        launchUri = null
    }

    fun isManualInput(type: MeasurementType): Boolean = presenter.isManualInputRequired(type)

    // The drawer header's user date: today, written out in full.
    fun getTodayText(): String = DateUtil.currentDate()?.let { DateUtil.formatDateWeekdayJp(it) }.orEmpty()

    /**
     * Lets the next deep link be reported as not yet handled.
     */
    fun resetLaunchHandled() {
        launchHandled = false
    }

    fun isLaunchHandled(): Boolean = launchHandled

    fun shouldShowGoalSetting(): Boolean {
        // Goal setting is offered only when enabled and with no entry habit advice talk completion
        // stored, and only if there is no organization data or no goal yet.
        if (!isGoalSettingEnabled()) return false
        if (getEntryHabitAdviceTalkComplete() != null) return false
        val orgTop = MainPresenter.getOrgTop()
        return orgTop == null || !orgTop.isGoalSettingFlag
    }

    /**
     * Uses the string-argument showInfoDialog overload, not the resource-id version defined above.
     */
    fun showAppErrorDialog() {
        val title = getString(R.string.dialog_title_server_error)
        val message = getString(R.string.dialog_message_server_error)
        showInfoDialog(title, message)
    }

    /**
     * Closes the drawer only when it is open, so calling this with it closed does nothing.
     */
    fun closeDrawer() {
        if (isDrawerOpen()) binding.drawerLayout.closeDrawer(Gravity.RIGHT)
    }

    override fun onTodayMealTypeChanged(todayMealType: MealType) {
        requestTodayMeal(todayMealType)
    }

    /**
     * Dispatches a button's link by type. Link types other than the three handled here do nothing.
     */
    fun onButtonAction(buttonAction: LinkTarget, destination: ScreenId?, url: String?) {
        when (buttonAction) {
            LinkTarget.INTERNAL_URL -> openInternalLink(destination)
            LinkTarget.EXTERNAL_URL -> openExternalBrowser(url)
            LinkTarget.WEB_VIEW -> openGenericWebView(url)
            else -> {}
        }
    }

    /**
     * True once onFlagsChanged has finished its home setup since the last resume.
     */
    fun isHomeLoaded(): Boolean = (pendingFlags and FLAG_HOME_LOADED) != 0

    /**
     * Returns the current point or coupon request and clears it, so each request is read only
     * once. A later call returns null until something sets the flag again.
     */
    fun consumeCouponFlag(): Boolean? {
        val flag = couponFlag
        couponFlag = null
        return flag
    }

    fun loadImage(tag: Any?, url: String?) {
        presenter.loadImage(tag, url)
    }

    /**
     * The built URL depends on MainPresenter.isOptionEnabled and opens in the calorie-check web
     * view.
     */
    override fun onCheckUrl(checkUrlModel: OrgCalorieCheckModel) {
        dismissProgressDialog()
        val url = checkUrlModel.buildUrlWithSakeIcon(MainPresenter.isOptionEnabled())
        OrganizationTopNavigator.openCalorieCheckWebView(url)
    }

    /**
     * Fixed to true for this screen.
     */
    override fun isOrganizationMode(): Boolean {
        return true
    }

    fun getBloodPressureMask(): MaskMode = presenter.getBloodPressureCardMaskFlag()

    fun requestTodayMeal(todayMealType: MealType) {
        showProgressDialog()
        presenter.fetchCalorieCheck(todayMealType)
    }

    override fun onNeedRefresh() {
        dismissProgressDialog()
        val orgPointFragment =
            orgPageAdapter.findFragmentByClass(PointFragment::class.java) as? PointFragment
        if (orgPointFragment != null && orgPointFragment.hasBinding()) {
            orgPointFragment.refreshPointView()
        }
    }

    fun getWaistlineMask(): MaskMode = presenter.getWaistlineCardMaskFlag()

    /**
     * Sets the point-info bit, which does not start popups, and routes by tag as the other point
     * callbacks do.
     */
    override fun onPointInfoLoaded(pointInformation: PointInfo, s: String?) {
        dismissProgressDialog()
        pendingFlags = pendingFlags or FLAG_POINT_INFO
        when (s) {
            OrganizationTopFragment.TAG_KEY -> {
                val homeFragment = orgPageAdapter.findFragmentByClass(OrganizationTopFragment::class.java) as? OrganizationTopFragment
                if (homeFragment != null && homeFragment.isBindingReady()) homeFragment.setPointsBanner(pointInformation.currentPoints)
            }
            PointFragment.getTag() -> {
                val pointFragment = orgPageAdapter.findFragmentByClass(PointFragment::class.java) as? PointFragment
                if (pointFragment != null && pointFragment.hasBinding()) pointFragment.bindPointSummary(pointInformation)
            }
        }
    }

    fun getStoredFlag(key: String): Boolean = presenter.getStoredFlag(key)

    /**
     * Back closes an open drawer first. Otherwise it shows the close dialog rather than finishing
     * directly.
     */
    override fun onBackPressed() {
        if (!isDrawerOpen()) showCloseDialog()
        else closeDrawer()
    }

    /**
     * Reads start state, creates the presenter and registers with the navigator, then builds the
     * tabs and drawer. Data loading waits for onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any intent with an action is closed immediately; only the extras-based intents from the
        // companion start this screen.
        if (intent.action != null) {
            finish()
            return
        }
        // Saved state takes priority over the intent extras.
        var bundle: Bundle? = savedInstanceState
        if (bundle == null) {
            bundle = intent.extras
        }
        if (bundle != null) {
            // getInt returns 0 when the key is missing, so any non-null bundle sets
            // pendingPosition, to 0 if nothing else. getBoolean likewise defaults couponFlag to
            // false.
            pendingPosition = bundle.getInt("position")
            couponFlag = bundle.getBoolean("is_coupon")
            val mode =
                bundle.getSerializableCompat("deeplink_lunch_mode", DeepLinkTarget::class.java)
            val uri =
                bundle.getParcelableCompat("deeplink_uri", Uri::class.java)
            // The deep link is kept only when both the target and the URI were read.
            if (mode != null && uri != null) {
                launchMode = mode
                launchUri = uri
            }
        }

        // Created before the layout so that updateOrgTopInfo and the fragments can use it during
        // setup.
        presenter = MainPresenter(this, this)
        OrganizationTopNavigator.setActivity(this)

        // 画面構築
        binding = OrgDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Locking the drawer closed stops swipe gestures, while openDrawer and closeDrawer can
        // still move it from code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        orgPageAdapter = OrganizationPagerAdapter(this)
        binding.contentBinding.viewPager.adapter = orgPageAdapter
        // The page limit equals the page count, so every page is kept once created, and
        // findFragmentByClass can reach any tab's fragment.
        binding.contentBinding.viewPager.offscreenPageLimit = orgPageAdapter.itemCount
        // Swiping is disabled, so pages change only through tab taps or moveToTab.
        binding.contentBinding.viewPager.isUserInputEnabled = false
        // The mediator creates one tab per page when attached. Its empty configuration sets no
        // text, because the custom views set below provide the content.
        TabLayoutMediator(
            binding.contentBinding.tabLayout,
            binding.contentBinding.viewPager
        ) { _, _ -> }.attach()
        binding.contentBinding.tabLayout.setTabRippleColor(null)
        binding.contentBinding.viewPager.registerOnPageChangeCallback(PageChangeListener())

        // タブのカスタムビューを設定
        for (position in 0 until orgPageAdapter.itemCount) {
            // This must run after attach, because the tabs exist only from then on. Each tab's tag
            // is its index.
            val view = createTabView(position)
            binding.contentBinding.tabLayout.getTabAt(position)?.let {
                it.customView = view
                it.tag = position
            }
        }

        // 組織情報を設定
        updateOrgTopInfo(false)

        // The pager is set after the organization data has been bound. With no stored position, it
        // stays on its first page.
        pendingPosition?.let {
            binding.contentBinding.viewPager.currentItem = it
        }

        // A pending link keeps a progress dialog up until onFlagsChanged handles it.
        if (hasPendingDeeplink()) {
            showProgressDialog()
        }
    }

    /**
     * Releases this activity from the navigator so it is no longer used after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        OrganizationTopNavigator.releaseActivity(this)
    }

    /**
     * Only view intents whose URI resolves to a push notice or app message target replace the
     * current link. Other intents leave the state as it is.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val uri = DeepLinkResolver.extractViewUri(intent)
        if (uri != null) {
            val mode = DeepLinkResolver.resolve(this, uri)
            AppLogger.logDebug(TAG, "launchMode:${mode}uri[$uri]")
            if (mode != null && (mode.isPushNotice() || mode.isAppMessage())) {
                launchHandled = false
                launchMode = mode
                launchUri = uri
                // The 10 ms delay posts handling as a separate main-thread message after
                // onNewIntent returns.
                mainHandler.postDelayed({
                    handleDeeplink()
                }, 10L)
            }
        }
    }

    /**
     * The permission check either shows its explainer or goes on to resumeContent, which re-checks
     * the organization each time.
     */
    override fun onResume() {
        super.onResume()

        checkNotificationPermission()
    }

    override fun onHealthRecord(healthRecord: HealthRecordModel) {
        dismissProgressDialog()
    }

    /**
     * Closes progress and shows the saved card layout in the home fragment if it is bound.
     */
    override fun onTopCards(orgTopCardDisplayInfoModelList: List<CardDisplayInfoModel>) {
        dismissProgressDialog()
        val homeFragment =
            orgPageAdapter.findFragmentByClass(OrganizationTopFragment::class.java) as? OrganizationTopFragment
        if (homeFragment != null && homeFragment.isBindingReady()) {
            homeFragment.setCardDisplayInfo(orgTopCardDisplayInfoModelList)
        }
    }

    fun getStoredString(key: String): String? {
        return presenter.getStoredString(key)
    }

    override fun onPointReportList(pointReportList: OrgPointReportListViewModel) {
        val orgPointFragment = orgPageAdapter.findFragmentByClass(PointFragment::class.java) as? PointFragment
        if (orgPointFragment != null && orgPointFragment.hasBinding()) {
            orgPointFragment.bindCoupon(pointReportList)
        }
    }

    fun getLaunchMode(): DeepLinkTarget? = launchMode

    fun openDrawer() {
        if (!isDrawerOpen()) binding.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    fun getLaunchUri(): Uri? = launchUri

    fun showPopupDialog(dialog: PopupDialogFragment) {
        enqueuePopup(dialog)
    }

    /** The drawer's subtitle: the account the user is logged in with. */
    fun getLoginId(): String? = presenter.getLabel()

    /**
     * 体組成の記録を保存
     */
    fun refreshChart(date: Calendar, items: List<MeasurementEntry<app.health.MeasurementType, Float>>) {
        showProgressDialog()
        presenter.updateChart(date, items)
    }

    /**
     * After records are saved, the home cards are refetched and the body fragment applies the
     * measured values if it is bound.
     */
    override fun onHealthRecordsRegistered(habitAchievementFlag: Boolean) {
        dismissProgressDialog()
        refreshHomeCards()
        val orgBodyFragment =
            orgPageAdapter.findFragmentByClass(BodyTabFragment::class.java) as? BodyTabFragment
        if (orgBodyFragment != null && orgBodyFragment.isBindingReady()) {
            orgBodyFragment.applyMeasuredValue()
        }
    }

    /**
     * The result decides whether any fetch can run. An invalid organization stores
     * "OrganizationValidity" as false and shows the refresh dialog, whose reloadOrganization
     * repeats resumeContent.
     */
    override fun onOrganizationChecked(valid: Boolean) {
        organizationValid = valid

        if (valid) {
            onOrganizationValid()
        } else {
            presenter.saveFlag("OrganizationValidity", false)
            showDialog(OrgRefreshDialog())
        }
    }

    fun isGoalSettingEnabled(): Boolean = presenter.isEntryHabitAchieved()

    fun getEntryHabitAdviceTalkComplete(): String? = presenter.getEntryHabitAdviceTalkComplete()

    fun getEntryHabitAdviceTalkStatus(): String? = presenter.getEntryHabitAdviceTalkStatus()

    fun saveEntryHabitAdviceTalkStatus(status: String?) = presenter.saveEntryHabitAdviceTalkStatus(status)

    /**
     * The top data is requested here only when no deep link is pending. With a link pending,
     * onFlagsChanged handles the link and skips the home setup.
     */
    override fun loadContent() {
        loadCommonContent()
        refreshHomeCards()

        if (!hasPendingDeeplink()) {
            loadTopData()
        }
    }

    fun getHeightMask(): MaskMode = presenter.getHeightCardMaskFlag()

    /**
     * Stores the profile's registered year, so checkGoalSettingPopup can move past its sync step,
     * then queues the organization image popup.
     */
    override fun onUserProfileLoaded(userProfileModel: UserProfileModel) {
        val regYear = userProfileModel.registeredYear
        presenter.setRegisteredYear(regYear)

        showOrgPopupDialog()
    }

    fun loadImageFor(callerTag: ImageCallerTag, url: String?) {
        presenter.loadImage(callerTag, url)
    }

    /**
     * Paid members without organization usage get the notice dialog and nothing else.
     */
    override fun onFlagsChanged(organizationUsageType: Boolean, paidMember: Boolean) {
        if (paidMember && !organizationUsageType) {
            showDialog(OrgNoticeDialog())
            return
        }

        // A pending link takes priority: the progress dialog closes and the link's tab opens,
        // while the home load bit, popups and checks are all skipped.
        if (hasPendingDeeplink()) {
            dismissProgressDialog()
            handleDeeplink()
            return
        }

        // From here on the home load counts as done. The checks below queue their dialogs and
        // banners before the queue is started at the end of this method.
        pendingFlags = pendingFlags or FLAG_HOME_LOADED
        PopupCheckWorker.start(this)
        updateOrgTopInfo(true)
        showGoalUnsetReminder()
        checkGoalSettingPopup()

        // These steps run only if a device sync has already reported synced devices since the last
        // resume.
        if ((pendingFlags and FLAG_SYNC_DEVICES) != 0) {
            checkGoalAchievement()
            checkHabitChallengeUpdate()
            updateUserAttributes()
            trackRecordEvents()
        }
        resetPendingPopup()
        showKnowledgeNotice()
        checkHabitChallengeAchievement()
        checkStepTicket()
        checkHealthConnectPopup()

        // The queue starts only while the home tab shows; otherwise, entering tab 0 later starts
        // it through moveToTab or onTabChanged.
        if (currentTab == 0) {
            showPopupsIfReady()
        }
    }

    /** The weekly lottery tickets (CA240) for the tab the tag names; onModelResult hands them to it. */
    fun refreshPresenterKey(tag: String?) {
        presenter.fetchLotteryTicket(tag)
    }

    /**
     * Saves the front-page display date; shouldShowFrontPage reads it.
     */
    fun resetPresenter() {
        presenter.saveFrontPageDisplayDate()
    }

    /**
     * Receives the organization icon requested in updateOrgTopInfo and passes it to the home
     * fragment. A failed load sets the icon to null.
     */
    private inner class BottomImageCallback : ImageCallerTag {
        override fun onImageLoaded(bitmap: Bitmap?) {
            (orgPageAdapter.findFragmentByClass(OrganizationTopFragment::class.java) as? OrganizationTopFragment)
                ?.setOrganizationIcon(bitmap)
        }

        override fun onImageLoadFailed() {
            (orgPageAdapter.findFragmentByClass(OrganizationTopFragment::class.java) as? OrganizationTopFragment)
                ?.setOrganizationIcon(null)
        }
    }

    /**
     * Receives the shareholder icon. It is requested only when the shareholder service flag is
     * set, and a failure sets the icon to null.
     */
    private inner class TopImageCallback : ImageCallerTag {
        override fun onImageLoaded(bitmap: Bitmap?) {
            (orgPageAdapter.findFragmentByClass(OrganizationTopFragment::class.java) as? OrganizationTopFragment)
                ?.setShareholderIcon(bitmap)
        }

        override fun onImageLoadFailed() {
            (orgPageAdapter.findFragmentByClass(OrganizationTopFragment::class.java) as? OrganizationTopFragment)
                ?.setShareholderIcon(null)
        }
    }

    /**
     * Only page selection is acted on; scroll callbacks are ignored.
     */
    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        /**
         * The tab is logged, then the tab change is applied, then viewing is tracked, so the point
         * tab's view check runs after the change has been reported to the fragments.
         */
        override fun onPageSelected(position: Int) {
            sendTabOperationLog(position)
            onTabChanged(position)
            trackTabViewing(position)
        }
    }
}
