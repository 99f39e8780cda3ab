/*
 * Date-selection dialog whose initial date comes from the 'year', 'month' and 'day_of_month'
 * arguments. Its range runs from January 1 ten years back up to the present moment. Picked dates
 * go to the hosting activity, which must be an EditResultActivity because it is cast and passed as
 * the dialog's date listener. OK triggers that listener, and Clear reports an empty string for the
 * date field.
 */
package jp.co.brisatia.ocr_lib;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerDialogFragment extends BaseDialogFragment implements
		DatePickerDialog.OnDateSetListener {

	@Override
	public Dialog createDialog(final Bundle savedInstanceState) {

		final Calendar cal = Calendar.getInstance();
		final int year = cal.get(Calendar.YEAR);
		final int month = cal.get(Calendar.MONTH);
		final int day = cal.get(Calendar.DAY_OF_MONTH);

		final Bundle arg = getArguments();
		DatePickerDialog dialog;

		if (arg != null) {
			// 'month' is passed straight through, so it must be zero-based as DatePickerDialog
			// expects, with 0 for January.
			dialog = new DatePickerDialog(
					requireActivity(),
					android.R.style.Theme_Holo_Light_Dialog,
					(EditResultActivity) requireActivity(),
					arg.getInt("year"),
					arg.getInt("month"),
					arg.getInt("day_of_month"));
		} else {
			// Without arguments, the dialog is built with 0, 0 and 0 as its initial year, month
			// and day.
			dialog = new DatePickerDialog(requireActivity(),
					android.R.style.Theme_Holo_Light_Dialog, (EditResultActivity) requireActivity(), 0, 0, 0);
		}

		// currentDate keeps the current time of day, so the maximum is the present moment rather
		// than midnight.
		final Calendar currentDate = new GregorianCalendar();
		currentDate.set(year, month, day);
		final Calendar minDate = new GregorianCalendar();
		// Month 0 and day 1 give January 1 of year − 10 at the current time of day. One second is
		// then subtracted from that instant.
		minDate.set(year - 10, 0, 1);

		dialog.getDatePicker().setMaxDate(currentDate.getTimeInMillis());
		dialog.getDatePicker().setMinDate(minDate.getTimeInMillis() - 1000);
		dialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.getDatePicker().setDescendantFocusability(
				DatePicker.FOCUS_BLOCK_DESCENDANTS);

		// The picker's root view is placed in a DialogParentView, which then becomes the dialog's
		// content.
		final View view = dialog.getDatePicker().getRootView();
		final DialogParentView dialogParentView = new DialogParentView(requireContext());
		dialogParentView.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		dialogParentView.addView(view, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		final Resources resources = getResources();

		// Passing the dialog itself as the click listener lets DatePickerDialog deliver the picked
		// date to the activity given in its constructor.
		dialog.setButton(
				DialogInterface.BUTTON_POSITIVE,
				resources.getString(AppResources.StringIds.ok),
				dialog);
		// Clear reports an empty string under the date_field id.
		dialog.setButton(
				DialogInterface.BUTTON_NEUTRAL,
				resources.getString(AppResources.StringIds.clear),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog,
							final int which) {
						listener.onDateValueSet(
								AppResources.IdConstants.date_field,
								"");
					}
				});

		dialog.setView(dialogParentView);

		return dialog;
	}

	@Override
	public void onDateSet(final DatePicker datePicker, final int year,
			final int month, final int dayOfMonth) {
	}
}
