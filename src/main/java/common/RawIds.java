package common;

import jp.co.lorlenix.kenkoappli.R;

/** Sounds of the OCR screen. */
public final class RawIds {
	public static final int beep = R.raw.ocr_beep;

	private RawIds() {
	}
}
