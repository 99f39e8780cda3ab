package jp.co.brisatia.ocr_lib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One checkup item the OCR screen looks for: its name, the value read or entered for it, and the
 * mapping id that ties it to the reader's library entries. Passed between the OCR screen and the
 * edit screen as a Parcelable.
 */
public class ItemDefinition implements Parcelable {
	private final String itemName;
	private String value;
	private final String unit;
	private final String lowerLimit;
	private final String upperLimit;
	private final String format;
	private final int mappingId;
	private final String remark;
	private final int required;
	private final String fieldKey;
	private final String apiKey;

	public ItemDefinition(final String itemName, final String value, final String unit,
			final String lowerLimit, final String upperLimit, final String format, final int mappingId,
			final String remark, final int required, final String fieldKey, final String apiKey) {
		this.itemName = itemName;
		this.value = value;
		this.unit = unit;
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
		this.format = format;
		this.mappingId = mappingId;
		this.remark = remark;
		this.required = required;
		this.fieldKey = fieldKey;
		this.apiKey = apiKey;
	}

	protected ItemDefinition(final Parcel in) {
		this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
				in.readString(), in.readInt(), in.readString(), in.readInt(), in.readString(), in.readString());
	}

	public String getItemName() {
		return itemName;
	}

	public String getValue() {
		return value;
	}

	public void setValue(final String value) {
		this.value = value;
	}

	public int getMappingId() {
		return mappingId;
	}

	/** Key of the item in the edit screen and in the registration request. */
	public String getFieldKey() {
		return fieldKey;
	}

	public String getApiKey() {
		return apiKey;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(itemName);
		dest.writeString(value);
		dest.writeString(unit);
		dest.writeString(lowerLimit);
		dest.writeString(upperLimit);
		dest.writeString(format);
		dest.writeInt(mappingId);
		dest.writeString(remark);
		dest.writeInt(required);
		dest.writeString(fieldKey);
		dest.writeString(apiKey);
	}

	public static final Creator<ItemDefinition> CREATOR = new Creator<ItemDefinition>() {
		@Override
		public ItemDefinition createFromParcel(final Parcel in) {
			return new ItemDefinition(in);
		}

		@Override
		public ItemDefinition[] newArray(final int size) {
			return new ItemDefinition[size];
		}
	};
}
