/*
 * View contract for image load outcomes, keyed by the tag given at load time; tag and bitmap may
 * both be null.
 */
package app.news

import android.graphics.Bitmap
import app.healthsync.BaseView

interface ImageCallback : BaseView {
    fun onImageLoaded(tag: Any?, bitmap: Bitmap?)
    fun onImageFailed(tag: Any?)
}
