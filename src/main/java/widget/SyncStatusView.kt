/*
 * A horizontal row holding a spinner and a label that names what is being synced. showProgress
 * picks the label and makes the badge visible; hide takes it out of the layout.
 */
package widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import jp.co.lorlenix.kenkoappli.R

/**
 * The badge that tells which device is syncing: 0 steps, 1 body composition, 2 blood pressure.
 */
class SyncStatusView(context: Context) : LinearLayout(context) {
    private val progressBar = ProgressBar(context)
    private val label = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(progressBar)
        addView(label)
    }

    fun showProgress(state: Int) {
        // Any state other than 1 or 2, including negative values, falls back to the step label.
        label.setText(
            when (state) {
                1 -> R.string.sync_status_body_composition
                2 -> R.string.sync_status_blood_pressure
                else -> R.string.sync_status_step
            }
        )
        progressBar.visibility = View.VISIBLE
        show()
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        // GONE rather than INVISIBLE, so the badge takes no space while hidden.
        visibility = View.GONE
    }
}
