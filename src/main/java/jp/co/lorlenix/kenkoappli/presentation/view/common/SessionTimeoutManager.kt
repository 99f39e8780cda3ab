/*
 * Decides which activities are subject to session timeout and runs a single five-minute timeout
 * timer on a background executor. isMonitored combines a class whitelist, the Checkable state and
 * a check for certain open dialog fragments. Unless forced, startTimer uses that check, then
 * replaces the callback, cancels any pending timeout and schedules a fresh one-shot task. That
 * task calls the callback on the executor thread, not the main thread. attachTouchListener
 * forwards touch-downs on dialogs of monitored activities to the activity, so taps on a dialog
 * count as activity touches; all state lives in this singleton and is shared across activities.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.analytics.AppLogger
import app.bmi.ConfirmDialogFragment
import app.bmi.ReminderDialogFragment
import app.security.Checkable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import jp.co.brisatia.ocr_lib.EditResultActivity
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditCourseTypeActivity
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditProfileActivity

/**
 * セッションタイムアウト管理.
 *
 */
object SessionTimeoutManager {
    /**
     * セッションタイムアウトがあるActivityをホワイトリストとして保持.
     */
    private val monitoredActivities: MutableCollection<Class<out Activity>> = HashSet()
    /**
     * Tags are looked up in the framework FragmentManager, so these dialogs are only found when
     * they were added with their class name as the tag.
     */
    private val ignoredFragmentTags: MutableCollection<String> = HashSet()

