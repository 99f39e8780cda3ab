/*
 * Panel on the organization top screen that shows an image and a message with confirm and close
 * buttons. It starts invisible, and show() makes it visible. Each button first calls the listener
 * passed to the latest successful show() and then hides the panel, which lets a later show()
 * succeed. While the panel is visible, further show() calls are refused and return false.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.binding.ImagesTextBinding

/**
 * [自治体Top画面]の画像付きメッセージ表示部です。
 */
class OrgNotificationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * [自治体Top画面]の画像付きメッセージ表示部に対する確認リスナーです。
     */
    fun interface OnConfirmListener {
        /**
         * 確認時に呼び出されます。
         */
        fun onConfirm()
    }

    /**
     * [自治体Top画面]の画像付きメッセージ表示部に対する非表示リスナーです。
     */
    fun interface OnDismissListener {
        /**
         * 非表示時に呼び出されます。
         */
        fun onDismiss()
    }

    /**
     * Replaced on each successful show(). When it is null, the button only hides the panel.
     */
    private var confirmListener: OnConfirmListener? = null

    private var dismissListener: OnDismissListener? = null

    private val binding: ImagesTextBinding

    init {
        // Inflated directly into this layout, since attachToParent is true.
        binding = ImagesTextBinding.inflate(LayoutInflater.from(context), this, true)

        // 非表示で開始
        visibility = View.INVISIBLE

        binding.confirmButton.setOnClickListener {
            confirmPanel()
        }

        binding.closeButton.setOnClickListener {
            dismissPanel()
        }
    }

    /**
     * メッセージを非表示にします。
     */
    private fun hidePanel() {
        visibility = View.INVISIBLE
    }

    /**
     * メッセージを閉じます。
     */
    private fun dismissPanel() {
        // The listener runs before hiding, so it still sees the panel as visible.
        dismissListener?.onDismiss()
        hidePanel()
    }

    /**
     * メッセージ確認処理
     */
    private fun confirmPanel() {
        confirmListener?.onConfirm()
        hidePanel()
    }

    /**
     * 画像とテキストを表示します。
     */
    fun show(
        @DrawableRes imageId: Int,
        text: String?,
        confirmListener: OnConfirmListener?,
        dismissListener: OnDismissListener?
    ): Boolean {
        // すでに表示済みの場合は何もしない
        if (visibility == View.VISIBLE) {
            return false
        }

        // Listeners are stored only after the visibility check, so a refused call leaves the
        // earlier listeners in place.
        this.confirmListener = confirmListener
        this.dismissListener = dismissListener

        binding.notificationImage.setImageResource(imageId)
        binding.notificationText.text = text

        visibility = View.VISIBLE

        return true
    }
}
