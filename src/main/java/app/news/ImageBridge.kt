/*
 * Connects ImageUseCase to an ImageCallback view: the bridge is the use case's listener, starts
 * loads on request, and passes each success or failure on to the view with its tag unchanged, so
 * callers match results by tag.
 */
package app.news

import android.content.Context
import android.graphics.Bitmap
import app.usecase.ImageCallback as ImageLoadListener
import app.usecase.ImageUseCase
import app.healthsync.BasePresenter

class ImageBridge constructor(context: Context, private val imageCallback: ImageCallback) :
    BasePresenter(context, imageCallback), ImageLoadListener {
    /**
     * The use case is built with this bridge as its listener, so its results come back through the
     * two overrides below.
     */
    private val imageLoader: ImageUseCase = ImageUseCase(context, this)
    override fun onImageLoaded(tag: Any?, bitmap: Bitmap?) {
        // The bitmap may be null and is forwarded as is.
        imageCallback.onImageLoaded(tag, bitmap)
    }

    override fun onImageFailed(tag: Any?) {
        imageCallback.onImageFailed(tag)
    }

    /**
     * Results arrive later through onImageLoaded or onImageFailed.
     */
    fun loadImage(tag: Any, imageFileName: String) {
        imageLoader.loadImageAsync(tag, imageFileName)
    }

}
