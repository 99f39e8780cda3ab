package common;

import jp.co.lorlenix.kenkoappli.R;

/** Screen transitions of the OCR screens: forward and back. */
public final class AnimIds {
	public static final int nextEnter = R.anim.ocr_next_enter;
	public static final int nextExit = R.anim.ocr_next_exit;
	public static final int backEnter = R.anim.ocr_back_enter;
	public static final int backExit = R.anim.ocr_back_exit;

	private AnimIds() {
	}
}
