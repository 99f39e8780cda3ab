/*
 * Capture step with a rotation prompt. In upright mode each resume speaks a prompt to turn 90
 * degrees left and stand straight, then starts a one-second ticker that calls startCapture on its
 * eighth tick unless rotationDetected becomes true first; non-upright resumes only speak the
 * prompt. A captured picture shows the bottom card with spoken praise and, about a second later,
 * goes to the activity's onFrontPhotoCaptured.
 */
package app.ui.bodygram

import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.BodyGramSettingActivity

class RotationCameraFragment(parent: BodyGramSettingActivity) :
    BodyGramBaseFragment(parent) {

    /**
     * Set from outside to stop the guide ticker, which then hides the container;
     * startRotationGuide clears it on each start.
     */
    var rotationDetected: Boolean = false

    override fun onResume() {
        super.onResume()
        if (!isUpright) {
            parentActivity.speak("続いてそのままで左回りに90度回転し、手足を閉じてまっすぐ立ってください")
            return
        }
        startRotationGuide()
    }

    private fun startRotationGuide() {
        val handler = Handler()

        val countdownTask = object : Runnable {
            private var shownSeconds = 0

            override fun run() {
                if (rotationDetected) {
                    binding.container.setVisibility(View.GONE)
                    return
                }

                shownSeconds++

                if (this.shownSeconds == 8) {
                    binding.container.setVisibility(View.GONE)
                    startCapture()
                } else {
                    handler.postDelayed(this, 1000)
                }
            }
        }

        binding.flashImage.setVisibility(View.INVISIBLE)
        binding.container.setVisibility(View.VISIBLE)

        parentActivity.speak("続いてそのままで左回りに90度回転し、手足を閉じてまっすぐ立ってください")
        rotationDetected = false

        handler.post(countdownTask)
    }

    override fun onPictureCaptured(bitmap: Bitmap) {
        binding.bottomCard.setVisibility(View.VISIBLE)
        parentActivity.speak("グレイト")

        val handler = Handler()

        val task = object : Runnable {
            private var shownSeconds = 0

            override fun run() {
                shownSeconds++
                if (shownSeconds == 2) {
                    binding.bottomCard.setVisibility(View.GONE)
                    parentActivity.onFrontPhotoCaptured(bitmap)
                } else {
                    handler.postDelayed(this, 1000)
                }
            }
        }

        handler.post(task)
    }

    companion object {

        fun create(
            activity: BodyGramSettingActivity,
            isUpright: Boolean,
            ratio: Float
        ): RotationCameraFragment {
            return RotationCameraFragment(activity).apply {
                this.isUpright = isUpright
                // Countdown mode is forced off, so an upright capture counts down from five.
                this.isCountdownMode = false
                this.ratio = ratio
            }
        }
    }
}
