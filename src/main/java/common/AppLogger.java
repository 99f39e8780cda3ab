package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Shared handling of the OCR screens: the error exit, the app version, the API address and the
 * launch extras (token, API base, company code, device id, app mode) that every OCR screen
 * carries and hands on.
 */
public final class AppLogger {
	/** Result code of an OCR screen closed by an error. */
	public static final int RESULT_ERROR = 3;

	private static final String TAG = "OcrLib";
	private static final String[] EXTRA_KEYS = {
			"token", "api_base_url", "company_code", "device_id", "app_mode_cd"
	};

	private AppLogger() {
	}

	/** Closes the screen with RESULT_ERROR; a screen already closing is left alone. */
	public static void handleError(final Activity activity) {
		Log.e(TAG, "error in " + activity.getClass().getSimpleName());
		if (activity.isFinishing()) {
			return;
		}
		activity.setResult(RESULT_ERROR);
		activity.finish();
	}

	/** The app's version name, or "" when it cannot be read. */
	public static String getAppVersion(final Context context) {
		try {
			final String name = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
			return name != null ? name : "";
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** The API base the screen was launched with, joined with path by one "/". */
	public static String buildApiUrl(final Activity activity, final String path) {
		String base = activity.getIntent().getStringExtra("api_base_url");
		if (base == null) {
			base = "";
		}
		if (base.endsWith("/") && path.startsWith("/")) {
			return base + path.substring(1);
		}
		if (!base.endsWith("/") && !path.startsWith("/")) {
			return base + "/" + path;
		}
		return base + path;
	}

	/** Hands the launch extras of from on to to. */
	public static void copyExtras(final Intent from, final Intent to, final Activity activity) {
		for (String key : EXTRA_KEYS) {
			if (from.hasExtra(key)) {
				to.putExtra(key, from.getStringExtra(key));
			}
		}
		Log.d(TAG, "extras handed on by " + activity.getClass().getSimpleName());
	}

	public static void saveExtras(final Intent intent, final Bundle outState) {
		for (String key : EXTRA_KEYS) {
			if (intent.hasExtra(key)) {
				outState.putString(key, intent.getStringExtra(key));
			}
		}
	}

	public static void restoreExtras(final Bundle savedState, final Intent intent) {
		if (savedState == null) {
			return;
		}
		for (String key : EXTRA_KEYS) {
			if (savedState.containsKey(key)) {
				intent.putExtra(key, savedState.getString(key));
			}
		}
	}
}
