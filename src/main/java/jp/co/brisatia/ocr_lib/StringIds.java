/*
 * Exposes the app's string resource ids for the OCR title and the library API path.
 */
package jp.co.brisatia.ocr_lib;

import jp.co.lorlenix.kenkoappli.R;

/** Texts of the OCR screen. */
public final class StringIds {
	public static final int ocrTitle = R.string.ocr_title;
	public static final int libraryApiPath = R.string.ocr_library_api_path;

	private StringIds() {
	}
}
