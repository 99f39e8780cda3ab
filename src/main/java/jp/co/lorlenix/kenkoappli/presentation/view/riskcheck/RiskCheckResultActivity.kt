/*
 * Displays a freshly computed risk result passed in through intent extras, and keeps a companion
 * reference to the live instance. onCreate finishes any other live instance before recording
 * itself, then builds the layout and fills the views from the base-class fields. finish and
 * onDestroy clear the reference only while it still points at this instance, so a newer screen
 * stays recorded. Tapping the title logs an analytics event and returns to the organization top
 * screen with fixed intent flags. The advice transition opens AdviceActivity, and any other
 * transition goes to the base handler.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.health.AnalyticsEvent
import app.health.PlanTier
import app.health.ScreenTransition
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import app.model2.DiseaseRiskCheckModel

class RiskCheckResultActivity : RiskCheckBaseActivity() {
    private val intentFlags = 872415232
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Only one result screen is kept alive at a time
        val instance = currentInstance
        // The other instance is finished before the reference is overwritten; finishExisting then
        // clears the old reference through that instance's finish override.
        if (instance != null && instance != this) {
            finishExisting()
        }
        currentInstance = this
        initScreen(R.string.susping_risk_recheck_002, R.string.susping_risk_cap_003)
        binding.titleView.setOnClickListener {
            onLoadClick(it)
        }
        updateResultViews()
    }
    override fun finish() {
        super.finish()
        // This is an identity check: a newer instance may already have replaced the reference, and
        // it must not be cleared.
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
    override fun onTransitionRequested(transition: ScreenTransition, params: Map<String, Any>) {
        // The progress dialog is dismissed before branching, so both the advice path and the base
        // path start without it.
        dismissProgressDialog()
        when (transition) {
            ScreenTransition.PRM_ADVICE -> {
                startActivity(AdviceActivity.createIntent(this, originationHome,true))
            }
            else -> {
                super.onTransitionRequested(transition, params)
            }
        }
    }
    private fun onLoadClick(view: View) {
        loadDiseaseRiskCheck()
    }
    private fun loadDiseaseRiskCheck() {
        // The event is tracked before navigating, so it is recorded even though this screen then
        // finishes.
        operationLogPresenter.track(AnalyticsEvent.DISEASE_RISK_CHECK_LOAD)
        navigateToOrganizationTop()
    }
    fun navigateToOrganizationTop() {
        val intent = OrganizationTopActivity.createIntent(this)
        intent.flags = intentFlags
        startActivity(intent)
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    companion object {
        private var currentInstance: RiskCheckResultActivity? = null
        private val TAG: String = RiskCheckResultActivity::class.java.simpleName

        /**
         * An instance that is already finishing is simply dropped; otherwise its finish override
         * clears the reference.
         */
        fun finishExisting() {
            if (currentInstance == null) {
                return
            }
            if (currentInstance!!.isFinishing) {
                currentInstance = null
            } else {
                currentInstance!!.finish()
            }
        }

        /**
         * These keys match the ones RiskCheckBaseActivity reads. A null ageValue is stored as null
         * and comes back as 0.
         */
        fun createIntent(
            context: Context, diseaseRiskCheckModel: DiseaseRiskCheckModel?,originationHome: PlanTier?,
            checkupHasDone: Boolean, ageValue: Int?, genderText: String?): Intent {
            val intent = Intent(context, RiskCheckResultActivity::class.java)
            intent.putExtra("RiskCheckModel", diseaseRiskCheckModel)
            intent.putExtra("OriginationHome", originationHome)
            intent.putExtra("CheckupHasDone", checkupHasDone)
            intent.putExtra("AgeValue", ageValue)
            intent.putExtra("GenderText", genderText)
            return intent
        }
    }
}
