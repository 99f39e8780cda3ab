/*
 * Serves as the launch screen. It initialises KeystoreCrypto and, unless the sleep-measurement
 * service is running, starts SplashPresenter's splash sequence. In the SplashView callback
 * onSplashReady, it resolves the launch intent's link to a DeepLinkTarget and passes invitation or
 * push-notice data to the presenter. It then opens AppTopActivity when no one is logged in, or
 * lets the presenter continue otherwise. launchIntent holds the most recent intent from onCreate
 * or onNewIntent, and both link parsing and pushType read from it, so a new intent reruns the
 * sequence with its own data.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.analytics.AppLogger
import app.analytics.KeystoreCrypto
import app.health.ReportType
import app.health.UserRole
import app.presenter.SplashPresenter
import app.presenter.SplashView
import app.security.RegistrationActivity
import deeplink.DeepLinkResolver
import deeplink.DeepLinkTarget
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.domain.service.RecordSleepMeasurementService

/**
 * SplashActivity — スプラッシュ画面。
 *
 * ログイン状態を確認して次の画面へ遷移する。
 * 起動時のリンク処理も担当。
 */
class SplashActivity : RegistrationActivity(), SplashView {
    private lateinit var splashPresenter: SplashPresenter
    private lateinit var launchIntent: Intent

    private var shouldShowLogin: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the sleep-measurement check, so initialisation happens even when the
        // activity finishes at once.
        KeystoreCrypto.initialize(this)
        setContentView(R.layout.splash_layout)

        splashPresenter = SplashPresenter(this, this)
        // Kept in a field so onNewIntent can replace it and later steps read the newest intent.
        launchIntent = intent
        // 睡眠計測中は遷移処理を行わずに画面を終了する
        if (isSleepMeasurementRunning()) {
            val launchUri = DeepLinkResolver.extractViewUri(launchIntent)
            val pushId = launchIntent.getStringExtra("pushId")
            val payload = launchIntent.getStringExtra("payload")
            AppLogger.logVerbose(TAG, "Splash finish duo to sleep measurement. launchUri:" + launchUri + ", pushId:" + pushId + ", payload:" + payload)
            finish()
            // The return stops startSplashSequence from running after finish().
            return
        }

        // スプラッシュ画面表示を開始
        startSplashSequence()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, this path makes no sleep-measurement check before restarting the
        // sequence.
        launchIntent = intent
        startSplashSequence()
    }

    /**
     * スプラッシュシーケンスを開始する。
     */
    private fun startSplashSequence() {
        splashPresenter.startSplash()
    }

    override fun onSplashReady() {
        // 起動 Intent のリンクから起動モードを解析し処理を分岐する。
        val launchUri = DeepLinkResolver.extractViewUri(launchIntent)
        val launchMode = DeepLinkResolver.resolve(this, launchUri)
        AppLogger.logVerbose(TAG, "launchMode=$launchMode")
        // Link handling runs before the login check, so invitation and push data reach the
        // presenter even when the user is then sent to the top screen.
        handleLaunchMode(launchMode, launchUri)
        // ログインしてない場合は、AppTopActivityへ遷移する
        if (!splashPresenter.isLoggedIn()) {
            openAppTop(
                if (shouldShowLogin)
                    AppTopActivity.PassThroughScreen.LOGIN
                else
                    null
            )
            return
        }

        // ログインしている場合は次のシーケンスを実行する。
        splashPresenter.continueToNextScreen()
    }

    /**
     * True only when ReportType.fromCode maps the intent's pushId to ACTIVITY_REPORT_WEEKLY; any
     * other result, null included, gives false.
     */
    override fun shouldOpenNews(): Boolean {
        return pushType == ReportType.ACTIVITY_REPORT_WEEKLY
    }

    /** 起動モードに応じた処理を実行する。 */
    private fun handleLaunchMode(launchMode: DeepLinkTarget?, launchUri: Uri?) {
        // Without both a resolved target and a URI, nothing is passed to the presenter.
        if (launchMode == null || launchUri == null) {
            return
        }
        when (launchMode) {
            DeepLinkTarget.INVITATION -> {
                // 招待モードでは i/t クエリを取り出してプレゼンターに渡す。
                val i = launchUri.getQueryParameter("i")
                if (i != null) {
                    val user = UserRole.fromCode(i)
                    if (user != null) {
                        val tMaterial = launchUri.getQueryParameter("t")
                        splashPresenter.handleInvitation(user, tMaterial)
                    }
                }
            }
            else -> {}
        }
        // This check is separate from the when above and runs for every non-null target,
        // INVITATION included.
        if (launchMode.isPushNotice()) {
            splashPresenter.handleLaunchUri(launchMode, launchUri)
        }
    }

    /** プッシュ通知の種別を抽出する。 */
    private val pushType: ReportType?
        get() {
            // Read again on every access, so it always reflects the current launchIntent.
            val pushTypeId = launchIntent.getStringExtra("pushId")
            return ReportType.fromCode(pushTypeId)
        }

    /** 睡眠計測サービスが実行中かを確認する。 */
    private fun isSleepMeasurementRunning(): Boolean {
        return RecordSleepMeasurementService.isRunning()
    }

    companion object {
        private val TAG: String = SplashActivity::class.java.simpleName
    }
}
