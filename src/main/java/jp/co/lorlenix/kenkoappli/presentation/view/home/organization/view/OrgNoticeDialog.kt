/*
 * Shows an alert with the org_dns_failed message and one positive button that has no listener and
 * only dismisses. Every dismissal, by the button or otherwise, calls
 * handleNoticeDismissed(isNetworkError = false) on the host OrganizationTopActivity. The as? cast
 * makes this a no-op under any other host.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity

class OrgNoticeDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity()).apply {
            setMessage(R.string.org_dns_failed)
            setPositiveButton(R.string.HTM_020, null)
        }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? OrganizationTopActivity)?.handleNoticeDismissed(isNetworkError = false)
    }
}
