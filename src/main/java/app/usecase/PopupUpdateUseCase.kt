package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca148Updater
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ポップアップ状態更新のユースケース
 *
 * @property context Context: Activity context
 * @property mCallback BaseView: View callback for reporting failures and errors
 *
 * @Outlines
 * Calls the update API in the background
 * Handles failure and error responses
 */
class PopupUpdateUseCase(
    context: Context ,
    private val mCallback: BaseView
) : BaseUseCase(context, PopupUpdateUseCase::class.java.simpleName) {

    companion object {
        private val className = PopupUpdateUseCase::class.java.name
    }

    /**
     * Updates the popup status
     *
     * @param status Int: Status value
     * @param message String?: Message sent with the status
     */
    fun updatePopupStatus(
        status: Int,
        message: String?
    ) {
        // The cast sits outside the try, so a context that is not a BaseActivity throws
        // ClassCastException to the caller rather than reaching notifyError.
        val activityCtx = context as BaseActivity
        activityCtx.lifecycleScope.launch {
            try {
                // The network call runs on the IO dispatcher. The response is then checked back in
                // the activity's lifecycle scope.
                val response = withContext(Dispatchers.IO) {
                    Ca148Updater(context, tag)
                        .updateCa148(bearerAuthorization, status, message)
                }
                // A successful update reports nothing. Only failures and thrown errors reach the
                // callback.
                if (!isSuccess(response)) {
                    notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                notifyError(mCallback, e)
            }
        }
    }
}
