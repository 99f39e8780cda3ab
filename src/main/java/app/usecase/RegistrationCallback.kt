package app.usecase

import android.net.Uri
import deeplink.DeepLinkTarget

/**
 * 会員登録状態チェックCallback
 */
interface RegistrationCallback : ActionView {
    /** 会員未登録 */
    fun onUnregistered()
    /** アカウント登録完了済み */
    fun onAccountRegistered()
    /** ニックネーム登録済み */
    fun onNicknameStep(isFromLauncher: Boolean)
    /** 身体情報登録済み */
    fun onHeightWeightStep(isFromLauncher: Boolean)
    /** 登録完了済み */
    fun onRegistrationComplete()
    /**
     * デバイス種別が「手動」以外の場合の遷移
     */
    fun showImagePicker(image: DeepLinkTarget?, uri: Uri?)
}
