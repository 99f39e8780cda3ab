/*
 * Shows a notice dialog whose action button confirms and whose back control closes. Each path
 * dismisses and then reports onConfirm or onDismiss to a CloseCallback, if one was set.
 * CommonDialogFragment.factory.create has no branch that returns this class, so it has to be
 * constructed directly. It also gets no dialogType argument that way.
 */
package app.bmi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.IncludeButtonBinding as NoticeButtonBinding

/**
 * ご案内ダイアログを表示します。
 */
class NoticeDialogFragment : CommonDialogFragment() {

    /**
     * Assigned in onCreateView, and the click listeners depend on it.
     */
    private lateinit var binding: NoticeButtonBinding

    /**
     * With no callback set, both buttons still run dismiss() but notify nobody.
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
        binding = NoticeButtonBinding.inflate(inflater)
        binding.includedLayout.includedLayout.setOnClickListener {
            onBackButtonClick(it)
        }
        binding.button.setOnClickListener {
            onCloseButtonClick(it)
        }
        return binding.root
    }

    override fun onCloseRequested() {
        // dismiss() always comes before the callback, in both close paths.
        dismiss()
        closeCallback?.onDismiss()
    }

    /**
     * Public, so the confirm path can be triggered without a button tap.
     */
    fun onConfirmClick() {
        dismiss()
        closeCallback?.onConfirm()
    }
}
