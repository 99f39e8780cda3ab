package jp.co.brisatia.ocr_lib;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Calls one backend API off the main thread with the app's headers and delivers the response
 * body as a JSONObject; null when the call fails or the server refuses it.
 */
public class ApiLoader extends AsyncTaskLoader<Object> {
	private static final String TAG = "ApiLoader";

	private final String url;
	private final String type;
	private final String body;
	private final String companyCode;
	private final String deviceId;
	private final String token;
	private final String appVersion;
	/** The answer once the request has come back (null when it failed), held for a later start. */
	private Object result;
	private boolean answered;
	private boolean sent;

	public ApiLoader(final Context context, final String url, final String type, final String body,
			final String companyCode, final String deviceId, final String token, final String appVersion) {
		super(context);
		this.url = url;
		this.type = type;
		this.body = body;
		this.companyCode = companyCode;
		this.deviceId = deviceId;
		this.token = token;
		this.appVersion = appVersion;
	}

	/**
	 * The request is sent once: a start while it runs waits for it, and a later start hands back
	 * the held answer.
	 */
	@Override
	protected void onStartLoading() {
		if (answered) {
			deliverResult(result);
		} else if (!sent) {
			sent = true;
			forceLoad();
		}
	}

	/** An answer that comes back while the screen is stopped is held until the next start. */
	@Override
	public void deliverResult(final Object data) {
		result = data;
		answered = true;
		if (isStarted()) {
			super.deliverResult(data);
		}
	}

	@Override
	public Object loadInBackground() {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(type.isEmpty() ? "GET" : type);
			connection.setRequestProperty("Accept", "application/json");
			connection.setRequestProperty("Authorization", token);
			connection.setRequestProperty("CompanyCode", companyCode);
			connection.setRequestProperty("DeviceId", deviceId);
			connection.setRequestProperty("AppVersion", appVersion);
			if (!body.isEmpty()) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				try (OutputStream os = connection.getOutputStream()) {
					os.write(body.getBytes(StandardCharsets.UTF_8));
				}
			}
			final int code = connection.getResponseCode();
			if (code < 200 || code >= 300) {
				Log.e(TAG, "status " + code + " from " + url);
				return null;
			}
			try (InputStream is = connection.getInputStream()) {
				final ByteArrayOutputStream out = new ByteArrayOutputStream();
				final byte[] buff = new byte[4096];
				int len;
				while ((len = is.read(buff)) > 0) {
					out.write(buff, 0, len);
				}
				final String text = out.toString("UTF-8");
				final JSONObject json = new JSONObject(text.isEmpty() ? "{}" : text);
				// The backend answers a refusal with HTTP 200 and a status other than SUCCESS.
				return "SUCCESS".equals(json.optString("status", "SUCCESS")) ? json : null;
			}
		} catch (IOException | JSONException | RuntimeException e) {
			Log.e(TAG, "failed: " + e.getMessage());
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
