/*
 * Builds a full-screen message dialog at construction and shows it when show is called. The
 * listener given to setCancelListener resets the questionnaire answer store. It then opens the
 * organization top screen at the store's selected index, with a downward modal transition.
 */
package app.ui.organization

import android.content.Context
import app.health.TransitionAnimation
import app.questionnaire.state.QuestionnaireAnswerStore
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity

class OrganizationTopLauncher(
    context: Context,
    activity: BaseActivity,
) {
    private val dialog: MessageDialogFragment

    fun show(activity: BaseActivity) {
        activity.showDialogFragment(dialog)
    }

    companion object {
        private fun openOrganizationTop(context: Context, activity: BaseActivity) {
            // reset runs before getSelectedIndex, so the position put into the intent is whatever
            // the store holds after resetting.
            val store = QuestionnaireAnswerStore
            store.reset()
            val corpCd = store.getSelectedIndex()
            context.startActivity(OrganizationTopActivity.INTENT_FACTORY.createIntentWithPosition(context, corpCd))
            activity.applyTransition(TransitionAnimation.MODAL_DOWN)
        }
    }

    init {
        dialog = MessageDialogFragment.newFullDialog(
            R.string.organization_register_title,
            R.string.organization_register_message,
            R.string.message_dialog_ok,
            R.string.message_dialog_cancel
        )
        // The constructor's context and activity are captured here, so the screen opens from them,
        // not from the activity passed to show.
        dialog.setCancelListener({
            openOrganizationTop(
                context,
                activity
            )
        })
    }
}
