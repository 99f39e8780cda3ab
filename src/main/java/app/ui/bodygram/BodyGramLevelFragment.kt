/*
 * Runs the level-calibration step. Sensor readings arrive through onSensorUpdate,
 * angleView.isLevel judges them, and updateBackground recolours the title to match. isResumed lets
 * readings through only between onResume and markPaused or a successful confirm. isReady keeps the
 * last applied state, so confirm can move the parent to the front page only once the device reads
 * as level.
 */
package app.ui.bodygram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.DeviceAngleBinding
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.BodyGramSettingActivity

/**
 * Fragment: Level Calibration Screen
 *
 * User adjusts device to horizontal or vertical.
 */
class BodyGramLevelFragment(private val parent: BodyGramSettingActivity) : Fragment() {

    private lateinit var binding: DeviceAngleBinding
    private var isReady = false
    private var isResumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.isResumed = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeviceAngleBinding.inflate(inflater, container, false)
        // Listeners
        binding.cardView.setOnClickListener { confirm() }
        // 状態を一旦 true にしてから false へ更新し、未準備の背景色を必ず適用する
        isReady = true
        updateBackground(false)

        // --- ターゲットラインの角度設定 ---
        var ch = 0.75f
        binding.angleView.cH = ch
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        parent.speak("デバイスを水平・垂直に固定しましょう")
        this.isResumed = true
    }

    fun markPaused() {
        this.isResumed = false
    }

    fun onSensorUpdate(values: FloatArray) {
        // Readings before onResume, after markPaused or after a successful confirm are ignored.
        // This also keeps binding from being touched before onCreateView has set it.
        if (!this.isResumed) return

        val readied = binding.angleView.isLevel(values)
        updateBackground(readied)
    }

    private fun updateBackground(ready: Boolean) {
        // Repainting happens only when the state changes, so repeated readings with the same
        // result do nothing.
        if (this.isReady != ready) {
            this.isReady = ready
            if (ready) {
                binding.titleText.setBackgroundColor(-12158209) // 0xFF467AFF
            } else {
                binding.titleText.setBackgroundColor(-4144960) // 0xFFC0C0C0
            }
        }
    }

    /**
     * 確定ボタン押下
     */
    fun confirm() {
        parent.stopSpeaking()
        // A press while the device is not level only stops speech, and the screen stays.
        if (this.isReady) {
            // Clearing both flags stops later sensor readings from repainting after the
            // transition.
            this.isReady = false
            this.isResumed =
                false

            // Transition to Front Page
            parent.showFrontPage()
        }
    }

    companion object {
        private val TAG: String = BodyGramLevelFragment::class.java.simpleName

        fun create(parent: BodyGramSettingActivity): BodyGramLevelFragment {
            return BodyGramLevelFragment(parent)
        }
    }
}
