/*
 * Relays invitation and image results from use-case objects to an InvitationCallback. Sending
 * starts at sendInvitation, which hands off to the campaign presenter. That presenter and the
 * image use case are both given this bridge as their listener, so their results arrive in the
 * overrides below and are passed straight on.
 */
package app.invitation

import android.content.Context
import android.graphics.Bitmap
import app.health.ContactChannel
import app.healthsync.BasePresenter
import app.usecase.CampaignInvitationPresenter
import app.usecase.ImageCallback
import app.usecase.ImageUseCase
import app.usecase.InvitationView

class InvitationBridge(context: Context, private val callback: InvitationCallback) : BasePresenter(context, callback), InvitationView, ImageCallback {

    private val inviter = CampaignInvitationPresenter(context, this)
    private val imageUseCase = ImageUseCase(context, this)

    override fun showInvitationDialog(invitationMessage: String?, htmlTemplate: String?, invitationTool: ContactChannel?) {
        // Arguments pass through unchanged, nulls included.
        callback.onInvitationResult(invitationMessage, htmlTemplate, invitationTool)
    }

    override fun onImageLoaded(tag: Any?, bitmap: Bitmap?) {
        callback.onImageLoaded(tag, bitmap)
    }

    override fun onImageFailed(tag: Any?) {

    }

    fun sendInvitation(page: Int, invitationTool: ContactChannel) {
        inviter.sendInvitation(page, invitationTool)
    }

    companion object{
        private val TAG = InvitationBridge::class.java.name
    }


}
