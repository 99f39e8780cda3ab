/*
 * startSplash runs InitializeUseCase, whose onInitialized callback tells the view it is ready.
 * Sign-in state and invitation handling are separate calls that do not wait for initialization.
 */
package app.presenter

import android.content.Context
import app.health.UserRole
import app.healthsync.LaunchHandler
import app.usecase.BaseUseCase
import app.usecase.InitializeCallback
import app.usecase.InitializeUseCase

/**
 * Runs the start-up initialisation (CA116), keeps invitation codes and, for a signed-in user,
 * leads on through LaunchHandler.
 */
class SplashPresenter(context: Context, private val view: SplashView) :
    LaunchHandler(context, view), InitializeCallback {

    private val initializeUseCase = InitializeUseCase(context, this)
    /**
     * Used only to read whether an authorization is stored; it is tagged with this class's simple
     * name.
     */
    private val session = BaseUseCase(context, SplashPresenter::class.java.simpleName)

    fun startSplash() {
        initializeUseCase.initialize()
    }

    override fun onInitialized() {
        view.onSplashReady()
    }

    fun isLoggedIn(): Boolean = session.hasAuthorization()

    fun handleInvitation(invitationType: UserRole, introduceCode: String?) {
        initializeUseCase.handleInvitation(invitationType, introduceCode)
    }
}
