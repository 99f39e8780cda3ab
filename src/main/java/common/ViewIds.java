/*
 * Collects the OCR screen's view ids from the app's generated R class under short names; the
 * private constructor keeps the class from being instantiated.
 */
package common;

import jp.co.lorlenix.kenkoappli.R;

/** Views of the OCR screen. */
public final class ViewIds {
	public static final int backButton = R.id.ocr_back_button;
	public static final int nextButton = R.id.ocr_next_button;
	public static final int titleBar = R.id.ocr_title_bar;
	public static final int titleText = R.id.ocr_title_text;
	public static final int itemList = R.id.ocr_item_list;
	public static final int cameraPreviewContainer = R.id.ocr_camera_preview_container;

	private ViewIds() {
	}
}
