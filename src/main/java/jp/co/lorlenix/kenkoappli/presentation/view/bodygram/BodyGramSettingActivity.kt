/*
 * Runs the bodygram camera steps by swapping fragments into one container. It opens on the setting
 * page, then moves to the level, front-camera and result pages through its public show and capture
 * methods. The activity owns the text-to-speech engine and the accelerometer. Sensor readings go
 * only to the current page, and text sent to speak before the engine is ready is held and spoken
 * in onInit. The front photo goes into BodyGramPresenter.frontBitmap before the result page is
 * shown, and the side photo into sideBitmap before the confirm screen starts and this one
 * finishes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.bodygram

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.health.TransitionAnimation
import app.ui.bodygram.BodyGramBaseFragment
import app.ui.bodygram.BodyGramLevelFragment
import app.ui.bodygram.BodyGramResultFragment
import app.ui.bodygram.BodyGramSettingFragment
import app.ui.bodygram.RotationCameraFragment
import bodygram.BodyGramPresenter
import bodygram.BodyGramView
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * Camera steps of the bodygram measurement: volume check, device level, front photo and side
 * photo, each a fragment of this screen, with spoken guidance. Both photos go on to the confirm
 * screen.
 */
class BodyGramSettingActivity : BaseActivity(), BodyGramView, TextToSpeech.OnInitListener, SensorEventListener {

    private lateinit var presenter: BodyGramPresenter
    private var speech: TextToSpeech? = null
    /**
     * Set to true only by onInit when it reports SUCCESS; until then, speak stores its text in
     * waitingText, and only the latest text is kept.
     */
    private var isTtsInitialized = false
    private var waitingText: String? = null
    private var sensorManager: SensorManager? = null
    /**
     * The page last passed to showPage; sensor readings, permission results and the cleanup on
     * leaving a page all go to it.
     */
    private var current: Fragment? = null
    /**
     * Read once from EXTRA_UPRIGHT in onCreate; false when the extra is missing. It is passed to
     * the camera and result pages.
     */
    private var isUpright = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.body_gram_setting)
        presenter = BodyGramPresenter(this, this)
        isUpright = intent.getBooleanExtra(EXTRA_UPRIGHT, false)
        // Passing this as the listener means onInit arrives later, so speech requested before then
        // waits in waitingText.
        speech = TextToSpeech(this, this)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        showPage(BodyGramSettingFragment.create(this))
    }

    override fun onResume() {
        super.onResume()
        // With no sensor service, or no accelerometer, no listener is registered and the pages get
        // no tilt readings.
        val manager = sensorManager ?: return
        manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so readings stop while the screen is not in
        // the foreground.
        sensorManager?.unregisterListener(this)
    }

    override fun onDestroy() {
        // Speech is stopped and pending text cleared before the engine is shut down.
        stopSpeaking()
        speech?.shutdown()
        super.onDestroy()
    }

    /**
     * Before the swap, the outgoing page is stopped. A level page is marked paused, and a base
     * page is marked cancelled and has its countdown stopped; a page of both types gets all three
     * calls. current is updated before the commit, so readings reach the new page at once.
     * commitAllowingStateLoss lets the swap run even after the state has been saved.
     */
    private fun showPage(fragment: Fragment) {
        (current as? BodyGramLevelFragment)?.markPaused()
        (current as? BodyGramBaseFragment)?.let {
            it.markCancelled()
            it.stopCountdown()
        }
        current = fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    /** Body height in cm: the guide silhouettes are scaled to it. */
    private fun ratio(): Float = presenter.loadParam().getHeight() ?: 160f

    fun showAnglePage() {
        showPage(BodyGramLevelFragment.create(this))
    }

    fun showFrontPage() {
        showPage(RotationCameraFragment.create(this, isUpright, ratio()))
    }

    fun onFrontPhotoCaptured(bitmap: Bitmap) {
        // The photo is kept in a BodyGramPresenter field rather than passed to the result page.
        BodyGramPresenter.frontBitmap = bitmap
        showPage(BodyGramResultFragment.create(this, isUpright, ratio()))
    }

    /**
     * Stores the side photo, silences speech, opens the confirm screen with a push-left transition
     * and finishes, so Back from the confirm screen skips this camera flow.
     */
    fun onSidePhotoCaptured(bitmap: Bitmap) {
        BodyGramPresenter.sideBitmap = bitmap
        stopSpeaking()
        startActivity(BodyGramConfirmActivity.createIntent(this))
        applyTransition(TransitionAnimation.PUSH_LEFT)
        finish()
    }

    fun getMaxVolume(): Int =
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun getCurrentVolume(): Int =
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_MUSIC)

    fun isCameraPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    fun ensureCameraPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the REQUEST_CAMERA result is handled. A grant shows the current page's instructions
        // if it is a BodyGramBaseFragment. A denial, or an empty result from a cancelled dialog,
        // closes the screen.
        if (requestCode != REQUEST_CAMERA) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            (current as? BodyGramBaseFragment)?.showInstructions()
        } else {
            finish()
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // The level page is checked first, so a page of both types gets only onSensorUpdate, and
        // any other page gets nothing; event.values are the accelerometer's x, y, z.
        when (val page = current) {
            is BodyGramLevelFragment -> page.onSensorUpdate(event.values)
            is BodyGramBaseFragment -> page.onTiltValues(event.values)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onInit(status: Int) {
        // On failure isTtsInitialized stays false, so later speak calls only overwrite waitingText
        // and nothing is spoken.
        if (status != TextToSpeech.SUCCESS) return
        isTtsInitialized = true
        waitingText?.let {
            speak(it)
            waitingText = null
        }
    }

    /** Speaks the guidance, replacing what is being spoken; kept until the engine is ready. */
    fun speak(text: String) {
        if (!isTtsInitialized) {
            waitingText = text
            return
        }
        // QUEUE_FLUSH drops anything still queued, so only the newest guidance is heard.
        speech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "messageID")
    }

    fun stopSpeaking() {
        // Clearing the waiting text keeps a pending message from being spoken once the engine
        // becomes ready.
        waitingText = null
        if (speech?.isSpeaking == true) {
            speech?.stop()
        }
    }

    override fun onBackPressed() {
        stopSpeaking()
        // Back drops both stored photos before finishing, so a new measurement starts without
        // them.
        reset()
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    companion object {
        private const val EXTRA_UPRIGHT = "isUpright"
        private const val REQUEST_CAMERA = 1

        /** upright: the phone stands by itself and counts down before each photo. */
        fun createIntent(context: Context, upright: Boolean): Intent =
            Intent(context, BodyGramSettingActivity::class.java).putExtra(EXTRA_UPRIGHT, upright)

        /** Drops the photos of the last measurement. */
        fun reset() {
            BodyGramPresenter.clearPhotos()
        }
    }
}
