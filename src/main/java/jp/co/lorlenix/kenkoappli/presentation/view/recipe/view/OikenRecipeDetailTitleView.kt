/*
 * Wraps an inflated title layout in a LinearLayout and exposes its title text for reading and
 * writing. The two-argument constructor chains to the three-argument one. That constructor
 * inflates the binding and adds its root as a child. When XML attributes are given, it also copies
 * the first styled attribute into the title.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import app.attrs.AttributeIds
import app.binding.OikenRecipeDetailTitleBinding

internal class OikenRecipeDetailTitleView: LinearLayout {
    /**
     * Assigned in initViews during construction, before any accessor below can run.
     */
    private lateinit var binding: OikenRecipeDetailTitleBinding

    /**
     * Returns whatever text is shown, whether it came from a resource id, a plain string or the
     * XML attribute.
     */
    fun getOikenTitle(): String {
        return binding.title.text.toString()
    }

    fun setTitle(@StringRes id: Int) {
        binding.title.setText(id)
    }

    /**
     * A null title leaves the text view empty.
     */
    fun setTitle(title: String?) {
        binding.title.text = title
    }

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs , 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initViews(context, attrs, defStyleAttr)
    }

    @SuppressLint("StringFormatInvalid")
    private fun initViews(context: Context, attrs: AttributeSet?,
                          defStyleAttr: Int) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the root comes back detached and is added explicitly on the
        // next line; without that addView the title would not appear.
        binding = OikenRecipeDetailTitleBinding.inflate(inflater, this, false)
        addView(binding.root)
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                AttributeIds.oikenRecipeDetailTitleView,
                defStyleAttr,
                0
            ).apply {
                try {
                    // Index 0 is the first entry of AttributeIds.oikenRecipeDetailTitleView; if
                    // that attribute is not set, getString returns null and the title stays empty.
                    binding.title.text = getString(0)
                }
                finally {
                    // リソースリーク予防のため必ず呼ぶこと
                    // Be sure to call to prevent resource leaks
                    recycle()
                }
            }
        }
    }
}
