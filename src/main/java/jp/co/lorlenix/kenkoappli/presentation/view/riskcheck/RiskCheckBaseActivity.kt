/*
 * Holds the state shared by the risk-check result screens: the disease-risk model, age, gender
 * label, origin tier and a checkup flag. onCreate reads these from the saved bundle if there is
 * one, otherwise from the launching intent's extras, and onSaveInstanceState writes them back
 * under the same keys. Subclasses call initScreen to inflate the layout and wire the header, then
 * updateResultViews to push age, gender and the model into the views. The header back button and
 * the system back gesture both go through handleBack, which finishes with a right push transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.compat.getSerializableCompat
import app.binding.RiskCheckBinding
import app.health.PlanTier
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.DiseaseRiskCheckModel
import app.pages.PageFragment

abstract class RiskCheckBaseActivity : BaseActivity() {
    protected lateinit var binding: RiskCheckBinding
    protected var simulationResult: DiseaseRiskCheckModel? = null
    protected var ageValue = 0
    protected var genderText: String? = null
    private var checkupHasDone = false
    protected var originationHome: PlanTier? = null
        private set

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // A saved bundle wins over the intent, so values restored after recreation replace the
        // original extras; when both are null every field keeps its default of 0, null or false.
        val extras = bundle ?: intent.extras
        if (extras != null) {
            simulationResult = extras.getSerializableCompat("RiskCheckModel", DiseaseRiskCheckModel::class.java)
            // A missing or null age arrives as 0 because getInt falls back to its default.
            ageValue = extras.getInt("AgeValue")
            genderText = extras.getString("GenderText")
            originationHome = extras.getSerializableCompat("OriginationHome", PlanTier::class.java)
            checkupHasDone = extras.getBoolean("CheckupHasDone")
        }

        // The callback is created enabled, so it always takes the back press and sends it down the
        // same path as the header back button.
        this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@RiskCheckBaseActivity.onSystemBackPressed()
            }
        })
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onCreate and the ones the subclasses'
        // createIntent methods put, or state is lost across recreation.
        outState.putSerializable("RiskCheckModel", simulationResult)
        outState.putInt("AgeValue", ageValue)
        outState.putString("GenderText", genderText)
        outState.putSerializable("OriginationHome", originationHome)
        outState.putBoolean("CheckupHasDone", checkupHasDone)
    }

    private fun onBackClick(view: View) {
        handleBack()
    }
    private fun onHelpClick(view: View) {
        openHelp()
    }
    private fun onSystemBackPressed() {
        handleBack()
    }
    private fun handleBack() {
        exitScreen()
    }
    private fun openHelp() {
        showDialogFragment(PageFragment())
    }
    /**
     * This is the only exit path for both back routes, so a change to the closing animation
     * belongs here.
     */
    private fun exitScreen() {
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }
    /**
     * Must run before anything touches binding: it is lateinit, and reading it earlier throws,
     * which isInitialized lets callers check first.
     */
    protected fun initScreen(leftTitleId: Int, titleId: Int) {
        binding = RiskCheckBinding.inflate(layoutInflater)
        binding.legendSection.backButton.setOnClickListener {
            onBackClick(it)
        }
        // The header row is shared with the form, which closes where the result goes back: the result shows its back
        // button in the close button's place.
        binding.legendSection.backButton.visibility = View.VISIBLE
        binding.legendSection.closeButton.visibility = View.GONE
        binding.legendSection.helpButton.setOnClickListener {
            onHelpClick(it)
        }
        setContentView(binding.root)
        binding.legendSection.legendTitle.setText(leftTitleId)
        binding.titleView.setText(titleId)
    }
    /**
     * Needs initScreen to have run first; a null simulationResult leaves the graph as it was while
     * age and gender are still written.
     */
    protected fun updateResultViews() {
        val ageStr = ageValue.toString()
        binding.footerSection.ageValueText.setText(ageStr)
        binding.footerSection.genderValueText.setText(genderText)
        simulationResult?.let { binding.graphLayout.setSimulationResult(it) }
    }
    // Evaluated on each read
    protected val isInitialized: Boolean get() = this::binding.isInitialized

    companion object {
        private val TAG: String = RiskCheckBaseActivity::class.java.simpleName
    }
}
