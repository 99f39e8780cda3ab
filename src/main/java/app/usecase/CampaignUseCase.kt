/*
 * Fetches an event's invitation text from the server and passes it to an InvitationView for
 * display. sendInvitation casts the context to BaseActivity, runs the Ca041 request under
 * Dispatchers.IO, and then either hands the subject, body and chosen channel to the view or
 * reports through BaseUseCase's notifyFailure or notifyError. A context that is not a BaseActivity
 * throws ClassCastException before the try block, so that error reaches the caller.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca041Request
import app.health.ContactChannel
import jp.co.lorlenix.kenkoappli.data.entity.request.CA041Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA041Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * キャンペーンのお誘い情報を取得するUseCaseクラス
 */
class CampaignUseCase(context: Context, callback: InvitationView) :
    BaseUseCase(context, callback) {

    companion object {
        private val TAG = CampaignUseCase::class.java.name
    }

    //コールバック
    private val mCallback: InvitationView = callback

    /**
     * お誘い情報取得
     *
     * @param eventId         イベントID
     * @param invitationTool  お誘いツール
     */
    fun sendInvitation(
        eventId: Int,
        invitationTool: ContactChannel
    ) {
        //Activity取得
        val activity = context as BaseActivity
        // lifecycleScope cancels the request when the Activity is destroyed, and the view calls
        // below run on the scope's main-thread dispatcher once withContext returns.
        activity.lifecycleScope.launch {
            //実行内容
            try {
                //Ca041実行
                val model: CACommonResponse<CA041Result> = withContext(Dispatchers.IO){Ca041Request(context, tag).submitCa041(bearerAuthorization, CA041Body(eventId, invitationTool.code, "")) }
                //成功確認
                if (isSuccess(model)) {
                    // The caller's channel is passed through unchanged next to the fetched text.
                    mCallback.showInvitationDialog(model.result.subject, model.result.body, invitationTool)
                } else {
                    // Any response that isSuccess rejects goes to the base class for reporting.
                    notifyFailure(mCallback, model)
                }
            } catch (e: Throwable) {
                //エラー処理
                notifyError(mCallback, e)
            }
        }
    }
}

/** The name the invitation screen uses for this use case. */
typealias CampaignInvitationPresenter = CampaignUseCase
