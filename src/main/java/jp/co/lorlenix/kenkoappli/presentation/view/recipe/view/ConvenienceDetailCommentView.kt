/*
 * Builds a two-text summary block: the constructor inflates one layout as this view's child, and
 * the two setters write a description and a title into its first and second text fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import app.binding.SummaryBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class ConvenienceDetailCommentView( context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: SummaryBinding

    init {
        initBinding( context)
    }

    private fun initBinding(context: Context?) {
        // attachToRoot is false, so the inflated root is added by hand on the next line as this
        // view's child.
        binding = SummaryBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)



    }

    fun setDescription(description: String?) {
        binding.firstText.text = description
    }

    fun setTitle(textTitle: String) {
        binding.secondText.text = textTitle
    }

}
