/*
 * Paints a plain view with a left-to-right linear gradient through four resource colours, from
 * green to red. The companion exposes the same colour array, so ResultCircleView interpolates its
 * fill from identical stops.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import jp.co.lorlenix.kenkoappli.R

internal class GradientRectangle(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    init {
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors(context))
    }

    companion object GradientRectangleCompanion {
        fun gradientColors(context: Context): IntArray {
            // Order matters: ResultCircleView.colorForRatio reads indices 0 to 3 as consecutive
            // stops.
            return intArrayOf(
                    ContextCompat.getColor(context, R.color.graph_gradient_green1),
                    ContextCompat.getColor(context, R.color.graph_gradient_green3),
                    ContextCompat.getColor(context, R.color.graph_gradient_yellow),
                    ContextCompat.getColor(context, R.color.graph_gradient_red))
        }
    }
}
