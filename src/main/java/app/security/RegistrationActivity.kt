/*
 * Abstract base for registration steps that receives LaunchHandler results through
 * RegistrationView and turns each one into a screen change. The presenter is created in onCreate
 * with this activity as its view, and every navigation callback dismisses the progress dialog
 * before moving on. Most destinations are started and then followed by finish(), so the
 * registration screen does not stay behind them in the back stack.
 */
package app.security

import android.net.Uri
import android.os.Bundle
import deeplink.DeepLinkTarget
import app.health.ReferralSource
import app.health.ScreenOrigin
import app.healthsync.LaunchHandler
import app.healthsync.RegistrationView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.InitialNavigatorIntroActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterHeightWeightActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterLifestyleHabitActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity

abstract class RegistrationActivity : BaseActivity(), RegistrationView {

    /**
     * Hook for subclasses. Returning true sends deep-link results to the news list instead of the
     * organization top.
     */
    protected open fun shouldOpenNews(): Boolean {
        return false
    }

    /**
     * Lateinit until onCreate, so calling skipRegistrationStep any earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var registrationPresenter: LaunchHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.registrationPresenter = LaunchHandler(this, this)
    }

    /**
     * Notifies the presenter and opens step-count setting directly, without waiting for a
     * callback. Unlike openStepCountSetting, it does not dismiss a progress dialog.
     */
    fun skipRegistrationStep() {
        registrationPresenter.skipRegistrationStep()
        startActivity(
            UserRegisterStepCountSettingActivity.createIntent(
                this,
                ScreenOrigin.OTHER
            )
        )
        finish()
    }

    override fun openHeightWeight(fromSettings: Boolean) {
        dismissProgressDialog()
        startActivity(UserRegisterHeightWeightActivity.createIntent(this, fromSettings))
        finish()
    }

    override fun openLifestyleHabit(fromSettings: Boolean) {
        dismissProgressDialog()
        startActivity(UserRegisterLifestyleHabitActivity.createIntent(this, fromSettings))
        finish()
    }

    override fun openStepCountSetting() {
        dismissProgressDialog()
        startActivity(
            UserRegisterStepCountSettingActivity.createIntent(
                this,
                ScreenOrigin.OTHER
            )
        )
        finish()
    }

    override fun openDeepLink(target: DeepLinkTarget?, uri: Uri?) {
        dismissProgressDialog()
        // When the news screen is chosen, target and uri are ignored.
        if (shouldOpenNews()) {
            openNewsScreen()
        } else {
            openOrganizationTopWithDeepLink(target, uri)
        }
    }

    override fun openInitialNavigator() {
        dismissProgressDialog()
        startActivity(InitialNavigatorIntroActivity.createIntent(this))
        finish()
    }

    override fun skipToAppTop() {
        dismissProgressDialog()
        // null passes no pass-through screen to AppTopActivity.
        openAppTop(null)
    }

    /**
     * Open so that subclasses can act on the referral; the base version only dismisses the
     * progress dialog.
     */
    open fun onSalesInvitation(salesInvitation: ReferralSource) {
        dismissProgressDialog()
    }

    protected fun openAppTop(screen: AppTopActivity.PassThroughScreen?) {
        startActivity(AppTopActivity.createIntent(this, screen))
        finish()
    }

    private fun openNewsScreen() {
        startActivity(NewsActivity.createIntent(this, false))
        finish()
    }

}
