/*
 * Base FrameLayout for a single-image icon. Subclasses supply a binding and a drawable resource
 * ID, and the image is set from them each time the view is attached to a window.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.binding.SingleImageBinding

/**
 * ベースアイコンフレームレイアウトクラスです。
 */
abstract class BaseIconFrameLayout(context: Context) : FrameLayout(context) {

    protected abstract val binding: SingleImageBinding

    @get:DrawableRes
    protected abstract val imageResId: Int

    /**
     * ウィンドウにアタッチされたときに呼び出されます。
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This runs on every attach, so a view that is detached and reattached gets the resource
        // set again. Both binding and imageResId must be ready before the first attach.
        binding.image.setImageResource(imageResId)
    }

    companion object {
        private val TAG = BaseIconFrameLayout::class.java.getSimpleName()
    }
}
