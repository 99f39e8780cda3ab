/*
 * Lets the user pick at most one symptom and at most one category with toggle buttons, then opens
 * the convenience recipe list with the chosen codes. Each tap goes through a select method into
 * updateSymptomSelection or updateCategorySelection, which rewrite every button in that group and
 * then refresh the search button. The button views hold the selection state, and the two getters
 * read it back when the list is opened. Leaving by back or the close icon runs through finish, so
 * the push-right transition is applied.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.binding.HomeMenuBinding
import app.health.AnalyticsEvent
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * コンビニエンスレシピ検索画面 Activityクラス
 */
class ConvenienceRecipeSearchActivity : BaseActivity() {

    private lateinit var binding: HomeMenuBinding
    /**
     * Debounce flag for openRecipeList; it is false for one second after a list is opened, so
     * repeated taps do not start several list screens.
     */
    private var isEnabledAlreadyOpen = true

    companion object {
        fun createIntent(context: Context?): Intent {
            return Intent(context, ConvenienceRecipeSearchActivity::class.java)
        }
    }

    /**
     * 閉じる
     */
    fun closeScreen() {
        finish()
    }

    /**
     * Applies the push-right animation after super.finish; both the close icon and back reach here
     * through closeScreen.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        closeScreen()
    }

    /**
     * onCreateメソッド
     *
     * @param savedInstanceState インスタンスステートオブジェクト
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HomeMenuBinding.inflate(layoutInflater)

        binding.iconImage.setOnClickListener {
            closeScreen()
        }

        binding.footerText.setOnClickListener {
            openMealTypeDescription()
        }

        binding.seventhButton.setOnClickListener {
            selectHighBloodPressure()
        }

        binding.eighthButton.setOnClickListener {
            selectLipid()
        }

        binding.fifthButton.setOnClickListener {
            selectBloodGlucoseLevel()
        }

        binding.sixthButton.setOnClickListener {
            selectHealthBalance()
        }

        binding.fourthButton.setOnClickListener {
            selectCategory9701()
        }

        binding.thirdButton.setOnClickListener {
            selectCategory9702()
        }

        binding.secondButton.setOnClickListener {
            selectCategory9703()
        }

        binding.firstButton.setOnClickListener {
            openRecipeList()
        }

        // Clearing passes null, which skips updateSearchButton, so the search button is refreshed
        // explicitly here and starts disabled with nothing selected.
        setContentView(binding.root)
        clearSymptomSelection()
        clearCategorySelection()
        updateSearchButton()
    }

    private fun clearSymptomSelection() {
        updateSymptomSelection(null)
    }

    private fun clearCategorySelection() {
        updateCategorySelection(null)
    }

    /**
     * Returns the code of the first selected symptom button in this fixed order, or null when none
     * is selected; updateSymptomSelection keeps at most one selected.
     */
    private fun getSelectedSymptomCode(): String? {
        return when {
            binding.seventhButton.isSelected -> "high_blood_pressure"
            binding.eighthButton.isSelected -> "lipid"
            binding.fifthButton.isSelected -> "blood_glucose_level"
            binding.sixthButton.isSelected -> "health_balance"
            else -> null
        }
    }

    private fun getSelectedCategoryCode(): String? {
        return when {
            binding.fourthButton.isSelected -> "9701"
            binding.thirdButton.isSelected -> "9702"
            binding.secondButton.isSelected -> "9703"
            else -> null
        }
    }

    private fun selectCategory9701() {
        updateCategorySelection("9701")
    }

    private fun selectCategory9702() {
        updateCategorySelection("9702")
    }

    private fun selectCategory9703() {
        updateCategorySelection("9703")
    }

    private fun openRecipeList() {
        // The event is tracked before the debounce check, so taps ignored during the one-second
        // lockout are still logged.
        operationLogPresenter.trackEvent(AnalyticsEvent.CONVENIENCE_SEARCH)

        if (!isEnabledAlreadyOpen) {
            return
        }

        // 連打による多重遷移を防ぐため、一定時間は再度開けないようにする
        isEnabledAlreadyOpen = false
        // The no-argument Handler posts to the current thread's looper, here the main thread, and
        // re-enables opening after 1000 ms.
        Handler().postDelayed({
            isEnabledAlreadyOpen = true
        }, 1000)

        // Either code may be null when only one group has a selection; setFlags replaces any flags
        // already on the intent rather than adding to them.
        val intent =
            ConvenienceRecipeListActivity
                .newIntent(
                    this,
                    getSelectedSymptomCode(),
                    getSelectedCategoryCode()
                )
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun openMealTypeDescription() {
        val intent =
            ConvenienceRecipeMealTypeDescriptionActivity
                .newIntent(this)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun selectHighBloodPressure() {
        updateSymptomSelection("high_blood_pressure")
    }

    private fun selectLipid() {
        updateSymptomSelection("lipid")
    }

    private fun selectBloodGlucoseLevel() {
        updateSymptomSelection("blood_glucose_level")
    }

    private fun selectHealthBalance() {
        updateSymptomSelection("health_balance")
    }

    /**
     * Toggles within the category group: a button ends up selected only if it matches the code and
     * was not already selected, so all the others are cleared. For example, with fourthButton
     * selected, passing "9701" gives true && !true, which deselects it and leaves no category.
     * Passing null clears all three without refreshing the search button.
     */
    private fun updateCategorySelection(categoryCode: String?) {
        binding.fourthButton.isSelected =
            categoryCode != null && categoryCode == "9701" && !binding.fourthButton.isSelected
        binding.thirdButton.isSelected =
            categoryCode != null && categoryCode == "9702" && !binding.thirdButton.isSelected
        binding.secondButton.isSelected =
            categoryCode != null && categoryCode == "9703" && !binding.secondButton.isSelected

        if (categoryCode != null) {
            updateSearchButton()
        }
    }

    private fun updateSymptomSelection(symptomCode: String?) {
        binding.seventhButton.isSelected =
            symptomCode != null && symptomCode == "high_blood_pressure" && !binding.seventhButton.isSelected
        binding.eighthButton.isSelected =
            symptomCode != null && symptomCode == "lipid" && !binding.eighthButton.isSelected
        binding.fifthButton.isSelected =
            symptomCode != null && symptomCode == "blood_glucose_level" && !binding.fifthButton.isSelected
        binding.sixthButton.isSelected =
            symptomCode != null && symptomCode == "health_balance" && !binding.sixthButton.isSelected

        if (symptomCode != null) {
            updateSearchButton()
        }
    }

    /**
     * Enabled when any symptom or any category button is selected, so a search needs at least one
     * of the two groups but not both.
     */
    private fun updateSearchButton() {
        binding.firstButton.isEnabled =
            binding.seventhButton.isSelected ||
                binding.eighthButton.isSelected ||
                binding.fifthButton.isSelected ||
                binding.sixthButton.isSelected ||
                (binding.fourthButton.isSelected ||
                    binding.thirdButton.isSelected ||
                    binding.secondButton.isSelected)
    }
}
