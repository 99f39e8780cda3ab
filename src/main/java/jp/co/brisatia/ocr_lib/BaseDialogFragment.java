package jp.co.brisatia.ocr_lib;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base of the OCR edit screen's picker dialogs: the shared dialog handling of
 * app.dialogs.BaseDialogFragment, plus the hosting screen as the receiver of the picked value.
 */
public abstract class BaseDialogFragment extends app.dialogs.BaseDialogFragment {

	/** The hosting activity; it must implement DialogResultListener. */
	protected DialogResultListener listener;

	@Override
	public void onAttach(@NonNull final Context context) {
		super.onAttach(context);
		listener = (DialogResultListener) context;
	}
}
