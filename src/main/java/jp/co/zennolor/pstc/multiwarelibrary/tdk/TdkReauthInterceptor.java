/*
 * Wraps each step request: when a 2xx reply's JSON reports status code "4030", it calls the
 * endpoint named by replacing "ep_get_daily_steps" with "ep_init_coop_cert" in the URL. If that
 * reply reports "2000", it sends the original request once more and returns the retry's response
 * instead. Every stage is logged through the task passed in.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.ResponseBody;

import daldevo.task.LogMessages;
import daldevo.task.StepCountTask;

import java.io.IOException;

class TdkReauthInterceptor implements Interceptor {

	private StepCountTask logger;

	public TdkReauthInterceptor(StepCountTask logger) {
		this.logger = logger;
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {

		logger.log(LogMessages.stepApiStartMessage());
		Request request = chain.request();

		Response response = chain.proceed(request.newBuilder().method(request.method(), request.body()).build());
		logger.log(LogMessages.stepApiEndMessage(response.request().toString()));
		if(200 <= response.code() && response.code() < 300) {
			// Peeks at most 10000 bytes, which leaves the original body readable by Retrofit when
			// no "4030" status is found.
			String json = response.peekBody(10000L).string();
			com.google.gson.Gson gson = new com.google.gson.Gson();
			TdkResponse tdkResponse =
					gson.fromJson(json, TdkResponse.class);
			if(tdkResponse != null
					&& tdkResponse.getReturnedValue() != null
					&& tdkResponse.getReturnedValue().getpResult() != null
					&& "4030".equals(tdkResponse.getReturnedValue().getpResult().getStatusCode())) {
				logger.log(LogMessages.otherSystemAuthStartMessage());
				// A plain string replace; the new request keeps the original method, headers and
				// body, and only its URL changes.
				String url = request.url().toString().replace("ep_get_daily_steps", "ep_init_coop_cert");
				Request secondAuthRequest = request.newBuilder().url(url).build();

				response.close();
				// Its body is closed, so the reply returned when no retry replaces it carries the peeked body.
				response = response.newBuilder().body(ResponseBody.create(json, response.body().contentType())).build();
				Response secondAuthResponse = chain.proceed(secondAuthRequest);
				logger.log(LogMessages.otherSystemAuthApiEndMessage(secondAuthResponse.request().toString()));
				// If this call is not 2xx or its status code is not "2000", the rebuilt first
				// response is returned unchanged.
				if(200 <= secondAuthResponse.code() && secondAuthResponse.code() < 300) {
					String secondAuthjson = secondAuthResponse.body().string();
					TdkResponse secondAuthtdkResponse =
							gson.fromJson(secondAuthjson, TdkResponse.class);
					if(secondAuthtdkResponse != null && secondAuthtdkResponse.getReturnedValue() != null
							&& secondAuthtdkResponse.getReturnedValue().getpResult() != null
							&& "2000".equals(secondAuthtdkResponse.getReturnedValue().getpResult().getStatusCode())) {
						logger.log(LogMessages.repeatStepStartMessage());
						// The retry happens at most once per intercept call, and its response
						// replaces the first one whatever its status.
						Response retryResponse = chain.proceed(request);
						logger.log(LogMessages.repeatStepEndMessage(retryResponse.request().toString()));
						response = retryResponse;
					}
				}
			}

		}
		return response;
	}
}
