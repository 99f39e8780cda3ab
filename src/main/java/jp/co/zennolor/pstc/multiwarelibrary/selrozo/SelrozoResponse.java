/*
 * Gson model of a server reply carrying a name and a list of sources, each holding its own
 * samples; neither field has a setter.
 */
package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Suuntoサーバのレスポンス
 */
public class SelrozoResponse {
	@SerializedName("Name")
	private String name;
	@SerializedName("Sources")
	private List<Sources> sources;
	public String getName() {
		return name;
	}
	public List<Sources> getSources() {
		return sources;
	}
	
	

}
