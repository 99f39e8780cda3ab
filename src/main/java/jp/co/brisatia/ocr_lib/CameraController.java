/*
 * Holds one process-wide Android camera and prepares it for frame capture. open() sets the focus
 * mode, a preview size near the screen size, the display rotation, frame rate, white balance and
 * antibanding, then allocates one callback buffer sized from the final preview size. Frames pass
 * through PreviewCallbackForwarder, which re-queues that buffer and hands the data to the callback
 * given to setPreviewCallback. setContext must be called before open(), which reads the
 * orientation through it; startPreview() then shows frames on a surface, and release() tears
 * everything down so that a later open() starts over.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.ErrorCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class CameraController {

	/**
	 * Single shared instance, so every caller of getInstance() works on the same camera, buffer
	 * and callbacks.
	 */
	private static final CameraController instance = new CameraController();

	private final String tag = getClass().getSimpleName();

	private Camera camera = null;

	/**
	 * Set by configureFocus when the device lists continuous-picture focus.
	 */
	private boolean continuousFocus = false;

	private boolean autoFocus = false;

	@SuppressWarnings("unused")
	private boolean previewing = false;

	/**
	 * Holds 2 after configureFocus finds continuous-picture focus, 1 when it does not, and 0 after
	 * release.
	 */
	private final FocusState focusState = new FocusState();

	private Context context = null;

	private PreviewCallback previewCallback;

	/**
	 * One reusable frame buffer. open() allocates it only while it is null, and release or a
	 * failed open drops it.
	 */
	private byte[] previewBuffer = null;

	public static CameraController getInstance() {
		return instance;
	}

	void setContext(final Context context) {
		this.context = context;
	}

	void setPreviewCallback(final PreviewCallback previewCallback) {
		this.previewCallback = previewCallback;
	}

	private class FocusState {
		@SuppressWarnings("unused")
		private int value = 0;

		private void setState(final int value) {
			this.value = value;
		}
	}

	private class PreviewCallbackForwarder implements PreviewCallback {

		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			// With setPreviewCallbackWithBuffer the camera delivers a frame only while a buffer is
			// queued. Re-adding the single buffer on each frame keeps frames coming; without it,
			// delivery stops after the first frame.
			camera.addCallbackBuffer(previewBuffer);

			// With a null callback, frames are still consumed but not passed on.
			if (previewCallback != null) {
				previewCallback.onPreviewFrame(data, camera);
			}
		}

	}

	void startPreview(final SurfaceHolder surface) {

		// Does nothing until open() has succeeded.
		if (camera == null) {
			return;
		}

		try {
			camera.setPreviewDisplay(surface);
			camera.startPreview();
		} catch (final IOException e) {
			Log.e(tag, "error occurred in setPreviewDisplay. e: "
					+ e.getMessage());
		}
	}

	/**
	 * Returns true at once when a camera is already open, without reconfiguring it or changing its
	 * error callback. Otherwise any exception during setup, including one from a null context or
	 * an empty size list, releases the half-opened camera, clears the buffer and returns false.
	 */
	synchronized boolean open(final ErrorCallback errorCallback,
			final int width, final int height) {
		if (camera == null) {
			try {
				camera = Camera.open();
				camera.setErrorCallback(errorCallback);

				// The order is focus, then size, then capture options. Each step reads fresh
				// parameters, and the buffer below must be sized after the preview size is final.
				configureFocus();

				selectPreviewSize(width, height);

				@SuppressWarnings("deprecation")
				final int orientation = context
						.getApplicationContext()
						.getResources()
						.getConfiguration()
						.orientation;

				// Portrait rotates the preview by 90 degrees; any other orientation keeps the
				// device default and skips setDisplayOrientation.
				int rotation;
				if (orientation == Configuration.ORIENTATION_PORTRAIT) {
					rotation = 90;
				} else {
					rotation = 0;
				}

				if (rotation > 0) {
					camera.setDisplayOrientation(rotation);
				}

				configureCaptureOptions();
				final Parameters params = camera.getParameters();
				// Bytes per frame are width × height × bits per pixel / 8. For example, 1280×720
				// in a 12-bit format such as NV21 gives 1280 × 720 × 12 / 8 = 1,382,400 bytes.
				if (previewBuffer == null) {
					previewBuffer = new byte[params.getPreviewSize().width
							* params.getPreviewSize().height
							* ImageFormat.getBitsPerPixel(params
									.getPreviewFormat()) / 8];
				}
				// The forwarder is installed before the buffer is queued, and both stay in place
				// until release detaches them.
				camera.setPreviewCallbackWithBuffer(new PreviewCallbackForwarder());
				camera.addCallbackBuffer(previewBuffer);
			} catch (final Exception e) {
				Log.e(tag, "error occurred in open. e:" + e.getMessage());
				if (camera != null) {
					camera.release();
					camera = null;
				}
				previewBuffer = null;
				return false;
			}
		}
		return true;
	}

	private void selectPreviewSize(final int width, final int height) {
		// Sizes are compared without regard to orientation, as long side by short side, so
		// 1080×2340 and 2340×1080 both become 2340 by 1080.
		final int formatWidth = Math.max(width, height);
		final int formatHeight = Math.min(width, height);

		// For example, a 2340×1080 screen uses the 1920×1080 reference, while a 1280×800 screen
		// falls back to 1280×720.
		if ((1920 <= formatWidth) && (1080 <= formatHeight)) {
			// フルHD(1920x1080)以上のサイズの場合
			findBestPreviewSize(width, height, 1920, 1080);
		} else {
			// それ以外はHD(1280x720)を参照値とする
			findBestPreviewSize(width, height, 1280, 720);
		}
	}

	/**
	 * Chooses in this order. First, a supported size equal to the screen and at least 1280×720,
	 * taken at once. Next, one exactly equal to the reference. Next, the last size found that
	 * reaches the reference and is strictly smaller on both sides than the current candidate.
	 * Next, the first size that reaches the reference. When no size reaches it, the last size that
	 * raised the running maximum width or height. The result is applied through setSize.
	 */
	private void findBestPreviewSize(final int width, final int height,
			final int reference1, final int reference2) {

		if (camera == null) {
			return;
		}

		// An empty list leaves bestIndex at 0, so get(0) throws and open() reports failure.
		final List<Size> sizeList = camera.getParameters()
				.getSupportedPreviewSizes();
		int bestIndex = 0;
		Size optimalPreviewSize;

		final int RES_NORMAL_W = 1280; // HDのサイズ(1280x720)
		final int RES_NORMAL_H = 720;

		int bestResW = 0; // 最適と思われる解像度(横)
		int bestResH = 0; // 最適と思われる解像度(縦)
		int sameIndex = -1; // 参照値と完全一致する場合
		int sub2Index = -1; // 参照値以上で、より小さい解像度の場合
		int maxResW = 0; // 最大の解像度(横)
		int maxResH = 0; // 最大の解像度(縦)

		final int formatWidth = Math.max(width, height);
		final int formatHeight = Math.min(width, height);

		for (int i = 0; i < sizeList.size(); i++) {

			final Size size = sizeList.get(i);

			final int setWidth = Math.max(size.width, size.height);
			final int setHeight = Math.min(size.width, size.height);

			// 画面サイズと一致し、HD以上の場合はそのまま採用する
			if ((formatWidth == setWidth) && (formatHeight == setHeight)) {
				if ((RES_NORMAL_W <= setWidth) && (RES_NORMAL_H <= setHeight)) {
					setSize(size);
					return;
				}
			}

			// 解像度値が一致する場合を取得
			if ((reference1 == setWidth) && (reference2 == setHeight)) {
				sameIndex = i;
			}

			// 参照値以上となる最初の解像度を取得
			if ((bestResW <= 0) || (bestResH <= 0)) {
				if ((reference1 <= setWidth) && (reference2 <= setHeight)) {
					bestIndex = i;
					bestResW = setWidth;
					bestResH = setHeight;
				}
			}

			// 参照値以上で、現在の候補より小さい解像度を取得
			if ((reference1 <= setWidth) && (reference2 <= setHeight)) {
				// Both sides must be strictly smaller, so a size that is narrower but taller than
				// the candidate is ignored.
				if ((setWidth < bestResW) && (setHeight < bestResH)) {
					bestResW = setWidth;
					bestResH = setHeight;

					sub2Index = i;
				}
			}

			// 最大解像度の取得
			if ((maxResW < setWidth) || (maxResH < setHeight)) {
				maxResW = setWidth;
				maxResH = setHeight;

				// The largest size so far becomes the fallback only while no size has reached the
				// reference.
				if ((bestResW <= 0) || (bestResH <= 0)) {
					bestIndex = i;
				}
			}
		}

		{
			// Example with reference 1280×720 and sizes 1920×1080, 1280×960, 640×480. 1920×1080
			// becomes the first candidate, and 1280×960 is smaller on both sides, so sub2Index
			// becomes 1. 640×480 is below the reference. With no exact match, the result is
			// 1280×960.
			if (0 > sameIndex) {
				if (0 > sub2Index) {
					optimalPreviewSize = sizeList.get(bestIndex);
				} else {
					optimalPreviewSize = sizeList.get(sub2Index);
				}
			} else {
				optimalPreviewSize = sizeList.get(sameIndex);
			}
		}

		setSize(optimalPreviewSize);
	}

	/**
	 * Returns null when no camera is open or reading the parameters throws; otherwise returns the
	 * size currently set on the device.
	 */
	public synchronized Size getPreviewSize() {
		if (camera == null) {
			Log.d(tag, "camera is null");
			return null;
		} else {
			try {
				final Parameters params = camera.getParameters();
				final Size size = params.getPreviewSize();
				return size;
			} catch (final Exception e) {
				Log.d(tag, "error occureed getPreviewSize. e:" + e.getMessage());
			}
		}
		return null;
	}

	/**
	 * Returns false without changes when no camera is open or no parameters are available.
	 * setParameters can throw for a size the device does not support, and open() catches that.
	 */
	boolean setSize(final Size size) {
		if (camera == null) {
			return false;
		}

		final Parameters parameters = camera.getParameters();

		if (parameters == null) {
			return false;
		}

		parameters.setPreviewSize(size.width, size.height);
		camera.setParameters(parameters);

		return true;
	}

	private void setCenterFocusArea() {
		final Camera.Parameters params = camera.getParameters();
		// Builds a focus area only when the device supports at least one.
		if (params.getMaxNumFocusAreas() > 0) {
			final List<Camera.Area> focusArea = new ArrayList<>();
			focusArea.add(new Camera.Area(new Rect(0, 0, 0, 0), 1));
			params.setFocusAreas(focusArea);
		}
	}

	private void configureFocus() {

		if (camera == null) {
			return;
		}

		final Parameters params = camera.getParameters();
		final List<String> modes = params.getSupportedFocusModes();
		// Without a mode list, the focus mode and focusState are left unchanged.
		if (modes == null) {
			return;
		}

		String mode;

		// Scans the whole list so that both flags reflect every mode. Entries are trimmed before
		// the exact comparison.
		for (int i = 0; i < modes.size(); ++i) {
			mode = modes.get(i).trim();
			if (mode.compareTo(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == 0) {
				continuousFocus = true;
			}

			if (mode.compareTo(Parameters.FOCUS_MODE_AUTO) == 0) {
				autoFocus = true;
			}
		}

		// Continuous-picture is chosen when present; otherwise the focus mode stays whatever the
		// device had.
		if (continuousFocus) {
			params.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			focusState.setState(2);
		} else {
			focusState.setState(1);
		}

		setCenterFocusArea();

		camera.setParameters(params);
	}

	/**
	 * Does nothing when no camera is open, so a repeated call has no effect. Autofocus and preview
	 * stop before the callbacks are detached and the device released. An exception is only logged.
	 */
	synchronized void release() {
		if (camera != null) {
			try {
				camera.cancelAutoFocus();
				camera.stopPreview();
				camera.setErrorCallback(null);
				camera.setPreviewCallbackWithBuffer(null);
				camera.release();
				camera = null;

				previewBuffer = null;

				focusState.setState(0);

			} catch (final Exception e) {
				Log.e(tag, "error occurred in release. e:" + e.getMessage());
			}
		}
	}

	/**
	 * Sets the highest supported preview frame rate, and automatic white
	 * balance and antibanding.
	 */
	private void configureCaptureOptions() {

		if (camera == null) {
			return;
		}

		final Parameters parameters = camera.getParameters();
		final List<Integer> frameRate = parameters
				.getSupportedPreviewFrameRates();
		// Picks the highest listed rate, e.g. 30 from [15, 24, 30], and is skipped when the device
		// lists none.
		if (frameRate != null) {
			parameters.setPreviewFrameRate(Collections.max(frameRate));
			camera.setParameters(parameters);
		}

		// White balance and antibanding are applied in a second round on freshly read parameters,
		// after the frame rate has been committed.
		final Parameters parameters1 = camera.getParameters();
		parameters1.setWhiteBalance(Parameters.WHITE_BALANCE_AUTO);
		parameters1.setAntibanding(Parameters.ANTIBANDING_AUTO);
		camera.setParameters(parameters1);
	}

}
