package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import advice.pager.AdviceBasePagerAdapter
import app.model2.MedicalAlraRexModel

@Suppress("UNUSED_PARAMETER", "DEPRECATION")
abstract class AdviceCardLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    AdviceBasePagerAdapter.OnAdviceCellSelectListener {

    var callback: Callback? = null

    /**
     * This runs while the base class is being built, before any subclass property initializers.
     * Overrides of init must not read subclass fields that are set in their declarations.
     */
    init {
        init(context, attrs)
    }

    protected open fun init(context: Context, attrs: AttributeSet?) {}

    /** Shows the checkups from index startYear on; the cards of two or three years override it. */
    open fun setItems(items: List<MedicalAlraRexModel>?, startYear: Int) {}

    open fun bindItems(items: List<MedicalAlraRexModel>?, position: Int) = setItems(items, position)

    /** Binds the card to the checkup list, starting at position. */
    fun bind(items: List<MedicalAlraRexModel>?, position: Int) = bindItems(items, position)

    /**
     * Selections are dropped while callback is null.
     */
    override fun onCellSelected(row: Int, col: Int, value: String?) {
        callback?.onSelectionChanged(row, col, value)
    }

    interface Callback {
        fun onSelectionChanged(row: Int, col: Int, value: String?)
    }

    companion object
}
