package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import app.analytics.LabelProvider
import databinding.PullDownDialogBinding
import app.dialogs.ContentDialogFragment
import app.riskcheck.RiskCheckPullDownAdapter
import jp.co.lorlenix.kenkoappli.R

/**
 * A dialog fragment that displays a list of options in a pull-down style dialog (DialogType.A).
 * The question numbers go in the arguments Bundle; a dialog the fragment manager restores inflates
 * its list again.
 */
class PullDownDialog : ContentDialogFragment {

    constructor() : super()

    private constructor(
        title: String?,
        view: View,
        questionNumber: Int,
        questionNumberSmall: Int
    ) : super(ContentDialogFragment.DialogType.A, title, view) {
        requireArguments().putInt("questionNumber", questionNumber)
        requireArguments().putInt("questionNumberSmall", questionNumberSmall)
    }

    private val questionNumber: Int get() = requireArguments().getInt("questionNumber")
    private val questionNumberSmall: Int get() = requireArguments().getInt("questionNumberSmall")

    /**
     * Assigned in onCreateDialog; selectItem depends on it and is reachable only from the list
     * click listener set up there.
     */
    private lateinit var adapter: ArrayAdapter<out LabelProvider>
    /**
     * With no listener set, a tap still closes the dialog but the choice is dropped.
     */
    private var callback: ItemSelectedListener? = null

    companion object {
        /**
         * Creates a PullDownDialog instance.
         * @param activity The parent Activity.
         * @param questionNumber The main question number.
         * @param questionNumberSmall The sub-question number.
         * @return The configured PullDownDialog.
         */
        fun create(activity: Activity, questionNumber: Int, questionNumberSmall: Int): PullDownDialog {
            // Inflate the view for the dialog content
            val contentView = View.inflate(
                activity,
                R.layout.pull_down_dialog,
                null
            )

            // Determine the dialog title based on the question number
            val titleResId = when (questionNumber) {
                // Only questions 1, 12 and 13 get a title; any other number gives a dialog with a
                // null title.
                1 -> R.string.risk_pulldown_title_01
                12 -> R.string.risk_pulldown_title_12
                13 -> R.string.risk_pulldown_title_13
                else -> null
            }

            // The title string is resolved from the activity's resources when the dialog is
            // created.
            return PullDownDialog(
                titleResId?.let { activity.getString(it) },
                contentView,
                questionNumber,
                questionNumberSmall
            )
        }
    }

    private fun applyWindowAnimation() {
        // The window exists only once the dialog is built, so this runs from onStart; with no
        // window the animation is not set.
        val window = dialog?.window
        val params = window?.attributes

        // Apply custom animation style
        if (params != null) {
            params.windowAnimations = R.style.DialogWindowAnimation
        }
    }

    // This method handles the list item click event
    // Implementation for AdapterView.OnItemClickListener is handled in onCreateDialog
    private fun selectItem(position: Int) {
        val item = adapter.getItem(position)

        // A null item sends no callback, but the dialog is still dismissed.
        if (item != null) {
            callback?.onItemSelected(item)
        }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Must follow super.onStart, which creates and shows the dialog window.
        applyWindowAnimation()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A restored dialog inflates its list again before super adds it
        if (content == null) content = View.inflate(requireContext(), R.layout.pull_down_dialog, null)

        // Call super to generate the dialog structure
        val dialog = super.onCreateDialog(savedInstanceState)

        // Bind the inflated view using generated ViewBinding class
        val binding = PullDownDialogBinding.bind(content!!)

        // Set up the ListView click listener
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            selectItem(position)
        }

        // Initialize and set the adapter
        adapter = RiskCheckPullDownAdapter(
            dialog.context,
            questionNumber,
            questionNumberSmall
        )
        // The adapter builds its options from questionNumber and questionNumberSmall, using the
        // dialog's context.
        binding.listView.setAdapter(adapter)

        return dialog
    }

    /**
     * Sets the listener for item selection events.
     * @param listener The ItemSelectedListener implementation.
     */
    fun setItemSelectedListener(listener: ItemSelectedListener?) {
        callback = listener
    }

    fun interface ItemSelectedListener {
        fun onItemSelected(item: LabelProvider)
    }
}
