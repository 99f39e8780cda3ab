/*
 * Shows diagnosis results as one inflated card: a health-age comparison, a BMI icon and title, and
 * a grid of disease icons built from medical-history flags. The view inflates its binding once,
 * attaches the root in init, and routes taps on two text views to an optional SelectCallback.
 * Callers choose a mode by calling setHealthAgeResult or setImageHealthAge, then setBmiResult, and
 * use updateBmiVisibility to choose between layoutC and layoutD. setMedicalResult first counts the
 * set flags to pick and reveal icon slots, then fills those slots in a fixed disease order.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.AdviceDiagnosticBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.AdviceMyMedicalHistoryModel
import app.checkup.category.HealthTables

/**
 * アドバイス画面で健康年齢・BMI・既往歴の診断結果を表示するビュー。
 */
class AdviceDiagnosticView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Optional receiver for the two selection taps; while null, taps do nothing.
     */
    private var listener: SelectCallback? = null

    /**
     * Inflated without attaching so that init can add the root itself; this initializer runs
     * before the init block because it is declared first.
     */
    private val binding = AdviceDiagnosticBinding.inflate(LayoutInflater.from(context), this, false)
    private val rootView = binding.root

    init {
        // The textD tap reports a right selection and the textC tap reports a left selection.
        binding.textD.setOnClickListener { onRightSelected() }
        binding.textC.setOnClickListener { onLeftSelected() }

        addView(rootView)
    }

    interface SelectCallback {
        fun onLeftSelected()
        fun onRightSelected()
    }

    fun setOnSelectCallback(listener: SelectCallback?) {
        this.listener = listener
    }

    private fun onLeftSelected() {
        listener?.onLeftSelected()
    }

    private fun onRightSelected() {
        listener?.onRightSelected()
    }

    fun updateBmiVisibility(
        currentAge: Int,
        isSelected: Boolean
    ) {
        // Exactly one of layoutC and layoutD is visible; for example, age 75 or 17 with isSelected
        // false shows layoutD, while age 18 or 74 (the range is inclusive) shows layoutC.
        val isVisibleAge = isSelected || currentAge in 18..74
        binding.layoutC.visibility =
            if (isVisibleAge) View.VISIBLE else View.GONE
        binding.layoutD.visibility =
            if (isVisibleAge) View.GONE else View.VISIBLE
    }

    /**
     * 健康年齢結果を表示するメソッド
     */
    fun setHealthAgeResult(hageTxt: Float, hageAge: Int) {

        // Compares the float health age with the integer real age; for example, 52.0 vs 50 gives
        // icon_more, 50.0 vs 50 gives icon_same, and 48.5 vs 50 gives icon_younger.
        val image = when {
            hageTxt > hageAge -> R.drawable.icon_more
            hageTxt.compareTo(hageAge) == 0 -> R.drawable.icon_same
            else -> R.drawable.icon_younger
        }

        binding.healthAgeImageView.setBackgroundResource(image)
        HealthTables.startBackgroundAnimation(binding.healthAgeImageView)
        // The health age is formatted into the string resource, and its final character is then
        // drawn at 30% size.
        val text =
            context.getString(R.string.txt_health_age_add_year, hageTxt)
        val smallCharSpan = RelativeSizeSpan(0.3f)
        val spannable =
            Spannable.Factory.getInstance().newSpannable(text)
        spannable.setSpan(
            smallCharSpan,
            text.length - 1,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textA.setText(spannable, TextView.BufferType.SPANNABLE)
        // Unlike setImageHealthAge, this mode shows the title with the real age.
        binding.titleText.visibility = View.VISIBLE
        val age = context.getString(R.string.txt_nenrei, hageAge)
        binding.titleText.text = age
    }

    /** BMI結果を表示 */
    fun setBmiResult(bmiResult: String?, isTrendOnly: Boolean) {
        // The icon is chosen from the BMI result in both modes; only the trend-only branch sets
        // the title text, shows layoutA and the textC tap target, and animates the icon.
        binding.imgHealthBmi.background =
            ContextCompat.getDrawable(context, HealthTables.adviceIconResId(bmiResult))
        if (isTrendOnly) {
            binding.resizeText.setText(HealthTables.adviceTitleResId(bmiResult))
            binding.layoutA.visibility = View.VISIBLE
            binding.textB.visibility = View.GONE
            binding.textC.visibility = View.VISIBLE

            HealthTables.startBackgroundAnimation(binding.imgHealthBmi)
        } else {
            binding.layoutA.visibility = View.GONE
            binding.textB.visibility = View.VISIBLE
            binding.textC.visibility = View.GONE

        }
    }

    /**
     * 画像のみ健康年齢をセットするメソッド
     */
    fun setImageHealthAge(hageTxt: Int) {
        // The same code mapping is used for both the image and the balloon text: 1 means older, 0
        // means the same age, and any other value, such as -1 or 2, means younger.
        val imageRes = when (hageTxt) {
            1 -> R.drawable.icon_more
            0 -> R.drawable.icon_same
            else -> R.drawable.icon_younger
        }
        binding.healthAgeImageView.setBackgroundResource(imageRes)
        binding.healthAgeImageView.visibility = View.VISIBLE
        HealthTables.startBackgroundAnimation(binding.healthAgeImageView)

        val textResId = when (hageTxt) {
            1 -> R.string.balloon_healthage_plus_one
            0 -> R.string.balloon_healthage_just_age
            else -> R.string.balloon_healthage_younger
        }
        binding.textA.setText(textResId)
        // Only the comparison is shown here, so the age title is hidden.
        binding.titleText.visibility = View.GONE
    }

    /**
     * 傷病詳細を表示する処理
     */
    fun setMedicalResult(model: AdviceMyMedicalHistoryModel) {
        // Switches the card from layoutB to the disease-icon area in layoutE.
        binding.layoutB.visibility = View.GONE
        binding.layoutE.visibility = View.VISIBLE

        // The count decides how many slots are made visible and in what order they are used; the
        // flags below fill those slots in sequence.
        val diseaseCount = countMedicalFlags(model)
        val iconIds = getIconIds(diseaseCount)

        // Advances only when a flag is set, so icons pack into the first slots; for example, if
        // only heart and liver are set, the count is 2, heart goes to icon1 and liver goes to
        // icon2.
        var iconIndex = 0

        if (model.isDiabeticFlag) {
            findIconView(iconIndex, iconIds)?.setImageResource(R.drawable.icon_diabetes_2x)
            iconIndex++
        }

        if (model.isHeartDiseaseFlag) {
            findIconView(iconIndex, iconIds)?.setImageResource(R.drawable.icon_heart_2x)
            iconIndex++
        }

        if (model.isHighBloodPressureFlag) {
            findIconView(iconIndex, iconIds)?.setImageResource(R.drawable.icon_bloodpressure_2x)
            iconIndex++
        }

        if (model.isApoplexyFlag) {
            findIconView(iconIndex, iconIds)?.setImageResource(R.drawable.icon_brain_2x)
            iconIndex++
        }

        if (model.isRenalFailureFlag) {
            findIconView(iconIndex, iconIds)?.setImageResource(R.drawable.icon_kidney_2x)
            iconIndex++
        }

        if (model.isLiverCirrhosisFlag) {
            findIconView(iconIndex, iconIds)?.setImageResource(R.drawable.icon_liver_2x)
            iconIndex++
        }

        // 3件以下のとき左マージン 10、それ以外は 0
        val layoutParams = binding.iconC.layoutParams as ViewGroup.MarginLayoutParams
        // After all flags are checked, iconIndex equals the number of set flags; for example, 3
        // flags give a left margin of 10 px on iconC and 4 flags give 0, and no flags also gives
        // 10.
        val leftMargin = if (iconIndex <= 3) 10 else 0
        layoutParams.setMargins(leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        binding.iconC.layoutParams = layoutParams
    }

    /**
     * Only the total matters here, so the order in which flags are checked does not affect the
     * slot layout.
     */
    private fun countMedicalFlags(model: AdviceMyMedicalHistoryModel): Int {
        var count = 0
        if (model.isHighBloodPressureFlag) count++
        if (model.isApoplexyFlag) count++
        if (model.isDiabeticFlag) count++
        if (model.isHeartDiseaseFlag) count++
        if (model.isLiverCirrhosisFlag) count++
        if (model.isRenalFailureFlag) count++
        return count
    }

    /**
     * Maps a flag count to the slot ids used in fill order and makes those slots visible; slots
     * outside the returned list are left in whatever visibility state they already have.
     */
    private fun getIconIds(count: Int): List<Int> {
        val ids = when (count) {
            1 -> listOf(R.id.icon1)
            2 -> listOf(R.id.icon1, R.id.icon2)
            3 -> listOf(R.id.icon1, R.id.icon2, R.id.icon5)
            // From four icons upward, the second disease lands in icon3 rather than icon2.
            4 -> listOf(R.id.icon1, R.id.icon3, R.id.icon2, R.id.icon4)
            5 -> {
                // With five icons, icon6 is set to INVISIBLE rather than GONE, so it still takes
                // up space in the layout while the fifth disease uses icon5.
                rootView.findViewById<View>(R.id.icon6).visibility = View.INVISIBLE
                rootView.findViewById<ImageView>(R.id.icon6).setImageResource(R.drawable.icon_liver_2x)
                listOf(R.id.icon1, R.id.icon3, R.id.icon2, R.id.icon4, R.id.icon5)
            }

            // A count of 0, or any value outside 1..6, returns an empty list before any slot is
            // made visible.
            6 -> listOf(R.id.icon1, R.id.icon3, R.id.icon2, R.id.icon4, R.id.icon5, R.id.icon6)
            else -> return emptyList()
        }
        repeat(count) { index ->
            findIconView(index, ids)?.visibility = View.VISIBLE
        }
        return ids
    }

    /**
     * Returns null for an index past the slot list; callers use safe calls, so such a flag is
     * skipped.
     */
    private fun findIconView(index: Int, iconIds: List<Int>): ImageView? {
        return if (index < iconIds.size) {
            rootView.findViewById(iconIds[index])
        } else {
            null
        }
    }
}
