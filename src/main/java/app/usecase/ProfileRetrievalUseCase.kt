package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca002Fetcher
import app.model2.UserProfileModel
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * CA002: プロフィール取得
 *
 * Coroutine で API を呼び出し、CA002Result を UserProfileModel にマッピングして通知します。
 */
/**
 * Use case for retrieving user profile information
 *
 * Fetches the current user's profile data from the API and stores
 * the inviteServiceCode in the preferences.
 *
 * @param context Activity context
 * @param mCallback Callback interface for receiving the fetched profile data
 */
class ProfileRetrievalUseCase(
    context: Context,
    private val mCallback: DataResultListener
) : BaseUseCase(context, mCallback) {

    private fun storeInviteServiceCode(code: String) {
        preferences.putString("HEALTHY_INVITE_SERVICE_CODE", code)
    }

    fun getProfileAsync() {
        // The cast sits outside the try, so a context that is not a BaseActivity throws to the
        // caller instead of reaching notifyError.
        val activityCtx = context as BaseActivity
        activityCtx.lifecycleScope.launch {
            try {
                // The fetch runs on the IO dispatcher. Storing, mapping and the callback run back
                // in the activity's lifecycle scope.
                val response = withContext(Dispatchers.IO) {
                    Ca002Fetcher(context, tag)
                        .fetchCa002(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    // A null inviteServiceCode leaves the stored preference unchanged. A non-null
                    // code is saved before the callback fires.
                    val result = response.result
                    // Store invite service code
                    result.inviteServiceCode?.let { storeInviteServiceCode(it) }
                    // Map to model
                    val model = UserProfileModel()
                    model.populateFrom(result)
                    // This is reached only on success, and the invite code is already stored by
                    // then.
                    mCallback.onDataResult(model)
                } else {
                    notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                notifyError(mCallback, e)
            }
        }
    }
}
