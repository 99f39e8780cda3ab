/*
 * Receives what InvitationBridge relays: the invitation message, template and channel, and loaded
 * images with their tags.
 */
package app.invitation

import android.graphics.Bitmap
import app.health.ContactChannel
import app.healthsync.BaseView

interface InvitationCallback : BaseView {

    fun onInvitationResult(invitationMessage: String?, htmlTemplate: String?, invitationTool: ContactChannel?)

    fun onImageLoaded(tag: Any?, bitmap: Bitmap?)
}
