/*
 * Stateless helpers called through the object, each working only on its arguments or on Android
 * services reached through the given Context. Only the error-message conversion keeps a reused
 * value, the compiled placeholder pattern. When it meets an unknown field name, it reports that
 * name to the debug log and Crashlytics rather than failing.
 */
package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import app.analytics.AppLogger.logDebug
import app.health.OrgType
import app.health.ScreenOrigin
import app.health.ServiceCategory
import app.health.UserInfoField
import app.usecase.DaldevoAuthHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID
import java.util.regex.Pattern
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorField

object AppUtil {

	private val TAG = AppUtil::class.java.simpleName

	/**
	 * Compiled once and reused; matching ignores case, so any capitalization of the placeholder is
	 * replaced.
	 */
	private val ERROR_FIELD_PATTERN = Pattern.compile("@@Field", Pattern.CASE_INSENSITIVE)


	/** BMIを求める（体重[kg] / (身長 * 身長)[m^2]） */

	@JvmStatic
	fun calculateBmi(weightKg: Float, heightCm: Float): Float {

		// A zero height returns 0 instead of dividing by zero; 60 kg at 170 cm gives 60 / (1.7 ×
		// 1.7) ≈ 20.8.
		if (heightCm == 0f) return 0f

		val heightM = heightCm / 100f

		return weightKg / (heightM * heightM)
	}


	/** DaldevoAuthHelper に保存された値を返す */

	@JvmStatic
	fun createRepository(context: Context): ScreenOrigin = DaldevoAuthHelper(context).getSavedCaller()


	/** サービス区分と組織種別の組み合わせが利用可能かを判定する */

	fun isAvailableFor(item: ServiceCategory?, orgType: OrgType?): Boolean {

		// These three categories are usable only with NOT_ORG_LITE, while LITE is blocked exactly
		// with NOT_ORG_LITE; every other pair, including a null category or null orgType, returns
		// true.
		if ((item == ServiceCategory.HEALTH_INSURANCE || item == ServiceCategory.OTHERS || item == ServiceCategory.SHARE_HOLDER)
				&& orgType !== OrgType.NOT_ORG_LITE) return false


		return !(item == ServiceCategory.LITE && orgType === OrgType.NOT_ORG_LITE)
	}


	/** サーバから受け取ったエラーのメッセージを画面表示用のものに変換する */

	fun localizeErrorMessage(errorField: ErrorField): String? {

		// A null message returns null before any matching.
		val message = errorField.message ?: return null

		val m = ERROR_FIELD_PATTERN.matcher(message)

		// 置換ロジック
		if (m.find()) {

			val name = errorField.field

			val savedItem = UserInfoField.lookup.find(name)

			// An unknown field name is logged to debug output and Crashlytics, and the message is
			// returned with its placeholder still in it.
			if (savedItem == null) {


				val text = "Unexpected field name : $name"

				logDebug(TAG, text)
				FirebaseCrashlytics.getInstance().log(text)
				return message
			}


			// replaceAll resets the matcher, so every placeholder in the message gets the label,
			// not only the one find located.
			return m.replaceAll(savedItem.label)
		}

		return message
	}


	/** デバイスIDを返す */

	@SuppressLint("HardwareIds")
	fun getDeviceId(context: Context): String {

		val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

		var uniqueId: String?


		// Serial Number が取れる場合
		val serial = Build.SERIAL


		// A random UUID is used when ANDROID_ID or the serial is missing, when the serial is the
		// literal unknown, or when it is longer than 32 characters; that branch yields a different
		// ID on each call.
		uniqueId = if (androidId == null || serial == null || "unknown" == serial || serial.length > 32) {

			UUID.randomUUID().toString()
		} else {

			androidId + serial
		}

		// The D prefix is added in both branches.
		return "D$uniqueId"
	}


	/** アプリのスキーム（scheme://host）を返す */

	fun getAppScheme(context: Context): String {

		return context.getString(R.string.common_app_scheme) + "://" + context.getString(R.string.common_app_host)
	}

	fun isNetworkConnected(context: Context): Boolean {

		val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

		val networkInfo = connectivityManager.activeNetworkInfo

		// No active network gives false.
		return networkInfo != null && networkInfo.isConnected
	}
}
