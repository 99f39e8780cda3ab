/*
 * Shows the user's previous risk-check result behind a premium-pass gate. onCreate launches the
 * pass authentication through a result launcher, and only a RESULT_OK reply goes on to ask the
 * wrapper for the previous check date; any other reply closes the screen. Replies come back
 * through the RiskCheckCallback methods. onRiskCheck shows the stored result when at least one
 * risk value is present; otherwise, like an error with no message, it hands over to a new
 * RiskCheckActivity and closes itself. Dialogs shown here close the screen on confirm only if the
 * result layout has already been built.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import app.dialogs.MessageDialog
import app.health.Gender
import app.health.PlanTier
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity
import app.model2.DialogModel
import app.model2.RiskCheckModel
import app.risk.RiskCheckCallback
import app.risk.RiskCheckCallbackWrapper

class RiskCheckHistoryActivity : RiskCheckBaseActivity(), RiskCheckCallback {
    private lateinit var mRiskCheckHistoryPresenter: RiskCheckCallbackWrapper
    /**
     * registerForActivityResult has to be called before the activity is started, which is why this
     * is a property initializer and not code in onCreate.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResultContract()) { onPremiumAuthResult(it) }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must be set before the authentication reply arrives, because onPremiumAuthResult calls
        // into it.
        mRiskCheckHistoryPresenter = RiskCheckCallbackWrapper(this, this)

        // プレミアムパスの認証
        val intent = PremiumPassAuthActivity.createIntentWithButton(this, R.string.susping_premiumpass_001, R.string.susping_premiumpass_004)
        this.launchActivityOnce(resultLauncher, intent)
    }
    /**
     * プレミアムパスの認証完了後の処理
     * @param result ActivityResult
     */
    private fun onPremiumAuthResult(result: ActivityResult) {
        // 成功
        if (result.resultCode == RESULT_OK) {
            mRiskCheckHistoryPresenter.fetchPreviousRiskCheckDate()
        } else {
            finish()
        }
    }
    private fun onRestartClick(view: View) {
        restartRiskCheck()
    }

    private fun restartRiskCheck() {
        openRiskCheck()
    }
    /**
     * A null message starts a fresh check, while a non-null message makes the wrapper fetch the
     * input data instead.
     */
    override fun onError(message: String?) {
        if (message == null) {
            openRiskCheck()
        } else {
            mRiskCheckHistoryPresenter.fetchRiskCheckInputData()
        }
    }
    /**
     * isInitialized becomes true only after showResult has called initScreen, so a dialog
     * confirmed before a result is shown leaves the activity open.
     */
    private fun finishIfChecked() {
        if (isInitialized) {
            this.finish()
        }
    }
    private fun openRiskCheck() {
        startActivity(RiskCheckActivity.createIntent(this, originationHome,true))
        // Finishing here removes this screen from the back stack, so backing out of the new check
        // does not return to it.
        finish()
    }

    override fun onRiskCheck(riskCheckModel: RiskCheckModel) {
        if (hasCheckResult(riskCheckModel)) {
            showResult(riskCheckModel)
        } else {
            openRiskCheck()
        }
    }
    /**
     * Stores the model's disease-risk part in simulationResult as a side effect, which
     * showResult's updateResultViews then draws. If all five risk values are null, the result is
     * false and the flow moves to a new check.
     */
    private fun hasCheckResult(riskCheckModel: RiskCheckModel): Boolean {
        simulationResult = riskCheckModel.diseaseRiskCheckModel
        return simulationResult?.cancerRisk != null || simulationResult?.apoplexyRisk != null || simulationResult?.brainInfarctionRisk != null || simulationResult?.myocardialInfarctionRisk != null || simulationResult?.diabeticRisk != null
    }
    private fun showResult(riskCheckModel: RiskCheckModel) {
        // initScreen is called only here, so binding exists only once a result has been shown.
        initScreen(R.string.susping_risk_cap_005, R.string.susping_risk_cap_002)
        binding.titleView.setOnClickListener {
            onRestartClick(it)
        }
        // A null age or gender code keeps the value from the extras; a code that Gender.of cannot
        // map gives an empty label.
        val age= riskCheckModel.age
        if (age != null) {
            ageValue = age
        }
        val genderCode = riskCheckModel.genderCode
        if (genderCode != null) {
            val gender = Gender.of(genderCode)
            genderText = gender?.label ?: ""
        }
        updateResultViews()
    }
    override fun showDialog(model: DialogModel, listener: MessageDialog.ConfirmDialogListener?) {
        // Whatever listener is passed in, confirming the dialog runs finishIfChecked.
        super.showDialog(model) { finishIfChecked() }
    }
    companion object {
        private val TAG: String = RiskCheckHistoryActivity::class.java.simpleName

        /**
         * Only OriginationHome is put, so the base class reads defaults for the other keys.
         */
        fun createIntent(context: Context, originationHome: PlanTier?): Intent {
            val intent = Intent(context, RiskCheckHistoryActivity::class.java)
            intent.putExtra("OriginationHome", originationHome)
            return intent
        }
    }
}
