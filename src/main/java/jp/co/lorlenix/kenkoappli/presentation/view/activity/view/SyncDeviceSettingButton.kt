/*
 * A device button that shows a synced device name. It keeps its own click listener instead of
 * registering it with View. When a listener is set, it calls that listener, posted to the message
 * queue, on each ACTION_UP that reaches it. Touches still dispatch normally to the inflated
 * children.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import app.binding.TextPairBinding

/**
 * 健康デバイスと同期ボタンのカスタムView
 */
class SyncDeviceSettingButton : FrameLayout {
    // 同期デバイス設定画面ViewBinding
    private val binding = TextPairBinding.inflate(LayoutInflater.from(context))

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        binding.firstText.text = ""
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The binding was inflated without a parent, so its root must be attached here before its
        // text is reset.
        this.addView(binding.root)
        this@SyncDeviceSettingButton.initAttributes(context, attrs)
    }

    private var clickListener: OnClickListener? = null

    /**
     * クリックイベント.
     */
    private fun invokeClickListener() {
        clickListener?.onClick(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (MotionEvent.ACTION_UP == ev.action) {
            if (clickListener != null) {
                // Posting delays the call until after the current touch dispatch has finished.
                this.post {
                    invokeClickListener()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * クリックリスナーをセットします.
     * @param listener
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    /**
     * 同期デバイス名設定.
     * @param device String?
     */
    fun setSyncDeviceName(device: String?) {
        binding.firstText.text = device
    }

}
