package widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * A small spinner laid over a screen's content while it loads.
 */
class LoadingView(context: Context) : LinearLayout(context) {
    init {
        addView(ProgressBar(context))
    }
}
