package app.dispatch

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * Dispatcher for the main looper, or null if it could not be created.
 */
@JvmField
internal val MAIN_DISPATCHER: MainHandlerDispatcher? = runCatching {
    // Any failure, including the reflective call, yields null instead of failing initialization.
    HandlerContext(Looper.getMainLooper().asHandler(async = true))
}.getOrNull()

/**
 * Creates a [Handler] for this looper; an async one is obtained reflectively through `Handler.createAsync`.
 */
internal fun Looper.asHandler(async: Boolean): Handler {
    if (async) {
        // Handler.createAsync exists only from API 28; on older devices a plain handler is used.
        try {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, this) as Handler
        } catch (e: NoSuchMethodException) {
            return Handler(this)
        }
    }
    return Handler(this)
}