    /**
     * アクティブ状態センサーリスナー.
     *
     */
    private class ActivityTouchListener(
        private val activity: BaseActivity
    ) : OnTouchListener {
        /**
         * タッチイベントハンドラ.
         *
         * @param v     View
         * @param event MotionEvent
         * @return false:常にイベントは消費しない
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // マルチタッチを受け取った場合、アクション値が変わるので見逃さないようにする
            if ((event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) &&
                activity.isResumed
            ) {
                // Only down events, including extra fingers, are re-dispatched to the activity,
                // and only while it reports isResumed.
                activity.dispatchTouchEvent(event)
            }
            // Returning false leaves the event for the dialog's own views.
            return false
        }
    }

    init {
        monitoredActivities.add(AdviceActivity::class.java)
        monitoredActivities.add(UserEditCourseTypeActivity::class.java)
        monitoredActivities.add(UserEditProfileActivity::class.java)
        monitoredActivities.add(EditResultActivity::class.java)

        ignoredFragmentTags.add(ConfirmDialogFragment::class.java.name)
        ignoredFragmentTags.add(ReminderDialogFragment::class.java.name)
    }

    /**
     * タイムアウトコールバック.
     *
     */
    fun interface TimeoutCallback {
        /**
         * タイムアウト時に呼び出されるコールバック関数.
         */
        fun onTimeout()
    }

    // プロパティ =============================================
    /**
     * TAG.
     */
    private val TAG: String = SessionTimeoutManager::class.java.name

    /**
     * セッションタイムアウトが有効状態か否か.
     */
    private var enabled = false

    /**
     * セッションタイムアウトのコールバック.
     */
    private var timeoutCallback: TimeoutCallback? = null

    private var timerExecutor: ScheduledExecutorService? = null
    private var timerFuture: Future<*>? = null
    /**
     * 指定したActivityがセッションタイムアウト対象か否かをチェックする.
     *
     * @param activity チェックするActivity
     * @return セッションタイムアウト対象の場合にtrue
     */
    @JvmStatic
    fun isMonitored(activity: Activity): Boolean {
        val activityClass = activity.javaClass

        // Exact class match: a subclass of a listed activity is not monitored.
        if (!monitoredActivities.contains(activityClass)) {
            return false
        }

        // A Checkable activity that is not checked is excluded.
        if (activity is Checkable && !activity.isChecked) {
            return false
        }

        val fm = activity.fragmentManager
        if (fm != null) {
            // The first ignored dialog found makes the activity unmonitored for this call.
            for (tag in ignoredFragmentTags) {
                val fragment = fm.findFragmentByTag(tag)
                if (fragment != null) {
                    AppLogger.logVerbose(TAG, "ignore : $fragment")
                    return false
                }
            }
        }
        return true
    }

    /**
     * セッションタイムアウトが有効状態か否かを取得する.
     *
     * @return セッションタイムアウトが有効状態の場合にtrue
     */
    @JvmStatic
    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * 指定したダイアログ上で発生するタッチイベントを、指定したActivityに通知する.
     * Activity内でタッチイベントが発生した扱いとする
     *
     * @param activity Activity
     * @param dialog Dialog
     * @throws IllegalStateException IllegalStateException
     */
    @JvmStatic
    fun attachTouchListener(activity: Activity?, dialog: Dialog?) {
        // Activityがnullの場合何もしない
        if (activity == null || activity !is BaseActivity) {
            return
        }

        // ダイアログがnullの場合何もしない
        if (dialog == null) {
            return
        }

        // 非対象の場合何もしない（必要に応じてDialogウィンドウにFlag付けなど実施しない）
        if (!isMonitored(activity)) {
            return
        }

        // 対象の場合
        val dialogWindow = dialog.window?: throw IllegalStateException("dialog window nothing.")
        // Dialogに対してタッチイベントをdispatchするようにFlag追加
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        // Touches on the dialog's decor view go through ActivityTouchListener to the activity.
        val dialogView: View = dialogWindow.decorView
        dialogView.setOnTouchListener(
            ActivityTouchListener(
                activity
            )
        )
    }

    /**
     * 指定したダイアログ上で発生するタッチイベントを、指定したActivityに通知する.
     *
     * @param dialogFragment Dialog
     */
    fun attachTouchListenerToFragment(dialogFragment: DialogFragment) {
        // Activity内でのタッチイベントとする
        val fragmentContext = dialogFragment.activity

        // dialogFragment.dialog is null until the dialog is created, so calling this earlier does
        // nothing.
        attachTouchListener(fragmentContext, dialogFragment.dialog)
    }

    /**
     * 有効/無効設定.
     *
     * @param isEnabled 有効にする場合にtrue、無効にする場合にfalse
     */
    @JvmStatic
    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    // タイムアウト処理 =============================================
    private val timeoutTask = Runnable { onTimeout() }

    /**
     * セッションタイムアウトのタイマーを終了する.
     */
    @JvmStatic
    fun shutdownTimerExecutor() {
        AppLogger.logVerbose(TAG, "shutdownTimer()")

        // shutdownNow drops the pending timeout. startTimer later creates a fresh executor
        // because this one reports isShutdown.
        timerExecutor?.shutdownNow()
    }

    /**
     * セッションタイムアウトのタイマーを開始する.<br></br>
     *
     * @param activity タイムアウトの発生を通知するActivity
     * @param callback タイムアウトのハンドリングを行うコールバック
     * @param isForced セッションタイムアウト対象外のActivityでも開始する場合にtrue
     */
    @JvmStatic
    @Suppress("ReturnCount")
    fun startTimer(
        activity: Activity,
        callback: TimeoutCallback,
        isForced: Boolean
    ) {
        AppLogger.logVerbose(TAG, "startTimer()")
        // isForced bypasses the whitelist, Checkable and ignored-dialog checks.
        if (!isMonitored(activity) && !isForced) {
            AppLogger.logVerbose(TAG, "startTimer skip")
            // セッションタイムアウト対応Activity以外の場合、何もしない
            return
        }
        // The callback is replaced on every start, so only the most recent caller's callback
        // receives the timeout.
        timeoutCallback = callback
        // Cancelling the pending task first keeps at most one timeout scheduled.
        stopTimer()

        // 未生成またはシャットダウン済みの場合のみExecutorを生成する
        timerExecutor?.let {
            if (it.isShutdown) {
                // After shutdownTimerExecutor, isShutdown is true, so a new executor is created
                // here; a live executor is reused.
                timerExecutor = Executors.newSingleThreadScheduledExecutor()
            }
        }?:let { timerExecutor = Executors.newSingleThreadScheduledExecutor() }

        // One-shot: after it fires, nothing is rescheduled until startTimer runs again.
        timerFuture = timerExecutor?.schedule(timeoutTask, 5, TimeUnit.MINUTES)
    }

    /**
     * セッションタイムアウトのタイマーを停止する.
     */
    @JvmStatic
    fun stopTimer() {
        AppLogger.logVerbose(TAG, "stopTimer()")
        // タイマーのリセット
        timerFuture?.cancel(true)
        // cancel(true) may interrupt a callback that is already running on the executor thread.
        timerFuture = null
    }

    /**
     * タイムアウト時のハンドリング.
     */
    private fun onTimeout() {
        // Runs on the executor thread; timeoutCallback is read when the timer fires, so the
        // callback from the latest startTimer is the one notified.
        AppLogger.logVerbose(TAG, "Timeout! thread id=${Thread.currentThread().id}")
        // タイムアウトを通知
        timeoutCallback?.onTimeout()
    }
}
