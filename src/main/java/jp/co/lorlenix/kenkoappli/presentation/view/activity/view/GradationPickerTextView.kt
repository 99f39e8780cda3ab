/*
 * Draws this text view's glyphs with a horizontal two-color linear gradient. The gradient is put
 * on the text paint's shader once, from init.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import jp.co.lorlenix.kenkoappli.R

class GradationPickerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    init {
        applyGradient()
    }

    private fun applyGradient() {
        val startColor = resources.getColor(R.color.accent1_primary)
        val endColor = resources.getColor(R.color.accent2_secondary)

        // The gradient runs from x=0 to twice textSize times the character count at construction:
        // 20px text of 5 characters ends at 200px. CLAMP holds the end color past that, and
        // nothing recomputes it when the text changes later.
        paint.setShader(
            LinearGradient(
                0f, 0f,
                (textSize * length()) * 2f, 0f,
                startColor, endColor,
                Shader.TileMode.CLAMP
            )
        )
    }
}
