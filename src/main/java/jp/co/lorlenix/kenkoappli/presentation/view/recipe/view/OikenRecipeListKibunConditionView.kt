/*
 * A vertically scrolling box of wrapping chips sized to one chip row or two chip rows; further
 * rows are reached by scrolling. The constructor builds a wrapping FlexboxLayout as the scroll
 * content and gives it to a KibunChipList, which callers reach through getAdapter. On the first
 * measure, onMeasure inflates a sample chip to derive both heights and forces one row. After that,
 * a global layout listener registered while attached calls updateHeight after each layout to pick
 * one row or two. Confirmed single taps are reported to the listener stored by setOnClickListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.core.view.GestureDetectorCompat
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import jp.co.lorlenix.kenkoappli.R
import app.recipe.search.KibunChipList

internal class OikenRecipeListKibunConditionView: ScrollView {
    private lateinit var adapter: KibunChipList
    private lateinit var flexboxLayout: FlexboxLayout
    private var gestureDetector: GestureDetectorCompat? = null
    private var onClickListener: OnClickListener? = null
    /**
     * Both stay zero until the first onMeasure; maxHeight == 0 is the signal that they are not
     * computed yet.
     */
    private var singleRowHeight = 0
    private var maxHeight = 0
    // Runs after every layout while the view is attached, so the height follows the chips as they
    // are added or removed.
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateHeight(this)
    }

    fun getAdapter(): KibunChipList {
        return adapter
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val layout: FlexboxLayout.LayoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // WRAP lets chips flow into new rows, which is what lets the content grow taller than one
        // row.
        flexboxLayout = FlexboxLayout(context).also {
            it.flexWrap = FlexWrap.WRAP
        }
        addView(flexboxLayout, layout)
        // The chip list is given the flexbox as its container.
        adapter = KibunChipList(context, flexboxLayout)
        gestureDetector = GestureDetectorCompat(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true consumes the tap, and the listener receives this whole view
                // rather than the touched chip.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    if (onClickListener != null) {
                        onClickListener!!.onClick(this@OikenRecipeListKibunConditionView)
                    }
                    return true
                }
            })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Runs once, because maxHeight is nonzero afterwards; e.g. chip 40 with margins 4 and 4
        // gives chipHeight 48, and flexbox padding 8 and 8 with no scroll padding gives
        // singleRowHeight 64 and maxHeight 112.
        if (maxHeight == 0) {
            val inflater = LayoutInflater.from(context)
            val item = inflater.inflate(R.layout.oiken_chip_item, flexboxLayout, false)
            // UNSPECIFIED lets the sample chip take its natural height, independent of the real
            // width.
            item.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // The cast holds because the chip was inflated with flexboxLayout as parent, which
            // gives it FlexboxLayout.LayoutParams.
            val lp = item.layoutParams as FlexboxLayout.LayoutParams
            val chipHeight = (item.measuredHeight + lp.topMargin + lp.bottomMargin)
            val paddingTop = flexboxLayout.paddingTop
            val paddingBottom = flexboxLayout.paddingBottom
            val svPadding = this.paddingTop + this.paddingBottom
            // one row of chips, and at most two rows
            singleRowHeight = chipHeight + paddingTop + paddingBottom + svPadding
            maxHeight = (chipHeight * 2 + paddingTop + paddingBottom + svPadding)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(singleRowHeight, MeasureSpec.EXACTLY)
        }
        // On later passes the incoming spec is used unchanged, so the height set by updateHeight
        // takes effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so the listener is only active while the
        // view is in a window.
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The scroll view handles the event first and its result is returned; the detector only
        // observes, so taps do not interfere with scrolling.
        val handled = super.onTouchEvent(ev)
        if (gestureDetector != null) {
            gestureDetector!!.onTouchEvent(ev)
        }
        return handled
    }

    /**
     * Stores the listener without calling super, so only confirmed single taps from the gesture
     * detector reach it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    companion object {
        private fun updateHeight(view: OikenRecipeListKibunConditionView) {
            val child: View = view.flexboxLayout
            val childHeight = child.getMeasuredHeight() + view.getPaddingTop() + view.getPaddingBottom()
            // With the numbers above, a single row gives 48 + 16 = 64 < 112, so the height is 64.
            // Two rows give 96 + 16 = 112, which is not less, so the height becomes 112.
            val newHeight = if (childHeight < view.maxHeight) view.singleRowHeight else view.maxHeight
            val layoutParams = view.layoutParams
            // Assigning layoutParams requests a new layout, so doing it only on change stops this
            // listener from retriggering itself on every pass.
            if (layoutParams.height != newHeight) {
                layoutParams.height = newHeight
                view.layoutParams = layoutParams
            }
        }
    }
}
