/*
 * Drives the shared biometric lock screen for subclasses, which supply the view and the success
 * callback. Each onResume refreshes the view from the device's fingerprint availability and the
 * presenter's stored priority. Only the first resume after a fresh creation opens the
 * authentication dialog. The presenter holds the shared state: whether authentication is in
 * progress, whether fingerprint is switched on, and the stored priority.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.View
import app.security.AppLockFallbackDialogFragment
import app.security.FingerprintDialogFragment

/**
 * 生体認証画面の基底クラス.
 */
abstract class BiometricAuthBaseActivity : BaseActivity() {

    /** 初回起動かどうか  */
    private var isFirstLaunch = false

    /**
     * 生体認証を開始する.
     * 生体認証画面Viewが表示されていない場合、または認証中の場合は何もしない
     */
    private fun startAuthentication() {
        // Both guards make repeated calls harmless: nothing is opened while the view is hidden or
        // while the presenter reports an authentication already in progress.
        if (!isBiometricViewVisible) {
            return
        }
        if (basePresenter.isAuthInProgress) {
            return
        }
        // 生体認証を開始
        showDialogView(AppLockFallbackDialogFragment())
        basePresenter.markFingerprintShown()
    }

    /**
     * 生体認証画面の共通UIを更新する.
     * @param isFingerprintActive 生体認証有効フラグ
     *
     * @param useFingerprintFirst 認証優先度(生体認証/パスワード認証)
     */
    private fun updateBiometricView(isFingerprintActive: Boolean,
                                    useFingerprintFirst: Boolean?) {
        if (!isBiometricViewVisible) {
            return
        }
        val biometricView = biometricAuthView

        // 生体認証View更新
        biometricView.updateAuthState(isFingerprintActive, useFingerprintFirst)

        // Four cases. If fingerprint is unavailable, the presenter's onFingerprintDisabled runs.
        // If it is available with no stored priority, the presenter is asked for a check. If it is
        // available with fingerprint first, the view retries its request. If it is available with
        // password first, nothing happens beyond the view update above.
        if (!isFingerprintActive) {
            // 生体認証が無効の場合
            basePresenter.onFingerprintDisabled()
        } else if (useFingerprintFirst == null) {
            // 優先度が未取得の場合
            basePresenter.requestBiometricCheck()
        } else if (useFingerprintFirst) {
            biometricView.retryPasswordRequest()
        }
    }

    /**
     * 生体認証画面View存在チェック
     * @return Viewが表示されていればtrueを返す
     */
    private val isBiometricViewVisible: Boolean
        get() = biometricAuthView.visibility == View.VISIBLE

    /**
     * 生体認証の登録状態を取得する.
     * @return true. 指紋認証が設定されている / false. 指紋認証が設定されていない
     */
    val isFingerprintEnabled: Boolean
        get() = basePresenter.isFingerprintOn

    /**
     * 指紋が登録されているかを確認する.
     * @return true. 指紋が登録されている / false. 指紋が登録されていない
     */
    val isFingerprintAvailable: Boolean
        get() {
            // Returns false when the service is absent or no sensor is detected, so only a device
            // with hardware and at least one enrolled fingerprint counts as available.
            val fingerprintManager = getSystemService(FingerprintManager::class.java) ?: return false
            if (!fingerprintManager.isHardwareDetected) {
                return false
            }
            return fingerprintManager.hasEnrolledFingerprints()
        }

    /**
     * 指紋登録ステップを表示する.
     */
    fun showFingerprintStep() {
        showDialogFragment(FingerprintDialogFragment())
    }

    /**
     * 指紋認証設定の切り替え時処理.
     * @param isFingerprintOn
     */
    fun onFingerprintToggled(isFingerprintOn: Boolean) {
        // 有効にする場合、各実装クラスで認証する
        if (isFingerprintOn) {
            // Only turning the setting on runs the subclass success callback; turning it off does
            // nothing here.
            onAuthenticationSucceeded()
        }
    }

    // =====================================================
    // ライフサイクル

    /**
     * 画面生成時処理
     * @param savedInstanceState : 保存データ
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True only for a fresh creation; after recreation from saved state it stays false, so a
        // rotation does not reopen the dialog.
        isFirstLaunch = savedInstanceState == null
    }

    /**
     * resume処理
     * 初回起動時のみ生体認証を開始する
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change in enrolled fingerprints made while the screen was in
        // the background is reflected in the view.
        updateBiometricView(this.isFingerprintAvailable, basePresenter.getBiometricState())
        if (isFirstLaunch) {
            // Cleared before starting, so later resumes of the same instance only refresh the
            // view.
            isFirstLaunch = false
            startAuthentication()
        }
    }

    // 生体認証View取得
    protected abstract val biometricAuthView: BiometricAuthView

    // 生体認証成功時コールバック
    protected abstract fun onAuthenticationSucceeded()

    companion object {
        /** デバッグタグ  */
        private val TAG = BiometricAuthBaseActivity::class.java.simpleName
    }
}
