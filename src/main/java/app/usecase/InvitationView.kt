/*
 * Receives the fetched invitation subject, body and channel for a dialog.
 */
package app.usecase

import app.health.ContactChannel

interface InvitationView : BaseView {
    //お誘いボックスの表示
    fun showInvitationDialog(subject: String?, body: String?, tool: ContactChannel?)
}
