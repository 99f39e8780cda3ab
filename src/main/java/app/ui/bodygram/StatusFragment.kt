/*
 * Status panel whose layout depends on the flag that create receives as isRotating. When the flag
 * is set, the second image is shown and the angle view hidden; otherwise the first image and the
 * angle view are shown with the shutter-off icon. Fields are set only by create, so a fragment
 * built with the bare constructor keeps the unmarked layout.
 */
package app.ui.bodygram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.BodyGramStatusBinding
import jp.co.lorlenix.kenkoappli.R

class StatusFragment : Fragment() {

    private lateinit var binding: BodyGramStatusBinding
    private var isMarked: Boolean = false
    private var isStarted: Boolean = false

    private var isReady: Boolean = false
    private var progress: Float = 0f

    /**
     * Marked panels show success by showing or hiding the second image; unmarked panels swap the
     * first image between the shutter-on and shutter-off icons.
     */
    private fun updateIcon(success: Boolean) {
        if (success) { // 条件を満たしたとき
            if (isMarked) {
                binding.imageSecond.setVisibility(View.VISIBLE)
            } else {
                binding.imageFirst.setImageResource(R.drawable.bodygram_shutter_on)
            }
        } else {
            if (isMarked) {
                binding.imageSecond.visibility = View.INVISIBLE
            } else {
                binding.imageFirst.setImageResource(R.drawable.bodygram_shutter_off)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BodyGramStatusBinding.inflate(inflater, container, false)

        // The third image shows the countdown silhouette in both layouts.
        binding.imageThird.setImageResource(R.drawable.bodygram_silhouette_countdown)

        if (isMarked) {
            binding.imageFirst.visibility = View.GONE
            binding.imageSecond.visibility = View.VISIBLE
            binding.deviceAngleView.visibility = View.GONE
            // Marked panels start in the success state, unmarked ones in the failed state.
            updateIcon(true)
        } else {
            binding.imageFirst.visibility = View.VISIBLE
            binding.imageSecond.visibility = View.GONE
            binding.deviceAngleView.visibility = View.VISIBLE
            updateIcon(false)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        isStarted = true
    }

    companion object {

        fun create(isRotating: Boolean, progress: Float): StatusFragment {
            return StatusFragment().apply {
                this.isMarked = isRotating
                this.isReady = true
                this.progress = progress
            }
        }
    }
}
