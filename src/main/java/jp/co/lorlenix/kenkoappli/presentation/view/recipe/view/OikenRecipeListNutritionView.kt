/*
 * A horizontal row of three text views holding a name label, a unit and a value. The constructor
 * aligns the row to the bottom with baseline alignment and adds the inflated row. setValue shows
 * R.string.unknownValue in place of a null or empty value.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.ThreeTextRowBinding
import jp.co.lorlenix.kenkoappli.R

internal class OikenRecipeListNutritionView: LinearLayout {

    private lateinit var binding: ThreeTextRowBinding

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs , 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    fun setNameLabel(nameLabel: String) {
        binding.text1.text = nameLabel
    }

    fun setUnit(unit: String) {
        binding.text2.text = unit
    }

    fun setValue(value: String?) {
        // An empty string is treated the same as null and replaced by the placeholder.
        binding.text3.text = if (value.isNullOrEmpty()) context?.getString(R.string.unknownValue) else value
    }

    private fun initViews(context: Context?) {
        gravity = Gravity.BOTTOM
        orientation = HORIZONTAL
        // Lines up the three texts on their baselines, even if their text sizes differ.
        isBaselineAligned = true
        // Inflated detached and then added, so the row's root becomes this layout's child.
        binding = ThreeTextRowBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }
}
