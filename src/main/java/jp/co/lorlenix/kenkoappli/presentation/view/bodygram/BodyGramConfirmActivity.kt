/*
 * Confirms a body measurement before it is submitted. It shows the captured front and side images
 * and the body parameters from the presenter, starts measuring through the presenter, and reacts
 * to the BodyGramView callbacks that report the outcome. A TextToSpeech engine is rebuilt on each
 * onResume and shut down in onStop. Text requested before the engine is ready waits in waitingText
 * until onInit plays it. The progress bar, linearLayout2 and the enabled state of textView2 are
 * switched together to show that a measurement is running.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.bodygram

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.View
import app.analytics.ReproEventTracker
import app.ui.bodygram.BodyGramBaseFragment
import app.health.Gender
import app.health.TransitionAnimation
import app.binding.BodyGramConfirmBinding
import app.dialogs.MessageDialog
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.BodyGramNavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.BodyGramResultModel
import app.model2.DialogModel
import bodygram.BodyGramPresenter
import bodygram.BodyGramView
import app.usecase.BodyGramUseCase

class BodyGramConfirmActivity : BaseActivity(), BodyGramNavBar.LeftLabelClickListener, BodyGramView, TextToSpeech.OnInitListener {
    private lateinit var presenter: BodyGramPresenter
    private lateinit var binding: BodyGramConfirmBinding
    /**
     * Nullable because it is only created in onResume, and each resume replaces it.
     */
    private var speech: TextToSpeech? = null
    /**
     * Gates speakText. It is cleared in onResume before the new engine exists, so nothing is sent
     * to an engine that is not ready.
     */
    private var isTtsInitialized = false
    /**
     * Holds only the latest pending text, so a second request before initialisation overwrites the
     * first.
     */
    private var waitingText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BodyGramConfirmBinding.inflate(layoutInflater)
        binding.textView2.setOnClickListener { onStartMeasurementClick(it) }
        setContentView(binding.root)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Releases any engine left from an earlier resume before replacing it.
        speech?.shutdown()
        isTtsInitialized = false
        speech = TextToSpeech(this, this)
        // The engine was created just above and has not initialised yet, so this text is parked in
        // waitingText until onInit.
        speakText("画像を確認し、問題がなければ計測結果を見るを、撮りなおしたい場合は、再計測を押してください")
    }

    private fun setupViews() {
        // Must run before any other presenter use, including onWindowFocusChanged, because
        // presenter is lateinit.
        presenter = BodyGramPresenter(this, this)
        binding.navBar.setOnLeftLabelClickListener(this)
        val params = presenter.getParams()
        val height = params.getHeight()
        val weight = params.getWeight()
        val genderCode = params.genderCode
        val age = params.getAge()
        // Any other gender code leaves genderText as the layout set it.
        when (genderCode) {
            Gender.MALE -> binding.includeBinding.genderText.setText(R.string.male)
            Gender.FEMALE -> binding.includeBinding.genderText.setText(R.string.female)
            else -> Unit
        }
        binding.includeBinding.ageText.text = getString(R.string.string_value_age, age)
        binding.includeBinding.heightText.text = getString(R.string.string_value_cm, height)
        binding.includeBinding.weightText.text = getString(R.string.string_value_kg, weight)
        // Only the previews are resized. startMeasurement passes the presenter's bitmaps to
        // measure without resizing.
        val frontImage = BodyGramUseCase.resize(presenter.getFrontBitmap())
        val sideImage = BodyGramUseCase.resize(presenter.getSideBitmap())
        binding.imageView1.setImageBitmap(frontImage)
        binding.imageView2.setImageBitmap(sideImage)
        // Starting state: the measure button is enabled and the busy views are hidden.
        binding.textView2.isEnabled = true
        binding.linearLayout2.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, so the silhouettes are decoded and cropped again each time.
        // Nothing happens when heightValue is null.
        val height = presenter.getParams().heightValue
        if (height != null) {
            // Scale the advice silhouettes relative to a 220 cm reference height
            val ratio = height / 220f
            val w = binding.imageView3.width
            val h = binding.imageView3.height
            val front = BitmapFactory.decodeResource(resources, R.drawable.front_advice_icon)
            // The crop uses the height ratio and the view's current size. For example, 165 cm
            // gives 165 / 220 = 0.75.
            val croppedFront = BodyGramBaseFragment.crop(front, ratio, w, h)
            binding.imageView3.setImageBitmap(croppedFront)
            val side = BitmapFactory.decodeResource(resources, R.drawable.side_advice_icon)
            val croppedSide = BodyGramBaseFragment.crop(side, ratio, w, h)
            binding.imageView4.setImageBitmap(croppedSide)
        }
    }

    private fun onStartMeasurementClick(ignored: View) {
        startMeasurement()
    }

    /**
     * Stops any current speech before announcing the measurement. It disables textView2 so it
     * cannot be tapped again while the request runs. openResult, hideProgress or the error dialog
     * path handle what happens next.
     */
    fun startMeasurement() {
        val text = "採寸を行っています"
        stopSpeaking()
        speakText(text)
        binding.textView2.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        binding.linearLayout2.visibility = View.VISIBLE
        // The result comes back through openResult, onMeasureError or hideProgress.
        presenter.measure(
            bodyParams = presenter.getParams(),
            front = presenter.getFrontBitmap(),
            side = presenter.getSideBitmap()
        )
    }

    /**
     * A non-null failure selects the failure screen, and a null errorMessage becomes an empty
     * string. Otherwise resultModel goes to the success screen.
     */
    override fun openResult(
        resultModel: BodyGramResultModel,
        failure: String?,
        errorMessage: String?
    ) {
        ReproEventTracker.trackBodygramEnd()
        // The busy views stay visible through the transition. Only the button is re-enabled, so a
        // user who comes back can measure again.
        binding.progressBar.visibility = View.VISIBLE
        binding.linearLayout2.visibility = View.VISIBLE
        val intent = if (failure == null) {
            BodyGramResultActivity.createSuccessIntent(this, resultModel)
        } else {
            BodyGramResultActivity.createFailureIntent(this, errorMessage ?: "")
        }

        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
        binding.textView2.isEnabled = true
    }

    /**
     * Hides the busy views but leaves textView2 disabled. The dialog's OK button leads to the
     * splash screen instead.
     */
    override fun onMeasureError(error: DialogModel) {
        binding.progressBar.visibility = View.GONE
        binding.linearLayout2.visibility = View.GONE
        showErrorDialog(error)
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.linearLayout2.visibility = View.GONE
        binding.textView2.isEnabled = true
    }

    override fun onIdle() = Unit

    override fun onStatusChanged(message: String?) = Unit

    override fun onCancelled() = Unit

    private fun showErrorDialog(error: DialogModel) {
        // No dialog is shown on an activity that is already finishing.
        if (isFinishing) {
            return
        }
        dismissProgressDialog()
        hideLoadingView()
        val dialog = MessageDialog.create(this, error.title, error.message)
        dialog.setOnOkListener { returnToSplash() }
        showDialogNow(dialog)
    }

    /**
     * Starts the splash screen without finishing this activity.
     */
    private fun returnToSplash() {
        val intent = BodyGramSplashActivity.createIntent(this)
        startActivity(intent)
    }

    /**
     * Left nav bar label onClick listener
     */
    override fun onLeftLabelClick() {
        // Stops speech, resets BodyGramSettingActivity, then closes with a push-right transition.
        stopSpeaking()
        BodyGramSettingActivity.reset()
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Back goes through the same path as the nav bar label.
     */
    override fun onBackPressed() = onLeftLabelClick()

    // TTS
    override fun onInit(status: Int) {
        // On success the flag is set, the listener is attached, and any parked text is spoken once
        // and then cleared. On failure the flag stays false, so later speakText calls only
        // overwrite waitingText.
        if (status == TextToSpeech.SUCCESS) {
            isTtsInitialized = true
            setUtteranceListener()
            waitingText?.let {
                speakText(it)
                waitingText = null
            }
        } else {
            Log.e(tag, "failed to initialize")
        }
    }

    override fun onStop() {
        super.onStop()
        stopSpeaking()
        // speech keeps pointing at the shut-down engine until the next onResume replaces it.
        speech?.shutdown()
    }

    private fun speakText(text: String) {
        // Before initialisation the text is stored instead of spoken.
        if (!isTtsInitialized) {
            waitingText = text
            return
        }
        // Empty text is ignored once the engine is ready.
        if (text.isNotEmpty()) {
            if (speech?.isSpeaking == true) {
                speech?.stop()
            }
            // Rate and pitch go back to 1.0 before every utterance.
            resetSpeechRate()
            resetPitch()
            // QUEUE_FLUSH drops anything still queued. Every utterance uses the same ID, so the
            // logger cannot tell utterances apart.
            speech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "messageID")
        }
    }

    private fun stopSpeaking() {
        if (speech?.isSpeaking == true) {
            speech?.stop()
        }
    }

    private fun resetSpeechRate() = speech?.setSpeechRate(1F)

    private fun resetPitch() = speech?.setPitch(1F)

    private fun setUtteranceListener() {
        // A null engine yields null, which also fails the SUCCESS check and logs the error.
        val added = speech?.setOnUtteranceProgressListener(UtteranceProgressLogger())
        if (added != TextToSpeech.SUCCESS) {
            Log.e(tag, "failed to add utterance progress listener")
        }
    }

    /**
     * Only logs progress events and has no effect on playback.
     */
    private class UtteranceProgressLogger : UtteranceProgressListener() {
        private val tag = getLogTag()

        override fun onStart(utteranceId: String) {
            Log.d(tag, "progress on Start $utteranceId")
        }

        override fun onDone(utteranceId: String) {
            Log.d(tag, "progress on Done $utteranceId")
        }

        override fun onError(utteranceId: String) {
            Log.d(tag, "progress on Error $utteranceId")
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BodyGramConfirmActivity::class.java)
        }

        /**
         * One tag shared by the activity's error logs and UtteranceProgressLogger.
         */
        private val tag = BodyGramConfirmActivity::class.java.simpleName
        fun getLogTag(): String {
            return tag
        }
    }

}
