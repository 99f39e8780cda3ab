/*
 * Gson model of one source entry, exposing only the sample list read from the JSON key "Samples".
 */
package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sources {
	@SerializedName("Samples")
	private List<Samples> samples;

	public List<Samples> getSamples() {
		return samples;
	}
	
}
