package app.bmi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.IncludeButtonBinding

/**
 * リマインダーダイアログを表示します。
 */
class ReminderDialogFragment : CommonDialogFragment() {

    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: IncludeButtonBinding

    /**
     * This is null unless setCloseCallback was called, and in that case the buttons only run dismiss().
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
        binding = IncludeButtonBinding.inflate(inflater)
        // Back goes through requestClose, the same as a cancel, so the listener hears onDismiss.
        binding.includedLayout.includedLayout.setOnClickListener {
            onBackButtonClick(it)
        }
        binding.button.setOnClickListener {
            onCloseButtonClick(it)
        }
        return binding.root
    }

    override fun onCloseRequested() {
        // dismiss() runs first, then the optional callback, as in onConfirmClick.
        dismiss()
        closeCallback?.onDismiss()
    }

    fun onConfirmClick() {
        dismiss()
        closeCallback?.onConfirm()
    }
}
