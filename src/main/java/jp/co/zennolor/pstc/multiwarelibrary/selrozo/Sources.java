package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import e4.c_2;

import java.util.List;

public class Sources {
	/**
	 * The list has a getter but no setter, so callers can read it but not replace it.
	 */
	@c_2("Samples")
	private List<Samples> samples;

	public List<Samples> getSamples() {
		return samples;
	}
	
}
