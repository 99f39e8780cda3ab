package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import e4.c_2;

public class Samples {
	/**
	 * Kept as a String; nothing here parses the ISO 8601 text.
	 */
	@c_2("TimeISO8601")
	private String dateTime;
	public String getDateTime() {
		return dateTime;
	}
	@c_2("Value")
	private String value;
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
}
