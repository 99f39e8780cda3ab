/*
 * Holds one volatile Context and pushes it to every registered ContextListener on each setContext;
 * clearContext nulls it without notifying any listener.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

/**
 * コンテキスト保持クラス。
 */
class ContextHolder {

    private val listeners: MutableSet<ContextListener> = CopyOnWriteArraySet()

    @Volatile
    private var context: Context? = null

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextChanged(context) }
    }

    fun clearContext() {
        context = null
    }

    fun addListener(listener: ContextListener) {
        // A listener added late gets the current context first, then every later change.
        context?.let { listener.onContextChanged(it) }
        listeners.add(listener)
    }
}
