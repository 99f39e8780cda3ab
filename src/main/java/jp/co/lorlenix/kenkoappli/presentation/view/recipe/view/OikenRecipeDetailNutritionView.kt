/*
 * Shows a card of four nutrient rows, each with a label and a value. A row's label is swapped for
 * a shorter string when label plus value do not fit on one line. setNutritionValues writes the
 * full labels and values and registers a one-shot global layout listener. onLayout then measures
 * each row into an overflow flag, and the listener reads those flags after layout, applies the
 * short labels and removes itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import app.binding.TextRowsBinding
import app.model2.RecipeDetailModel
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.lorlenix.kenkoappli.R

/**
 * レシピ詳細の栄養素情報を表示するビュー
 */
class OikenRecipeDetailNutritionView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

    /**
     * Each flag is set in onLayout and read by shortLabelListener; a true flag leads to the short
     * label the next time that listener runs.
     */
    private var calorieOverflow = false
    private var saltOverflow = false
    private var carbonOverflow = false
    private var fatOverflow = false

    private lateinit var binding: TextRowsBinding

    /**
     * Kept in a field so that the same instance can be removed and registered again; it is
     * assigned in init, before any layout can happen.
     */
    private lateinit var shortLabelListener: ViewTreeObserver.OnGlobalLayoutListener

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        initBinding(context)
    }

    private fun initBinding(context: Context) {
        //binding変数の初期化、Viewの追加
        binding = TextRowsBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        binding.includedCard.cardText.setText(R.string.oiken_recipe_detail_nutrition_title)

        //文字が2行にならないようにする処理
        shortLabelListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //2行フラグを判定してtextを変更する
                if (calorieOverflow) {
                    binding.calorieLabel.text = resources.getString(R.string.recipe_detail_label_value_calorie_short)
                }
                if (saltOverflow) {
                    binding.saltLabel.text = resources.getString(R.string.recipe_detail_label_value_salt_short)
                }
                if (carbonOverflow) {
                    binding.carbonLabel.text = resources.getString(R.string.recipe_detail_label_value_carbon_short)
                }
                if (fatOverflow) {
                    binding.fatLabel.text = resources.getString(R.string.recipe_detail_label_value_fat_short)
                }
                // Removed after each global layout; setNutritionValues registers it again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        // Registered at construction so that the first layout, before any values are set, can also
        // shorten labels.
        viewTreeObserver.addOnGlobalLayoutListener(shortLabelListener)
    }


    /**
     * ラベルと値の幅の合計がレイアウトの利用可能な幅を超えるか判定する
     *
     * @param layout　親レイアウト
     * @param label ラベル
     * @param value 値
     *
     * @return 判定結果
     */
    private fun isOverflowing(layout: ViewGroup, label: TextView, value: TextView): Boolean {
        // Row width minus its horizontal padding: a 300 px row with 16 px padding on each side
        // leaves 268, so a 150 px label with a 120 px value (270 in total) overflows.
        val availableWidth  = layout.measuredWidth - layout.paddingStart - layout.paddingEnd
        return label.measuredWidth + value.measuredWidth > availableWidth
    }

    /**
     * 栄養素をセットする
     *
     * @param calorie 　カロリー
     * @param salt 　塩分
     * @param carbon 　炭水化物
     * @param fat 　脂質
     */
    fun setNutritionValues(calorie: RecipeDetailModel.Nutrition?, salt: RecipeDetailModel.Nutrition?, carbon: RecipeDetailModel.Nutrition?, fat: RecipeDetailModel.Nutrition?) {
        // Fallback text, used when a nutrient is null and also passed into formatValue.
        val invalidNutritionValue = resources.getString(R.string.oiken_recipe_detail_nutrition_value_default)

        //カロリー
        binding.calorieLabel.text = resources.getString(R.string.recipe_detail_label_value_calorie)
        binding.calorieValue.text = calorie?.formatValue(invalidNutritionValue) ?: invalidNutritionValue

        //塩分
        binding.saltLabel.text = resources.getString(R.string.recipe_detail_label_value_salt)
        binding.saltValue.text = salt?.formatValue(invalidNutritionValue) ?: invalidNutritionValue

        //炭水化物
        binding.carbonLabel.text = resources.getString(R.string.recipe_detail_label_value_carbon)
        binding.carbonValue.text = carbon?.formatValue(invalidNutritionValue) ?: invalidNutritionValue

        //脂質
        binding.fatLabel.text = resources.getString(R.string.recipe_detail_label_value_fat)
        binding.fatValue.text = fat?.formatValue(invalidNutritionValue) ?: invalidNutritionValue

        // Removing before adding leaves a single registration even when the listener has not yet
        // fired since the previous call.
        viewTreeObserver.removeOnGlobalLayoutListener(shortLabelListener)
        viewTreeObserver.addOnGlobalLayoutListener(shortLabelListener)
    }

    /**
     * 各栄養素のラベルと値が1行に収まらないかを判定する
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Flags are recomputed on every layout. They change the labels only through the layout
        // listener.
        calorieOverflow = isOverflowing(binding.calorieLayout, binding.calorieLabel, binding.calorieValue)
        saltOverflow = isOverflowing(binding.saltLayout, binding.saltLabel, binding.saltValue)
        carbonOverflow = isOverflowing(binding.carbonLayout, binding.carbonLabel, binding.carbonValue)
        fatOverflow = isOverflowing(binding.fatLayout, binding.fatLabel, binding.fatValue)
    }

}
