/*
 * A non-cancelable dialog that steps through three sections. Each header click reveals the next
 * section's detail, and the history section dismisses the dialog and reports onConfirm to an
 * optional listener. Back goes through requestClose, and the onCloseRequested hook dismisses the
 * dialog and reports onDismiss instead.
 */
package app.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bmi.CommonDialogFragment
import app.binding.HomeSectionsBinding

class SelectionFragment: CommonDialogFragment() {

    private lateinit var binding: HomeSectionsBinding
    /**
     * Optional. When it is null, the close and confirm paths still dismiss but notify nobody.
     */
    private var listener: CommonDialogFragment.CloseCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeSectionsBinding.inflate(inflater, container, false)
        binding.includedToolbar.backButton.setOnClickListener(this::onBackClick)
        binding.sectionOne.itemHeader.setOnClickListener(this::onFirstClick)
        binding.sectionTwo.itemHeader.setOnClickListener(this::onSecondClick)
        binding.sectionThree.itemHeader.setOnClickListener(this::onThirdClick)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off cancelling by the back key or an outside touch, leaving the explicit paths
        // below to close the dialog and notify the listener.
        isCancelable = false
    }

    fun setListener(listener: CommonDialogFragment.CloseCallback?) {
        this.listener = listener;
    }

    override fun onCloseRequested() {
        this.dismiss()
        // Dismisses before notifying, so the callback runs once the dismissal has already been
        // requested.
        this.listener?.onDismiss()
    }

    private fun onBackClick(view: View) {
        this.requestClose()
    }

    private fun onFirstClick(view: View) {
        this.onClick(view)
    }

    private fun onSecondClick(view: View) {
        this.onClick(view)
    }

    private fun onThirdClick(view: View) {
        this.onClick(view)
    }

    /**
     * Dispatches on the clicked view's id. All three header handlers land here, and an id matching
     * none of the cases does nothing.
     */
    private fun onClick(view: View) {
        when(view.id) {
            // This step and the next each hide one section's detail and show the following one's,
            // moving the user forward one step.
            R.id.sectionBmi -> {
                binding.sectionOne.itemDetail.visibility = View.GONE
                binding.sectionTwo.itemDetail.visibility = View.VISIBLE
            }

            R.id.sectionCheckup -> {
                binding.sectionTwo.itemDetail.visibility = View.GONE
                binding.sectionThree.itemDetail.visibility = View.VISIBLE
            }

            // Final step: dismisses and reports onConfirm rather than onDismiss.
            R.id.sectionHistory -> {
                this.dismiss()
                this.listener?.onConfirm()
            }
        }
    }
}
