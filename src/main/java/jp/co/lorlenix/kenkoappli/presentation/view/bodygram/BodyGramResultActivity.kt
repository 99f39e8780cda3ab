/*
 * Shows the outcome of a body measurement request as either a list of measurements or a failure
 * message. Callers build the launching intent with one of the two companion factories. The success
 * factory leaves the result model in static state, and the failure factory puts a message into the
 * extras. onCreate reads the isSuccess flag and fills one of two layouts, and onResume scrolls the
 * success layout back to the top. Back and the header icon lead to OrganizationTopActivity, and
 * the badge leads to BodyGramSplashActivity; each route finishes this screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.bodygram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.DateUtil
import app.binding.BodyGramHomeBinding
import app.health.TransitionAnimation
import app.model2.BodyGramResultModel
import app.ui.metrics.MetricsAdapter
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity

/**
 * Holds no result data of its own: the success data comes from the companion's static model, and
 * the failure data comes from the intent extras.
 */
class BodyGramResultActivity : BaseActivity() {
    /**
     * Starts this screen through these factories. onCreate looks only at the isSuccess extra and,
     * when it is true, reads model from here. The model stays set after the activity finishes and
     * is replaced only by the next createSuccessIntent call.
     */
    companion object {
        // Held statically because the model is not put into the intent extras.
        private var model: BodyGramResultModel? = null

        /**
         * Puts isSuccess=false and the message into the extras. The static model is left
         * untouched, so a model from an earlier success remains stored but is not shown, because
         * onCreate takes the failure branch.
         */
        fun createFailureIntent(context: Context, message: String): Intent {
            val intent = Intent(context, BodyGramResultActivity::class.java)
            intent.putExtra("isSuccess", false)
            intent.putExtra("message", message)
            return intent
        }

        /**
         * Carries only the flag in the intent and stores the model as a side effect. If two
         * success intents are built before the first screen's onCreate runs, both screens show the
         * later model.
         */
        fun createSuccessIntent(context: Context, model: BodyGramResultModel): Intent {
            val intent = Intent(context, BodyGramResultActivity::class.java)
            intent.putExtra("isSuccess", true)
            this.model = model
            return intent
        }
    }

