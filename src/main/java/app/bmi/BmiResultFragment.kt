/*
 * Shows a BMI result dialog. A factory method stores the BMI plus either ages or a health type in
 * the arguments bundle, and onViewCreated reads them back to pick icons and footer text. A stored
 * health age selects the age-comparison path, and without one the health-type path is used. Back
 * goes through requestClose and the onCloseRequested hook, while a click on the title dismisses
 * the dialog directly.
 */
package app.bmi

import android.os.Bundle
import android.text.Spannable
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ToolbarLayoutBinding
import app.checkup.category.HealthTables

class BmiResultFragment : CommonDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated, so the views must exist before any use.
     */
    private lateinit var binding: ToolbarLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarLayoutBinding.inflate(inflater)
        binding.includedToolbar.backButton.setOnClickListener(this::onBackClick)
        binding.sectionTitle.setOnClickListener(this::onRetryClick)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val extras = this.arguments

        // Missing keys fall back to defaults. -1 marks an absent age or health age, and a missing
        // BMI reads as 0, which lands in the underweight range below.
        val bmi = extras?.getFloat("param_bmi") ?: 0f
        val age = extras?.getFloat("param_age", -1f) ?: -1f
        val healthAge = extras?.getFloat("param_health_age", -1f) ?: -1f
        val healthType = extras?.getInt("param_health_type", 0) ?: 0

        // Exact comparison with the -1 sentinel: a health age counts only when its key was stored.
        // So createWithHealthType always takes the else branch, and a real value of -1 would too.
        if (healthAge.compareTo(-1f) != 0) { // display age record
            val text = String.format(view.context.getString(R.string.health_age_format), healthAge)
            val size = RelativeSizeSpan(0.3f) // use 0.3x text size
            val styledText = Spannable.Factory.getInstance().newSpannable(text)
            // Shrinks only the final character of the formatted string to 0.3x, leaving the rest
            // at normal size.
            styledText.setSpan(size, text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.footerText.setText(styledText, TextView.BufferType.SPANNABLE)

            // Age 50 with health age 45 shows the unhealthy icon, 45 and 45 the equal-case icon,
            // and 40 and 45 the healthy icon. An unstored age reads as -1, so it is below any
            // positive health age.
            if (age > healthAge) {
                binding.imgHealthAge.setBackgroundResource(R.drawable.ic_bmi_unhealthy)
            } else if (age.compareTo(healthAge) == 0) {
                binding.imgHealthAge.setBackgroundResource(R.drawable.ic_bmi_overweight)
            } else {
                binding.imgHealthAge.setBackgroundResource(R.drawable.ic_bmi_healthy)
            }

        } else {
            // An absent type reads as 0. Types 0 and 1 have their own text and icon, and any other
            // value uses the third pair.
            val description =
                when (healthType) {
                    0 -> R.string.bmi_healthy1
                    1 -> R.string.bmi_unhealthy1
                    else -> R.string.bmi_external1
                }
            val image =
                when (healthType) {
                    0 -> R.drawable.ic_bmi_overweight
                    1 -> R.drawable.ic_bmi_healthy
                    else -> R.drawable.ic_bmi_unhealthy
                }
            binding.imgHealthAge.setBackgroundResource(image)
            binding.footerText.setText(description)
        }
        HealthTables.startBackgroundAnimation(binding.imgHealthAge)

        // load all the same
        if (bmi < 18f) {
            binding.imgHealthBmi.setBackgroundResource(R.drawable.ic_bmi_underweight)
        } else if ((bmi >= 18f) && (bmi < 27f)) {
            binding.imgHealthBmi.setBackgroundResource(R.drawable.ic_bmi_normal)
        } else {
            binding.imgHealthBmi.setBackgroundResource(R.drawable.ic_bmi_external)
        }
        HealthTables.startBackgroundAnimation(binding.imgHealthBmi)
        // Shows the raw float as Float.toString gives it, for example 22.5 as "22.5", with no
        // rounding.
        binding.footerSubtext.text = bmi.toString()

        binding.container.setOnTouchListener(this::onTouch)
    }

    /**
     * Close hook from the base class; here it simply dismisses.
     */
    override fun onCloseRequested() {
        this.dismiss()
    }

    /**
     * Back routes through the base requestClose rather than dismissing directly.
     */
    private fun onBackClick(view: View) {
        this.requestClose()
    }

    private fun onRetryClick(view: View) {
        this.close()
    }

    /**
     * Always returns false, so touches on the container are not consumed here.
     */
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // press is not handled here
        }
        return false
    }

    /**
     * Public dismiss, also used by the title click, which bypasses requestClose.
     */
    fun close() {
        this.dismiss()
    }

    companion object Factory {

        /**
         * Bundle(3) is sized for three keys. A null healthAge leaves its key out, so the view
         * falls back to the health-type path with type 0.
         */
        fun createWithHealthAge(bmi: Float, age: Float, healthAge: Float?): BmiResultFragment {
            val fragment = BmiResultFragment()
            val args = Bundle(3)
            args.putFloat("param_bmi", bmi)
            args.putFloat("param_age", age)
            if (healthAge != null) {
                args.putFloat("param_health_age", healthAge)
            }
            fragment.arguments = args
            return fragment;
        }

        /**
         * Never stores an age or health age, so the result always shows the health-type text and
         * icon. A null type leaves the key out, and it then reads as 0.
         */
        fun createWithHealthType(bmi: Float, healthType: Int?): BmiResultFragment {
            val fragment = BmiResultFragment()
            val args = Bundle(2)
            args.putFloat("param_bmi", bmi)
            if (healthType != null) {
                args.putInt("param_health_type", healthType)
            }
            fragment.arguments = args
            return fragment;
        }
    }
}
