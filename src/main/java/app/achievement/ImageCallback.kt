package app.achievement

import android.graphics.Bitmap
import app.healthsync.BaseView

/**
 * A screen that shows one downloaded picture, or a placeholder when it cannot be had.
 */
interface ImageCallback : BaseView {
    fun showImage(bitmap: Bitmap?)

    fun showPlaceholder()
}
