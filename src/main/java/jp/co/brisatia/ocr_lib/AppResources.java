/*
 * Gathers, in nested holder classes, the layout, view, string and drawable resource ids that the
 * OCR edit screen and its pickers use. EditResultActivity maps each read item key to one of the
 * IdConstants field ids. It uses that id as the value view's id and as the key that decides which
 * picker opens.
 */
package jp.co.brisatia.ocr_lib;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Resource ids of the OCR edit screen and its picker dialogs.
 */
public final class AppResources {
	/**
	 * The private constructor keeps this holder from being instantiated; only its nested constants
	 * are used.
	 */
	private AppResources() {
	}

	/**
	 * Layouts of the edit screen, its list row, and the integer and decimal picker dialogs.
	 */
	public static final class LayoutIds {
		public static final int number_picker_dialog = R.layout.ocr_number_picker_dialog;
		public static final int decimal_picker_dialog = R.layout.ocr_decimal_picker_dialog;
		public static final int item_list_row = R.layout.ocr_item_list_row;
		public static final int edit_result = R.layout.ocr_edit_result;
	}

	/**
	 * The ranges appear only in the constant names. The values are plain resource ids, and
	 * EditResultActivity compares them by equality to choose a picker.
	 */
	public static final class IdConstants {
		public static final int number_picker = R.id.ocr_number_picker;
		public static final int integer_part_picker = R.id.ocr_integer_part_picker;
		public static final int fraction_part_picker = R.id.ocr_fraction_part_picker;
		public static final int item_container = R.id.ocr_item_container;
		public static final int item_icon = R.id.ocr_item_icon;
		public static final int item_label = R.id.ocr_item_label;
		/**
		 * Gender and qualitative open the choice picker, date opens the date picker, the four
		 * decimal ids open the decimal picker, and every other id here opens the integer picker.
		 */
		public static final int gender_field = R.id.ocr_gender_field;
		public static final int qualitative_field = R.id.ocr_qualitative_field;
		public static final int date_field = R.id.ocr_date_field;
		public static final int int_field_18_to_74 = R.id.ocr_int_field_18_to_74;
		public static final int int_field_60_to_300 = R.id.ocr_int_field_60_to_300;
		public static final int int_field_30_to_150 = R.id.ocr_int_field_30_to_150;
		public static final int int_field_10_to_2000 = R.id.ocr_int_field_10_to_2000;
		public static final int int_field_10_to_500 = R.id.ocr_int_field_10_to_500;
		public static final int int_field_20_to_1000 = R.id.ocr_int_field_20_to_1000;
		/**
		 * The three 0-to-1000 ids are kept separate so that three items can each own a distinct
		 * field and view.
		 */
		public static final int int_field_0_to_1000_first = R.id.ocr_int_field_0_to_1000_first;
		public static final int int_field_0_to_1000_second = R.id.ocr_int_field_0_to_1000_second;
		public static final int int_field_0_to_1000_third = R.id.ocr_int_field_0_to_1000_third;
		public static final int int_field_20_to_600 = R.id.ocr_int_field_20_to_600;
		public static final int decimal_field_10_to_100 = R.id.ocr_decimal_field_10_to_100;
		public static final int decimal_field_100_to_250 = R.id.ocr_decimal_field_100_to_250;
		public static final int decimal_field_20_to_250 = R.id.ocr_decimal_field_20_to_250;
		public static final int decimal_field_3_to_20 = R.id.ocr_decimal_field_3_to_20;
		/**
		 * The edit list is the container that EditResultActivity fills with one row per mapped
		 * item.
		 */
		public static final int edit_list = R.id.ocr_edit_list;
		public static final int back_button = R.id.ocr_edit_back_button;
		public static final int register_button = R.id.ocr_edit_register_button;
	}

	/**
	 * The register API path is resolved into a full URL at registration. The register-failed text
	 * is shown both when the visit date is missing and when the request fails.
	 */
	public static final class StringIds {
		public static final int ok = R.string.ocr_ok;
		public static final int cancel = R.string.ocr_cancel;
		public static final int clear = R.string.ocr_clear;
		public static final int registerApiPath = R.string.ocr_register_api_path;
		public static final int registerFailed = R.string.ocr_register_failed;
	}

	/**
	 * Backgrounds for a list item in its checked and unchecked state.
	 */
	public static final class DrawableIds {
		public static final int item_checked_background = R.drawable.ocr_item_checked_background;
		public static final int item_unchecked_background = R.drawable.ocr_item_unchecked_background;
	}
}
