/*
 * A wrapping flexbox of chips that keeps the height of one chip row while it has no children.
 * initViews lays chips out in rows from the top-left and gives this layout to a KibunChipList,
 * reached through getAdapter. onMeasure inflates a sample chip once to build an exact height spec.
 * It uses that spec whenever childCount is zero; with any children, the parent's spec passes
 * through.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import jp.co.lorlenix.kenkoappli.R
import app.recipe.search.KibunChipList

internal class OikenRecipeSearchKibunConditionView: FlexboxLayout {
    private lateinit var adapter: KibunChipList
    /**
     * 0 marks the spec as not yet built; an EXACTLY spec is never 0 because its mode bits are set,
     * so it is built only once.
     */
    private var cachedHeightSpec = 0

    fun getAdapter(): KibunChipList {
        return adapter
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Without chips, keep the height of a single row of chips
        if (childCount == 0) {
            if (cachedHeightSpec == 0) {
                val inflater = LayoutInflater.from(context)
                // Inflated with this layout as parent only to get FlexboxLayout.LayoutParams and
                // their margins; the chip is never added.
                val item = inflater.inflate(R.layout.oiken_chip_item, this, false)
                item.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val lp = item.layoutParams as FlexboxLayout.LayoutParams
                val chipHeight = item.measuredHeight + lp.topMargin + lp.bottomMargin
                // e.g. chip 40 with margins 4 and 4 and padding 6 and 6 gives an exact height of
                // 60.
                val newHeight = (chipHeight + paddingTop + paddingBottom)
                cachedHeightSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
            }
            heightMeasureSpec = cachedHeightSpec
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun initViews(context: Context) {
        flexDirection = FlexDirection.ROW
        setFlexWrap(FlexWrap.WRAP)
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.FLEX_START
        alignContent = AlignContent.FLEX_START
        adapter = KibunChipList(context, this)
    }
}
