/*
 * Surface view that ties the shared CameraController preview to the surface lifecycle. Creating or
 * changing the surface starts the preview on this holder, and destroying it releases the camera.
 * The camera must already be opened through CameraController.open, since startPreview does nothing
 * without one.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView implements
		SurfaceHolder.Callback {

	private final String tag = getClass().getSimpleName();

	private SurfaceHolder holder;

	/**
	 * Guards startCamera and stopCamera so that each acts once per start/stop cycle.
	 * surfaceCreated starts the preview without setting this flag.
	 */
	private boolean started = false;

	public CameraSurfaceView(final Context context) {
		super(context);

		holder = getHolder();
		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	public void startCamera() {
		if (!started) {
			CameraController.getInstance().startPreview(holder);
			started = true;
		}
	}

	public void stopCamera() {
		if (started) {
			CameraController.getInstance().release();
			started = false;
		}
	}

	@Override
	public void surfaceChanged(final SurfaceHolder surfaceHolder, final int format,
			final int width, final int height) {
		Log.d(tag, "surfaceChanged");
		startCamera();
	}

	@Override
	public void surfaceCreated(final SurfaceHolder holder) {
		Log.d(tag, "surfaceCreated");
		this.holder = holder;

		CameraController.getInstance().startPreview(this.holder);
	}

	@Override
	public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
		Log.d(tag, "surfaceDestroyed");

		stopCamera();
		// After stopCamera has released the camera, this second release finds no camera and has no
		// effect. It still releases when started was false.
		CameraController.getInstance().release();
	}
}
