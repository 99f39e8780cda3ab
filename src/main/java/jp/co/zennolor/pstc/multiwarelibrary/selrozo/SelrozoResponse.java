package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import e4.c_2;

import java.util.List;

/**
 * Suuntoサーバのレスポンス
 */
public class SelrozoResponse {
	@c_2("Name")
	private String name;
	/**
	 * Name and sources have getters only, so callers cannot replace either.
	 */
	@c_2("Sources")
	private List<Sources> sources;
	public String getName() {
		return name;
	}
	public List<Sources> getSources() {
		return sources;
	}
	
	

}
