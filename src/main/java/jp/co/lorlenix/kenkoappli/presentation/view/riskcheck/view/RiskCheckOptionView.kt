/*
 * Shows one risk-check question as a radio group of two or three options and keeps the selection
 * in sync with a RiskCheckModel. Option texts are read from XML attributes at construction, then
 * put on the buttons, with click and group listeners, in onAttachedToWindow. A checked button
 * flows through onCheckedChanged into applyCheckedSelection. That method maps the button to the
 * code for the current questionNumber, stores it in the model and notifies
 * riskCheckModelChangeListener. applyModel works the other way: it checks the button that matches
 * the stored code, or clears all buttons when that code is null, and collectAnswers re-applies
 * whichever button is checked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import app.analytics.BloodPressureTreatment
import app.analytics.CategoryLevel
import app.analytics.DiabetesTreatment
import app.analytics.DrinkingStatus
import app.analytics.EatPerWeek
import app.analytics.Gender as GenderType
import app.analytics.SmokingStatus
import app.analytics.WaistCategory
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import app.attrs.AttributeIds
import app.binding.RadioGroupBinding
import app.health.Gender
import jp.co.lorlenix.kenkoappli.R
import app.model2.RiskCheckModel

abstract class RiskCheckOptionView(context: Context, attrs: AttributeSet?) : RiskCheckView(context, attrs), RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Label texts read from the styled attributes; a null third text makes onAttachedToWindow hide
     * the third button.
     */
    private var optionOneText: String? = null
    private var optionTwoText: String? = null
    private var optionThreeText: String? = null

    init {
        // Indices 0 to 2 are positions within AttributeIds.riskCheckOptionAttrs; recycle must come
        // after the reads, because a TypedArray may not be used once released.
        context.obtainStyledAttributes(attrs, AttributeIds.riskCheckOptionAttrs).apply {
            optionOneText = getString(0)
            optionTwoText = getString(1)
            optionThreeText = getString(2)
            recycle()
        }
    }

    /**
     * Supplied by each subclass; every method here reaches the three buttons and the group only
     * through it, so it must be usable before onAttachedToWindow or any other call.
     */
    abstract val binding: RadioGroupBinding

    /**
     * Runs on every attach, so texts set earlier through the binding, as in setQ16String, are
     * replaced here by the attribute texts, and the listeners are set again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.apply {
            radioOne.text = optionOneText
            radioOne.setOnClickListener(this@RiskCheckOptionView)
            radioTwo.text = optionTwoText
            radioTwo.setOnClickListener(this@RiskCheckOptionView)
            // With no third text the button is removed from layout and gets no click listener,
            // leaving a two-option question.
            if (optionThreeText != null) {
                radioThree.setOnClickListener(this@RiskCheckOptionView)
                radioThree.text = optionThreeText
            } else {
                radioThree.visibility = View.GONE
            }
            radioGroup.setOnCheckedChangeListener(this@RiskCheckOptionView)
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Only the three option ids are passed on; any other id, such as the -1 that RadioGroup
        // uses for no selection, is ignored and writes nothing.
        if (checkedId == R.id.radio_one || checkedId == R.id.radio_two || checkedId == R.id.radio_three) {
            applyCheckedSelection(checkedId)
        }
    }

    override fun onClick(v: View) {
        // Posting defers hideKeyboardForView, inherited from RiskCheckView, until the current
        // click has finished dispatching.
        v.post { hideKeyboardForView(v) }
    }

    /*
     * private
     * */
    private fun resetAndNotify() {
        // Used by applyModel when the question's stored code is null: unchecks all three buttons,
        // then tells the listener this question changed.
        binding.apply {
            radioOne.isChecked = false
            radioTwo.isChecked = false
            radioThree.isChecked = false
        }

        riskCheckModelChangeListener?.onValueChanged(questionNumber)
    }

    private fun applyCheckedSelection(checkedId: Int) {
        // Translates a button id into the model code for the current question, e.g. questionNumber
        // 11 with radio_three stores DrinkingStatus.NO_DRINKING.code into drinkingCode. Ids
        // without a mapping store null, and unlisted question numbers leave the model as is. A
        // null riskCheckModel skips the write, yet the listener below is notified in every case.
        riskCheckModel?.let { riskCheckModel ->
            when (questionNumber) {
                // Questions 2, 5, 6, 8, 14 and 16 map only the first two buttons, so radio_three
                // falls to else and stores null; only questions 11 and 17 map all three.
                2 -> {
                    riskCheckModel.genderCode = when (checkedId) {
                        R.id.radio_one -> GenderType.MALE.value
                        R.id.radio_two -> GenderType.FEMALE.value
                        else -> null
                    }
                }
                5 -> {
                    riskCheckModel.smokingFlag = when (checkedId) {
                        R.id.radio_one -> SmokingStatus.SMOKING.value
                        R.id.radio_two -> SmokingStatus.NO_SMOKING.value
                        else -> null
                    }
                }
                6 -> {
                    riskCheckModel.dmTreatmentFlag = when (checkedId) {
                        R.id.radio_one -> DiabetesTreatment.DM_TREATMENT.value
                        R.id.radio_two -> DiabetesTreatment.NO_DM_TREATMENT.value
                        else -> null
                    }
                }
                8 -> {
                    riskCheckModel.bloodPressureTreatmentFlag = when (checkedId) {
                        R.id.radio_one -> BloodPressureTreatment.BLOOD_PRESSURE_TREATMENT.value
                        R.id.radio_two -> BloodPressureTreatment.NO_BLOOD_PRESSURE_TREATMENT.value
                        else -> null
                    }
                }
                11 -> {
                    riskCheckModel.drinkingCode = when (checkedId) {
                        R.id.radio_one -> DrinkingStatus.DRINKING.code
                        R.id.radio_two -> DrinkingStatus.DRINK_STOPPED.code
                        R.id.radio_three -> DrinkingStatus.NO_DRINKING.code
                        else -> null
                    }
                }
                14 -> {
                    riskCheckModel.fishIntakeCode = when (checkedId) {
                        R.id.radio_one -> EatPerWeek.EAT_PER_WEEK_OVER.code
                        R.id.radio_two -> EatPerWeek.EAT_PER_WEEK_UNDER.code
                        else -> null
                    }
                }
                16 -> {
                    riskCheckModel.waistCircumferenceFlag = when (checkedId) {
                        R.id.radio_one -> WaistCategory.UNDER_90CM.value
                        R.id.radio_two -> WaistCategory.OVER_90CM.value
                        else -> null
                    }
                }
                17 -> {
                    riskCheckModel.hda1cCode = when (checkedId) {
                        R.id.radio_one -> CategoryLevel.UNDER.code
                        R.id.radio_two -> CategoryLevel.MIDDLE.code
                        R.id.radio_three -> CategoryLevel.OVER.code
                        else -> null
                    }
                }
            }
        }
        riskCheckModelChangeListener?.onValueChanged(questionNumber)
    }

    /**
     * Once onAttachedToWindow has set the group listener, checking a button here also reaches
     * onCheckedChanged, which writes the same code back into the model and notifies.
     */
    private fun checkOptionOne() {
        binding.radioOne.isChecked = true
    }

    private fun checkOptionTwo() {
        binding.radioTwo.isChecked = true
    }

    private fun checkOptionThree() {
        binding.radioThree.isChecked = true
    }

    /**
     * Works through applyCheckedSelection and so through the inherited riskCheckModel. The first
     * checked button, tested in order one, two, three, wins, and nothing is written when no button
     * is checked.
     */
    override fun collectAnswers(riskCheckModel: RiskCheckModel) {
        when {
            binding.radioOne.isChecked -> applyCheckedSelection(R.id.radio_one)
            binding.radioTwo.isChecked -> applyCheckedSelection(R.id.radio_two)
            binding.radioThree.isChecked -> applyCheckedSelection(R.id.radio_three)
        }
    }

    /**
     * Restores the selection for the current question: a known code checks its button, an unknown
     * non-null code leaves the buttons untouched, and a null code clears all three and notifies.
     * Example: question 5 with a null smokingFlag calls resetAndNotify.
     */
    override fun applyModel(riskCheckModel: RiskCheckModel) {
        // Read once before the when; only question 2 uses it.
        val gender = riskCheckModel.genderCode
        when (questionNumber) {
            2 -> {
                gender?.let { genderCode ->
                    when (genderCode) {
                        GenderType.MALE.value -> checkOptionOne()
                        GenderType.FEMALE.value -> checkOptionTwo()
                        else -> {
                        }
                    }
                } ?: resetAndNotify()
            }
            5 -> {
                riskCheckModel.smokingFlag?.let { smoking ->
                    when (smoking) {
                        SmokingStatus.SMOKING.value -> checkOptionOne()
                        SmokingStatus.NO_SMOKING.value -> checkOptionTwo()
                        else -> {
                        }
                    }
                } ?: resetAndNotify()
            }
            6 -> {
                riskCheckModel.dmTreatmentFlag?.let { treatment ->
                    when (treatment) {
                        DiabetesTreatment.DM_TREATMENT.value -> checkOptionOne()
                        DiabetesTreatment.NO_DM_TREATMENT.value -> checkOptionTwo()
                        else -> {
                        }
                    }
                } ?: resetAndNotify()
            }
            8 -> {
                riskCheckModel.bloodPressureTreatmentFlag?.let { treatment ->
                    when (treatment) {
                        BloodPressureTreatment.BLOOD_PRESSURE_TREATMENT.value -> checkOptionOne()
                        BloodPressureTreatment.NO_BLOOD_PRESSURE_TREATMENT.value -> checkOptionTwo()
                        else -> {
                        }
                    }
                } ?: resetAndNotify()
            }
            11 -> {
                riskCheckModel.drinkingCode?.let { drinkingCode ->
                    when (drinkingCode) {
                        DrinkingStatus.DRINKING.code -> checkOptionOne()
                        DrinkingStatus.DRINK_STOPPED.code -> checkOptionTwo()
                        DrinkingStatus.NO_DRINKING.code -> checkOptionThree()
                        else -> {
                        }
                    }
                } ?: resetAndNotify()
            }
            14 -> {
                riskCheckModel.fishIntakeCode?.let { code ->
                    when (code) {
                        EatPerWeek.EAT_PER_WEEK_OVER.code -> checkOptionOne()
                        EatPerWeek.EAT_PER_WEEK_UNDER.code -> checkOptionTwo()
                        else -> {
                        }
                    }
                } ?: resetAndNotify()
            }
            16 -> {
                riskCheckModel.waistCircumferenceFlag?.let { flag ->
                    when (flag) {
                        WaistCategory.UNDER_90CM.value -> checkOptionOne()
                        WaistCategory.OVER_90CM.value -> checkOptionTwo()
                        else -> {
                        }
                    }
                } ?: resetAndNotify()
            }
            17 -> {
                riskCheckModel.hda1cCode?.let { code ->
                    when {
                        CategoryLevel.UNDER.code == code -> checkOptionOne()
                        CategoryLevel.MIDDLE.code == code -> checkOptionTwo()
                        CategoryLevel.OVER.code == code -> checkOptionThree()
                    }
                } ?: resetAndNotify()
            }
        }
    }

    /**
     * Swaps the first two labels for the male or female question-16 texts by comparing genderCode
     * with app.health.Gender values; any other code, null included, keeps the current texts.
     * Because onAttachedToWindow resets the texts, this only lasts when called after attachment.
     */
    fun setQ16String(riskCheckModel: RiskCheckModel) {
        val genderCode = riskCheckModel.genderCode
        when (genderCode) {
            Gender.MALE.value -> {
                binding.radioOne.setText(R.string.risk_question_asked_16_1_male)
                binding.radioTwo.setText(R.string.risk_question_asked_16_2_male)
            }
            Gender.FEMALE.value -> {
                binding.radioOne.setText(R.string.risk_question_asked_16_1_female)
                binding.radioTwo.setText(R.string.risk_question_asked_16_2_female)
            }
            else -> {
                // Do nothing here.
            }
        }
    }
}
