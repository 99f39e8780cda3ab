package jp.co.brisatia.ocr_lib;

import jp.co.lorlenix.kenkoappli.R;

/** Drawables of the OCR screen. */
public final class DrawableIds {
	public static final int itemIcon = R.drawable.ocr_item_icon;

	private DrawableIds() {
	}
}
