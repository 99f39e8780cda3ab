/*
 * Shows a confirmation dialog with a back control and an action button. The action button leads to
 * onConfirmClick, and the back control goes through requestClose to onCloseRequested. Both paths
 * dismiss first and then tell the optional CloseCallback: onConfirm for the action and onDismiss
 * for closing. The callback can only be supplied from outside through setCloseCallback.
 */
package app.bmi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RelativeIncludeButtonBinding

/**
 * 確認ダイアログを表示します。
 */
class ConfirmDialogFragment : CommonDialogFragment() {

    /**
     * Set in onCreateView, so it must not be read before then.
     */
    private lateinit var binding: RelativeIncludeButtonBinding

    /**
     * This stays null until setCloseCallback is called; until then the taps only run dismiss().
     */
    private var closeCallback: CloseCallback? = null

    private fun onCloseButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onConfirmClick()
    }

    private fun onBackButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        requestClose()
    }

    /**
     * 確定処理のコールバックを設定します。
     * @param commonCloseCallback 確定処理コールバック
     */
    fun setCloseCallback(
        commonCloseCallback: CloseCallback
    ) {
        this.closeCallback = commonCloseCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = RelativeIncludeButtonBinding.inflate(inflater)
        binding.includedLayout.includedLayout.setOnClickListener {
            onBackButtonClick(it)
        }
        binding.actionButton.setOnClickListener {
            onCloseButtonClick(it)
        }
        return binding.root
    }

    override fun onCloseRequested() {
        // dismiss() runs before the callback, both here and in onConfirmClick.
        dismiss()
        closeCallback?.onDismiss()
    }

    /**
     * This is public, so callers can confirm without a tap.
     */
    fun onConfirmClick() {
        dismiss()
        closeCallback?.onConfirm()
    }
}
