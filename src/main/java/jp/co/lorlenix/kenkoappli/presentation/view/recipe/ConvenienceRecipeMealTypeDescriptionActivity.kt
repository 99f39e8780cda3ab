/*
 * Shows a description page for four meal types, one button per type key. Choosing a button makes
 * it the only selected one. The title, description and note are then filled in from whichever
 * button is selected. The selection is held only in the buttons' isSelected flags: updateSelection
 * writes it, and currentSelection reads it back in a fixed order. The screen opens with
 * high_blood_pressure selected.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.health.TransitionAnimation
import databinding.ConvenienceRecipeMealTypeDescriptionBinding
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class ConvenienceRecipeMealTypeDescriptionActivity : BaseActivity() {
    private lateinit var binding: ConvenienceRecipeMealTypeDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConvenienceRecipeMealTypeDescriptionBinding.inflate(layoutInflater)
        with(binding) {
            backButton.setOnClickListener {
                closeScreen()
            }
            highBloodPressureButton.setOnClickListener {
                selectHighBloodPressure()
            }
            lipidButton.setOnClickListener {
                selectLipid()
            }
            bloodGlucoseLevelButton.setOnClickListener {
                selectBloodGlucoseLevel()
            }
            healthBalanceButton.setOnClickListener {
                selectHealthBalance()
            }
        }
        setContentView(binding.root)
        // updateSelection on the next line sets this same flag and also fills in the texts for the
        // initial state.
        binding.highBloodPressureButton.isSelected = true
        updateSelection("high_blood_pressure")
    }

    override fun onBackPressed() = closeScreen()

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Shared by the back button and the back key, so both close through finish and get the
     * slide-right transition.
     */
    fun closeScreen() {
        finish()
    }

    private fun selectHighBloodPressure() = updateSelection("high_blood_pressure")

    private fun selectLipid() = updateSelection("lipid")

    private fun selectBloodGlucoseLevel() = updateSelection("blood_glucose_level")

    private fun selectHealthBalance() = updateSelection("health_balance")

    /**
     * A known key leaves exactly one button selected. Null or an unknown key clears all four, so
     * updateTexts falls to its else branch and blanks all three texts.
     */
    private fun updateSelection(type: String?) {
        binding.highBloodPressureButton.isSelected = (type == "high_blood_pressure")
        binding.lipidButton.isSelected = (type == "lipid")
        binding.bloodGlucoseLevelButton.isSelected = (type == "blood_glucose_level")
        binding.healthBalanceButton.isSelected = (type == "health_balance")
        updateTexts()
    }

    /**
     * The type comes from the button flags, not from an argument, so the texts always match what
     * is shown. All four types share the same note resource.
     */
    private fun updateTexts() {
        val title: String
        val description: CharSequence
        val note: CharSequence
        when (currentSelection()) {
            "high_blood_pressure" -> {
                title = getString(R.string.recipe6)
                description = getText(R.string.recipe8)
                note = getText(R.string.afterRecipe1)
            }

            "lipid" -> {
                title = getString(R.string.recipe9)
                description = getText(R.string.recipe7)
                note = getText(R.string.afterRecipe1)
            }

            "blood_glucose_level" -> {
                title = getString(R.string.recipe5)
                description = getText(R.string.recipe3)
                note = getText(R.string.afterRecipe1)
            }

            "health_balance" -> {
                title = getString(R.string.recipe10)
                description = getText(R.string.recipe2)
                note = getText(R.string.afterRecipe1)
            }

            else -> {
                title = ""
                description = ""
                note = ""
            }
        }
        binding.titleText.text = title
        binding.descriptionText.text = description
        binding.noteText.text = note
    }

    /**
     * The checks run in a fixed order, and the first selected button wins. Because updateSelection
     * sets every flag, at most one is true after it runs.
     */
    private fun currentSelection(): String? = when {
        binding.highBloodPressureButton.isSelected -> "high_blood_pressure"
        binding.lipidButton.isSelected -> "lipid"
        binding.bloodGlucoseLevelButton.isSelected -> "blood_glucose_level"
        binding.healthBalanceButton.isSelected -> "health_balance"
        else -> null
    }

    companion object {
        /**
         * Carries no extras; the screen always opens on the high_blood_pressure type.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ConvenienceRecipeMealTypeDescriptionActivity::class.java)
        }
    }
}
