package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Vertical container that hosts a picker's own view inside a dialog.
 */
public class DialogParentView extends LinearLayout {
	public DialogParentView(final Context context) {
		super(context);
		setOrientation(VERTICAL);
	}
}
