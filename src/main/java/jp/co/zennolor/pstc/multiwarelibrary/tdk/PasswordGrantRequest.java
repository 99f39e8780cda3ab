/*
 * Holds the grant type, user ID and password for a token request and turns them into the map that
 * TDKAuthActivity sends as the request body.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import java.util.HashMap;

class PasswordGrantRequest {
	String grantType;
	String username;
	String password;

	public PasswordGrantRequest(String grantType, String username, String password) {
		this.grantType = grantType;
		this.username = username;
		this.password = password;
	}

	/**
	 * Builds a new map on each call; a null field is stored as a null value under its key, since
	 * HashMap permits null values.
	 */
	public HashMap<String, String> toFormMap(){

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("grant_type", grantType);
		map.put("username", username);
		map.put("password", password);

		return map;
	}

}
