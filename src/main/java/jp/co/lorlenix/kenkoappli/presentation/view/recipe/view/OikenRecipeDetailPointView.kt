/*
 * Shows a card with a fixed heading and a result text. The heading is set once at construction,
 * and setResultPoint makes the result text visible and writes the given string, which may be null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import app.binding.IncludedCardBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import jp.co.lorlenix.kenkoappli.R

/**
 * レシピ詳細のポイント表示ビュー
 */
class OikenRecipeDetailPointView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    LinearLayout(context, attrs, defStyle) {

    private lateinit var binding: IncludedCardBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        initBinding(context)
    }

    private fun initBinding(context: Context) {
        //binding変数の初期化、Viewの追加
        binding = IncludedCardBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        binding.cardContent.cardText.setText(R.string.label_oiken_recipe_detail_obtain_title)
    }

    /**
     * ポイントを設定する
     *
     * @param resultText 　表示対象のポイント
     */
    fun setResultPoint(resultText: String?) {
        // The field is made visible on every call, even for null text, so it is shown even when
        // empty.
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = resultText
    }
}
