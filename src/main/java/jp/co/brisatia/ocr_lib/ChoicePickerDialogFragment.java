/*
 * Dialog that shows a fixed list of choices on a NumberPicker; the 'id' argument selects either
 * the gender list or the qualitative list. The 'value' argument preselects the matching entry, and
 * OK and Clear report back through listener.onChoiceValueSet with the same id. Index 0 is a blank
 * entry that stands for no value.
 */
package jp.co.brisatia.ocr_lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class ChoicePickerDialogFragment extends BaseDialogFragment {


	@Override
	public Dialog createDialog(final Bundle savedInstanceState) {
		final View view = requireActivity()
				.getLayoutInflater()
				.inflate(
						AppResources.LayoutIds.number_picker_dialog,
						null,
						false);
		final NumberPicker picker = (NumberPicker) view
				.findViewById(AppResources.IdConstants.number_picker);

		final List<String> options = new ArrayList<>();
		// The arguments must contain 'id'; a null bundle throws here.
		final Bundle arg = getArguments();
		final int id = arg.getInt("id");
		final String value = arg.getString("value");
		int selection = 0;
		if (id == AppResources.IdConstants.gender_field) {
			options.add(" ");
			options.add("\u7537\u6027");
			options.add("\u5973\u6027");


			// The short and long forms of an option select the same index; the one-character and
			// two-character forms of the second entry both give 1.
			if (value == null) {
				selection = 0;
			} else if (value.equals("\u7537") || value.equals("\u7537\u6027")) {
				selection = 1;
			} else if (value.equals("\u5973") || value.equals("\u5973\u6027")) {
				selection = 2;
			} else{
				selection = 0;
			}
		} else if (id == AppResources.IdConstants.qualitative_field) {
			options.add(" ");
			options.add("-");
			options.add("\u00b1");
			options.add("+");
			options.add("++");
			options.add("+++");

			// Unrecognised values keep selection 0, the blank entry. The two-character '+-'
			// selects the escaped symbol at index 2.
			if (value == null) {
				selection = 0;
			} else if (value.equals("-")) {
				selection = 1;
			} else if (value.equals("\u00b1") || value.equals("+-")) {
				selection = 2;
			} else if (value.equals("+")) {
				selection = 3;
			} else if (value.equals("++")) {
				selection = 4;
			} else if (value.equals("+++")) {
				selection = 5;
			}
		}

		// An id that matches neither field leaves options empty, so the range collapses to 0..0.
		picker.setMaxValue(!(options.isEmpty()) ? options.size() - 1 : 0);
		picker.setMinValue(0);
		picker.setValue(selection);
		picker.setDescendantFocusability(
				NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		picker.setDisplayedValues(
				options.toArray(new String[0]));
		picker.setWrapSelectorWheel(false);

		final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
		builder.setPositiveButton(
				AppResources.StringIds.ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						final int selection = picker.getValue();
						String choice = options.get(selection);
						// Index 0 is the blank entry and is reported as an empty string, the same
						// result as Clear.
						if (selection == 0) {
							choice = "";
						}
						listener.onChoiceValueSet(
								id,
								choice);
					}
				});
		// Cancel reports nothing to the listener.
		builder.setNegativeButton(
				AppResources.StringIds.cancel,
				null);
		builder.setNeutralButton(
				AppResources.StringIds.clear,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						listener.onChoiceValueSet(
								id,
								"");
					}
				});
		builder.setView(view);

		return builder.create();
	}
}
