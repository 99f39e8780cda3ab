package app.presenter

import app.healthsync.RegistrationView

interface SplashView : RegistrationView {
    /** Start-up work is done; the screen now routes the launch. */
    fun onSplashReady()
}
