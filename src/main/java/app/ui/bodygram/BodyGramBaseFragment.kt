/*
 * Camera screen for the body capture flow, hosted by BodyGramSettingActivity, that sets its
 * overlays from isUpright and isCountdownMode, speaks prompts and calls
 * BodyGramCameraView.takePicture; subclasses receive the result through PictureListener.
 * isUpright, isCountdownMode and ratio must be set before onCreateView, as the create factories
 * do, because the layout choices read them. In upright mode the flash image starts a spoken
 * countdown on a Handler and then captures. In other modes, tilt readings from onTiltValues set
 * the guide state, and the shutter button captures only while that state says the device is level.
 * isAnalyzing gates tilt handling: showInstructions turns it on, and onCreate, onPause and
 * markCancelled turn it off.
 */
package app.ui.bodygram

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import app.binding.BodyGramCameraBinding
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.BodyGramSettingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.BodyGramCameraView

abstract class BodyGramBaseFragment(parent: BodyGramSettingActivity) : Fragment(),
    BodyGramCameraView.PictureListener {
    protected val parentActivity: BodyGramSettingActivity = parent
    protected var isUpright: Boolean = false
    protected var isCountdownMode: Boolean = false
    /**
     * Scale input for the silhouette overlay; updatePreviewImage divides it by 220, so 220 makes
     * the silhouette fill the close image's height and 110 fills half of it.
     */
    protected var ratio: Float = 0f
    /**
     * Makes onResume's permission check and instructions run once per fragment instance; onCreate
     * resets it.
     */
    private var hasStarted: Boolean = false
    protected lateinit var binding: BodyGramCameraBinding
    /**
     * Last state applied by setGuideVisible; in non-upright mode it also means the last tilt
     * reading was level, which retryCapture requires.
     */
    private var isGuideShown: Boolean = false
    private var isAnalyzing: Boolean = false
    /**
     * Index into frameIds where the countdown begins: 0 (from ten) in countdown mode, 5 (from
     * five) otherwise, set in onCreateView.
     */
    var countdownSeconds: Int = 0
        private set
    /**
     * Kept so updatePreviewImage can remove it after the first layout pass and build the bitmap
     * once.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Checked on every countdown tick; set by markCancelled and cleared when a new countdown
     * starts.
     */
    var isCancelled: Boolean = false
        private set
    /**
     * Non-null only while a countdown runs; stopCountdown clears it together with countdownTask.
     */
    var handler: Handler? = null
        private set
    private var countdownTask: Runnable? = null

    // countdown digit images, from ten down to one
    val frameIds = intArrayOf(
        R.drawable.bodygram_count_10,
        R.drawable.bodygram_count_9,
        R.drawable.bodygram_count_8,
        R.drawable.bodygram_count_7,
        R.drawable.bodygram_count_6,
        R.drawable.bodygram_count_5,
        R.drawable.bodygram_count_4,
        R.drawable.bodygram_count_3,
        R.drawable.bodygram_count_2,
        R.drawable.bodygram_count_1,
    )

    /**
     * Spoken words paired by index with frameIds, counting ten down to one; startCountdown reads
     * only indexes 0 to 9.
     */
    val frameLabels: Array<String> = arrayOf(
        "じゅう",
        "きゅう",
        "はち",
        "なな",
        "ろく",
        "ご",
        "よん",
        "さん",
        "に",
        "いち",
        "はい、チーズ"
    )

    /**
     * The next countdown tick sees isCancelled, stops the handler and skips startCameraSession;
     * tilt handling also stops.
     */
    fun markCancelled() {
        isCancelled = true
        isAnalyzing = false
    }

    fun hideHintIcon() {
        binding.previewImage.visibility = View.GONE
    }

    private fun updatePreviewImage() {
        // Example: ratio 110 gives density 0.5, so the silhouette is drawn at half the close
        // image's height.
        val density = ratio / 220f

        // Countdown mode uses its own silhouette whatever isUpright is; otherwise upright picks
        // the front view and non-upright the side view.
        val originalBitmap: Bitmap = if (isCountdownMode) {
            BitmapFactory.decodeResource(parentActivity.resources, R.drawable.bodygram_silhouette_countdown)
        } else {
            val resId = if (isUpright) R.drawable.bodygram_silhouette_front else R.drawable.bodygram_silhouette_side
            BitmapFactory.decodeResource(parentActivity.resources, resId)
        }

        // Runs from a global layout pass because closeImage has no width or height before layout;
        // crop returns null while the height is still zero.
        val previewBitmap = BitmapCropper.crop(
            originalBitmap,
            density,
            binding.closeImage.width,
            binding.closeImage.height
        )

        binding.closeImage.setImageBitmap(previewBitmap)
        // Removed after the first run so later layout passes don't decode and crop again.
        binding.closeImage.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    fun showInstructions() {
        binding.cameraView.setup(isUpright)
        // Called from onResume once permission is granted; from here onTiltValues starts driving
        // the guide.
        isAnalyzing = true
        // Non-upright always speaks the prompt to level the camera and align head and feet with
        // the guide; upright speaks the variant that adds the ten-second capture only in countdown
        // mode, and stays silent otherwise.
        if (!isUpright) {
            parentActivity.speak("カメラを水平垂直にして、頭上と足先をガイドに合わせて撮影しましょう")
        } else if (isCountdownMode) {
            parentActivity.speak("カメラを水平垂直にして、頭上と足先をガイドに合わせて停止してください。撮影ボタンを押すと約10秒後に撮影します")
        }
    }

    fun stopCountdown() {
        // Does nothing when no countdown is running, so repeated calls are no-ops.
        val currentHandler = handler ?: return
        countdownTask?.let { currentHandler.removeCallbacks(it) }
        handler = null
        countdownTask = null
    }

    /**
     * Reached from the flash image click and RotationCameraFragment's guide timer: non-upright
     * captures at once, while upright hides the flash and hint images and runs the countdown.
     */
    fun startCapture() {
        parentActivity.stopSpeaking()
        setGuideVisible(false)
        if (!isUpright) {
            startCameraSession()
            return
        }
        binding.flashImage.visibility = View.INVISIBLE
        binding.previewImage.visibility = View.GONE
        startCountdown()
    }

    override fun onPictureFailed() {

    }

    private fun startCountdown() {
        binding.guideImage.setVisibility(View.VISIBLE)
        // A new Handler for each countdown, bound to the calling thread's looper.
        handler = Handler()
        isCancelled = false
        countdownTask = object : Runnable {
            // Starts at countdownSeconds. Example with 5: ticks show count_5 through count_1 one
            // second apart, and the fifth tick raises shown to 10 and captures with no further
            // wait.
            private var shown: Int = countdownSeconds
            override fun run() {
                if (this.shown < 10) {
                    binding.guideImage.setImageResource(frameIds[this.shown])
                    parentActivity.speak(frameLabels[this.shown])
                }
                shown++
                if (this.shown >= 10 || isCancelled) {
                    stopCountdown()
                    if (!isCancelled) {
                        startCameraSession()
                    }
                } else {
                    handler?.postDelayed(this, 1000L)
                }
            }
        }

        // The first tick runs on the next loop pass, so the first digit appears without a
        // one-second wait.
        handler?.post(countdownTask!!)
    }

    fun startCameraSession() {
        binding.cameraView.takePicture(this)
    }

    /**
     * Shutter button handler: captures only while isGuideShown is set by a level tilt reading;
     * speech stops even when the tap is ignored.
     */
    fun retryCapture() {
        parentActivity.stopSpeaking()
        if (!isGuideShown) {
            return
        }
        setGuideVisible(false)
        binding.backImage.setVisibility(View.GONE)
        binding.shutterButton.setVisibility(View.GONE)
        startCameraSession()
    }

    /**
     * Ignored in upright mode and while not analyzing; otherwise the angle view's isLevel result
     * decides the guide state.
     */
    fun onTiltValues(values: FloatArray) {
        if (isUpright) {
            return
        }
        if (!isAnalyzing) {
            return
        }

        val fullyTilted = binding.angleView.isLevel(values)
        setGuideVisible(fullyTilted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAnalyzing = false
        hasStarted = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BodyGramCameraBinding.inflate(inflater, container, false)

        binding.flashImage.setOnClickListener { startCapture() }
        binding.shutterButton.setOnClickListener { retryCapture() }
        binding.previewImage.setOnClickListener { hideHintIcon() }

        // Countdown mode starts at ten and shows its hint image; the other modes start at five,
        // and only non-upright shows the shutter tips.
        if (isCountdownMode) {
            binding.previewImage.setImageResource(R.drawable.bodygram_count_hint)
            binding.previewImage.visibility = View.VISIBLE
            countdownSeconds = 0
        } else {
            countdownSeconds = 5
            if (isUpright) {
                binding.previewImage.visibility = View.GONE
            } else {
                binding.previewImage.setImageResource(R.drawable.bodygram_shutter_tips)
                binding.previewImage.visibility = View.VISIBLE
            }
        }
        if (isUpright) {
            binding.shutterButton.setVisibility(View.GONE)
            binding.flashImage.setVisibility(View.VISIBLE)
            binding.angleView.setVisibility(View.GONE)
            // Set to the opposite of the target first so setGuideVisible gets past its no-change
            // check and applies the upright visibility.
            isGuideShown = false
            setGuideVisible(true)
            if (!isCountdownMode) {
                binding.previewImage.setVisibility(View.GONE)
            } else {
                binding.previewImage.setVisibility(View.VISIBLE)
            }
            binding.backImage.setVisibility(View.GONE)
        } else {
            binding.shutterButton.setVisibility(View.VISIBLE)
            binding.flashImage.setVisibility(View.GONE)
            binding.angleView.setVisibility(View.VISIBLE)
            // Same step for non-upright: this applies the shutter-off icon and, in countdown mode,
            // the back image.
            isGuideShown = true
            setGuideVisible(false)
            if (isCountdownMode) {
                binding.previewImage.setVisibility(View.GONE)
                binding.backImage.setVisibility(View.VISIBLE)
            } else {
                binding.previewImage.setVisibility(View.VISIBLE)
                binding.backImage.setVisibility(View.GONE)
            }
        }
        binding.guideImage.setVisibility(View.GONE)
        binding.topCard.setVisibility(View.GONE)
        binding.container.setVisibility(View.GONE)
        binding.bottomCard.setVisibility(View.GONE)

        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            updatePreviewImage()
        }

        binding.closeImage.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (hasStarted) {
            return
        }
        hasStarted = true

        if (parentActivity.isCameraPermissionGranted()) {
            showInstructions()
        } else {
            parentActivity.ensureCameraPermission()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops tilt handling while paused; only showInstructions turns it back on, and onResume
        // calls that once per instance.
        isAnalyzing = false
    }

    /**
     * Upright toggles the flash image between visible and invisible. Non-upright swaps the shutter
     * icon on or off, hides the back image when shown and, only in countdown mode, restores it
     * when hidden.
     */
    private fun setGuideVisible(visible: Boolean) {
        // No-op when the state is unchanged, so repeated tilt readings don't reset the images.
        if (isGuideShown == visible) {
            return
        }

        isGuideShown = visible

        if (visible) {
            if(isUpright){
                binding.flashImage.visibility = View.VISIBLE
            }else{
                binding.backImage.setVisibility(View.GONE)
                binding.shutterButton.setImageResource(R.drawable.bodygram_shutter_on)
            }
        } else {
            if(isUpright) {
                binding.flashImage.visibility = View.INVISIBLE
            }else{
                if (isCountdownMode) {
                    binding.backImage.setVisibility(View.VISIBLE)
                }
                binding.shutterButton.setImageResource(R.drawable.bodygram_shutter_off)
            }
        }
    }

    companion object BitmapCropper {
        /**
         * Draws orgBitmap scaled to ratio times cropH in height, with its width keeping the aspect
         * ratio, centred on a new transparent cropW by cropH bitmap. Example: 400x800 source,
         * 1000x2000 target and ratio 0.5 give 500x1000 drawn at (250, 500).
         */
        fun crop(orgBitmap: Bitmap, ratio: Float, cropW: Int, cropH: Int): Bitmap? {
            if (cropH <= 0) {
                return null
            }

            val orgW = orgBitmap.width
            val orgH = orgBitmap.height

            val scaledH = cropH * ratio
            val scaledW = (orgW * scaledH / orgH).toInt()

            // Offsets go negative when the scaled image is larger than the target, so the overflow
            // is split evenly and clipped on both sides.
            val xOffset = (0.5 * (cropW - scaledW)).toInt()
            val yOffset = (0.5 * (cropH - scaledH)).toInt()
            val dstW = scaledW
            val dstH = scaledH.toInt()

            val resultBitmap = Bitmap.createBitmap(cropW, cropH, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)

            val srcRect = Rect(0, 0, orgW, orgH)
            val dstRect = Rect(xOffset, yOffset, dstW + xOffset, dstH + yOffset)
            canvas.drawBitmap(orgBitmap, srcRect, dstRect, Paint())

            return resultBitmap
        }
    }
}
