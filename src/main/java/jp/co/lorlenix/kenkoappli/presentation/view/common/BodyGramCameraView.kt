/*
 * Shows a camera preview in a TextureView and turns a captured photo into a bitmap cropped to the
 * screen area of an optional clipping view. setup picks the front or back camera. If the surface
 * is not ready yet, setup only sets pendingSetup, and onSurfaceTextureAvailable later runs the
 * same steps: switch camera, choose the rotation, resize the view to the picture aspect, and start
 * the preview. The preview and clip rectangles are measured in window coordinates on the UI
 * thread. They are read on a single background executor while a picture is cropped, and the lock
 * guards both sides. Results are posted back through mainHandler.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import app.security.CameraController
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.min
import app.analytics.AppLogger

class BodyGramCameraView(private val mContext: Context, attrs: AttributeSet?) :
    TextureView(mContext, attrs), TextureView.SurfaceTextureListener {
   companion object {
       private val LOG_TAG = BodyGramCameraView::class.java.simpleName
       /**
        * Default rotation; applyCameraRotation replaces it with 270 degrees for the front camera
        * and 90 degrees for the back camera.
        */
       private val rotate90Matrix: Matrix = Matrix().apply { postRotate(90f) }
       private val mainHandler = Handler()
   }

   private var cameraController: CameraController? = null
   private var clippingView: View? =null
   private var surfaceAvailable = false
   private var pendingSetup = false

 /**
  * Guards previewRect and clipRect, which are written on the UI thread and read on the executor
  * thread.
  */
 private val lock = Any()
 private val previewRect: RectF = RectF()
 private val clipRect: RectF = RectF()
 /**
  * The single thread decodes and crops photos one at a time, in capture order.
  */
 private val executor: ExecutorService = Executors.newSingleThreadExecutor()
 var cropRotationMatrix: Matrix = rotate90Matrix
 private var frontFacing = true
 init {
  surfaceTextureListener = this
 }

    interface PictureListener {
        fun onPictureCaptured(bitmap: Bitmap)
        fun onPictureFailed()
    }

    private fun clamp(value: Int, min: Int, max: Int): Int {
        return if (value < min) min else if (value > max) max else value
    }

    private fun applyCameraRotation() {
        if (cameraController == null) {
            cameraController = CameraController(mContext)
        }

        cameraController?.switchCamera(frontFacing)
        cropRotationMatrix = Matrix()
        if (frontFacing) {
            cropRotationMatrix.postRotate(270f)
        } else {
            cropRotationMatrix.postRotate(90f)
        }

        resizeToPreviewAspect()
        post { updatePreviewRects() }
    }

    /**
     * Runs through post, after the resize's layout pass, so the measured position and size are
     * current. Without a clipping view, the clip equals the whole preview.
     */
    private fun updatePreviewRects() {
        synchronized(lock) {
            val position = IntArray(2)
            getLocationInWindow(position)
            val left = position[0]
            val top = position[1]
            val right = left + getWidth()
            val bottom = top + getHeight()
            previewRect.set(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat()
            )
            if (clippingView == null) {
                clipRect.set(previewRect)
            } else {
                val clipPosition = IntArray(2)
                clippingView?.getLocationInWindow(clipPosition)
                val clipLeft = clipPosition[0]
                val clipTop = clipPosition[1]
                val clipRight = clipLeft + (clippingView?.width ?: 0)
                val clipBottom = clipTop + (clippingView?.height ?: 0)
                clipRect.set(
                    clipLeft.toFloat(),
                    clipTop.toFloat(),
                    clipRight.toFloat(),
                    clipBottom.toFloat()
                )
            }
        }
    }

    /**
     * The view height is the screen width times the picture width-to-height ratio. For example, a
     * 4000x3000 picture on a 1080-px screen gives 1440 px. Nothing happens until a controller has
     * a picture size.
     */
    private fun resizeToPreviewAspect() {
        val ps = cameraController?.pictureSize ?: return
        val ratio = ps.width.toFloat() / ps.height.toFloat()
        val screenW = resources.displayMetrics.widthPixels
        val newH = (screenW * ratio).toInt()
        val lp = layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = newH
        layoutParams = lp
    }

    private fun attachSurfaceTexture() {
        val surface = surfaceTexture
        cameraController?.startPreview(surface)
    }

    fun takePicture(callback: PictureListener) {
        val pictureHandler = PictureCallbackHandler(callback)
        cameraController?.takePicture(pictureHandler)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        surfaceAvailable = true
        if (pendingSetup) {
            applyCameraRotation()
            attachSurfaceTexture()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // No-op
    }

    /**
     * Returning true tells TextureView it may release the SurfaceTexture; the camera is released
     * first.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        cameraController?.release()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // No-op
    }

    fun setClippingView(mClippingView: View) {
        clippingView = mClippingView
    }

    /**
     * Must be called for the preview to start. Before the surface exists, the call is deferred to
     * onSurfaceTextureAvailable.
     */
    fun setup(isFront: Boolean) {
        frontFacing = isFront
        if (surfaceAvailable) {
            applyCameraRotation()
            attachSurfaceTexture()
        } else {
            pendingSetup = true
        }
    }

    /**
     * Receives the JPEG bytes from the camera and hands them to the executor, so the decode and
     * crop run off the camera callback thread.
     */
    private inner class PictureCallbackHandler(private val callback: PictureListener) :
        Camera.PictureCallback {
        private fun cropBitmap(input: Bitmap): Bitmap {
            val cropRect = computeCropRect(input)
            return Bitmap.createBitmap(
                input, cropRect.left, cropRect.top, cropRect.width(),
                cropRect.height(), cropRotationMatrix, false
            )
        }

        // The picture is rotated against the preview, so its width maps to the preview's height
        private fun computeCropRect(input: Bitmap): Rect {
            val inW = input.width.toFloat()
            val inH = input.height.toFloat()
            var outLeft = 0
            var outTop = 0
            var outRight: Int
            var outBottom: Int
            synchronized(lock) {
                val scale = min(inW / previewRect.height(), inH / previewRect.width())
                val clipH = (clipRect.height() * scale).toInt()
                val clipW = (clipRect.width() * scale).toInt()
                outTop = ((inW - clipH) * 0.5 + (clipRect.top - previewRect.top) * scale).toInt()
                outLeft = ((inH - clipW) * 0.5 + (clipRect.left - previewRect.left) * scale).toInt()
                outBottom = outTop + clipH
                outRight = outLeft + clipW
            }
            val safeTop = clamp(outTop, 0, inW.toInt())
            val safeBottom = clamp(outBottom, 0, inW.toInt())
            val safeLeft = clamp(outLeft, 0, inH.toInt())
            val safeRight = clamp(outRight, 0, inH.toInt())
            // Top and bottom of the preview become left and right in the picture, so the arguments
            // are passed in that swapped order.
            return Rect(safeTop, safeLeft, safeBottom, safeRight)
        }

        private fun decodeAndDeliver(data: ByteArray) {
            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            // A byte array that does not decode reports onPictureFailed instead of throwing.
            if (bitmap == null) {
                AppLogger.logDebug(LOG_TAG, "Failed to take picture")
                // Posted through mainHandler, like onPictureCaptured.
                mainHandler.post { callback.onPictureFailed() }
                return
            }
            val cropped = cropBitmap(bitmap)
            // The full-size decode is recycled once the cropped bitmap has been made, and only the
            // cropped bitmap reaches the listener.
            bitmap.recycle()
            mainHandler.post { callback.onPictureCaptured(cropped) }
        }

        override fun onPictureTaken(data: ByteArray, camera: Camera) {
            // Decode and crop on a background thread
            executor.submit(Runnable { decodeAndDeliver(data) })
        }
    }
}
