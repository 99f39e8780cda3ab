/*
 * Collects age, height, weight and gender, hands them to BodyGramPresenter and then opens the
 * first guidance screen. initialize() loads earlier values from the presenter, fills gaps with
 * fixed fallbacks, and makes the activity the listener of each input item. Tapping an item selects
 * it and opens a picker fragment. The picker then reports a value or a cancel, the value lands on
 * whichever item is still selected, and the fragment is removed. After each change,
 * updateNextButton() enables the title view, which acts as Next, only when all three numbers are
 * non-zero and a gender is selected.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.bodygram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import bodygram.BodyGramPresenter
import bodygram.BodyGramView
import app.binding.BodyGramInputBinding
import app.health.Gender
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.BodyGramNavBar
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.view.BodyGramDataInputItemView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import app.model2.BodyGramParamModel
import app.model2.BodyGramResultModel
import app.model2.DialogModel
import app.ui.bodygram.ValuePickerFragment
import app.ui.bodygram.IntValuePickerFragment

class BodyGramDataInputActivity : BaseActivity(),
    BodyGramView,
    BodyGramDataInputItemView.OnValueChangedListener,
    IntValuePickerFragment.ValuePickerListener,
    ValuePickerFragment.Listener,
    BodyGramNavBar.LeftLabelClickListener {

    private lateinit var presenter: BodyGramPresenter
    private lateinit var binding: BodyGramInputBinding

    var inputItemViews = listOf<BodyGramDataInputItemView>()
    var genderViews = listOf<View>()


    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)
        binding = BodyGramInputBinding.inflate(layoutInflater)

        inputItemViews = listOf(
            binding.bodyGramDataInputAge,
            binding.bodyGramDataInputHeight,
            binding.bodyGramDataInputWeight
        )
        genderViews = listOf(
            binding.bodyGramInputGenderMale,
            binding.bodyGramInputGenderFemale,
        )

        binding.titleText.setOnClickListener {
            this.onNextClicked(it)
        }
        binding.bodyGramInputGenderMale.setOnClickListener {
            this.onMaleClicked(it)
        }
        binding.bodyGramInputGenderFemale.setOnClickListener {
            this.onFemaleClicked(it)
        }
        setContentView(binding.root)
        applyTransition(TransitionAnimation.PUSH_LEFT)
        // Runs after inputItemViews is filled and the content is set, because it attaches
        // listeners to those items and writes into the bound views.
        initialize()
    }

    override fun onResult(model: BodyGramResultModel, actionType: String?, returnValue: String?){
    }
    override fun onShowLoading() {}
    override fun onHideLoading() {}
    override fun onMessage(message: String?) {}
    override fun onDialogModelRequested(dialogModel: DialogModel) {
    }

    override fun onDismiss() {}

    /**
     * Clears every item before selecting the tapped one, so at most one item is the target of the
     * picker result. The second picker argument comes from defaultValues by view id, and the third
     * is the float the item passed in. For example, the height view gets 250, and an id not in the
     * map gets 0.
     */
    override fun onValueChanged(
        inputItemView: BodyGramDataInputItemView,
        defaultValue: Float,
        inputType: BodyGramDataInputItemView.InputType
    ) {
        inputItemViews.forEach { it.isSelected = false }
        inputItemView.isSelected = true

        val defaultIntValue = getDefaultValue(inputItemView.id)

        showInputFragment(defaultIntValue, defaultValue, inputType)
    }

    /**
     * The order matters: applyValueToSelectedItem needs the selection that still marks the target,
     * then the picker is removed and Next is re-checked.
     */
    override fun onValuePicked(fragment: Fragment, value: Int) {
        applyValueToSelectedItem(value.toFloat())
        removeFragment(fragment)
        updateNextButton()
    }

    /**
     * Clearing the selection means a later result cannot land on a stale item; the stored values
     * stay unchanged.
     */
    override fun onValuePickerCancelled(fragment: Fragment) {
        inputItemViews.forEach { it.isSelected = false }
        removeFragment(fragment)
    }

    override fun onPickerConfirmed(fragment: Fragment, value: Float) {
        applyValueToSelectedItem(value)
        removeFragment(fragment)
        updateNextButton()
    }


    override fun onPickerCancelled(fragment: Fragment) {
        inputItemViews.forEach { it.isSelected = false }
        removeFragment(fragment)
    }

    /**
     * Opens OrganizationTopActivity at position 2 and finishes this screen. The back press is
     * routed here, so both exits behave the same.
     */
    override fun onLeftLabelClick() {
        val intent = OrganizationTopActivity.INTENT_FACTORY.createIntentWithPosition(applicationContext, 2)
        startActivity(intent)
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        onLeftLabelClick()
    }

    /**
     * Gender falls back to FEMALE whenever the male view is not selected. Age is truncated to an
     * Int, so 34.9 becomes 34.
     */
    private fun savePersonalData() {

        val height = binding.bodyGramDataInputHeight.value
        val weight = binding.bodyGramDataInputWeight.value

        val gender = if (binding.bodyGramInputGenderMale.isSelected) {
            Gender.MALE
        } else {
            Gender.FEMALE
        }

        val age = binding.bodyGramDataInputAge.value.toInt()

        val params = BodyGramParamModel(
            height,
            weight,
            gender,
            age
        )

        presenter.saveParam(params)
    }

    /**
     * Saves first, then starts Guidance1 without finishing, so this screen stays on the back
     * stack.
     */
    private fun goToGuidance1() {
        savePersonalData()

        val intent = BodyGramGuidance1Activity.createIntent(this)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    private fun onMaleClicked(v: View) {
        selectGender(v)
    }

    private fun onFemaleClicked(v: View) {
        selectGender(v)
    }

    private fun onNextClicked(v: View) {
        goToGuidance1()
    }

    /**
     * Leaves exactly one gender view selected, the clicked one. Next is then updated from the
     * full input state.
     */
    private fun selectGender(v: View) {
        for (genderView in genderViews) {
            genderView.isSelected = v.id == genderView.id
        }
        updateNextButton()
    }

    private fun getDefaultValue(viewId: Int): Int {
        return defaultValues[viewId] ?: 0
    }

    /**
     * NUM items get the integer picker, with minValue truncated to Int; other items get the float
     * picker. replace() means that opening a second picker swaps out the first instead of stacking
     * them.
     */
    private fun showInputFragment(
        defaultValue: Int,
        minValue: Float,
        inputType: BodyGramDataInputItemView.InputType
    ) {
        val fragment = if (inputType == BodyGramDataInputItemView.InputType.NUM) {
            IntValuePickerFragment.create(0, defaultValue, minValue.toInt())
        } else {
            ValuePickerFragment.newInstance(0, defaultValue, minValue)
        }

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.input_value_selector_container, fragment)
            .commit()
    }

    /**
     * Only the first selected item gets the value, and its selection is then cleared. If nothing
     * is selected, for example after a cancel, the value is dropped.
     */
    private fun applyValueToSelectedItem(value: Float) {
        for (item in inputItemViews) {
            if (item.isSelected) {
                item.value = value
                item.isSelected = false
                break
            }
        }
    }

    private fun removeFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commit()
    }

    /**
     * The presenter is created before anything uses it. Null saved fields fall back to age 30,
     * height 160 and weight 50. A null gender leaves both gender views unselected, so Next stays
     * disabled until one is tapped.
     */
    private fun initialize() {
        presenter = BodyGramPresenter(this, this)

        for (item in inputItemViews) {
            item.listener = this
        }

        val paramModel = presenter.loadParam()
        val height = paramModel.getHeight()
        val weight = paramModel.getWeight()
        val gender = paramModel.genderCode
        val age = paramModel.getAge()

        if (gender != null) {
            if (gender == Gender.MALE) {
                binding.bodyGramInputGenderMale.isSelected = true
            } else {
                binding.bodyGramInputGenderFemale.isSelected = true
            }
        }

        binding.bodyGramDataInputAge.value = age?.toFloat() ?: 30.0f

        binding.bodyGramDataInputHeight.value = height ?: 160.0f
        binding.bodyGramDataInputWeight.value = weight ?: 50.0f


        binding.navBar.setOnLeftLabelClickListener(this)
        updateNextButton()
    }

    private fun updateNextButton() {
        binding.titleText.isEnabled = isInputComplete()
    }

    /**
     * Zero counts as missing. For example, age 30, height 160 and weight 0 returns false before
     * gender is checked. With all three non-zero, the result is true only if some gender view is
     * selected.
     */
    private fun isInputComplete(): Boolean {

        if(binding.bodyGramDataInputAge.value == 0f){
            return false
        }

        if(binding.bodyGramDataInputHeight.value == 0f){
            return false
        }

        if(binding.bodyGramDataInputWeight.value == 0f){
            return false
        }

        for(genderView in genderViews){
            if(genderView.isSelected){
                return true
            }
        }

        return false
    }

    companion object {
        private val TAG = BodyGramDataInputActivity::class.java.simpleName

        /**
         * Keyed by item view id; each value is passed as the second argument to the picker
         * factories.
         */
        private val defaultValues: MutableMap<Int, Int> = HashMap()

        init {
            defaultValues[R.id.body_gram_data_input_age] = 120
            defaultValues[R.id.body_gram_data_input_height] = 250
            defaultValues[R.id.body_gram_data_input_weight] = 300
        }


        fun createIntent(context: Context): Intent {
            return Intent(context, BodyGramDataInputActivity::class.java)
        }
    }
}
