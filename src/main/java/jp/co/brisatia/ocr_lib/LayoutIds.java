/*
 * Exposes the app's layout resource ids for the OCR screen and its progress dialog.
 */
package jp.co.brisatia.ocr_lib;

import jp.co.lorlenix.kenkoappli.R;

/** Layouts of the OCR screen. */
public final class LayoutIds {
	public static final int ocrActivity = R.layout.ocr_activity;
	public static final int progressDialog = R.layout.ocr_progress_dialog;

	private LayoutIds() {
	}
}
