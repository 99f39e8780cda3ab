package app.achievement

import android.content.Context
import android.graphics.Bitmap
import app.healthsync.BasePresenter
import app.usecase.ImageUseCase

/**
 * Downloads one picture for an ImageCallback screen; only the answer for the latest request is
 * shown.
 */
class ImagePresenter(context: Context, private val callback: ImageCallback) :
    BasePresenter(context, callback), app.usecase.ImageCallback {

    private val imageLoader = ImageUseCase(context, this)
    private var pendingTag: Any? = null

    fun loadImage(tag: Any?, fileName: String?) {
        pendingTag = tag
        imageLoader.loadImageAsync(tag, fileName)
    }

    override fun onImageLoaded(id: Any?, bitmap: Bitmap?) {
        if (id == pendingTag) callback.showImage(bitmap)
    }

    override fun onImageFailed(id: Any?) {
        if (id == pendingTag) callback.showPlaceholder()
    }
}
