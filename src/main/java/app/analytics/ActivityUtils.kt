package app.analytics

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

object ActivityUtils {

    /**
     * The activity a view is shown in, found through the context wrappers around it; null for a
     * view that no activity hosts.
     */
    @JvmStatic
    fun findActivity(view: View): Activity? {
        var context: Context? = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = DensityUtil.dpToPx(context, dp)
}
