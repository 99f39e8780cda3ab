/*
 * Shows a frame-by-frame arrow animation that points right or left. The direction is read once
 * from a styled boolean attribute when the view is built, and it defaults to right. applyStyle
 * then loads the matching drawable as the image background, keeps it if it is an
 * AnimationDrawable, and starts it. startAnimation and stopAnimation let the host pause and resume
 * the same drawable later.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.attrs.AttributeIds
import app.binding.ImageBinding
import jp.co.lorlenix.kenkoappli.R

class OrgHabitChallengeArrowView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var binding = ImageBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private val TAG = OrgHabitChallengeArrowView::class.java.simpleName
    }

    /**************************************************************************
     * アニメーション
     *************************************************************************/

    private var animation: AnimationDrawable? = null

    fun startAnimation() {
        animation?.start()
    }

    fun stopAnimation() {
        // Stops only a running animation; with no animation drawable both checks fall through and
        // nothing happens.
        if (animation?.isRunning == true) {
            animation?.stop()
        }
    }

    /**************************************************************************
     * スタイルの初期化
     *************************************************************************/

    init {
        var isRight = true

        attrs?.let {
            // Index 0 is the single entry of the attribute array; getBoolean returns true when the
            // attribute is absent, and recycle must follow every obtainStyledAttributes call.
            context.obtainStyledAttributes(it, AttributeIds.orgHabitChallengeArrowView).apply {
                isRight = getBoolean(0, true)
                recycle()
            }
        }

        // Property initialisers and init blocks run in declaration order, so binding and animation
        // are already set here; moving the animation field below this block would reset it to null
        // after the animation has started.
        applyStyle(isRight)
    }

    private fun applyStyle(isRight: Boolean) {
        // アニメーションリソース
        val animId = if (isRight) {
            R.drawable.icon_1_1_to_10_1_arrow_a_anime_r_09
        } else {
            R.drawable.icon_1_1_to_10_1_arrow_a_anime_l_09
        }

        // アニメーションを停止
        stopAnimation()

        // アニメーションを設定
        binding.imageView.setBackgroundResource(animId)
        val background = binding.imageView.background
        // as? yields null for a background that is not a frame animation, which makes
        // startAnimation and stopAnimation no-ops.
        animation = background as? AnimationDrawable

        // アニメーションを開始
        startAnimation()
    }
}
