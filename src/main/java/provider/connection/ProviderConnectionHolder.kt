/*
 * Lazily creates one shared ConnectionManager that runs on its own background looper.
 */
package provider.connection

import android.content.Context
import android.os.HandlerThread
import android.os.Looper
import app.connection.ConnectionManager

object ProviderConnectionHolder {
    private var manager: ConnectionManager? = null

    private fun createLooper(): Looper {
        val thread = HandlerThread("ProviderConnectionManager", 9)
        thread.start()
        return thread.looper
    }

    fun getManager(context: Context): ConnectionManager =
        synchronized(this) {
            // Locking means concurrent first calls start only one thread; the application context
            // avoids holding the caller's context.
            manager ?: ConnectionManager(context.applicationContext, createLooper()).also { manager = it }
        }
}
