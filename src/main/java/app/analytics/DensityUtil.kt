/*
 * Converts between dp and pixels using either a given Context's display density or the system
 * Resources density. dp-to-px adds 0.5 before truncating, so 10 dp at density 1.5 gives 15.
 */
package app.analytics

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

object DensityUtil {

	@JvmStatic
	fun dpToPx(context: Context, dp: Float): Int {
		val scale = context.resources.displayMetrics.density
		return (dp * scale + 0.5f).toInt()
	}

	/**
	 * Pixel -> DP の変換.
	 */
	fun pxToDp(px: Float): Int {
		return (px / Resources.getSystem().displayMetrics.density).roundToInt()
	}

	fun dpToPx(dp: Float): Int {
		val scale = Resources.getSystem().displayMetrics.density
		return (dp * scale + 0.5f).toInt()
	}
}
