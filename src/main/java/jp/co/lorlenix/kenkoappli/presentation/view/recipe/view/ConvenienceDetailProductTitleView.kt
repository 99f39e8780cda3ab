/*
 * Shows a product title: the constructor inflates a one-text row and adds it as this layout's
 * child, and setTitle replaces that row's text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import app.binding.TextRowBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

/**
 * 商品詳細の商品タイトルビュー
 */
class ConvenienceDetailProductTitleView( context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: TextRowBinding


    init {
        initBinding( context)
    }

    private fun initBinding(context: Context?) {
        binding = TextRowBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

    }

    fun setTitle(textTitle: String) {
        binding.textView.text = textTitle
    }
}
