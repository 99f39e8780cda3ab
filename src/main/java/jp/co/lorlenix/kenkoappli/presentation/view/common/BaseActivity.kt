/*
 * Base screen class that turns presenter and sync callbacks into on-screen feedback: progress
 * dialogs, a loading view, message and fragment dialogs, and a queued popup dialog manager. It
 * also runs a chained device sync. startFullDeviceSync posts step sync, and each finish or failure
 * action that SyncReceiver delivers to onSyncRequest starts the next non-manual device or reports
 * the devices that finished. onCreate builds the presenters and dialog queue and registers a local
 * receiver that closes older screens. onResume registers the sync and popup receivers and checks
 * the inactivity timeout, and onPause unregisters them and hides overlays. The companion's
 * main-thread handler and success list are shared by every instance.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import app.account.ConsentPresenter
import util.logging.EventLogger
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.play.core.review.ReviewManagerFactory
import deeplink.DeepLinkTarget
import app.dialogs.MessageDialog
import app.dialogs.ScaledDialog
import app.dialogs.SimpleDialogFragment
import app.health.AuthAction
import app.health.DataSource
import app.health.DeviceBrand
import app.health.DeviceType
import app.health.HealthDataSource
import app.health.MealType
import app.health.NotificationCategory
import app.health.PlanTier
import app.health.PlanTier2
import app.health.ScreenTransition
import app.health.SyncDeviceType
import app.health.TransitionAnimation
import app.security.ActivityAccessPolicy
import app.security.ActivityTypeRegistry
import app.security.DialogQueue
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.domain.service.ActionReceiver
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassForgetActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.PetitgiftWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity
import jp.co.zennolor.pstc.multiwarelibrary.Result
import app.lottery.ListTab
import app.model2.ActivityLastSyncModel
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.HealthRecordRegisterModel
import app.model2.PopupNotification
import app.model2.StepInfoModel
import app.model2.UserProfileModel
import app.healthsync.AnalyticsTracker
import app.healthsync.BasePresenter
import app.healthsync.startSync
import app.healthsync.BaseView
import app.healthsync.HealthSyncManager
import app.healthsync.SyncCallback
import app.stepcount.sync.SyncReceiver
import app.analytics.AppLogger
import app.analytics.DateCache
import app.analytics.DateUtil
import app.analytics.KeystoreCrypto
import app.analytics.ReproEventTracker
import app.walkthrough.WalkThroughCaller
import widget.LoadingView
import widget.SyncStatusView
import java.util.Date
import java.util.EnumSet

/**
 * Presenters, dialogManager and operationLogTracker are lateinit and created in onCreate, so any
 * member that touches them must not run before onCreate. Subclasses change behaviour through the
 * open hooks isBackPressEnabled, isOrganizationMode, onDeviceSyncFinished, isLaunchPending and
 * showDialog.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView, SyncCallback, SyncReceiver.Callback, ActionReceiver.ItemsCallback, SessionTimeoutManager.TimeoutCallback {
    /**
     * Called only when the review flow was requested successfully and its launch task completes; a
     * failed request never calls it.
     */
    interface ReviewCallback {
        fun onFinished()
    }

    /**
     * Created lazily by showProgressDialog and set back to null by every dismissProgressDialog
     * call, so each show-dismiss cycle uses a fresh dialog.
     */
    private var progressDialog: ScaledDialog? = null
    /**
     * Created once by attachSyncOverlay and added to the content view; after that it is only shown
     * or hidden.
     */
    private var syncStatusView: SyncStatusView? = null
    /**
     * Shared by showLoadingView and addSyncIndicator; whichever runs first creates and attaches
     * the single instance, and the other reuses it.
     */
    private var loadingView: LoadingView? = null
    /**
     * Held while the session-expired dialog is up so repeated expiry callbacks do not stack
     * dialogs; the confirm listener clears it.
     */
    private var pendingDialog: MessageDialog? = null

    private lateinit var stepSyncPresenter: HealthSyncManager
    protected lateinit var basePresenter: BasePresenter
    private lateinit var operationLogTracker: AnalyticsTracker
    /**
     * Given its own JVM getter name because the default one, getOperationLogPresenter, would clash
     * with the function of that name below; both return the same tracker.
     */
    protected val operationLogPresenter: AnalyticsTracker
        @JvmName("operationLogPresenterValue") get() = operationLogTracker

    /**
     * Registered in onResume only on non-lottery screens, and unregistered in onPause; the field
     * is overwritten on the next resume.
     */
    private var syncController: SyncReceiver? = null
    /**
     * Registered in onResume only on news screens, so popup items reach onItemsReceived only while
     * such a screen is in the foreground.
     */
    private var backgroundService: ActionReceiver? = null
    /**
     * Public flag; postStepSync clears it each time step sync is posted.
     */
    var deviceSyncPending = false
    /**
     * Read only by getStatusBarOffset when the sync overlay is first attached, so it must be set
     * before the first sync indicator appears.
     */
    var topOffsetEnabled = false //ステータスバーのオフセットを加えるか
    /**
     * True from the end of onResume until onPause; only this class can set it.
     */
    @get:JvmName("isResumedState") // android-all's hidden final Activity.isResumed() has this getter's JVM name
    var isResumed: Boolean = false
        private set
    /**
     * Set by launchActivityOnce and cleared at every onResume, so while a launched screen is open
     * further launches are ignored and canShowDialog returns false.
     */
    private var launchPending: Boolean = false
    /**
     * Created in onCreate; the popup-dialog helpers below forward to it.
     */
    private lateinit var dialogManager: DialogQueue

    /**
     * On the home action any registered BaseActivity finishes; on the login action every one
     * except a LoginActivity finishes. Because a new LoginActivity sends the login action from its
     * own onCreate, older screens close while the new login screen stays.
     */
    private val showScreenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val intentAction: String? = intent.action
            val className = this@BaseActivity.javaClass.simpleName
            if (intentAction == BROADCAST_ACTION_SHOW_HOME) {
                AppLogger.logVerbose(logTag, "[onReceive]$className")
                finish()
            } else if (intentAction == BROADCAST_ACTION_SHOW_LOGIN && this@BaseActivity !is LoginActivity) {
                AppLogger.logVerbose(logTag, "[onReceive]$className")
                finish()
            }
        }
    }

    /**
     * Routed through showDialog, so nothing is shown while finishing and progress and loading
     * views are cleared first.
     */
    override fun showDialogModel(dialogModel: DialogModel) {
        showDialog(dialogModel, null)
    }

    /**
     * Goes through the fragment path, so while a MessageDialogFragment2 is already attached, a
     * second one is dropped because of the shared class-name tag.
     */
    protected fun showInfoDialog(title: String?, message: String?) {
        showDialogFragment(MessageDialogFragment2.newInstance(title, message))
    }

    /**
     * Timer callback from SessionTimeoutManager, whose timer is restarted on every touch-down and
     * at resume.
     */
    override fun onTimeout() {
        AppLogger.logVerbose(logTag, "onTimeout()")
        handleNonOperationTimeout()
    }

    /**
     * Default false makes getOriginationHome return null, so a POPUP_ADVICE transition opens
     * nothing unless a subclass returns true.
     */
    protected open fun isOrganizationMode(): Boolean = false

    /**
     * 参加組織トップを開く
     */
    fun openOrganizationTop() {
        startActivity(OrganizationTopActivity.createIntent(this))
    }

    fun openOrganizationTopWithDeepLink(target: DeepLinkTarget?, uri: Uri?) {
        startActivity(OrganizationTopActivity.createDeeplinkIntent(this, target, uri))
    }

    /**
     * Reuses the existing instance when one is held; otherwise a new one is built for this
     * activity.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ScaledDialog(this)
        }
        progressDialog?.show(this)
    }

    /**
     * The field is cleared even when the dialog was not showing, so isProgressShowing is false
     * afterwards and the next show builds a new dialog.
     */
    fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog?.isShowing() == true) {
            progressDialog?.dismiss()
        }
        progressDialog = null
    }

    /**
     * First call adds the view to android.R.id.content; later calls only make it visible. If
     * addSyncIndicator created it first, that same view (with the sync indicator id) is shown.
     */
    protected fun showLoadingView() {
        if (loadingView == null) {
            val view = LoadingView(this)
            view.setGravity(Gravity.END)
            val layout = findViewById<ViewGroup>(android.R.id.content)
            layout.addView(view)
            loadingView = view
        }
        loadingView?.visibility = View.VISIBLE
    }

    /**
     * Only hides the view with GONE; it stays attached for reuse.
     */
    protected fun hideLoadingView() {
        if (loadingView != null && loadingView!!.visibility == View.VISIBLE) {
            loadingView!!.visibility = View.GONE
        }
    }

    protected val isLoadingVisible: Boolean
        get() = isLoadingViewShown()

    protected fun isLoadingViewShown(): Boolean {
        val view = loadingView
        return view != null && view.visibility == View.VISIBLE
    }

    /**
     * Shows the model as a plain message dialog with no listener, the same as showError.
     */
    open fun showProgress(dialogModel: DialogModel) =
        showDialog(dialogModel, null)

    /**
     * Clears the progress dialog and loading view before showing so neither stays over the
     * message; overriding this changes every dialog that the callbacks below route through it.
     */
    protected open fun showDialog(model: DialogModel, listener: MessageDialog.ConfirmDialogListener?) {
        if (isFinishing) {
            return
        }
        dismissProgressDialog()
        // Hide loading view if it is being shown.
        hideLoadingView()
        // Show up the dialog.
        val title = model.title
        val message = model.message
        val dialog = MessageDialog.create(this, title, message)
        if (listener != null) {
            dialog.setConfirmListener(listener)
        }
        // Shown directly, not through dialogManager, so it is not held back by the popup queue.
        showMessageDialog(dialog)
    }

    fun showMessageDialog(dialog: MessageDialog) {
        dialog.show(this)
    }

    /**
     * Same as showMessageDialog; kept as a separate entry point.
     */
    fun showDialogNow(dialog: MessageDialog) = showMessageDialog(dialog)

    protected fun getOperationLogPresenter(): AnalyticsTracker = operationLogTracker

    /** Puts up the progress dialog while a request runs. */
    fun changeDisplayProgressDialog() = showProgressDialog()

    /**
     * Confirmation dialog with fixed title and message strings; the listener, when given, is
     * attached to the confirm button.
     */
    protected fun showDialogWithAction(listener: MessageDialog.ConfirmDialogListener?) {
        val title = getString(R.string.dialog_title_confirm)
        val message = getString(R.string.dialog_message_confirm_action)
        val model = DialogModel(title, message)
        showDialog(model, listener)
    }

    /**
     * Shows the dialog before returning it, so changes the caller makes afterwards apply to a
     * dialog already on screen; unlike showDialog it has no isFinishing check.
     */
    protected fun createDialog(model: DialogModel): MessageDialog {
        val title = model.title
        val message = model.message
        val dialog = MessageDialog.create(this, title, message)
        showMessageDialog(dialog)
        return dialog
    }

    protected fun showConnectionErrorDialog() {
        val title = getString(R.string.dialog_title_connection_error)
        val message = getString(R.string.dialog_message_connection_error)
        showDialog(DialogModel(title, message), null)
    }

    protected fun showNetworkErrorDialog() {
        val title = getString(R.string.dialog_title_network_error)
        val message = getString(R.string.dialog_message_network_error)
        showDialog(DialogModel(title, message), null)
    }

    /**
     * Uses the class-name tag, so only one SimpleDialogFragment can be attached at a time.
     */
    fun showSimpleDialog() {
        showDialogFragment(SimpleDialogFragment())
    }

    /**
     * Passes the given activity, which need not be this one, to DialogQueue.showNotQueued.
     */
    protected fun showDialogInActivity(activity: BaseActivity, dialog: PopupDialogFragment) {
        dialogManager.showNotQueued(activity, dialog)
    }

    /**
     * Queued popups from onItemsReceived also come through here.
     */
    protected fun showDialogView(dialog: PopupDialogFragment) {
        dialogManager.enqueue(dialog)
    }

    protected fun clearDialogs() {
        dialogManager.clear()
    }

    /**
     * pauseDialogs calls enableQueue and resumeDialogs calls disableQueue on the same DialogQueue.
     */
    protected fun pauseDialogs() {
        dialogManager.enableQueue()
    }

    protected fun resumeDialogs() {
        dialogManager.disableQueue()
    }

    fun showManagedDialog(dialog: PopupDialogFragment) {
        dialogManager.remove(dialog)
    }

    fun dismissAllDialogs() {
        dialogManager.onDialogDismissed()
    }

    open fun showError(dialogModel: DialogModel) {
        showDialog(dialogModel, null)
    }

    /**
     * Dismisses the progress dialog but not the loading view, then shows a fragment dialog with
     * the error title.
     */
    override fun showErrorMessage(message: String?) {
        dismissProgressDialog()
        showInfoDialog(getString(R.string.dialog_title_error), message)
    }

    override fun showValidationErrors(model: GoalProfileModel) {

    }

    /**
     * Returns early while the previous expiry dialog is still showing. Its single button opens
     * LoginActivity and finishes this screen.
     */
    override fun showSessionExpiredDialog(dialogModel: DialogModel) {
        dismissProgressDialog()
        hideLoadingView()
        if (pendingDialog != null && pendingDialog!!.isShowing) {
            return
        }
        // A dialog that was dismissed without confirming no longer reports isShowing, so a new one
        // replaces it here.
        pendingDialog = MessageDialog.create(this, dialogModel.title, dialogModel.message)
        pendingDialog?.apply {
            setConfirmListener {
                pendingDialog = null
                startActivity(Intent(applicationContext, LoginActivity::class.java))
                finish()
            }
            setSingleButton()
            showMessageDialog(this)
        }
    }

    /**
     * Single-button dialog whose confirm opens the app's store listing with ACTION_VIEW; this
     * screen stays open.
     */
    override fun showPlayStoreDialog(dialogModel: DialogModel) {
        dismissProgressDialog()
        hideLoadingView()

        val dialog = MessageDialog.createWithButton(this,
            dialogModel.title,
            dialogModel.message,
            R.string.dialog_button_play_store)

        dialog.setConfirmListener {
            // Go to the Google Play.
            val marketUrl = "https://play.google.com/store/apps/details?id=com.qolead.kenkoappli"
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl))
            startActivity(marketIntent)
        }
        dialog.setSingleButton()
        showMessageDialog(dialog)
    }

    override fun showServerErrorDialog() {
        val title = getString(R.string.dialog_title_server_error)
        val message = getString(R.string.dialog_message_server_error)
        val model = DialogModel(title, message)
        showDialog(model, null)
    }

    /**
     * These three callbacks all show the model the same way, through showDialog with no listener.
     */
    override fun onDialogModelShown(dialogModel: DialogModel) {
        showDialog(dialogModel, null)
    }

    override fun onDialogModelRequested(dialogModel: DialogModel) {
        showDialog(dialogModel, null)
    }

    override fun onDialogModelNotified(dialogModel: DialogModel) {
        showDialog(dialogModel, null)
    }

    /**
     * Default isBackPressEnabled is false, so back presses are consumed unless a subclass allows
     * them.
     */
    override fun onBackPressed() {
        if (isBackPressEnabled()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.logVerbose(logTag, "[onCreate]" + javaClass.simpleName)
        super.onCreate(savedInstanceState)
        // The cached date is restored only when it was lost, for example after the process was
        // recreated. If the key was never written, the cached date is left unset.
        if (savedInstanceState != null && savedInstanceState.containsKey(APP_DATE)) {
            val epochMillis = savedInstanceState.getLong(APP_DATE)
            // Only a missing cached date is restored, so a date already held in memory is not
            // replaced by the saved one.
            if (DateCache.cachedDate == null) {
                DateCache.cachedDate = Date(epochMillis)
                AppLogger.logVerbose(logTag, "AppDate restored.")
            }
        }
        // Both presenters receive this activity twice, as context and as the view that gets their
        // callbacks.
        stepSyncPresenter = HealthSyncManager(this, this)
        basePresenter = BasePresenter(this, this)
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Registered before the login broadcast is sent, so this instance receives its own
        // broadcast; the LoginActivity check in the receiver keeps it open.
        registerShowReceiver()
        sendShowLoginBroadcast()
        dialogManager = DialogQueue(this)
        operationLogTracker = AnalyticsTracker(this, this)
        // Runs on every onCreate; creating a channel with an existing ID does not add a second
        // channel.
        createNotificationChannels()
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so a key that disappears while the app is in the background is
        // detected when a screen returns; this screen then finishes and the key-lost login opens.
        if (!KeystoreCrypto.hasKey(this)) {
            AppLogger.logDebug(logTag, "Lost KeyStore")
            startActivity(LoginActivity.createKeyLostIntent(this))
            finish()
        }
    }

    override fun onDestroy() {
        AppLogger.logVerbose(logTag, "[onDestroy]" + javaClass.simpleName)
        val localManager = LocalBroadcastManager.getInstance(this)
        // Only the screen receiver is removed here; the sync and popup receivers are removed in
        // onPause.
        localManager.unregisterReceiver(showScreenReceiver)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when a current date exists; onCreate reads it back under the same key after
        // the process is recreated.
        val date = DateUtil.currentDate()
        if (date != null) {
            outState.putLong(APP_DATE, date.time)
        }
    }

    override fun onPause() {
        AppLogger.logVerbose(logTag, "[onPause]" + javaClass.simpleName)
        super.onPause()
        isResumed = false
        hideSyncOverlay()
        hideLoadingView()
        dismissProgressDialog()
        // The timer executor is shut down while paused; the next touch or the
        // setSyncTimeoutEnabled call in onResume starts the timer again.
        SessionTimeoutManager.shutdownTimerExecutor()
        if (syncController != null) {
            syncController!!.unregister()
        }
        if (backgroundService != null) {
            backgroundService!!.unregister()
        }
    }

    override fun onResume() {
        AppLogger.logVerbose(logTag, "[onResume]" + javaClass.simpleName)
        super.onResume()
        isResumed = true
        // Returning to this screen ends the launch lock set by launchActivityOnce.
        launchPending = false
        // Lottery screens get no sync receiver, so sync actions and the resumed progress indicator
        // are not handled there.
        if (isNotLotteryActivity) {
            syncController = SyncReceiver.register(this, this)

            val onGoingProcess: SyncDeviceType? = HealthSyncManager.getSyncSettings(this)
            onGoingProcess?.let {
                // If a device sync is still running when the screen resumes, its progress
                // indicator is restored after 100 ms, if it is running then: a finish heard in
                // those 100 ms has ended it. The delay lets the decor view finish attaching first.
                getWindow().getDecorView().postDelayed({ HealthSyncManager.getSyncSettings(this)?.let { showSyncProgress(it) } }, 100L)
            }
        }
        if (isNewsScreen) {
            // Popup notification items are received only on the news and home screens.
            backgroundService = ActionReceiver.register(this, this)
        }
        // case アプリ バックグラウンド解除
        if (SessionTimeoutManager.isMonitored(this) && SessionTimeoutManager.isEnabled()) {
            // Taken when the session monitor reports this activity with the timeout flag on; the
            // timeout is handled once and the flag is turned off so the next resume does not
            // repeat it.
            AppLogger.logVerbose(logTag, "バックグラウンドで一定時間超過")
            handleNonOperationTimeout()
            SessionTimeoutManager.setEnabled(false)
        } else {
            // Otherwise the inactivity timer is restarted with the flag off, the same call that a
            // touch makes.
            setSyncTimeoutEnabled(false)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only touch-down restarts the timer; the event is always passed on and super's result
        // returned, so touch handling is unchanged.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            SessionTimeoutManager.startTimer(this, this, false)
        }
        return super.dispatchTouchEvent(ev)
    }

    protected fun setSyncTimeoutEnabled(enabled: Boolean) {
        SessionTimeoutManager.startTimer(this, this, enabled)
    }

    override fun onUserProfileLoaded(userProfileModel: UserProfileModel) {

    }

    /**
     * A new ConsentPresenter is built on each call.
     */
    fun handleTransition(action: AuthAction?) {
        ConsentPresenter(this, this).forceLogout(action)
    }

    protected open fun isBackPressEnabled(): Boolean {
        return false
    }

    protected fun startBasePresenterSync() {
        // startSync is an extension function imported from app.healthsync, not a member of
        // BasePresenter.
        basePresenter.startSync()
    }

    fun refreshBasePresenterState() {
        basePresenter.saveCampaignLotteryNoticeDate()
    }

    /**
     * Items with no type are skipped. START_LOTTERY is queued only on a news activity with lottery
     * enabled; other types are queued only if they are in activityTransitionPopupTypes and this is
     * an organization activity. Example: GOT_POINTS on an organization screen is queued, on any
     * other screen it is dropped; START_LOTTERY is not in the set, so it is dropped when its own
     * check fails.
     */
    override fun onItemsReceived(items: List<PopupNotification>) {
        for (item in items) {
            val itemType = item.notificationType ?: continue
            if (isStartLotteryAvailable(itemType)) {
                showDialogView(NotificationDialog.createWithNotification(item))
                continue
            }
            if (shouldShowPopup(itemType)) {
                showDialogView(NotificationDialog.createWithNotification(item))
            }
        }
    }

    override fun onWalkThroughRequested() {
        dismissProgressDialog()
        // openWalkThrough also finishes this screen.
        openWalkThrough()
    }

    /**
     * A null code is ignored. LOGIN opens login and keeps this screen, PASS_FORGET opens password
     * reset and finishes this screen, and LOGOUT_ACTION only records a tracking event.
     */
    override fun onAccountAction(code: AuthAction?) {
        dismissProgressDialog()
        if (code != null) {
            when (code) {
                AuthAction.LOGIN -> {
                    openLogin()
                }
                AuthAction.PASS_FORGET -> {
                    startActivity(PassForgetActivity.createIntent(this))
                    finish()
                }
                AuthAction.LOGOUT_ACTION -> ReproEventTracker.trackUserLogout()
                else -> {}
            }
        }
    }

    override fun onTodayMealTypeChanged(mealType: MealType) {

    }

    override fun onSyncRequest(type: String, deviceType: String) {
        // Unknown device codes end handling here. The next device is worked out before the branch
        // so the finish and failure cases can continue the chain.
        val deviceSyncType: SyncDeviceType = SyncDeviceType.fromCode(deviceType) ?: return

        val nextSyncDeviceType = getNextSyncDevice(deviceSyncType)
        when (type) {
            "com.qolead.kenkoappli.sync.stepcount.begin" -> {
                //同期中UI表示
                showSyncProgress(deviceSyncType)
            }

            "com.qolead.kenkoappli.sync.stepcount.finish" -> {
                //同期完了UI 表示　非表示
                hideSyncOverlay()
                // The list lives in the companion, so results gathered on one screen are still
                // reported if the chain finishes on another; only startFullDeviceSync clears it.
                syncSuccessfulDevices.add(deviceSyncType)

                // Example: after STEP finishes with a manual blood pressure device and a
                // non-manual body composition device, body composition is posted with the default
                // 100 ms delay.
                nextSyncDeviceType?.let { startDeviceSync(it) } ?: run {
                    AppLogger.logVerbose(logTag, "deviceSynchronizingDisable All device sync finished")
                    onDeviceSyncFinished(syncSuccessfulDevices)
                }
            }

            "com.qolead.kenkoappli.sync.stepcount.failure" -> {
                showSyncOverlay()
                // For this plain failure action the call shows nothing; only the auth_failure
                // action gets a dialog. The chain still continues 1500 ms later.
                handleAuthFailure(type, deviceSyncType)
                nextSyncDeviceType?.let {
                    startDeviceSyncAfter(it, 1500L)
                } ?: run {
                    AppLogger.logVerbose(logTag, "deviceSynchronizingDisable TYPE_FAILURE")
                    onDeviceSyncFinished(syncSuccessfulDevices)
                }
            }

            "com.qolead.kenkoappli.sync.stepcount.auth_failure" -> {
                showSyncOverlay()
                handleAuthFailure(type, deviceSyncType)
                AppLogger.logVerbose(logTag, "deviceSynchronizingDisable TYPE_AUTH_FAILURE")
                // An auth failure ends the whole chain; no later device is started.
                onDeviceSyncFinished(syncSuccessfulDevices)
            }

            "com.qolead.kenkoappli.sync.stepcount.device_obsolete" -> showDeviceObsoleteDialog(deviceSyncType)
        }
    }

    /**
     * Skipped while finishing; the class-name tag keeps a second device dialog from stacking.
     */
    private fun handleAuthFailure(action: String, deviceSyncType: SyncDeviceType) {
        if (action == "com.qolead.kenkoappli.sync.stepcount.auth_failure") {
            if (!isFinishing) {
                showDialogFragment(TrackingDeviceDialogFragment.newInstance(deviceSyncType))
            }
        }
    }

    /**
     * Hook with an empty default; it receives the shared success list, which is empty when the
     * first device failed.
     */
    protected open fun onDeviceSyncFinished(syncSuccessfulDevices: List<*>) {

    }

    override fun onSyncError() {
        // Step sync is finished with a null status.
        stepSyncPresenter.finishStepSync(null)
    }


    override fun onStepsSynced(serverDate: Date, activities: ArrayList<StepInfoModel>) {
        stepSyncPresenter.syncSteps(serverDate, activities)
    }

    override fun onBloodPressureSynced(serverDate: Date, activities: ArrayList<HealthRecordRegisterModel>) {
        stepSyncPresenter.syncBloodPressure(activities)
    }

    override fun onBodyCompositionSynced(serverDate: Date, activities: ArrayList<HealthRecordRegisterModel>) {
        stepSyncPresenter.syncBodyComposition(activities)
    }

    override fun onLastSyncDateUpdated(activityLastSyncModel: ActivityLastSyncModel, serverDate: Date) {
        stepSyncPresenter.syncWithTag(this, activityLastSyncModel.lastSyncDate, serverDate)
    }

    /**
     * Each load failure passes its status to the matching finish call for that data type.
     */
    override fun onStepInfoLoadFailed(status: Result.Status?) {
        AppLogger.logDebug(logTag, "onStepInfoLoadFailed() " + status + " on " + javaClass.simpleName)
        stepSyncPresenter.finishStepSync(status)
    }

    override fun onBodyCompositionInfoLoadFailed(status: Result.Status?) {
        AppLogger.logDebug(logTag, "onBodyCompositionInfoLoadFailed() " + status + " on " + javaClass.simpleName)
        stepSyncPresenter.finishBodyCompositionSync(status)
    }

    override fun onBloodPressureInfoLoadFailed(status: Result.Status?) {
        AppLogger.logDebug(logTag, "onBloodPressureInfoLoadFailed() " + status + " on " + javaClass.simpleName)
        stepSyncPresenter.finishBloodPressureSync(status)
    }

    /**
     * Creates the shared loading view hidden and with the sync indicator id when none exists. An
     * existing one is moved to the front so it is drawn above views added since.
     */
    private fun addSyncIndicator(layout: ViewGroup) {
        val view = loadingView
        if (view == null) {
            loadingView = LoadingView(this)
            loadingView?.apply {
                setId(R.id.sync_indicator_layout)
                setGravity(Gravity.END)
                visibility = View.GONE
            }

            layout.addView(loadingView)
        } else {
            layout.bringChildToFront(view)
        }
    }

    private fun attachOverlayViews() {
        // Returns without attaching anything when the content view cannot be found. The overlay is
        // attached before the indicator so that the indicator sits above it.
        val layout = findViewById<ViewGroup>(android.R.id.content) ?: return
        attachSyncOverlay(layout)
        addSyncIndicator(layout)
    }

    /**
     * Runs only once, so the top margin from getStatusBarOffset is fixed when the overlay is first
     * added; the view starts hidden at the top end.
     */
    private fun attachSyncOverlay(layout: ViewGroup) {
        if (syncStatusView == null) {
            syncStatusView = SyncStatusView(this)
            syncStatusView!!.setGravity(Gravity.END)
            syncStatusView!!.hide()
            val offset: Int = getStatusBarOffset()
            val layoutParams: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            layoutParams.setMargins(0, offset, 0, 0)
            layoutParams.gravity = Gravity.END
            layout.addView(syncStatusView, layoutParams)
        }
    }

    /**
     * 同期中の状態表示を行う
     */
    private fun showSyncProgress(sync: SyncDeviceType) {
        // The when covers all three types, so a new SyncDeviceType value must be given a state
        // here. The state values do not follow the sync order.
        val state: Int = when (sync) {
            SyncDeviceType.STEP -> {
                0
            }

            SyncDeviceType.BLOOD_PRESSURE -> {
                2
            }

            SyncDeviceType.BODY_COMPOSITION -> {
                1
            }
        }

        // Attaching first guarantees syncStatusView exists before showProgress.
        attachOverlayViews()
        syncStatusView?.showProgress(state)

    }

    /**
     * Adds 70 to the top of the visible display frame. Example: a frame top of 63 gives 133.
     * Returns 0 when topOffsetEnabled is false.
     */
    private fun getStatusBarOffset(): Int {
        //ステータスバーの高さを取得する
        val rect = Rect()
        val window = getWindow()
        val view = window.getDecorView()
        view.getWindowVisibleDisplayFrame(rect)
        val topOffset = 70
        val statusBarHeight = (rect.top + topOffset)
        return if (topOffsetEnabled) statusBarHeight else 0 //ステータスバーのオフセットを加えるか
    }

    /**
     * Attaches the overlay if needed, then shows it.
     */
    private fun showSyncOverlay() {
        attachOverlayViews()
        if (syncStatusView != null) {
            syncStatusView!!.show()
        }
    }

    /**
     * Hides only; it never creates the view.
     */
    private fun hideSyncOverlay() {
        if (syncStatusView != null) {
            syncStatusView!!.hide()
        }
    }

    protected fun startFullDeviceSync() {
        AppLogger.logVerbose(logTag, "deviceSyncStart")
        // Clears results from any earlier chain, then starts at STEP; each later device is started
        // from onSyncRequest.
        syncSuccessfulDevices.clear()
        startDeviceSync(SyncDeviceType.STEP)
    }

    // Returns the device to sync after the given one, or null when none is left
    private fun getNextSyncDevice(currentDevice: SyncDeviceType?): SyncDeviceType? {
        // The sync order is STEP, then BLOOD_PRESSURE, then BODY_COMPOSITION. Null input starts at
        // STEP. A later type whose device is manual is skipped (its sync would start nothing and
        // the chain would stop there). After BODY_COMPOSITION the result is always null.
        var device: SyncDeviceType = currentDevice ?: return SyncDeviceType.STEP
        if (device === SyncDeviceType.STEP) {
            if (basePresenter.bloodPressureDeviceType != DeviceType.MANUAL) {
                return SyncDeviceType.BLOOD_PRESSURE
            }
            device = SyncDeviceType.BLOOD_PRESSURE
        }
        // Example: from STEP with a MANUAL blood pressure device and a non-MANUAL body composition
        // device, device becomes BLOOD_PRESSURE and BODY_COMPOSITION is returned. When both are
        // MANUAL the result is null.
        if (device === SyncDeviceType.BLOOD_PRESSURE && basePresenter.bodyCompositionDevice != DeviceType.MANUAL) {
            return SyncDeviceType.BODY_COMPOSITION
        }
        return null
    }

    private fun startDeviceSync(deviceType: SyncDeviceType) {
        startDeviceSyncAfter(deviceType, 0)
    }

    /**
     * A delay of 0 becomes 100 ms in each post method, so no device sync runs synchronously inside
     * the broadcast callback.
     */
    private fun startDeviceSyncAfter(deviceType: SyncDeviceType, delay: Long) {
        when (deviceType) {
            SyncDeviceType.STEP -> {
                postStepSync(delay)
            }

            SyncDeviceType.BLOOD_PRESSURE -> {
                postBloodPressureSync(delay)
            }

            SyncDeviceType.BODY_COMPOSITION -> {
                postBodyCompositionSync(delay)
            }
        }
    }

    private fun postStepSync(delay: Long) {
        // Cleared when step sync is posted, before the task runs.
        deviceSyncPending = false
        var effectiveDelay = delay
        if (delay == 0L) {
            effectiveDelay = 100
        }
        val task = object : Runnable {
            override fun run() {
                // Posted work outlives the screen on the shared handler, so a destroyed activity
                // stops here.
                if (isDestroyed) return
                val cal = DateUtil.currentCalendar()

                // This retries every 100 ms until the activity is destroyed. Step sync cannot start until a
                // current calendar is available.
                if (cal == null) {
                    // Retry until the server date is available
                    AppLogger.logVerbose(logTag, "Don't have a server date. Delay device sync by 100ms")
                    // Posts this same Runnable again; it keeps retrying until a calendar is
                    // available or the activity is destroyed.
                    mainHandler.postDelayed(this, 100)
                    return
                }
                if (stepSyncPresenter.syncStepsIfDue()) {
                    // When syncStepsIfDue allows it, the second check decides between cancelling
                    // and notifying, or fetching the last sync date to start the step upload.
                    if (stepSyncPresenter.isSyncRequired()) {
                        AppLogger.logVerbose(logTag, "Step device obsoleted")
                        stepSyncPresenter.cancelStepSync()
                        stepSyncPresenter.notifyStepSync()
                    } else {
                        AppLogger.logVerbose(logTag, "Step sync start")
                        stepSyncPresenter.fetchLastSyncDate()
                    }
                }
            }
        }
        mainHandler.postDelayed(task, effectiveDelay)
    }

    /**
     * Runs only if syncBloodPressureIfDue returns true. Without a current date nothing is started,
     * and nothing here retries.
     */
    private fun postBloodPressureSync(delay: Long) {
        var effectiveDelay = delay
        if (delay == 0L) effectiveDelay = 100
        mainHandler.postDelayed({
            val bloodPressureSyncStarted = stepSyncPresenter.syncBloodPressureIfDue()
            if (bloodPressureSyncStarted) {
                val date: Date? = DateUtil.currentDate()
                date?.let {
                    stepSyncPresenter.syncFromActivity(this, it)
                }
            }
        }, effectiveDelay)
    }

    /**
     * Same shape as blood pressure sync, but it starts with restartSync.
     */
    private fun postBodyCompositionSync(delay: Long) {
        var effectiveDelay = delay
        if (delay == 0L) effectiveDelay = 100
        mainHandler.postDelayed({
            val bodyCompositionSyncStarted = stepSyncPresenter.syncBodyCompositionIfDue()
            if (bodyCompositionSyncStarted) {
                val date: Date? = DateUtil.currentDate()
                date?.let {
                    stepSyncPresenter.restartSync(this, it)
                }
            }
        }, effectiveDelay)
    }

    /**
     * Looks up the label through a different code table for each sync type. Returns an empty
     * string when the device type is null or its code has no entry.
     */
    private fun getDeviceValue(deviceType: SyncDeviceType, currentDeviceType: DeviceType?): String {
        if (currentDeviceType == null) return ""
        var value = ""
        when (deviceType) {
            SyncDeviceType.STEP -> value = DeviceBrand.fromCode(currentDeviceType.code)?.label ?: ""
            SyncDeviceType.BLOOD_PRESSURE -> value = DataSource.fromCode(currentDeviceType.code)?.label ?: ""
            SyncDeviceType.BODY_COMPOSITION -> value = HealthDataSource.fromCode(currentDeviceType.code)?.label ?: ""
        }
        return value
    }

    private fun showDeviceObsoleteDialog(deviceType: SyncDeviceType) {
        // The check uses the presenter's current device type, not the deviceType argument. A
        // manual device shows no dialog, and MISFIT gets a fixed message.
        val currentDeviceType = basePresenter.currentDeviceType
        if (currentDeviceType != DeviceType.MANUAL) {
            if (currentDeviceType == DeviceType.MISFIT) {
                showDialogFragment(DeviceObsoleteDialog.createWithMessageId(R.string.dialog_message_misfit_obsolete))
            } else {
                val deviceName: String = getDeviceValue(deviceType, currentDeviceType)
                // Falls back to an empty string when describe returns null.
                val deviceValue: String = HealthSyncManager.describe(currentDeviceType) ?: ""
                showDialogFragment(DeviceObsoleteDialog.createWithDevice(deviceType, deviceName, deviceValue))
            }
        }
    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        // The tag is the fragment's class name, so at most one dialog of each fragment class is
        // attached at a time.
        val tagName = dialogFragment.javaClass.name
        showDialogFragmentWithTag(dialogFragment, tagName)
    }

    fun showDialogFragmentWithTag(dialogFragment: DialogFragment, tag: String?) {
        val manager = supportFragmentManager
        val fragment = manager.findFragmentByTag(tag)
        // When a fragment with this tag already exists, the new one is silently not shown.
        if (fragment == null) {
            dialogFragment.show(manager, tag)
        }
    }

    protected fun checkServiceAvailability(transition: ScreenTransition, params: Map<String, Any> = HashMap()) {
        // Ignored while the progress dialog is up, so repeated taps during a request are dropped;
        // onTransitionRequested dismisses that dialog.
        if (!isProgressShowing) {
            showProgressDialog()
            basePresenter.dispatchTransition(transition, params)
        }
    }

    override fun onTransitionRequested(transition: ScreenTransition, params: Map<String, Any>) {
        dismissProgressDialog()
        // Only migration and advice transitions are acted on; all others just close the progress
        // dialog.
        when (transition) {
            ScreenTransition.PRM_MIGRATION -> {
                startActivity(WalkThroughActivity.createIntent(this, WalkThroughCaller.MIGRATE))
                applyTransition(TransitionAnimation.PUSH_LEFT)
            }

            ScreenTransition.POPUP_ADVICE -> {
                // Null outside organization mode, in which case no advice screen opens.
                val home = getOriginationHome()
                home?.let {
                    startActivity(AdviceActivity.createIntent(this, it))
                }
            }

            else -> {}
        }
    }

    fun applyTransition(transition: TransitionAnimation) {
        // Must be called right after startActivity or finish to affect that transition.
        overridePendingTransition(transition.enterAnim, transition.exitAnim)
    }

    override fun onOpenOrganizationTop() {
        openOrganizationTopPage()
    }

    private fun openOrganizationTopPage() {
        openOrganizationTop()
    }


    /**
     * 外部ブラウザを開く
     */
    fun openExternalBrowser(url: String?) {
        // Null or empty URLs are logged to both loggers and nothing is launched.
        if (TextUtils.isEmpty(url)) {
            val message = "Did not launch the external browser. URL:" + (if (url == null) "null" else "\"" + url + "\"")
            AppLogger.logVerbose(logTag, message)
            EventLogger.logEvent(message, this)
            return
        }
        val uri = Uri.parse(url)
        val message = "Launch an external browser. URL:\"$uri\""
        AppLogger.logVerbose(logTag, message)
        EventLogger.logEvent(message, this)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * 外部ダイヤラーを開く
     */
    fun openDialer(url: String?) {
        // Same rule as openExternalBrowser, but the URI is opened with ACTION_DIAL.
        if (TextUtils.isEmpty(url)) {
            val message = "Did not launch the dialer. URL:" + (if (url == null) "null" else "\"" + url + "\"")
            AppLogger.logVerbose(logTag, message)
            EventLogger.logEvent(message, this)
            return
        }
        val uri = Uri.parse(url)
        val message = "Launch an dialer. URL:\"$uri\""
        AppLogger.logVerbose(logTag, message)
        EventLogger.logEvent(message, this)
        startActivity(Intent(Intent.ACTION_DIAL, uri))
    }

    /**
     * webviewを開く
     */
    fun openGenericWebView(url: String?) {
        val intent = GenericPopupWebView.createIntent(this, url)
        startActivity(intent)
    }

    /**
     * 通知遷移した既読のタイミング
     */
    fun updatePopupReadStatus(notification: PopupNotification) {
        AppLogger.logVerbose(logTag, "Prohibited API call for popup read status update")
        // Returns without calling the presenter when the id or type is missing; the type is sent
        // as its code.
        val notificationId = notification.notificationId ?: return
        val notificationType = notification.notificationType ?: return
        basePresenter.markPopupRead(notificationId, notificationType.code)
    }

    /**
     * 宝くじ参加画面を開く
     */
    fun openLotteryPage(type: NotificationCategory?) {
        // The lottery screen always opens on the ORGANIZATION tab.
        val listTab: ListTab = ListTab.ORGANIZATION
        startActivity(LotteryActivity.createIntent(this, listTab))
    }

    /**
     * プチギフト購入サイトを開く
     */
    fun openPetitGiftSite(url: String?) {
        // An empty URL is only logged; otherwise the web view opens with a modal-up transition.
        if (TextUtils.isEmpty(url)) {
            AppLogger.logDebug(logTag, "No URL for petit gift site")
            return
        }
        startActivity(PetitgiftWebViewActivity.createIntent(this, PlanTier2.STANDARD, url))
        applyTransition(TransitionAnimation.MODAL_UP)
    }

    protected fun requestReview(callback: ReviewCallback?) {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        // Both steps are asynchronous; the callback runs only after the launch task completes, and
        // not at all when the request fails.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                AppLogger.logVerbose(logTag, "Review Flow success.")
                manager.launchReviewFlow(this, task.result).addOnCompleteListener {
                    AppLogger.logVerbose(logTag, "Review Flow completed.")
                    callback?.onFinished()
                }
            } else {
                AppLogger.logVerbose(logTag, "Review Flow fail.")
            }
        }
    }

    private fun openLogin() {
        // Unlike openWalkThrough, this keeps the current screen.
        startActivity(LoginActivity.createIntent(this))
    }

    private fun openWalkThrough() {
        // The transition is applied after finish so it covers both the new screen opening and this
        // one closing.
        startActivity(WalkThroughActivity.createIntent(this, WalkThroughCaller.INSURED_INTRODUCE))
        finish()
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    private fun registerShowReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BROADCAST_ACTION_SHOW_HOME)
        intentFilter.addAction(BROADCAST_ACTION_SHOW_LOGIN)
        val localManager = LocalBroadcastManager.getInstance(this)
        localManager.registerReceiver(showScreenReceiver, intentFilter)
    }

    private fun sendShowLoginBroadcast() {
        // Only a LoginActivity sends this, from onCreate after registering its receiver.
        if (this is LoginActivity) {
            val intent = Intent(BROADCAST_ACTION_SHOW_LOGIN)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    protected fun createNotificationChannels() {
        val channelId = getString(R.string.notification_channel_id)
        val channelName = getString(R.string.notification_channel_name)
        // IMPORTANCE_LOW is used for the channel.
        getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW))
    }

    protected fun handleTodayMealType(mealType: MealType) {
        // Uses the same progress-dialog guard as checkServiceAvailability.
        if (!isProgressShowing) {
            showProgressDialog()
            basePresenter.checkServiceAvailabilityForMeal(mealType)
        }
    }

    private val isNewsScreen: Boolean
        get() = ActivityTypeRegistry.isNewsScreen(this)

    private val isNotLotteryActivity: Boolean
        get() = ActivityAccessPolicy.isNotLotteryActivity(this)

    /**
     * True only while a progress dialog is held and showing.
     */
    protected val isProgressShowing: Boolean
        get() = progressDialog != null && progressDialog!!.isShowing()

    private fun isDialogPopupType(type: NotificationCategory): Boolean {
        return activityTransitionPopupTypes.contains(type)
    }

    private fun shouldShowPopup(type: NotificationCategory): Boolean {
        // Both the type set and the organization-screen check must pass.
        return isDialogPopupType(type) && ActivityTypeRegistry.isOrganizationActivity(this)
    }

    private fun isStartLotteryAvailable(type: NotificationCategory): Boolean {
        // Only START_LOTTERY can pass; it further needs a news activity and lottery enabled.
        return if (type !== NotificationCategory.START_LOTTERY) {
            false
        } else ActivityTypeRegistry.isNewsActivity(this) && basePresenter.isLotteryEnabled()
    }

    fun canShowDialog(): Boolean {
        // Dialogs are held back while progress is showing or a launched screen is pending.
        return !isProgressShowing && !launchPending
    }

    open fun isLaunchPending(): Boolean {
        return launchPending
    }

    private fun handleNonOperationTimeout() {
        AppLogger.logVerbose(logTag, "onNonOperationTimeout")
        // Reached from both onTimeout and the background-timeout branch in onResume.
        basePresenter.handleTimeout()
    }

    protected fun clearTimeoutState() {
        SessionTimeoutManager.stopTimer()
    }

    private fun getOriginationHome(): PlanTier? {
        // Organization mode maps to PlanTier.ORGANIZATION; otherwise null.
        return if (!isOrganizationMode()) {
            null
        } else {
            PlanTier.ORGANIZATION
        }
    }

    protected open fun launchActivityOnce(launcher: ActivityResultLauncher<Intent>, intent: Intent) {
        // Only the first launch before the next onResume goes through; later calls are ignored.
        if (!launchPending) {
            launcher.launch(intent)
            launchPending = true
        }
    }

    companion object {
        /**
         * Uses BaseActivity's name, so every subclass logs under this one tag; messages append the
         * subclass name.
         */
        private val logTag: String = BaseActivity::class.java.name

        /**
         * Types that shouldShowPopup accepts; START_LOTTERY is absent and is handled by
         * isStartLotteryAvailable.
         */
        private val activityTransitionPopupTypes: EnumSet<NotificationCategory> = EnumSet.of(
            NotificationCategory.GENERIC_B1,
            NotificationCategory.GOT_POINTS,
            NotificationCategory.LOTTERY_TICKET_REMINDERS_B1,
            NotificationCategory.LOTTERY_TICKET_REMINDERS_B2,
            NotificationCategory.COUPON_EXPIRATION_DATE,
            NotificationCategory.INCENTIVE_POINTS_EXPIRE,
            NotificationCategory.LIFESTYLE_RELATED_DISEASES_START_GUIDANCE,
            NotificationCategory.SPECIFIC_HEALTH_START_GUIDANCE,
            NotificationCategory.PREVENTION_AGGRAVATION_START_GUIDANCE,
            NotificationCategory.PREVENTION_PROGRAM_NOT_START,
            NotificationCategory.PREVENTION_PROGRAM_BAD_PROGRESS,
            NotificationCategory.PREVENTION_PROGRAM_GOOD_PROGRESS,
            NotificationCategory.PREVENTION_PROGRAM_COMP,
            NotificationCategory.OTHER_CAMPAIGN_INTRO,
            NotificationCategory.OTHER_CAMPAIGN_PUSH,
            NotificationCategory.RANK_PREVIOUS_SILVER,
            NotificationCategory.RANK_PREVIOUS_GOLD,
            NotificationCategory.RANK_PREVIOUS_PLATINUM,
            NotificationCategory.RANK_FIXED_BRONZE,
            NotificationCategory.RANK_FIXED_SILVER,
            NotificationCategory.RANK_FIXED_GOLD,
            NotificationCategory.RANK_FIXED_PLATINUM,
            NotificationCategory.RANK_FREE
        )

        /**
         * Shared by all instances; all sync runnables run on the main thread.
         */
        private val mainHandler: Handler = Handler(Looper.getMainLooper())
        /**
         * Shared across screens; filled on each finish action and passed to onDeviceSyncFinished.
         */
        private var syncSuccessfulDevices: MutableList<SyncDeviceType> = ArrayList()
        private const val BROADCAST_ACTION_SHOW_HOME = "BROADCAST_ACTION_SHOW_HOME"
        private const val BROADCAST_ACTION_SHOW_LOGIN = "BROADCAST_ACTION_SHOW_LOGIN"
        /**
         * Bundle key for the epoch milliseconds saved in onSaveInstanceState and read in onCreate.
         */
        private const val APP_DATE = "AppDate"
    }
}
