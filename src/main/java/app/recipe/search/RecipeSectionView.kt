/*
 * Custom LinearLayout for one numbered recipe step: a circle with the step number, a text joining
 * title and note, and either a sized image or a fallback view. All constructors chain to the
 * three-argument one, which inflates the layout before bindSection or hideBadge can run.
 */
package app.recipe.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.CircleBinding

class RecipeSectionView : LinearLayout {
    private lateinit var binding: CircleBinding

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initBinding(context)
    }
    private fun initBinding(context: Context) {
        binding = CircleBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun hideBadge() {
        // Only a visible view is made INVISIBLE, so a view that bindSection set to GONE stays
        // collapsed.
        if (binding.view.visibility == VISIBLE) {
            binding.view.visibility = INVISIBLE
        }
    }

    fun bindSection(
        index: Int?,
        title: String?,
        sectionNote: String?,
        imagePath: String?,
        imageHeight: Int
    ) {

        val title = title?:""
        val sectionNote = sectionNote ?:""
        // A null index is shown as the text "null".
        binding.circleView.setTitleText("$index")
        // Title and note are joined with no separator, and nulls count as empty, e.g. "Boil" and
        // "(5 min)" give "Boil(5 min)".
        binding.label.text = title + sectionNote
        if (!imagePath.isNullOrEmpty()) {
            binding.imageView.apply {
                // The cast requires the image's parent to be a LinearLayout. Width -1 equals
                // MATCH_PARENT, and the height comes from the caller.
                val params = layoutParams as LinearLayout.LayoutParams
                params.width = -1
                params.height = imageHeight
                layoutParams = params
                visibility = View.VISIBLE
                // Only the path is stored as the tag; no bitmap is set on the image here.
                tag = imagePath
            }
            binding.view.visibility = View.GONE
        } else {
            binding.view.visibility = VISIBLE
        }
    }
}
