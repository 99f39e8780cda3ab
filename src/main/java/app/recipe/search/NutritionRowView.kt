/*
 * Custom RelativeLayout that inflates one ingredient row and fills it from a
 * RecipeDetailModel.Ingredient. Every constructor chains to the three-argument one, so the binding
 * exists before bindNutrition runs. Section headers get only their name, and other rows get an
 * optional indent and a quantity text.
 */
package app.recipe.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.R
import app.analytics.DensityUtil
import app.binding.NutritionRowBinding
import app.model2.RecipeDetailModel

class NutritionRowView : RelativeLayout {
    private lateinit var binding: NutritionRowBinding
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initBinding(context)
    }
    private fun initBinding(context: Context) {
        binding = NutritionRowBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }
    fun bindNutrition(model: RecipeDetailModel.Ingredient, indent: Boolean) {
        // Indentation applies only to non-header rows when indent is true, with the left padding
        // taken from DensityUtil.dpToPx(context, 15f).
        if (! model.isSectionHeader && indent) {
            binding.nameText.setPadding(DensityUtil.dpToPx(context, 15f), 0, 0, 0)
        }
        binding.nameText.text = model.name
        if (! model.isSectionHeader) {
            binding.quantityText.text = model.quantity

            // A moderate-amount ingredient shows the moderate_amount string instead of its
            // quantity. Section headers never reach this line, so their quantity text is left as
            // it was.
            binding.quantityText.text = if (! model.isModerateAmount) model.quantity else context?.getString(R.string.moderate_amount)
        }
    }
}
