/*
 * Plays one of three frame animations chosen by an EventType. setEventType looks up the drawable
 * for the type, stops the old animation, sets the new background and starts it if it is an
 * AnimationDrawable. The view starts on TYPE_A, and startAnimation and stopAnimation let the host
 * pause and resume it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.OrgTopEventBinding
import jp.co.lorlenix.kenkoappli.R

class OrgTopEventView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var eventType: EventType? = null
    private val binding = OrgTopEventBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private val TAG = OrgTopEventView::class.java.simpleName

        // Each of the three types has an entry, so the lookup in setEventType finds a drawable for
        // every current value.
        private val typeIconMap = hashMapOf<EventType, Int>().apply {
            put(EventType.TYPE_A, R.drawable.icon_1_1_to_10_1_summer_01)
            put(EventType.TYPE_B, R.drawable.icon_1_1_to_10_1_summer_02)
            put(EventType.TYPE_C, R.drawable.icon_1_1_to_10_1_summer_03)
        }
    }

    /**************************************************************************
     * アニメーション
     *************************************************************************/

    private var animation: AnimationDrawable? = null

    fun startAnimation() {
        animation?.start()
    }

    fun stopAnimation() {
        if (animation?.isRunning == true) {
            animation?.stop()
        }
    }

    /**************************************************************************
     * その他
     *************************************************************************/

    init {
        // eventType starts as null, so this first call passes the same-type check and loads
        // TYPE_A.
        resetEventType()
    }

    private fun resetEventType() {
        setEventType(EventType.TYPE_A)
    }

    fun setEventType(type: EventType) {
        // A type with no drawable returns before anything changes.
        val appeal = typeIconMap[type] ?: return

        // Asking again for the current type returns early, so the running animation is not
        // restarted.
        if (eventType == type)
            return

        eventType = type
        // The old animation is stopped before its background is replaced.
        stopAnimation()
        binding.image.setBackgroundResource(appeal)
        val background = binding.image.background
        animation = background as? AnimationDrawable
        startAnimation()
    }

    /**
     * タイプ
     */
    enum class EventType {
        TYPE_A,
        TYPE_B,
        TYPE_C
    }
}
