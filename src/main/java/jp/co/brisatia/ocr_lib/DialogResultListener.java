/*
 * Callbacks through which the picker dialogs hand the chosen value back, keyed by field id.
 */
package jp.co.brisatia.ocr_lib;

interface DialogResultListener {
	void onIntValueSet(int id, String value);
	void onDateValueSet(int id, String value);
	void onDecimalValueSet(int id, String value);
	void onDialogCancelled();
	void onDialogReset();
	void onChoiceValueSet(int id, String value);
}
