/*
 * Runs the risk check questionnaire: it asks for a pass check unless told to skip it, loads
 * earlier answers through the presenter, and leads the user through seventeen question views.
 * Presenter callbacks drive the flow, with a progress dialog shown before each request and
 * dismissed in the callback. When a checkup is already done, a confirmation dialog decides the
 * flag passed on reload. Each answer change pushes the shared RiskCheckModel into the next
 * question view, and submitting collects all answers, sends them and, on completion, opens the
 * result screen. A static reference keeps one live instance and is cleared on finish or destroy.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import app.compat.getSerializableCompat
import app.binding.RiskCheckFormBinding
import app.bmi.CommonDialogFragment
import app.health.Gender
import app.health.PlanTier as OriginationHome
import app.health.ScreenTransition
import app.health.TransitionAnimation
import app.model2.DialogModel
import app.model2.DiseaseRiskCheckModel
import app.model2.RiskCheckModel
import app.risk.RiskAdviceListener
import app.risk.RiskAdviceView
import app.pages.SelectionFragment
import app.analytics.AppLogger
import app.analytics.IntValueCallback

import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckView

/**
 * リスク判定メイン画面の Activity
 */
class RiskCheckActivity : BaseActivity(),
    RiskAdviceListener,
    IntValueCallback {
    private lateinit var binding: RiskCheckFormBinding
    private lateinit var mRiskCheckPresenter: RiskAdviceView
    private lateinit var mRiskCheckLayoutList: List<RiskCheckView>
    /**
     * Set once question 17 reports a change, which stops onValueChanged from pushing the model
     * into further views until a reload clears it.
     */
    private var lastQuestionReached = false
    /**
     * Set only by the OK button of the confirmation dialog, and passed to the presenter on load
     * and submit and to each view's warning check.
     */
    private var dialogAccepted = false
    private var model: DiseaseRiskCheckModel? = null
    private var originationHome: OriginationHome? = null
    private var skipPassword = false
    /**
     * Read from extras or saved state, and otherwise set in onAdviceFailed; it decides whether the
     * confirmation dialog comes before a reload.
     */
    private var checkupHasDone = false
    /**
     * Shared answer model: onRiskCheckResult replaces it and each question view fills it on
     * submit; it is readable outside but written only here.
     */
    var riskCheckModel = RiskCheckModel()
        private set

    /**
     * Launchers are property initializers because the Activity Result API needs them registered
     * before the activity starts. After the pass check, RESULT_OK loads data and any other code
     * closes the screen.
     */
    private val premiumPassLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleResultCode(it.resultCode)
    }

    /**
     * Coming back from the result screen resets the title text and its size.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showErrorText()
    }

    /**
     * Coming back from advice shows the confirmation dialog if a checkup is done, and dismissing
     * that dialog reloads.
     */
    private val adviceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showConfirmationIfDone()
    }

    /**
     * リスク診断チェック画面をクローズします。
     */
    private fun closeActivity() {
        finish()
        // The transition is applied after finish so the closing screen slides out to the right.
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * リスク診断チェック画面をリロードします。
     */
    private fun reloadRiskCheck() {
        // Clearing the flag lets answer changes fill the following question views again once the
        // model reloads.
        lastQuestionReached = false
        showProgressDialog()
        mRiskCheckPresenter.loadRiskCheckModel(dialogAccepted)
    }

    private fun refreshRiskCheck() {
        if (checkupHasDone) {
            showConfirmationDialog()
        } else {
            reloadRiskCheck()
        }
    }

    private fun onBackRequested() = closeActivity()

    private fun onCloseRequested() = closeActivity()

    /**
     * リスク診断チェック結果を送信します。
     */
    private fun submitRiskCheck() {

        // Non-drinkers get default frequency and consumption codes, so questions 12 and 13 still
        // carry values when submitted.
        if (!riskCheckModel.isDrinking) {
            riskCheckModel.setDefaultDrinkingFrequencyCode()
            riskCheckModel.setDefaultAlcoholConsumptionCodes()
        }

        // Each view writes its answers into the shared model before the request, so the request
        // sees all seventeen questions.
        for (view in mRiskCheckLayoutList) {
            view.collectAnswers(riskCheckModel)
            view.updateWarning(dialogAccepted, riskCheckModel)
        }

        showProgressDialog()
        mRiskCheckPresenter.requestRiskCheck(riskCheckModel)
    }

    /**
     * リスク診断チェックデータをロードします。
     */
    private fun loadRiskCheckData() {
        // Registering here finishes any other live instance before this one starts loading.
        registerCurrentInstance()
        showProgressDialog()
        mRiskCheckPresenter.fetchPreviousRiskCheckDate()
    }

    private fun showConfirmationIfDone() {
        if (checkupHasDone) {
            showConfirmationDialog()
        }
    }

    private fun showErrorText() {
        binding.titleText.setText(R.string.risk_check_title_text)
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
    }

    private fun handleResultCode(resultCode: Int) {
        // For example, leaving the pass check with back normally gives RESULT_CANCELED, which
        // closes this screen too.
        if (resultCode == Activity.RESULT_OK) {
            loadRiskCheckData()
        } else {
            closeActivity()
        }
    }


    /*
     * ============================================================
     *  Private Methods
     * ============================================================
     */
    /**
     * 飲酒頻度質問、飲酒量質問の背景更新
     */
    private fun updateBackgrounds() {
        val isDrinking = riskCheckModel.isDrinking

        // Questions 12 and 13 are shown as selectable only while the model marks the user as
        // drinking; question 11 changes trigger this.
        if (isDrinking) {
            binding.layoutQuestion12.setBackgroundSelectable(true)
            binding.layoutQuestion13.setBackgroundSelectable(true)
        } else {
            binding.layoutQuestion12.setBackgroundSelectable(false)
            binding.layoutQuestion13.setBackgroundSelectable(false)
        }
    }

    /**
     * 確認ダイアログ表示処理
     */
    private fun showConfirmationDialog() {
        val builder = AlertDialog.Builder(this@RiskCheckActivity)
        // The dialog can't be cancelled, so the user must press a button. Both buttons dismiss it
        // and the dismiss listener reloads either way, with dialogAccepted true only after OK.
        builder.setCancelable(false)
        builder.setMessage(R.string.risk_check_confirmation)
        builder.setNegativeButton(R.string.common_cancel, null)
        builder.setPositiveButton(R.string.common_ok) { _, _ ->
            dialogAccepted = true
        }
        builder.setOnDismissListener {
            reloadRiskCheck()
        }
        builder.show()
    }

    private fun showErrorDialog() {

        val dialogFragment = SelectionFragment()
        // Confirm retries the previous checkup fetch, and dismiss leaves the screen.
        dialogFragment.setListener(object : CommonDialogFragment.CloseCallback {
            override fun onConfirm() {
                mRiskCheckPresenter.fetchPreviousCheckupDate()
            }

            override fun onDismiss() {
                closeActivity()
            }
        })
        showDialogFragment(dialogFragment)
    }

    // 既存の画面が残っていれば閉じてから自身を登録する
    private fun registerCurrentInstance() {
        val current = currentInstance
        // Another registered instance is finished first; if this same instance registers again,
        // nothing else happens.
        if (current != null && current != this) {
            closeExisting()
        }
        currentInstance = this
    }

    /*
     * ================================================================
     *  Override RiskAdviceListener
     * ================================================================
     */
    override fun onAdviceFailed(message: String?) {
        dismissProgressDialog()
        // Any non-null message counts as a done checkup and leads to the confirmation dialog,
        // while null goes straight to reload.
        checkupHasDone = message != null
        refreshRiskCheck()
    }

    override fun onAdvice(model: DiseaseRiskCheckModel) {
        this.model = model
        // This is the second step of submission: it keeps the disease model for the result screen,
        // then sends the answers again with the dialog flag.
        mRiskCheckPresenter.requestRiskCheckWithFlag(riskCheckModel, dialogAccepted)
    }

    override fun onMessage(message: String?) {
        dismissProgressDialog()
        // A null message shows the retry dialog; otherwise the previous checkup date is fetched
        // under a new progress dialog.
        if (message == null) {
            showErrorDialog()
        }
        else {
            mRiskCheckPresenter.fetchPreviousCheckupDate()
            showProgressDialog()
        }
    }

    override fun onRiskCheckResult(model: RiskCheckModel) {
        dismissProgressDialog()
        // Only the first question view gets the model here; the rest are filled one at a time as
        // answers change in onValueChanged.
        riskCheckModel = model

        // ビューにリスク診断項目を設定する
        mRiskCheckLayoutList[0].setRiskCheckModel(riskCheckModel)
    }

    override fun onTransitionRequested(transition: ScreenTransition, params: Map<String, Any>) {
        dismissProgressDialog()
        when(transition) {
            ScreenTransition.PRM_ADVICE -> {
                val intent = AdviceActivity.createIntent(this, originationHome)
                launchActivityOnce(adviceLauncher, intent)
            }
            else -> super.onTransitionRequested(transition, params)
        }
    }

    override fun showDialogModel(dialogModel: DialogModel) {
        showDialog(dialogModel) {
            closeActivity()
        }
    }

    override fun onValueChanged(questionNumber: Int) {
        AppLogger.logVerbose(TAG, "onRiskCheckModelChanged mQuestionNumber : $questionNumber")
        // The list is zero-based, so question n sits at index n-1 and index n is the next
        // question. For example, a change in question 3 pushes the model into layoutQuestion04.
        // Question 17 has no next view, so it only sets the flag.
        if (!lastQuestionReached) {
            if (questionNumber == 17) {
                lastQuestionReached = true
            }
            else {
                mRiskCheckLayoutList[questionNumber].setRiskCheckModel(riskCheckModel)
            }
        }

       // Question 2's answer feeds question 16's text, and question 11 toggles the backgrounds of
       // the drinking questions.
       when (questionNumber) {
           2 -> {
                binding.layoutQuestion16.setQ16String(riskCheckModel)
           }
           11 -> {
               updateBackgrounds()
           }
       }
    }

    override fun onComplete() {
        dismissProgressDialog()
        val age = riskCheckModel.age
        // The code string is parsed to an Int and mapped to a label; a null code gives a null
        // gender.
        val gender: String? =
            riskCheckModel.genderCode
                ?.toInt()
                ?.let { Gender.of(it) }
                ?.label
        val intent =
            RiskCheckResultActivity.createIntent(this, model, originationHome, checkupHasDone, age, gender)
        launchActivityOnce(resultLauncher, intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    /*
     * ================================================================
     *  Override BaseActivity
     * ================================================================
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority over intent extras, so values changed here, such as
        // skipPassword, survive recreation.
        val extras = (savedInstanceState ?: intent.extras)
        if (extras != null) {
            originationHome =
                extras.getSerializableCompat("OriginationHome", OriginationHome::class.java)
            skipPassword = extras.getBoolean("SkipPassword", false)
            checkupHasDone = extras.getBoolean("CheckupHasDone", false)
        }

        binding = RiskCheckFormBinding.inflate(layoutInflater)

        // Order matters: index i must hold question i+1, which onValueChanged and
        // onRiskCheckResult rely on.
        mRiskCheckLayoutList = listOf(
            binding.layoutQuestion01,
            binding.layoutQuestion02,
            binding.layoutQuestion03,
            binding.layoutQuestion04,
            binding.layoutQuestion05,
            binding.layoutQuestion06,
            binding.layoutQuestion07,
            binding.layoutQuestion08,
            binding.layoutQuestion09,
            binding.layoutQuestion10,
            binding.layoutQuestion11,
            binding.layoutQuestion12,
            binding.layoutQuestion13,
            binding.layoutQuestion14,
            binding.layoutQuestion15,
            binding.layoutQuestion16,
            binding.layoutQuestion17,
        )

        binding.header.closeButton.setOnClickListener { onCloseRequested() }
        binding.container.setOnClickListener { submitRiskCheck() }

        mRiskCheckLayoutList.forEach {
            it.riskCheckModelChangeListener = this
        }

        setContentView(binding.root)

        binding.header.rightButton.visibility = View.INVISIBLE

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The presenter must exist before the load below, which calls it straight away.
        mRiskCheckPresenter = RiskAdviceView(this, this)

        if (skipPassword) {
            loadRiskCheckData()
        } else {
            val intent = PremiumPassAuthActivity.createIntent(this, R.string.risk_check_name)
            launchActivityOnce(premiumPassLauncher, intent)
            // Set after launching, so a recreated activity reading the saved flag loads directly
            // instead of asking for the pass again.
            skipPassword = true
        }

        // Back press closes with the same right-slide transition as the close button.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackRequested()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("OriginationHome", originationHome)
        outState.putBoolean("SkipPassword", skipPassword)
        outState.putBoolean("CheckupHasDone", checkupHasDone)
    }

    // 画面タッチ時にキーボードをクローズ
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only touches that no child view consumes reach the activity, so tapping empty space
        // hides the keyboard and moves focus off the inputs.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.rootLayout.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        binding.rootLayout.requestFocus()
        return super.onTouchEvent(event)
    }

    override fun finish() {
        super.finish()
        // Cleared only while still registered as this instance, so a newer instance's registration
        // is kept.
        if (currentInstance == this) {
            currentInstance = null
        }
    }

    override fun onDestroy() {
        if (currentInstance == this) {
            currentInstance = null
        }
        super.onDestroy()
    }

    companion object {
        private val TAG = RiskCheckActivity::class.java.simpleName
        /**
         * Static reference to the live activity. finish and onDestroy clear it.
         */
        private var currentInstance: RiskCheckActivity? = null

        /**
         * Uses the same keys that onCreate reads; CheckupHasDone is not set here, so it defaults
         * to false.
         */
        fun createIntent(context: Context, originationHome: OriginationHome?, skipPassword: Boolean): Intent {
            return Intent(context, RiskCheckActivity::class.java).apply {
                putExtra("OriginationHome", originationHome)
                putExtra("SkipPassword", skipPassword)
            }
        }

        fun closeExisting() {
            val activity = currentInstance ?: return
            // An instance that is already finishing is simply dropped; otherwise the overridden
            // finish clears the reference itself.
            if (activity.isFinishing) {
                currentInstance = null
                return
            }
            activity.finish()
        }
    }
}
