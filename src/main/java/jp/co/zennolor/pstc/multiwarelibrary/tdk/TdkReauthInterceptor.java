package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import I7.B_2;
import I7.t_2;
import I7.z_2;

import daldevo.task.LogMessages;
import daldevo.task.StepCountTask;

import java.io.IOException;

/**
 * Wraps the step call. When a 2xx reply carries status "4030", it calls ep_init_coop_cert once
 * and, if that returns "2000", resends the original request.
 */
class TdkReauthInterceptor implements t_2 {

	private StepCountTask logger;

	public TdkReauthInterceptor(StepCountTask logger) {
		this.logger = logger;
	}

	@Override
	public B_2 a(t_2.a_2 chain) throws IOException {

		logger.log(LogMessages.stepApiStartMessage());
		z_2 request = chain.f();

		B_2 response = chain.d(request.g().f(request.f(), request.a()).b());
		logger.log(LogMessages.stepApiEndMessage(response.H().toString()));
		// A non-2xx reply, or a body without the expected fields, is returned untouched.
		if(200 <= response.e() && response.e() < 300) {
			String json = response.O(10000L).C();
			d4.e_2 gson = new d4.e_2();
			TdkResponse tdkResponse =
					gson.k(json, TdkResponse.class);
			if(tdkResponse != null
					&& tdkResponse.getReturnedValue() != null
					&& tdkResponse.getReturnedValue().getpResult() != null
					&& "4030".equals(tdkResponse.getReturnedValue().getpResult().getStatusCode())) {
				logger.log(LogMessages.otherSystemAuthStartMessage());
				// Only the endpoint name in the URL changes.
				String url = request.h().toString().replace("ep_get_daily_steps", "ep_init_coop_cert");
				z_2 secondAuthRequest = request.g().j(url).b();

				B_2 secondAuthResponse = chain.d(secondAuthRequest);
				logger.log(LogMessages.otherSystemAuthApiEndMessage(secondAuthResponse.H().toString()));
				if(200 <= secondAuthResponse.e() && secondAuthResponse.e() < 300) {
					String secondAuthjson = secondAuthResponse.a().C();
					TdkResponse secondAuthtdkResponse =
							gson.k(secondAuthjson, TdkResponse.class);
					if(secondAuthtdkResponse != null && secondAuthtdkResponse.getReturnedValue() != null
							&& secondAuthtdkResponse.getReturnedValue().getpResult() != null
							&& "2000".equals(secondAuthtdkResponse.getReturnedValue().getpResult().getStatusCode())) {
						logger.log(LogMessages.repeatStepStartMessage());
						// One retry only; its reply replaces the first whatever its status.
						B_2 retryResponse = chain.d(request);
						logger.log(LogMessages.repeatStepEndMessage(retryResponse.H().toString()));
						response = retryResponse;
					}
				}
			}

		}
		return response;
	}
}
