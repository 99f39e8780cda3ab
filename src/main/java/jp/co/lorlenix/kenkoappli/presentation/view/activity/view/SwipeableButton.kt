/*
 * A slide-to-confirm control in which the user drags a knob along a track. Releasing past the
 * middle plays a slide to the end and then notifies listener. Touches are watched in
 * onInterceptTouchEvent, which always returns false, so children still receive events while the
 * knob is moved directly through its x property. ACTION_DOWN decides whether the knob was hit, and
 * only then do MOVE and UP act. Releasing before the middle animates the knob back to the start
 * padding instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import app.binding.RelativeImageBinding
import kotlin.math.roundToInt

/**
 * スライドして操作するボタン
 */
class SwipeableButton(context: Context, attrs: AttributeSet?)
    : RelativeLayout(context, attrs) {

    companion object {
        private val TAG: String? = SwipeableButton::class.simpleName
    }

    private val whiteAreaLayout: RelativeLayout
    private val knob: ImageView
    private val hitRect = Rect()
    private var isKnobTouched = true
    var listener: OnSwipeListener? = null

    interface OnSwipeListener {
        fun onSwipeComplete()
    }

    init {
        val binding = RelativeImageBinding.inflate(LayoutInflater.from(context), this, true)
        whiteAreaLayout = binding.whiteAreaLayout
        knob = binding.knob
    }

    /**
     * ノブを取っ手のあるエリアの開始端点に設定
     */
    private fun animateKnobBack() {
        // Animates from wherever the drag left the knob back to the track's start padding over 200
        // ms, writing knob.x on each frame.
        val animator = ValueAnimator.ofFloat(knob.x, whiteAreaLayout.paddingStart.toFloat())
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            updateKnobPosition(animator, it)
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * ノブをアニメーションする
     * @param animator ValueAnimator
     * @param update ValueAnimator
     */
    private fun updateKnobPosition(animator: ValueAnimator, update: ValueAnimator) {
        val valueNow = animator.animatedValue as Float
        knob.x = valueNow
    }

    /**
     * ノブをスライドして取っ手エリアの終端点に
     */
    private fun slideToEnd() {
        // Computes the shift that puts the knob's right edge at the track's end padding: track
        // width 600, knob.x 250, knob width 100 and padding 10 give 240. TranslateAnimation moves
        // only the drawing, so fillAfter keeps it there while knob.x itself is unchanged.
        val animation = TranslateAnimation(0f, whiteAreaLayout.width - knob.x - knob.width - whiteAreaLayout.paddingEnd, 0f, 0f)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.fillAfter = true
        animation.duration = 500

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Fires once the 500 ms slide finishes, not when the finger lifts.
                listener?.onSwipeComplete()
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        knob.startAnimation(animation)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        event?.also {
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    knob.getHitRect(hitRect)
                    // This flag gates every later MOVE and UP in the gesture. While it is true,
                    // ancestors are asked not to intercept, so a scrolling parent cannot take over
                    // the drag.
                    isKnobTouched = hitRect.contains(x.roundToInt(), y.roundToInt())
                    parent.requestDisallowInterceptTouchEvent(isKnobTouched)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isKnobTouched) {
                        // ノブがエリアの両端から離れている場合、ノブをタッチした位置中心にする
                        if (x > knob.width / 2.0f && x + knob.width / 2.0f < whiteAreaLayout.width) {
                            // When the knob rests at 0, it follows only a finger that is left of
                            // the knob's right edge.
                            if (x < knob.x + knob.width || knob.x != 0f) {
                                // Centres the knob on the finger; with a 100 px knob, a finger at
                                // x 300 puts knob.x at 250.
                                knob.x = x - knob.width / 2.0f
                            }
                        }

                        // ノブはエリアの終端点を超えてはいけない
                        if (knob.x + knob.width > width - whiteAreaLayout.paddingEnd) {
                            knob.x = (width - knob.width - whiteAreaLayout.paddingEnd).toFloat()
                        }

                        // ノブはエリアの開始端点を超えてはいけない
                        if (x < knob.width / 2.0f) {
                            if (knob.x > 0f) {
                                knob.x = whiteAreaLayout.paddingStart.toFloat()
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (isKnobTouched) {
                        // ユーザーの指がラインの中心位置を超えてはノブは終端点にスライドし、そうでないと開始端点に戻す
                        if (x > width * 0.5f) {
                            slideToEnd()
                        } else {
                            animateKnobBack()
                        }

                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }

        return false
    }
}