    /**
     * Assigned at the start of onCreate, and the lifecycle runs that before onResume reads it.
     */
    private lateinit var binding: BodyGramHomeBinding
    /**
     * Stays false when the intent has no extras, so onResume then skips the scroll reset.
     */
    private var isSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the click listeners before the content view. The icon returns to the organization
        // top screen and the badge goes to the splash screen.
        binding = BodyGramHomeBinding.inflate(layoutInflater).apply {
            iconImage.setOnClickListener { onOrganizationClick(this@BodyGramResultActivity, it) }
            badgeImage.setOnClickListener { onSplashClick(this@BodyGramResultActivity, it) }
        }
        setContentView(binding.root)
        // When the intent has no extras at all, neither branch runs and every view keeps the
        // visibility and text from the layout.
        intent.extras?.let {
            this.isSuccess = it.getBoolean(
                "isSuccess",
                false
            )
            if (this.isSuccess) {
                // Collects only the measurements the model actually has, in the order of the
                // blocks below, and is attached to the recycler view after all of them are added.
                val metricsData = MetricsAdapter()
                binding.footerImage.setImageResource(R.drawable.ic_line)
                binding.footerTitle.text = "腹囲"
                // Converts the raw value with toInt() and scales it by 0.1, so 825 becomes "82.5".
                // String.format uses the default locale, so some locales show a decimal comma. A
                // null model or waistline sets null text, which leaves the footer value blank.
                binding.footerText.text = model?.waistline?.let { waistLine ->
                    String.format("%.1f", waistLine.toInt() * 0.1f)
                }
                binding.footerSubtitle.text = "cm"
                // Every block below follows the same pattern: a null field is skipped with no
                // placeholder row, and a present one is scaled by 0.1 and formatted to one decimal
                // place, for example 368 becomes "36.8". The label and icon are passed to addItem
                // with the formatted value.
                model?.neckGirth?.let { neckGirth ->
                    val formattedNeckGirth = String.format("%.1f", neckGirth.toInt() * 0.1f)
                    metricsData.addItem("首周り", R.drawable.ic_scales, formattedNeckGirth)
                }

                model?.neckBaseGirth?.let { neckBaseGirth ->
                    val formattedNeckBaseGirth = String.format("%.1f", neckBaseGirth.toInt() * 0.1f)
                    metricsData.addItem("首根もと周り", R.drawable.ic_scales, formattedNeckBaseGirth)
                }

                model?.acrossBackShoulderWidth?.let { acrossBackShoulderWidth ->
                    val formattedAcrossBackShoulderWidth = String.format("%.1f", acrossBackShoulderWidth.toInt() * 0.1f)
                    metricsData.addItem("肩幅", R.drawable.ic_scales, formattedAcrossBackShoulderWidth)
                }

                model?.upperArmGirthR?.let { upperArmGirthR ->
                    val formattedUpperArmGirthR = String.format("%.1f", upperArmGirthR.toInt() * 0.1f)
                    metricsData.addItem("二の腕周り", R.drawable.ic_arrowdownleft, formattedUpperArmGirthR)
                }

                model?.wristGirthR?.let { wristGirthR ->
                    val formattedWristGirthR = String.format("%.1f", wristGirthR.toInt() * 0.1f)
                    metricsData.addItem("手首の骨を囲む周り", R.drawable.ic_wrist, formattedWristGirthR)
                }

                model?.backNeckPointToWristLengthR?.let { backNeckPointToWristLengthR ->
                    val formattedBackNeckPointToWristLengthR = String.format("%.1f", backNeckPointToWristLengthR.toInt() * 0.1f)
                    metricsData.addItem("裄丈", R.drawable.ic_arrowdownleft, formattedBackNeckPointToWristLengthR)
                }

                model?.outerArmLengthR?.let { outerArmLengthR ->
                    val formattedOuterArmLengthR = String.format("%.1f", outerArmLengthR.toInt() * 0.1f)
                    metricsData.addItem("腕の長さ", R.drawable.ic_arrowdownleft, formattedOuterArmLengthR)
                }

                model?.bustGirth?.let { bustGirth ->
                    val formattedBustGirth = String.format("%.1f", bustGirth.toInt() * 0.1f)
                    metricsData.addItem("バスト", R.drawable.ic_line, formattedBustGirth)
                }

                model?.underBustGirth?.let { underBustGirth ->
                    val formattedUnderBustGirth = String.format("%.1f", underBustGirth.toInt() * 0.1f)
                    metricsData.addItem("アンダーバスト", R.drawable.ic_line, formattedUnderBustGirth)
                }

                model?.waistGirth?.let { waistGirth ->
                    val formattedWaistGirth = String.format("%.1f", waistGirth.toInt() * 0.1f)
                    metricsData.addItem("ウエスト", R.drawable.ic_line, formattedWaistGirth)
                }

                model?.topHipGirth?.let { topHipGirth ->
                    val formattedTopHipGirth = String.format("%.1f", topHipGirth.toInt() * 0.1f)
                    metricsData.addItem("腰回り", R.drawable.ic_line, formattedTopHipGirth)
                }

                model?.hipGirth?.let { hipGirth ->
                    val formattedHipGirth = String.format("%.1f", hipGirth.toInt() * 0.1f)
                    metricsData.addItem("ヒップ", R.drawable.ic_line, formattedHipGirth)
                }

                model?.backNeckPointToWaist?.let { backNeckPointToWaist ->
                    val formattedBackNeckPointToWaist = String.format("%.1f", backNeckPointToWaist.toInt() * 0.1f)
                    metricsData.addItem("ウエストまでの背丈", R.drawable.ic_line, formattedBackNeckPointToWaist)
                }

                // The leg-length rows use the ic_sizeframeshasfft icon and the leg-girth rows use
                // ic_sizeframesharp, so changing a group's icon means editing each block in that
                // group.
                model?.insideLegHeight?.let { insideLegHeight ->
                    val formattedInsideLegHeight = String.format("%.1f", insideLegHeight.toInt() * 0.1f)
                    metricsData.addItem("股下", R.drawable.ic_sizeframeshasfft, formattedInsideLegHeight)
                }

                model?.outerAnkleHeightR?.let { outerAnkleHeightR ->
                    val formattedOuterAnkleHeightR = String.format("%.1f", outerAnkleHeightR.toInt() * 0.1f)
                    metricsData.addItem("外くるぶしの高さ", R.drawable.ic_sizeframeshasfft, formattedOuterAnkleHeightR)
                }

                model?.thighGirthR?.let { thighGirthR ->
                    val formattedThighGirthR = String.format("%.1f", thighGirthR.toInt() * 0.1f)
                    metricsData.addItem("太もも周り（一番太い範囲）", R.drawable.ic_sizeframesharp, formattedThighGirthR)
                }

                model?.midThighGirthR?.let { midThighGirthR ->
                    val formattedMidThighGirthR = String.format("%.1f", midThighGirthR.toInt() * 0.1f)
                    metricsData.addItem("太もも周り（中間）", R.drawable.ic_sizeframesharp, formattedMidThighGirthR)
                }

                model?.kneeGirthR?.let { kneeGirthR ->
                    val formattedKneeGirthR = String.format("%.1f", kneeGirthR.toInt() * 0.1f)
                    metricsData.addItem("膝周り", R.drawable.ic_sizeframesharp, formattedKneeGirthR)
                }

                model?.calfGirthR?.let { calfGirthR ->
                    val formattedCalfGirthR = String.format("%.1f", calfGirthR.toInt() * 0.1f)
                    metricsData.addItem("ふくらはぎ周り", R.drawable.ic_sizeframesharp, formattedCalfGirthR)
                }

                model?.insideLegLengthR?.let { insideLegLengthR ->
                    val formattedInsideLegLengthR = String.format("%.1f", insideLegLengthR.toInt() * 0.1f)
                    metricsData.addItem("ウエストからの足の長さ", R.drawable.ic_sizeframeshasfft, formattedInsideLegLengthR)
                }

                model?.outsideLegLengthR?.let { outsideLegLengthR ->
                    val formattedOutsideLegLengthR = String.format("%.1f", outsideLegLengthR.toInt() * 0.1f)
                    metricsData.addItem("くるぶしまでの股下", R.drawable.ic_sizeframeshasfft, formattedOutsideLegLengthR)
                }

                model?.outSeamR?.let { outSeamR ->
                    val formattedOutSeamR = String.format("%.1f", outSeamR.toInt() * 0.1f)
                    metricsData.addItem("ズボン丈", R.drawable.ic_sizeframeshasfft, formattedOutSeamR)
                }

                // Only this row uses the ic_sizeframes icon.
                model?.backNeckPointToGroundContoured?.let { backNeckPointToGroundContoured ->
                    val formattedBackNeckPointToGroundContoured = String.format("%.1f", backNeckPointToGroundContoured.toInt() * 0.1f)
                    metricsData.addItem("総丈", R.drawable.ic_sizeframes, formattedBackNeckPointToGroundContoured)
                }

                model?.kneeHeightR?.let { kneeHeightR ->
                    val formattedKneeHeightR = String.format("%.1f", kneeHeightR.toInt() * 0.1f)
                    metricsData.addItem("膝までの高さ", R.drawable.ic_sizeframeshasfft, formattedKneeHeightR)
                }

                // Sets the layout manager together with the adapter, because a RecyclerView
                // without a layout manager lays out no rows.
                binding.recyclerView.layoutManager = LinearLayoutManager(this@BodyGramResultActivity)
                binding.recyclerView.adapter = metricsData
                // The success and failure layouts are shown and hidden as mirror images: this
                // branch shows scrollView and summaryLayout and hides card and headerLayout, and
                // the else branch does the reverse.
                binding.scrollView.visibility = View.VISIBLE
                binding.summaryLayout.visibility = View.VISIBLE
                binding.card.visibility = View.GONE
                binding.headerLayout.visibility = View.GONE
                // Stamps the screen with the current date and time when it is created, not with a
                // time taken from the model.
                binding.valueText.text = DateUtil.formatDottedDate(DateUtil.currentDate())
                binding.summaryText.text = DateUtil.formatTime(DateUtil.currentDate())
            } else {
                // getString gives null when the message extra is absent, which leaves the row text
                // empty.
                binding.rowText.text = it.getString("message")
                binding.scrollView.visibility = View.GONE
                binding.summaryLayout.visibility = View.GONE
                binding.card.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.VISIBLE
                binding.headerText.text = DateUtil.formatDottedDate(DateUtil.currentDate())
                binding.labelText.text = DateUtil.formatTime(DateUtil.currentDate())
            }
        }

    }

    /**
     * Does not call super, so back never simply pops this activity; it always goes to the
     * organization top screen.
     */
    override fun onBackPressed() {
        navigateToOrganizationTop()
    }

    override fun onResume() {
        super.onResume()
        if (isSuccess) {
            // Posting defers the reset until after the queued layout work. It runs on every resume
            // in the success state, so returning to this screen always starts at the top.
            binding.scrollView.post { scrollToTop() }
        }
    }


    private fun scrollToTop() {
        binding.scrollView.scrollY = 0
    }

    /**
     * Passes the fixed position 2 to the organization top intent factory. Finishing removes this
     * screen from the back stack, so pressing back there does not come back here.
     */
    fun navigateToOrganizationTop() {
        startActivity(
            OrganizationTopActivity.INTENT_FACTORY.createIntentWithPosition(
                applicationContext,
                2
            )
        )
        finish()
        // Runs after startActivity and finish(), so the push-right transition applies to this
        // change of screens.
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Is reached only from the icon listener, which passes this activity itself, so it acts on the
     * current screen.
     */
    private fun onOrganizationClick(activity: BodyGramResultActivity, view: View) {
        activity.navigateToOrganizationTop()
    }

    private fun onSplashClick(activity: BodyGramResultActivity, view: View) {
        activity.navigateToSplash()
    }

    /**
     * Restarts the measurement flow at the splash screen. This screen is finished so that the next
     * result opens a fresh instance, which reads the static model again.
     */
    fun navigateToSplash() {
        startActivity(BodyGramSplashActivity.createIntent(this))
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

}
