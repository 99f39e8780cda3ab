/*
 * Custom LinearLayout that shows two nutrition entries side by side, each as a name label and a
 * formatted value with its unit. All constructors chain to the three-argument one, which inflates
 * the layout and loads the fallback text used for a null value. setLeftNutrition and
 * setRightNutrition then fill their halves the same way.
 */
package app.recipe.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.R
import app.binding.TextsBinding
import app.model2.RecipeDetailModel

class NutritionPairView : LinearLayout {

    /**
     * Fallback text shown in place of a null value, read from empty_label during construction.
     */
    private var label: String? = null

    private lateinit var binding: TextsBinding

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initBinding(context)
    }
    private fun initBinding(context: Context) {
        binding = TextsBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        label = context.getString(R.string.empty_label)
    }

    fun hideIcon() {
        // INVISIBLE keeps the icon's space in the layout, so the neighbouring texts do not shift.
        binding.icon.visibility = View.INVISIBLE
    }

    fun setLeftNutrition(nutrition: RecipeDetailModel.Nutrition) {
        binding.leftLabel.text = nutrition.nameLabel
        nutrition.value?.let {
            val valueString = nutrition.formatValue("")
            // The value comes from formatValue with an empty argument and is combined with the
            // unit through the nutrition_value_format string.
            binding.leftValue.text = resources.getString(R.string.nutrition_value_format, valueString, nutrition.unit)
        } ?: run {
            binding.leftValue.text = label
        }
    }

    fun setRightNutrition(nutrition: RecipeDetailModel.Nutrition) {
        binding.rightLabel.text = nutrition.nameLabel
        nutrition.value?.let {
            val valueString = nutrition.formatValue("")
            binding.rightValue.text = resources.getString(R.string.nutrition_value_format, valueString, nutrition.unit)
        } ?: run {
            binding.rightValue.text = label
        }
    }
}
