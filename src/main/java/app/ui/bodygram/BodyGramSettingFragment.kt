/*
 * Shows a progress card for the host activity's volume level and speaks a fixed guidance message
 * through the activity on each resume. Tapping the card stops speech and moves the activity to its
 * angle page. The bar's max is read from the activity when the view is created, so updateProgress
 * must run only after onCreateView has set the binding.
 */
package app.ui.bodygram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ProgressCardBinding
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.BodyGramSettingActivity

class BodyGramSettingFragment(private val parentActivity: BodyGramSettingActivity) : Fragment() {
    companion object {
        private val TAG = BodyGramSettingFragment::class.java.simpleName

        fun create(parent: BodyGramSettingActivity): BodyGramSettingFragment {
            return BodyGramSettingFragment(parent)
        }
    }

    private lateinit var binding: ProgressCardBinding
    private var maxProgress: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProgressCardBinding.inflate(inflater, container, false)
        binding.card.setOnClickListener { handleSettingClick(it) }
        maxProgress = parentActivity.getMaxVolume()
        binding.progressBar.max = maxProgress
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        updateProgress()
        speakMeasuringMessage()
    }


    private fun handleSettingClick(view: View) {
        finishMeasurement()
    }

    private fun speakMeasuringMessage() {
        parentActivity.speak("計測中は音声でご案内します")
    }

    fun finishMeasurement() {
        parentActivity.stopSpeaking()
        parentActivity.showAnglePage()
    }

    fun updateProgress() {
        val value = parentActivity.getCurrentVolume()
        // Uses integer division, so with a max of 15 the threshold is 5. A value of 4 fills both
        // bars, while 5 or more zeroes the primary bar and shows only the secondary one.
        val maxValue = maxProgress / 3
        if (value < maxValue) {
            binding.progressBar.progress = value
            binding.progressBar.secondaryProgress = value
        } else {
            binding.progressBar.progress = 0
            binding.progressBar.secondaryProgress = value
        }
    }
}
