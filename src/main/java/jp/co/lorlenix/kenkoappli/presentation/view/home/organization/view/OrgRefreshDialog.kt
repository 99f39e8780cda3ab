/*
 * Shows an alert titled with the app name and the org_refresh_failure message, whose positive
 * button only dismisses. Every dismissal, by the button or otherwise, asks the host
 * OrganizationTopActivity to reload the organization, so closing the dialog starts a new load. The
 * as? cast skips this under any other host.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity

class OrgRefreshDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity()).apply {
            setTitle(R.string.app_name)
            setMessage(R.string.org_refresh_failure)
            setPositiveButton(R.string.CMN_010, null)
        }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? OrganizationTopActivity)?.reloadOrganization()
    }
}
