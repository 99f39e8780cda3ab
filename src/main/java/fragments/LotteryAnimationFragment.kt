/*
 * Spins the lotteryDrum view one full turn per second, repeating until stopAnimation ends it.
 * Ending the animator fires the callback that notifies the listener, and stopAnimation notifies
 * directly when no animator exists. The listener is read only at that moment.
 */
package fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.co.lorlenix.kenkoappli.R

/**
 * The turning lottery drum under the draw button. It turns until stopAnimation, then tells the
 * listener that the result can be shown.
 */
class LotteryAnimationFragment : Fragment() {

    interface Listener {
        fun navigateToResult()
    }

    private var listener: Listener? = null
    private var animator: ObjectAnimator? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_lottery_animation, container, false)
        animator = ObjectAnimator.ofFloat(view.findViewById(R.id.lotteryDrum), View.ROTATION, 0f, 360f).apply {
            duration = 1000L
            // With INFINITE repeats, onAnimationEnd never fires by itself; only end() or cancel()
            // triggers it.
            repeatCount = ValueAnimator.INFINITE
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener?.navigateToResult()
                }
            })
            start()
        }
        return view
    }

    /** Ends the drum; the listener then moves on to the result. */
    fun stopAnimation() {
        val running = animator
        if (running == null) {
            // No animator means the view was never created or has been destroyed. The listener is
            // still called, so the flow reaches the result.
            listener?.navigateToResult()
        } else {
            running.end()
        }
    }

    override fun onDestroyView() {
        // Listeners are removed first because cancel() also fires onAnimationEnd, which would
        // otherwise navigate while the view is torn down.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): LotteryAnimationFragment = LotteryAnimationFragment()
    }
}
