/*
 * Gson model of the value returned inside a server reply: a result block read from "p_result",
 * whose status code TdkStepFetcher and TdkReauthInterceptor check, and the list of per-day entries
 * read from "response".
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class ReturnedValue {
	@SerializedName("p_result")
	private PResult pResult;
	@SerializedName("response")
	private List<Response> response;

	public List<Response> getResponse() {
		return response;
	}

	public PResult getpResult() {
		return pResult;
	}

	public void setResponse(List<Response> response) {
		this.response = response;
	}

	public void setpResult(PResult pResult) {
		this.pResult = pResult;
	}


}
