package app.image

import android.graphics.Bitmap

/**
 * Receiver of an image the hub loads for it (ImageUseCase): passed as the tag of the load, so the
 * result goes back to the view that asked for it.
 */
interface ImageCallerTag {

    fun onImageLoaded(bitmap: Bitmap?)

    fun onImageLoadFailed()
}
