/*
 * Maps scores and differences to display resources. A score picks a score-table drawable in
 * 20-point bands from 40 upward. A value's sign picks an up, down or flat arrow id. Differences
 * become localized strings built from resource templates. The object keeps no state, and a Context
 * is needed only to load drawables and strings.
 */
package app.analytics

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import jp.co.lorlenix.kenkoappli.R

object RatingResources {
    fun getRatingDrawable(context: Context, rating: Float): Drawable? {
        // The negated comparison also rejects NaN, since NaN >= 0 is false, so any negative or NaN
        // rating yields null.
        if (!(rating >= 0.0f)) {
            return null
        }

        // Set the appropriate graphic to match the value.
        val resourceId = if (80.0f <= rating) {
            R.drawable.score_table_4
        } else if (60.0f <= rating) {
            R.drawable.score_table_3
        } else if (40.0f <= rating) {
            R.drawable.score_table_2
        } else {
            R.drawable.score_table_1
        }

        return ContextCompat.getDrawable(context, resourceId)
    }

    fun getTrendIconForFloat(value:Float):Int {
        return when {
            0.0f < value->R.drawable.graph_arrow_up
            0.0f > value->R.drawable.graph_arrow_down
            else->R.drawable.graph_arrow_right
        }
    }

    fun getTrendIconForInt(value:Int):Int {
        return when {
            value > 0->R.drawable.graph_arrow_up
            value < 0->R.drawable.graph_arrow_down
            else->R.drawable.graph_arrow_right
        }
    }

    fun formatDecimalDiff(context: Context, diff:Float):String {
        // Round to one decimal place.
        val roundedDiff = Math.round(diff * 10.0f) / 10.0f
        return when {
            0.0f < roundedDiff->String.format( context.getString(R.string.score_table_diff_up),roundedDiff)
            0.0f > roundedDiff->String.format( context.getString(R.string.score_table_diff_down),Math.abs(roundedDiff))
            else-> context.getString(R.string.score_table_diff_same)
        }
    }

    fun formatIntDiff(context: Context, diff:Int):String {
        return when {
            diff > 0->String.format( context.getString(R.string.graph_score_table_diff_up),diff)
            diff < 0->String.format( context.getString(R.string.graph_score_table_diff_down),Math.abs(diff))
            else-> context.getString(R.string.graph_score_table_diff_same)
        }
    }
}
