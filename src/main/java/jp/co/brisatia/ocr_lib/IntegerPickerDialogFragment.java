/*
 * Dialog that picks an integer within a range chosen by the 'id' argument and reports it through
 * listener.onIntValueSet. The list shows a blank entry at index 0, followed by every value from
 * the lower bound to the upper bound. The 'value' argument preselects its position. OK sends the
 * selected number, or an empty string for the blank, and Clear sends an empty string.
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

public class IntegerPickerDialogFragment extends BaseDialogFragment {

	@Override
	public Dialog createDialog(final Bundle savedInstanceState) {
		final View view = requireActivity()
				.getLayoutInflater()
				.inflate(
						AppResources.LayoutIds.number_picker_dialog,
						null,
						false);

		final Bundle arg = getArguments();
		final int id = arg.getInt("id");
		final List<String> options = new ArrayList<>();

		int from = 0;
		int to = 0;
		// Three ids share the 0..1000 range. An unmatched id leaves the range at 0..0, which gives
		// a blank and '0'.
		if (id == AppResources.IdConstants.int_field_18_to_74) {
			from = 18;
			to = 74;
		} else if (id == AppResources.IdConstants.int_field_60_to_300) {
			from = 60;
			to = 300;
		} else if (id == AppResources.IdConstants.int_field_30_to_150) {
			from = 30;
			to = 150;
		} else if (id == AppResources.IdConstants.int_field_10_to_2000) {
			from = 10;
			to = 2000;
		} else if (id == AppResources.IdConstants.int_field_10_to_500) {
			from = 10;
			to = 500;
		}
		else if (id == AppResources.IdConstants.int_field_20_to_1000) {
			from = 20;
			to = 1000;
		} else if ((id == AppResources.IdConstants.int_field_0_to_1000_second) ||
				(id == AppResources.IdConstants.int_field_0_to_1000_third) || id == AppResources.IdConstants.int_field_0_to_1000_first) {
			from = 0;
			to = 1000;
		} else if (id == AppResources.IdConstants.int_field_20_to_600) {
			from = 20;
			to = 600;
		}
		// Value v lands at index v − from + 1. For example, range 18..74 has 58 entries and 74
		// sits at index 57.
		for (int i = from; i <= to; ++i) {
			if (0 == options.size()) {
				options.add(" ");
			}
			options.add(i + "");
		}

		final NumberPicker picker = (NumberPicker) view
				.findViewById(AppResources.IdConstants.number_picker);
		// The range is set before setValue so that the preselected index fits within it. The
		// displayed array, with one string per position, is attached afterwards.
		picker.setMaxValue(options.size() - 1);
		picker.setMinValue(0);
		final String value = arg.getString("value");
		// Missing, empty or out-of-range values select the blank. A non-numeric value makes
		// Integer.parseInt throw NumberFormatException.
		if ((null == value) || value.equals("") ||
				(Integer.parseInt(value) < from) ||
					(to < Integer.parseInt(value))) {
				picker.setValue(0);
		} else {
			picker.setValue(Integer.valueOf(value) - from + 1);
		}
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
						// Index 0 is reported as an empty string, the same result as Clear.
						final int selection1 = picker.getValue();
						String integer = options.get(selection1);
						if (selection1 == 0) {
							integer = "";
						}
						listener.onIntValueSet
								(
										id,
										integer
								);
					}
				});
		builder.setNegativeButton(
				AppResources.StringIds.cancel,
				null);
		builder.setNeutralButton(
				AppResources.StringIds.clear,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						listener.onIntValueSet
								(
										id,
										""
								);
					}
				});
		builder.setView(view);
		return builder.create();
	}
}
