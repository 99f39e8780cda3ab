/*
 * Shows one horizontal row of label, value and unit text from a single inflated layout. Label and
 * unit can come from XML attributes at construction. setLabelValueUnit later overwrites all three
 * and, when no value is given, hides the value field and lets the unit take the free width.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import app.attrs.AttributeIds
import binding.LabelValueUnitBinding
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

/**
 * レシピ詳細のラベル・値・単位を表示するビュー
 */
class OikenRecipeDetailLabelValueUnitView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) :
    LinearLayout(context, attrs, defStyle) {

    private lateinit var binding: LabelValueUnitBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        initView(context, attrs, defStyle)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        //binding変数の初期化、Viewの追加
        binding = LabelValueUnitBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Attributes are read only when the view is built from XML; with a null set, the label and
        // unit keep the inflated layout's text.
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                AttributeIds.oikenRecipeDetailLabelValueUnitView,
                defStyle,
                0
            ).apply {
                try {
                    binding.label.text = getString(0)
                    binding.unit.text = getString(1)
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * ラベル、値、単位を設定する
     */
    fun setLabelValueUnit(label: String, value: String?, unit: String?) {
        binding.label.text = label
        if (value != null) {
            binding.value.text = value
            binding.value.visibility = VISIBLE
        } else {
            binding.value.visibility = GONE
        }
        // Inside this LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams, so this
        // cast needs the unit's parent to supply that type.
        val params = binding.unit.layoutParams as LayoutParams
        //値がない場合はweightを1にする
        params.weight = if (value != null) 0f else 1f
        // Assigning the params back is what makes the changed weight take effect on the next
        // layout.
        binding.unit.layoutParams = params
        binding.unit.text = unit
    }
}
