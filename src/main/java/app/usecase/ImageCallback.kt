package app.usecase

import android.graphics.Bitmap

/**
 * The id is whatever was passed to loadImageAsync, returned unchanged so the implementer can match
 * the result to its view.
 */
interface ImageCallback : BaseView {
    fun onImageLoaded(id: Any?, bitmap: Bitmap?)

    fun onImageFailed(id: Any?)
}

/** The name the event screens use for this callback. */
typealias ImageUseCaseCallback = ImageCallback
