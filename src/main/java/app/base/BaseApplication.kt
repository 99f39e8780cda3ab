package app.base

import android.app.Application
import android.content.Context
import androidx.work.Configuration

/**
 * Base of the app's Application. It keeps the application context for code that has none at hand,
 * and hands WorkManager its configuration, so that WorkManager starts when the app first asks for
 * it.
 */
open class BaseApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        @JvmStatic
        lateinit var appContext: Context
            private set
    }
}
