/*
 * After a capture, shows the overlay and speaks a cue. It then hands the bitmap to the parent
 * activity through a Runnable that reposts itself on a Handler.
 */
package app.ui.bodygram

import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.BodyGramSettingActivity

/**
 * Fragment: 撮影完了後に表示を切り替え、1秒後に画像を親 Activity へ渡す。
 */
class BodyGramResultFragment(parent: BodyGramSettingActivity) :
    BodyGramBaseFragment(parent) {

    companion object {
        fun create(
            parent: BodyGramSettingActivity, isFront: Boolean,
            ratio: Float
        ): BodyGramResultFragment {
            val fragment =
                BodyGramResultFragment(parent)
            fragment.isUpright = isFront
            fragment.isCountdownMode = true
            fragment.ratio = ratio
            return fragment
        }
    }

    override fun onPictureCaptured(bitmap: Bitmap) {
        binding.overlayView.visibility = View.VISIBLE
        parentActivity.speak("グッドぉ")

        val handler = Handler()
        handler.post(object : Runnable {
            private var count = 0

            // The first run is posted immediately and only increments count before reposting
            // itself with a 1000 ms delay. The second run hides the overlay and passes the bitmap
            // to onSidePhotoCaptured, so the handoff comes about one second after capture.
            override fun run() {
                if (count == 1) {
                    binding.overlayView.visibility = View.GONE
                    parentActivity.onSidePhotoCaptured(bitmap)
                } else {
                    count += 1
                    handler.postDelayed(this, 1000L)
                }
            }
        })
    }
}
