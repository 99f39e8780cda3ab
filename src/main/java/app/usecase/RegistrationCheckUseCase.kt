/*
 * Checks how far the user has got through registration and tells the callback which screen comes
 * next. Either entry point fetches the member profile with CA002 in the activity's lifecycle
 * scope, saves the session and profile, then starts a second coroutine that fetches a progress
 * code with CA145 and maps it to a RegistrationStep. Each step picks one callback. For a completed
 * user-settings step, the route also depends on the stored device type and on the target and URI
 * held by setPendingImage, which must be called first for them to be passed on.
 */
package app.usecase

import android.content.Context
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import api.Ca002Fetcher
import api.Ca145Fetcher
import app.health.DeviceType
import app.health.RegistrationStep
import deeplink.DeepLinkTarget
import jp.co.lorlenix.kenkoappli.data.entity.realm.UserProfileEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA145Result
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 会員登録状態チェックUseCase
 */
class RegistrationCheckUseCase(
    context: Context,
    private val callback: RegistrationCallback
) : BaseUseCase(context, callback) {

    companion object {
        private val TAG = RegistrationCheckUseCase::class.java.simpleName
    }

    /** 遷移時に渡す遷移先 */
    private var pendingImage: DeepLinkTarget? = null

    /** 遷移時に渡すURI */
    private var pendingUri: Uri? = null


    /**
     * 保存済みトークンで再チェック
     */
    fun resumeRegistrationCheck() {
        // Feeds the token returned by getAuthorization into the same CA002 flow that
        // checkRegistrationWithToken uses.
        fetchProfileAndSave(getAuthorization())
    }

    /**
     * 引数トークンで保存してチェック
     *
     * @param rawAuthToken 認可トークン
     */
    fun checkRegistrationWithToken(rawAuthToken: String) {
        // The raw token is converted to bearer form only for the CA002 call and is passed as-is to
        // saveSession once CA002 succeeds.
        fetchProfileAndSave(rawAuthToken)
    }

    /**
     * 登録進捗に応じた遷移先の通知
     *
     * @param step 取得した登録進捗
     */
    private fun handleRegistrationStep(step: RegistrationStep) {
        // LIFESTYLE_HABIT and USER_SETTINGS both mark the profile registered before notifying; the
        // nickname and height-weight steps always report isFromLauncher as false.
        when (step) {
            RegistrationStep.ACCOUNT_REGISTRATION_COMP -> {
                callback.onAccountRegistered()
            }
            RegistrationStep.NICKNAME_REGISTRATION_COMP -> {
                callback.onNicknameStep(false)
            }
            RegistrationStep.HEIGHT_WEIGHT_REGISTRATION_COMP -> {
                callback.onHeightWeightStep(false)
            }
            RegistrationStep.LIFESTYLE_HABIT_REGISTRATION_COMP -> {
                markProfileRegistered()
                callback.onRegistrationComplete()
            }
            RegistrationStep.USER_SETTINGS_REGISTRATION_COMP -> {
                markProfileRegistered()
                routeAfterAccountCheck()
            }
            RegistrationStep.UNREGISTERED -> {
                callback.onUnregistered()
            }
            else -> {
                // Any step not listed above is treated the same as UNREGISTERED.
                callback.onUnregistered()
            }
        }
    }

    /**
     * 会員チェック（CA145で登録進捗取得）
     */
    private fun fetchRegistrationProgress() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val apiFetcher =
                        Ca145Fetcher(context, tag)
                    apiFetcher.fetchCa145(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    val progressCode = (response.result as CA145Result).progressCode
                    val step = RegistrationStep.fromCode(progressCode)
                    // A success response whose progress code fromCode cannot map is reported
                    // through notifyFailure with that response, not treated as an unregistered
                    // user.
                    if (step == null) {
                        notifyFailure(callback, response)
                        return@launch
                    }
                    handleRegistrationStep(step)
                } else {
                    notifyFailure(callback, response)
                }
            } catch (e: Throwable) {
                notifyError(callback, e)
            }
        }
    }


    /**
     * CA002で会員情報を取得して保存し、登録進捗を確認
     */
    private fun fetchProfileAndSave(token: String?) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val apiFetcher =
                        Ca002Fetcher(context, tag)
                    // If toBearerToken returns null, the !! throws inside the try, so the error
                    // reaches notifyError and no request is sent.
                    apiFetcher.fetchCa002(toBearerToken(token)!!)
                }
                if (isSuccess(response)) {
                    val resultList = response.result as CA002Result
                    val profile = UserProfileEntity(resultList)
                    val email = resultList.email
                    // Session and profile are saved before the progress check starts, so CA145
                    // runs only after a successful CA002.
                    saveSession(
                        authorization = token,
                        email = email
                    )
                    saveUserProfile(profile)
                    // Launches a separate coroutine, and this one finishes without waiting for it.
                    fetchRegistrationProgress()
                } else {
                    notifyFailure(callback, response)
                }
            } catch (e: Throwable) {
                notifyError(callback, e)
            }
        }
    }

    /**
     * 登録完了後の遷移先判定
     * - デバイス種別が「手動」→ 登録完了を通知
     * - デバイス種別が「手動」以外 → 保持している遷移先とURIを渡す
     */
    fun routeAfterAccountCheck() {
        // For example, when the stored device type is MANUAL the held target is ignored. With any
        // other device type, showImagePicker receives whatever setPendingImage last stored, or
        // null for both if it was never called.
        if (getStepDevice() == DeviceType.MANUAL) {
            callback.onRegistrationComplete()
        } else {
            callback.showImagePicker(pendingImage, pendingUri)
        }
    }

    /**
     * 遷移時に使う遷移先とURIを保持
     */
    fun setPendingImage(image: DeepLinkTarget?, uri: Uri?) {
        // The values stay until the next call, so every later routing reuses them.
        pendingImage = image
        pendingUri = uri
    }
}
