/*
 * Dialog that builds a number with one decimal place from two NumberPickers. One picker holds an
 * integer part whose range the 'id' argument selects, and the other holds a fraction part from .0
 * to .9. The 'value' argument preselects both parts. A change listener on the integer picker
 * limits the fraction to .0 at the top of the range and restores the full list when the integer
 * leaves it. OK sends the composed string and Clear sends an empty one, both through
 * listener.onDecimalValueSet.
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

public class DecimalPickerDialogFragment extends BaseDialogFragment {

	@Override
	public Dialog createDialog(final Bundle savedInstanceState) {
		final View view = requireActivity()
				.getLayoutInflater()
				.inflate(
						AppResources.LayoutIds.decimal_picker_dialog,
						null,
						false);

		// An id outside the four ranges keeps from and to at 0, which gives options of a blank and
		// '0'.
		final List<String> options = new ArrayList<>();
		final Bundle arg = getArguments();
		final int id = arg.getInt("id");
		int from = 0;
		int to = 0;

		if (id == AppResources.IdConstants.decimal_field_10_to_100) {
			from = 10;
			to = 100;
		}
		else if (id == AppResources.IdConstants.decimal_field_100_to_250) {
			from = 100;
			to = 250;
		}
		else if (id == AppResources.IdConstants.decimal_field_20_to_250) {
			from = 20;
			to = 250;
		}
		else if (id == AppResources.IdConstants.decimal_field_3_to_20) {
			from = 3;
			to = 20;
		}
		// Index 0 is a blank that means no integer part, and value v sits at index v − from + 1.
		// For example, in range 3..20 the value 12 is at index 10.
		for (int i = from; i <= to; ++i) {
			if (0 == options.size()) {
				options.add(" ");
			}
			options.add(i + "");
		}

		final NumberPicker picker1 = (NumberPicker) view
				.findViewById(AppResources.IdConstants.integer_part_picker);
		final NumberPicker picker2 = (NumberPicker) view
				.findViewById(AppResources.IdConstants.fraction_part_picker);
		// Index 0 is blank and index k+1 shows '.k', so picker2's index is one more than the
		// digit.
		final String[] arrayPickers = {
				" ", ".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"
		};

		picker1.setMaxValue(options.size() - 1);
		picker1.setMinValue(0);
		picker1.setDescendantFocusability(
				NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		picker1.setDisplayedValues(
				options.toArray(new String[0]));
		picker1.setWrapSelectorWheel(false);
		final int max_value = to;
		// Index 0 holds no number, so each branch checks newVal or oldVal against 0 before parsing
		// options.
		picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(final NumberPicker picker, final int oldVal,
					final int newVal) {
				if (newVal == 0) {
					if (oldVal != 0) {
						if (max_value == Integer.parseInt(options.get(oldVal))) {
							// Leaving the maximum restores all eleven fraction entries and selects
							// '.0'. When restoring, the displayed values are set before the range
							// widens to 10. When shrinking, the range shrinks before the one-entry
							// array is set. The order matters because NumberPicker needs at least
							// as many displayed values as range positions.
							picker2.setDisplayedValues(arrayPickers);
							picker2.setMaxValue(arrayPickers.length - 1);
							picker2.setMinValue(0);
							picker2.setValue(1);
						}
					}
				}
				else {
					// 最大値では小数部を「.0」のみにする
					if (max_value <= Integer.parseInt(options.get(newVal))) {
						picker2.setValue(0);
						picker2.setMaxValue(0);
						picker2.setMinValue(0);
						picker2.setDisplayedValues(new String[] {
								".0"
						});
					}
					else if (oldVal != 0) {
						if (max_value == Integer.parseInt(options.get(oldVal))) {
							picker2.setDisplayedValues(arrayPickers);
							picker2.setMaxValue(arrayPickers.length - 1);
							picker2.setMinValue(0);
							picker2.setValue(1);
						}
					}
				}
			}
		});

		picker2.setMaxValue(10);
		picker2.setMinValue(0);
		picker2.setDescendantFocusability(
				NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		picker2.setDisplayedValues(arrayPickers);
		picker2.setWrapSelectorWheel(false);

		final String value = arg.getString("value");

		int selection2 = 0;
		// Missing, empty or out-of-range values select the blank integer entry. A non-numeric
		// value makes Double.valueOf throw.
		if ((null == value) || (value.equals("")) || (Double.valueOf(value) < from)
				|| (to < Double.valueOf(value))) {
				picker1.setValue(0);
		}
		else {
			// For example, '12.5' with range 3..20 splits into '12' and '5', giving integer index
			// 12 − 3 + 1 = 10 and fraction index 5 + 1 = 6. The −1 limit keeps a trailing empty
			// part, so '12.' leaves the fraction blank.
			final String[] buff = value.split("\\.", -1);
			picker1.setValue(
					Integer.valueOf(buff[0]) - from + 1);
			if (2 <= buff.length) {
				if ((null != buff[1]) && !(buff[1].equals(""))) {
					selection2 = Integer.valueOf(buff[1]) + 1;
				}
			}
		}

		picker2.setValue(selection2);
		// A preset value at the top of the range gets the same .0-only fraction that the change
		// listener applies.
		if ((picker1.getValue() != 0)
				&& (max_value <= Integer.parseInt(options.get(picker1.getValue())))) {
			picker2.setValue(0);
			picker2.setMaxValue(0);
			picker2.setMinValue(0);
			picker2.setDisplayedValues(new String[] {
					".0"
			});
		}

		final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
		final int min_value = from;
		builder.setPositiveButton(
				AppResources.StringIds.ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						final int selection1 = picker1.getValue();
						final int selection2 = picker2.getValue();
						String integer = options.get(selection1);
						if (selection1 == 0) {
							integer = "";
						}
						String mantissa = arrayPickers[selection2]; 
						// Index 0 of either picker means that part is absent.
						if (selection2 == 0) {
							mantissa = "";
						}
						final StringBuilder stringBuilder = new StringBuilder();
						stringBuilder.append(integer)
								.append(mantissa);
						// A fraction without an integer is prefixed with the range minimum, so
						// blank and '.3' in range 3..20 give '3.3'. An integer without a fraction
						// gets '.0', so '12' gives '12.0'. The maximum is locked to fraction index
						// 0 and so gives e.g. '20.0'. When both parts are blank, the result is an
						// empty string.
						if (integer.equals("") && !mantissa.equals("")) {
							stringBuilder.insert(0, String.valueOf(min_value));
						}
						else if (!integer.equals("") && mantissa.equals("")) {
							stringBuilder.append(".0");
						}
						listener.onDecimalValueSet(
								id,
								stringBuilder.toString());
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
						listener.onDecimalValueSet(
								id,
								"");
					}
				});
		builder.setView(view);

		return builder.create();
	}
}
