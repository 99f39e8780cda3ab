/*
 * Opens a device camera, sizes its picture and preview, and lets callers attach a preview surface
 * and take a picture. The constructor and switchCamera run the same setup in order: rotate the
 * display 90 degrees, pick the largest-area picture size, match a preview size to it, then write
 * both and a focus mode into the camera's parameters. Every method shares the one camera handle,
 * and the safe calls make preview and capture do nothing while it is null.
 */
package app.security

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import app.analytics.AppLogger
import java.io.IOException

class CameraController(mContext: Context) {

    private var camera: Camera? = null
    private val context: Context = mContext

    private val shutterCallback = Shutter()

    companion object CameraSettings {
        private val tag = CameraController::class.java.simpleName
        private const val ROTATION_DEGREES = 90

        private fun configureCamera(
            camera: Camera,
            pictureSize: Camera.Size,
            previewSize: Camera.Size
        ) {
            // The parameters are a copy, so none of these settings reach the camera until they are
            // assigned back at the end.
            val parameters = camera.parameters
            parameters.setPictureSize(pictureSize.width, pictureSize.height)
            parameters.setPreviewSize(previewSize.width, previewSize.height)
            val focusModes = parameters.supportedFocusModes
            // Auto focus wins when both modes are supported; if neither is, the focus mode is left
            // as it was.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            camera.parameters = parameters
        }

        private fun computeLargestPictureSize(camera: Camera): Camera.Size {
            val supportedSizes = camera.parameters.supportedPictureSizes
            val areaComparator =
                Comparator<Camera.Size> { o1, o2 -> (o1.height * o1.width).compareTo(o2.height * o2.width) }
            return supportedSizes.maxWith(areaComparator)
        }

        // Picks the preview size at least as tall as the screen is wide whose ratio is closest to the picture's.
        private fun computePreviewSize(
            ctx: Context,
            camera: Camera,
            pictureSize: Camera.Size
        ): Camera.Size {
            val screenWidth = ctx.resources.displayMetrics.widthPixels
            val targetRatio = pictureSize.height.toFloat() / pictureSize.width
            val previewSizes = camera.parameters.supportedPreviewSizes
            var selected: Camera.Size = previewSizes[0]
            var ratioDiff = Float.MAX_VALUE

            for (candidate in previewSizes) {
                // With the 90-degree display rotation a preview's height lies across the screen's
                // width; if no size passes this test, the first supported size is returned.
                if (candidate.height < screenWidth) continue

                val candidateRatio = candidate.height.toFloat() / candidate.width
                // Example: for a 4000x3000 picture the target is 0.75; on a 1080-pixel-wide screen
                // 1440x1080 gives diff 0 and beats 1920x1080 at 0.1875, while 1280x720 is skipped.
                val diff = Math.abs(candidateRatio - targetRatio)
                if (diff < ratioDiff) {
                    selected = candidate
                    ratioDiff = diff
                }
            }
            return selected
        }

        private fun onShutter() {
            // Intentionally empty.
        }
    }

    lateinit var pictureSize: Camera.Size
        private set
    private lateinit var previewSize: Camera.Size

    init {
        camera = android.hardware.Camera.open().also { cam ->
            cam.setDisplayOrientation(ROTATION_DEGREES)
            // The preview choice depends on the picture size, so these run in this order before
            // configureCamera.
            pictureSize = computeLargestPictureSize(cam)
            previewSize = computePreviewSize(context, cam, pictureSize)
            configureCamera(cam, pictureSize, previewSize)
        }
    }

    fun switchCamera(useFront: Boolean) {
        // The old handle is stopped and released first, then both sizes are recomputed because the
        // new camera can support different sizes.
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null

        camera = if (useFront) {
            Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT)
        } else {
            Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)
        }

        camera?.let { cam ->
            cam.setDisplayOrientation(ROTATION_DEGREES)
            pictureSize = computeLargestPictureSize(cam)
            previewSize = computePreviewSize(context, cam, pictureSize)
            configureCamera(cam, pictureSize, previewSize)
        }
    }

    internal inner class Shutter : Camera.ShutterCallback {
        override fun onShutter() {
            CameraController.onShutter()
        }
    }

    fun release() {
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    fun startPreview(preview: SurfaceTexture?) {
        try {
            // Stopping first lets a new surface replace one already in use; if setPreviewTexture
            // throws, the error is only logged and the preview stays stopped.
            camera?.stopPreview()
            camera?.setPreviewTexture(preview)
            camera?.startPreview()
        } catch (e: IOException) {
            AppLogger.logDebug(tag, "Failed to start Camera preview with $e")
        }
    }

    fun takePicture(cb: Camera.PictureCallback?) {
        // Capture waits for the focus pass to finish and runs whether or not focus succeeded; no
        // raw data is requested, and cb receives the JPEG.
        camera?.autoFocus { _, c ->
            camera?.takePicture(shutterCallback, null, cb)
        }
    }
}
