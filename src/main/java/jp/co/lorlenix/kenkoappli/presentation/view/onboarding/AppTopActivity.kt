/*
 * Runs the onboarding top screen, which has two buttons and a message text. One button records a
 * registration start and opens the walkthrough, the other opens login, and the text opens the
 * privacy policy in a browser. A PassThroughScreen value lets the screen move on by itself when
 * resumed. onCreate reads it from saved state, or else from the launch extras, and
 * onSaveInstanceState writes it back. LOGIN opens login at once and is then cleared. FORGET
 * schedules the password-reminder screen after 500 ms and finishes this activity. onPause cancels
 * any pending FORGET callback, so the jump only fires while this screen stays in front.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.analytics.ReproEventTracker
import app.binding.DualButtonBinding
import app.compat.getSerializableCompat
import app.health.TransitionAnimation
import app.presenter.AppTopPresenter
import app.walkthrough.WalkThroughCaller
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassForgetActivity

/**
 * AppTopActivity — onboarding top screen.
 * Forks to WalkThroughActivity or LoginActivity.
 */
class AppTopActivity : BaseActivity() {

    /** 表示時に自動で遷移する先の画面。 */
    enum class PassThroughScreen {
        FORGET,
        LOGIN
    }

    private lateinit var binding: DualButtonBinding
    private lateinit var mAppTopPresenter: AppTopPresenter
    /**
     * null means no automatic navigation on resume.
     */
    private var passThroughScreen: PassThroughScreen? = null
    /**
     * Posted on the shared companion handler; finish() closes this screen once the
     * password-reminder screen has been started.
     */
    private val openPassForget = Runnable {
        startActivity(PassForgetActivity.createDialogIntent(this, true))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAppTopPresenter = AppTopPresenter(this)

        // Saved state wins over the extras, so after recreation a LOGIN value that was already
        // cleared stays cleared and is not read again from the original intent.
        val passthrough = savedInstanceState ?: intent.extras
        if (passthrough != null) {
            passThroughScreen = passthrough.getSerializableCompat(KEY_PASSTHROUGH, PassThroughScreen::class.java)
        }

        binding = DualButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Start（WalkThrough へ）
        binding.secondButton.setOnClickListener {
            onStartClicked()
        }

        // ログイン画面へ進む
        binding.firstButton.setOnClickListener {
            navigateToLogin()
        }

        // プライバシーポリシーをブラウザで開く
        binding.messageText.setOnClickListener {
            openPrivacyPolicy()
        }
    }

    /**
     * プライバシーポリシーを外部ブラウザで開く。
     */
    private fun openPrivacyPolicy() {
        openExternalBrowser("https://app.example/privacy/")
    }

    override fun onResume() {
        super.onResume()
        // The LOGIN pass-through is cleared once it has run, so it does not repeat on later
        // resumes.
        when (passThroughScreen) {
            // LOGIN does not finish this activity, so going back from login returns to this
            // screen.
            PassThroughScreen.LOGIN -> {
                passThroughScreen = null
                startActivity(Intent(this, LoginActivity::class.java))
            }
            // FORGET is not cleared, so every resume posts the 500 ms delay again; it runs once in
            // practice because the runnable finishes the activity.
            PassThroughScreen.FORGET ->
                handler.postDelayed(openPassForget, 500L)
            else -> {}
        }
    }

    override fun onPause() {
        // Removing the callback here stops the delayed FORGET jump from firing while another
        // screen is in front; onResume posts it again on return.
        handler.removeCallbacks(openPassForget)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current value is stored even when it is null, which lets onCreate restore the
        // cleared state.
        outState.putSerializable(KEY_PASSTHROUGH, passThroughScreen)
    }

    /**
     * 計測イベントを送信し、WalkThrough に遷移する。
     */
    fun onStartClicked() {
        ReproEventTracker.trackUserRegistrationStart()
        // The tracking event is sent first, then the presenter is notified, and only then does the
        // walkthrough open.
        mAppTopPresenter.onStartClicked()
        navigateToWalkThrough()
    }

    /**
     * WalkThrough 画面へ遷移する。
     */
    private fun navigateToWalkThrough() {
        startActivity(WalkThroughActivity.createIntent(this, WalkThroughCaller.APP_TOP))
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    /**
     * ログイン画面へ遷移する。
     */
    fun navigateToLogin() {
        startActivity(Intent(this@AppTopActivity, LoginActivity::class.java))
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    companion object {
        private const val KEY_PASSTHROUGH = "PassThroughScreen"

        /**
         * One handler is shared by all instances through the companion, so onPause removes the
         * same runnable from the same queue that onResume posted it to.
         */
        private val handler = Handler()

        /**
         * AppTopActivity を起動する Intent を作成する。
         *
         * @param context コンテキスト
         * @param screen リダイレクト先画面種別
         * @return 構築済み Intent
         */
        fun createIntent(context: Context, screen: PassThroughScreen?): Intent {
            return Intent(context, AppTopActivity::class.java).apply {
                // Written under the same key that onCreate reads and onSaveInstanceState writes.
                putExtra(KEY_PASSTHROUGH, screen)
            }
        }
    }
}
