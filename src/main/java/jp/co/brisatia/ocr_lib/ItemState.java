package jp.co.brisatia.ocr_lib;

/**
 * One row of the OCR screen's item list: its icon, its label and whether a value was read for it.
 */
public class ItemState {
	private final int iconResId;
	private final String label;
	private boolean checked;

	public ItemState(final int iconResId, final String label, final boolean checked) {
		this.iconResId = iconResId;
		this.label = label;
		this.checked = checked;
	}

	public int getIconResId() {
		return iconResId;
	}

	public String getLabel() {
		return label;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(final boolean checked) {
		this.checked = checked;
	}
}
