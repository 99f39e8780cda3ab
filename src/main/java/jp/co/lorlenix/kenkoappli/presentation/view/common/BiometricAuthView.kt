/*
 * Shows a login control with an action button and two tappable texts that reflect and trigger
 * biometric authentication in the hosting activity. updateAuthState switches the whole control
 * between enabled and disabled and stores that flag. setButtonsEnabled has effect only while the
 * flag is set. Clicks are forwarded to the hosting activity, which must be a
 * BiometricAuthBaseActivity, because each handler casts it with "as" and throws otherwise.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.TwoTextButtonBinding
import jp.co.lorlenix.kenkoappli.R
import app.analytics.ActivityUtils

class BiometricAuthView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  private var authEnabled: Boolean = false
  private val binding: TwoTextButtonBinding

  init {
    this.binding = TwoTextButtonBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
    // The action button and the second text both lead to activity.showFingerprintStep. The first
    // text only refreshes its own selected state.
    this.binding.actionButton.setOnClickListener { this.onFirstButtonClicked(it) }
    this.binding.firstText.setOnClickListener { this.onSecondButtonClicked(it) }
    this.binding.secondText.setOnClickListener { this.onThirdButtonClicked(it) }
  }

  private fun onFirstButtonClicked(view: View) {
    this.requestPasswordInput()
  }

  private fun onSecondButtonClicked(view: View) {
    this.refreshSelectedState()
  }

  private fun onThirdButtonClicked(view: View) {
    this.onRetryClicked()
  }

  /**
   * The selected state of the first text mirrors the activity's current isFingerprintEnabled.
   */
  private fun refreshSelectedState() {
    val activity = ActivityUtils.findActivity(this) as BiometricAuthBaseActivity
    val isFingerprintEnabled = activity.isFingerprintEnabled
    this.binding.firstText.isSelected = isFingerprintEnabled
  }

  private fun requestPasswordInput() {
    val activity = ActivityUtils.findActivity(this) as BiometricAuthBaseActivity
    activity.showFingerprintStep()
  }

  private fun onRetryClicked() {
    this.retryPasswordRequest()
  }

  fun setButtonsEnabled(enabled: Boolean) {
    // Ignored while authentication is off, so it cannot re-enable a button that updateAuthState
    // disabled.
    if (!this.authEnabled) return
    this.binding.actionButton.isEnabled = enabled
  }

  fun updateAuthState(enabled: Boolean, fingerprintEnabled: Boolean?) {
    this.authEnabled = enabled
    if (enabled) {
      this.binding.actionButton.isEnabled = true
      this.binding.actionButton.text = ""
      // A null fingerprint flag counts as selected.
      this.binding.firstText.isSelected = fingerprintEnabled ?: true
      this.binding.firstText.isEnabled = true
    } else {
      this.binding.actionButton.isEnabled = false
      // When disabled, the button shows the fingerprint login label; when enabled, its text is
      // cleared.
      this.binding.actionButton.setText(R.string.login_auth_fingerprint)
      this.binding.firstText.isSelected = false
      this.binding.firstText.isEnabled = false
    }
  }

  fun retryPasswordRequest() {
    val activity = ActivityUtils.findActivity(this) as BiometricAuthBaseActivity
    activity.showFingerprintStep()
  }

  companion object {
    private val TAG: String = BiometricAuthView::class.java.simpleName
  }
}
