package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.analytics.LabelProvider
import app.binding.InputFieldBinding3
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * A custom pull-down (dropdown) view component.
 */
class CommonPullDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), PullDownDialog.ItemSelectedListener {

    /**
     * Sent to the dialog to pick its title and options, and passed back unchanged in
     * PullDownSelectListener.onSelected.
     */
    var questionNumber: Int = 0
    var questionNumberSmall: Int = 0

    private val binding: InputFieldBinding3 =
        InputFieldBinding3.inflate(LayoutInflater.from(context), this, true)

    var onItemSelectedCallback: PullDownSelectListener? = null
    var selectable: Boolean = false

    init {
        // View initialization
        binding.inputField.setOnClickListener { handleClick(this, it) }
        // Taps are accepted as soon as the view is built; handleClick is the only place that
        // clears this.
        selectable = true
    }

    private fun handleClick(pullDown: CommonPullDownView, view: View) {
        if (pullDown.selectable) {
            // Block repeated taps for one second
            pullDown.selectable = false
            // The re-enable fires after 1000 ms even if setSelectable(false) was called in
            // between.
            view.postDelayed({ pullDown.selectable = true }, 1_000)

            // The view must be inflated with a BaseActivity context, or this cast throws
            // ClassCastException on the first tap.
            val activity = context as BaseActivity
            PullDownDialog.create(activity, questionNumber, questionNumberSmall).apply {
                setItemSelectedListener(pullDown)
            }.also {
                activity.showDialogFragment(it)
            }
        }
    }

    /**
     * Callback triggered when an item is selected from the PullDownDialog.
     * Implementation of PullDownDialog.ItemSelectedListener.
     */
    override fun onItemSelected(item: LabelProvider) {
        val selectedText = item.getLabel()
        binding.inputField.setText(selectedText)
        // The field is updated before the callback runs, so a listener reading textString sees
        // the new label.
        onItemSelectedCallback?.onSelected(questionNumber, questionNumberSmall, item)
    }

    /**
     * The text in the input field.
     */
    var textString: String?
        get() = binding.inputField.text.toString()
        set(text) {
            binding.inputField.setText(text)
        }

    fun interface PullDownSelectListener {
        fun onSelected(questionNumber: Int, questionNumberSmall: Int, item: LabelProvider)
    }
}
