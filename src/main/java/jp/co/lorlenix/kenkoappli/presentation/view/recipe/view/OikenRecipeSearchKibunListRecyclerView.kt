/*
 * A RecyclerView that measures to zero height when its adapter reports no items. Otherwise it uses
 * the parent's height spec unchanged, and with no adapter set it also measures normally.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

internal class OikenRecipeSearchKibunListRecyclerView: androidx.recyclerview.widget.RecyclerView {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val adapter = adapter
        // An empty list collapses to zero height
        val newHeightSpec = if (adapter == null) {
            heightSpec
        } else {
            // An EXACTLY spec of 0 forces zero height no matter what the parent offers.
            if (adapter.itemCount != 0) heightSpec else MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthSpec, newHeightSpec)
    }

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)
}
