/*
 * A dialog that inflates a list layout with a toolbar. Its back button goes through the base
 * requestClose, and the onCloseRequested hook dismisses it. The binding is kept only as a local,
 * so no views are reachable after onCreateView.
 */
package app.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bmi.CommonDialogFragment
import app.binding.ListItemsBinding

class PageFragment: CommonDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListItemsBinding.inflate(inflater, container, false)
        binding.includedToolbar.backButton.setOnClickListener(this::onBackClick)
        return binding.root
    }

    override fun onCloseRequested() {
        this.dismiss()
    }

    private fun onBackClick(view: View) {
        this.requestClose()
    }
}
