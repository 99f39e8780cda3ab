package app.base

import android.app.Application
import android.content.Context

/**
 * Base of the app's Application. It keeps the application context for code that has none at hand.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        @JvmStatic
        lateinit var appContext: Context
            private set
    }
}
