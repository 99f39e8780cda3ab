/*
 * Groups two small view helpers and a cooking-method lookup. setTextIfNotEmpty protects a TextView
 * from blank input. createRoundedBitmap paints a fixed-size rounded card and clips the given
 * bitmap into it. The nested CookingMethod enum resolves numeric codes to drawable icons.
 */
package app.analytics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object BitmapTextHelper {

    /**
     * Null or empty text leaves the view's current text in place rather than clearing it.
     */
    fun setTextIfNotEmpty(view: TextView, text: String?) {
        if (!text.isNullOrEmpty()) {
            view.text = text
        }
    }

    fun createRoundedBitmap(context: Context, bitmap: Bitmap?): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.grey_f5)
        }

        // The output is 200 by 150 pixels whatever the source size. The source is drawn unscaled
        // from the top-left, so a larger bitmap is cropped and a smaller one leaves the fill
        // colour showing.
        val targetWidth = 200
        val targetHeight = 150

        val output = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val radius = 12f
        val rectF = RectF(0f, 0f, targetWidth.toFloat(), targetHeight.toFloat())
        canvas.drawRoundRect(rectF, radius, radius, paint)

        // SRC_IN keeps what is drawn next only where the rounded rectangle already has coverage,
        // which clips the content to the rounded corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
        } else {
            // With no bitmap, the paint colour fills the canvas under SRC_IN, giving a plain
            // rounded card.
            canvas.drawPaint(paint)
        }

        return output
    }

    /**
     * Codes are not contiguous; for example, 151 has no entry.
     */
    enum class CookingMethod(private val code: Int, private val label: String, @DrawableRes private val iconResId: Int) {
        JUST_MIX(144, "混ぜるだけ", R.drawable.ic_recipe_mix),
        JUST_CUT_AND_BURN(145, "切って焼くだけ", R.drawable.ic_recipe_cut),
        JUST_SIMMER(146, "煮るだけ", R.drawable.ic_recipe_packing),
        ONE_INGREDIENT(147, "食材１品で", R.drawable.ic_recipe_1ingredient),
        ONLY_MICROWAVE(148, "電子レンジだけ", R.drawable.ic_recipe_microwave),
        ONLY_FRYING_PAN(149, "フライパンひとつ", R.drawable.ic_recipe_frying_pan),
        ONLY_POT(150, "鍋ひとつ", R.drawable.ic_recipe_cooking_pot),
        NOT_NEED_KNIFE(152, "包丁いらず", R.drawable.ic_recipe_not_knife),
        STANDING_FOOD(153, "常備食材で", R.drawable.ic_recipe_standing_food),
        ONLY_TOASTER(156, "オーブントースターだけ", R.drawable.ic_recipe_oven_toaster),
        NOT_NEED_FORCE(158, "力がいらない料理", R.drawable.ic_recipe_not_need_force),
        CANNING(312, "缶詰で", R.drawable.ic_recipe_canning);

        companion object {
            @DrawableRes
            fun fromCode(code: Int): Int {
                // Takes the first entry with a matching code. fromCode(152) returns the not-knife
                // icon and fromCode(151) returns 0, so callers must check for 0 before using the
                // result as a resource id.
                return entries.firstOrNull { it.code == code }?.iconResId ?: 0
            }
        }
    }
}
