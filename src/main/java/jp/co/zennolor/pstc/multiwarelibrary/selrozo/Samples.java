/*
 * Gson model of one sample: a timestamp string read from "TimeISO8601" and a numeric value read
 * from "Value", which may be null.
 */
package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import com.google.gson.annotations.SerializedName;

public class Samples {
	@SerializedName("TimeISO8601")
	private String dateTime;
	public String getDateTime() {
		return dateTime;
	}
	@SerializedName("Value")
	private Double value;
	public Double getValue() {
		return value;
	}
	public void setValue(Double value) {
		this.value = value;
	}
	
}
