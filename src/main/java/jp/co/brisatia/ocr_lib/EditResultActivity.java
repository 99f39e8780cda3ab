/*
 * Lets the user correct the health-checkup values read by OCR and then register them. Items arrive
 * as a Parcelable array, and each item whose key has an entry in FIELDS gets a row. A tapped row
 * opens the picker that suits its field id, and the picker's callback writes the new value into
 * both the item and the row's view. Registering posts the non-empty values through an ApiLoader
 * and closes the screen once a non-null answer arrives. Back returns the edited list with
 * RESULT_CANCELED.
 */
package jp.co.brisatia.ocr_lib;

import android.app.DatePickerDialog;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import common.AnimIds;
import common.AppLogger;

/**
 * Shows the values the OCR screen read (ItemDefinitions under "read_item_list"), lets each be
 * corrected with its picker and registers them. Back hands the list back to the OCR screen;
 * a registration closes with RESULT_REGISTERED, which the advice screen reloads on.
 */
public class EditResultActivity extends FragmentActivity implements DialogResultListener,
		DatePickerDialog.OnDateSetListener, LoaderManager.LoaderCallbacks<Object> {

	/** Result code of a registered checkup. */
	public static final int RESULT_REGISTERED = 2;

	/** Field (and picker) of each item key. */
	private static final Map<String, Integer> FIELDS = new HashMap<>();

	static {
		// Each key maps to a different id, so a picker result updates exactly one item. A key
		// absent from this map gets no row, but its item still stays in the list.
		FIELDS.put("gender", AppResources.IdConstants.gender_field);
		FIELDS.put("age", AppResources.IdConstants.int_field_18_to_74);
		FIELDS.put("visitdate", AppResources.IdConstants.date_field);
		FIELDS.put("bmi", AppResources.IdConstants.decimal_field_10_to_100);
		FIELDS.put("height", AppResources.IdConstants.decimal_field_100_to_250);
		FIELDS.put("weight", AppResources.IdConstants.decimal_field_20_to_250);
		FIELDS.put("ch014", AppResources.IdConstants.int_field_60_to_300);
		FIELDS.put("ch016", AppResources.IdConstants.int_field_30_to_150);
		FIELDS.put("ch019", AppResources.IdConstants.int_field_10_to_2000);
		FIELDS.put("ch021", AppResources.IdConstants.int_field_10_to_500);
		FIELDS.put("ch023", AppResources.IdConstants.int_field_20_to_1000);
		FIELDS.put("ch025", AppResources.IdConstants.int_field_0_to_1000_first);
		FIELDS.put("ch027", AppResources.IdConstants.int_field_0_to_1000_second);
		FIELDS.put("ch029", AppResources.IdConstants.int_field_0_to_1000_third);
		FIELDS.put("ch035", AppResources.IdConstants.decimal_field_3_to_20);
		FIELDS.put("ch035_fblood_glucose", AppResources.IdConstants.int_field_20_to_600);
		FIELDS.put("ch039", AppResources.IdConstants.qualitative_field);
	}

	/**
	 * Items keep their order from the intent. They are the single store of entered values for
	 * display, the registration body and the returned list.
	 */
	private final List<ItemDefinition> items = new ArrayList<>();
	/**
	 * True from the moment a request starts until its answer arrives; it blocks a second
	 * registration.
	 */
	private boolean registering = false;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutIds.edit_result);
		final Parcelable[] read = getIntent().getParcelableArrayExtra("read_item_list");
		if (read != null) {
			for (Parcelable p : read) {
				items.add((ItemDefinition) p);
			}
		}
		final LinearLayout list = findViewById(AppResources.IdConstants.edit_list);
		// Items without a mapped field are skipped here only, so they are still sent on
		// registration and still handed back on Back.
		for (final ItemDefinition item : items) {
			final Integer fieldId = FIELDS.get(item.getFieldKey());
			if (fieldId == null) {
				continue;
			}
			list.addView(buildRow(item, fieldId));
		}
		final Button back = findViewById(AppResources.IdConstants.back_button);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				returnToReader();
			}
		});
		final Button register = findViewById(AppResources.IdConstants.register_button);
		register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				register();
			}
		});
	}

	/**
	 * The two TextViews share the row width equally through weight 1 each.
	 */
	private View buildRow(final ItemDefinition item, final int fieldId) {
		final LinearLayout row = new LinearLayout(this);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setPadding(24, 24, 24, 24);
		final TextView name = new TextView(this);
		name.setText(item.getItemName());
		row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		final TextView value = new TextView(this);
		// The value view takes the field id as its own view id, which lets setFieldValue find it
		// later with findViewById.
		value.setId(fieldId);
		value.setGravity(Gravity.END);
		value.setText(item.getValue());
		row.addView(value, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The value is read when the row is clicked, so the picker opens with the latest
				// corrected value rather than the OCR value.
				openPicker(fieldId, item.getValue());
			}
		});
		return row;
	}

	/** Opens the picker that suits the field: choice, date, decimal or integer. */
	void openPicker(final int fieldId, final String value) {
		final DialogFragment picker;
		final Bundle args = new Bundle();
		args.putInt("id", fieldId);
		args.putString("value", value);
		if (fieldId == AppResources.IdConstants.gender_field
				|| fieldId == AppResources.IdConstants.qualitative_field) {
			picker = new ChoicePickerDialogFragment();
		} else if (fieldId == AppResources.IdConstants.date_field) {
			picker = new DatePickerDialogFragment();
			// A value is parsed only when splitting on "-" yields three numeric parts. A middle
			// part of 04 is stored as month 3, because the date picker counts months from zero.
			final String[] ymd = value == null ? new String[0] : value.split("-");
			boolean parsed = false;
			if (ymd.length == 3) {
				try {
					args.putInt("year", Integer.parseInt(ymd[0]));
					args.putInt("month", Integer.parseInt(ymd[1]) - 1);
					args.putInt("day_of_month", Integer.parseInt(ymd[2]));
					parsed = true;
				} catch (NumberFormatException e) {
					parsed = false;
				}
			}
			// A missing, malformed or non-numeric date falls back to today's date.
			if (!parsed) {
				final java.util.Calendar now = java.util.Calendar.getInstance();
				args.putInt("year", now.get(java.util.Calendar.YEAR));
				args.putInt("month", now.get(java.util.Calendar.MONTH));
				args.putInt("day_of_month", now.get(java.util.Calendar.DAY_OF_MONTH));
			}
		} else if (fieldId == AppResources.IdConstants.decimal_field_10_to_100
				|| fieldId == AppResources.IdConstants.decimal_field_100_to_250
				|| fieldId == AppResources.IdConstants.decimal_field_20_to_250
				|| fieldId == AppResources.IdConstants.decimal_field_3_to_20) {
			picker = new DecimalPickerDialogFragment();
		} else {
			picker = new IntegerPickerDialogFragment();
		}
		picker.setArguments(args);
		picker.show(getSupportFragmentManager(), "picker");
	}

	/** Stores value for the item shown in the field and shows it. */
	void setFieldValue(final int fieldId, final String value) {
		for (ItemDefinition item : items) {
			final Integer id = FIELDS.get(item.getFieldKey());
			if (id != null && id == fieldId) {
				item.setValue(value);
			}
		}
		final TextView field = findViewById(fieldId);
		if (field != null) {
			field.setText(value);
		}
	}

	/** The value entered for key, or "" when there is none. */
	String getValue(final String key) {
		// Returns the first item with the key. Register relies on this to check the visit date.
		for (ItemDefinition item : items) {
			if (key.equals(item.getFieldKey())) {
				return item.getValue();
			}
		}
		return "";
	}

	@Override
	public void onIntValueSet(final int id, final String value) {
		setFieldValue(id, value);
	}

	@Override
	public void onDateValueSet(final int id, final String value) {
		setFieldValue(id, value);
	}

	@Override
	public void onDecimalValueSet(final int id, final String value) {
		setFieldValue(id, value);
	}

	@Override
	public void onChoiceValueSet(final int id, final String value) {
		setFieldValue(id, value);
	}

	/**
	 * Cancelling or resetting a picker leaves the stored value as it was.
	 */
	@Override
	public void onDialogCancelled() {
	}

	@Override
	public void onDialogReset() {
	}

	@Override
	public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {
		// Adds 1 to the zero-based month and pads the parts, so month 0 and day 7 become "-01-07".
		// This gives the Y-M-D form that openPicker parses back.
		setFieldValue(AppResources.IdConstants.date_field,
				String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
	}

	/** Hands the (corrected) list back to the OCR screen. */
	private void returnToReader() {
		final Intent data = new Intent();
		data.putExtra("read_item_list", items.toArray(new ItemDefinition[0]));
		// Back returns RESULT_CANCELED while still carrying the corrected items, so the OCR screen
		// can keep the edits.
		setResult(RESULT_CANCELED, data);
		finish();
		overridePendingTransition(AnimIds.backEnter, AnimIds.backExit);
	}

	@Override
	public void onBackPressed() {
		returnToReader();
	}

	/**
	 * Sends the entered values (the visit date is needed) to the backend; nothing is sent while a
	 * registration runs.
	 */
	void register() {
		if (registering) {
			return;
		}
		// Without a visit date nothing is sent; the failure toast is shown and registering stays
		// false.
		if (getValue("visitdate").isEmpty()) {
			Toast.makeText(this, AppResources.StringIds.registerFailed, Toast.LENGTH_SHORT).show();
			return;
		}
		final JSONObject body = new JSONObject();
		try {
			for (ItemDefinition item : items) {
				// Empty values are left out of the body, which is keyed by each item's API key
				// rather than its field key.
				if (!item.getValue().isEmpty()) {
					body.put(item.getApiKey(), item.getValue());
				}
			}
		} catch (JSONException e) {
			// If building the body fails, no request is made and the flag stays false.
			AppLogger.handleError(this);
			return;
		}
		// The flag is set before the loader starts, so extra taps are ignored until onLoadFinished
		// clears it.
		registering = true;
		final Bundle args = new Bundle();
		args.putString("url", AppLogger.buildApiUrl(this, getString(AppResources.StringIds.registerApiPath)));
		args.putString("type", "POST");
		args.putString("body", body.toString());
		// ApiLoader sends its request only once per instance. restartLoader replaces the loader
		// with id 2, so a retry after a failure sends a new request.
		getLoaderManager().restartLoader(2, args, this);
	}

	@Override
	public Loader<Object> onCreateLoader(final int id, final Bundle args) {
		// The header values come from the intent extras, and nonNull turns a missing extra into
		// "". ApiLoader reads an empty type as GET and an empty body as no body.
		final Intent intent = getIntent();
		return new ApiLoader(this, args.getString("url", ""), args.getString("type", ""),
				args.getString("body", ""), nonNull(intent.getStringExtra("company_code")),
				nonNull(intent.getStringExtra("device_id")), nonNull(intent.getStringExtra("token")),
				nonNull(intent.getStringExtra("app_version")));
	}

	@Override
	public void onLoadFinished(final Loader<Object> loader, final Object data) {
		// The flag is cleared on both outcomes, so a failed registration can be retried.
		registering = false;
		// A null answer covers transport errors, HTTP statuses outside 2xx, bad JSON and a status
		// other than SUCCESS; the screen stays open.
		if (data == null) {
			Toast.makeText(this, AppResources.StringIds.registerFailed, Toast.LENGTH_SHORT).show();
			return;
		}
		// RESULT_REGISTERED carries no items, because a successful registration no longer needs
		// the edited list.
		setResult(RESULT_REGISTERED, new Intent());
		finish();
		overridePendingTransition(AnimIds.nextEnter, AnimIds.nextExit);
	}

	@Override
	public void onLoaderReset(final Loader<Object> loader) {
	}

	/**
	 * Maps a null extra to "" so that ApiLoader always receives non-null header strings.
	 */
	private static String nonNull(final String s) {
		return s == null ? "" : s;
	}
}
