/*
 * View callback receiving a loaded bitmap, or null, for the requested tag.
 */
package app.event.presenter

import android.graphics.Bitmap
import app.healthsync.BaseView

interface ImageCallback : BaseView {
    fun onImageLoaded(tag: Any?, bmp: Bitmap?)
}
