/*
 * authorize stores the calling screen, prepares the library managers for one measurement type and
 * then starts the library's authorization. The result comes back later through the callback
 * registered in initialize, and handleRedirect passes the sign-in redirect back in between. Tokens
 * for each type are kept under their own preference prefix. The service parameters come from a
 * string-array resource named after the device.
 */
package app.usecase

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.health.DeviceType
import app.health.ScreenOrigin
import app.health.SyncDeviceType
import jp.co.zennolor.pstc.multiwarelibrary.AuthorizeManager
import jp.co.zennolor.pstc.multiwarelibrary.BloodPressureInfoManager
import jp.co.zennolor.pstc.multiwarelibrary.BodyCompositionInfoManager
import jp.co.zennolor.pstc.multiwarelibrary.StepInfoManager
import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback
import jp.co.zennolor.pstc.multiwarelibrary.Result

/**
 * Multi-Wareライブラリでの外部サービス認可。トークンは計測の種類ごとのキーに保存され、認可を始めた画面は
 * ライブラリからの戻り（DaldeVoLibCallBackActivity）のために保存される。
 */
class DaldevoAuthHelper(context: Context, private val listener: AuthResultListener? = null) :
    BaseUseCase(context, DaldevoAuthHelper::class.java.name) {

    /** Starts the device's authorization; the result reaches the listener. */
    fun authorize(activity: Activity, trackingDevice: DeviceType, caller: ScreenOrigin, deviceType: SyncDeviceType) {
        // Stored by enum name, so getSavedCaller falls back to OTHER if the name no longer matches
        // a constant.
        putString("DALDEVO_AUTH_CALLER", caller.name)
        // Must come before AuthorizeManager.authorize, since it hands the library the parameters,
        // the keys and the result callback.
        initialize(activity, trackingDevice, deviceType)
        AuthorizeManager.authorize()
    }

    /** Hands the redirect back from the service's sign-in page to the authorization under way. */
    fun handleRedirect(intent: Intent) {
        AuthorizeManager.postRedirect(intent)
    }

    /** The screen that started the last authorization; OTHER when none was saved. */
    fun getSavedCaller(): ScreenOrigin =
        ScreenOrigin.values().firstOrNull { it.name == getPreferenceString("DALDEVO_AUTH_CALLER") } ?: ScreenOrigin.OTHER

    fun initializeStep(activity: Activity, device: DeviceType?) = initialize(activity, device, SyncDeviceType.STEP)

    fun initializeBloodPressure(activity: Activity, device: DeviceType?) =
        initialize(activity, device, SyncDeviceType.BLOOD_PRESSURE)

    fun initializeBodyComposition(activity: Activity, device: DeviceType?) =
        initialize(activity, device, SyncDeviceType.BODY_COMPOSITION)

    private fun initialize(activity: Activity, device: DeviceType?, type: SyncDeviceType) {
        val prefix = when (type) {
            SyncDeviceType.STEP -> "HEALTHY_DALDEVO_"
            SyncDeviceType.BLOOD_PRESSURE -> "HEALTHY_DALDEVO_BP_"
            SyncDeviceType.BODY_COMPOSITION -> "HEALTHY_DALDEVO_BC_"
        }
        // Five keys in a fixed order under the type's prefix; for example, BLOOD_PRESSURE gives
        // HEALTHY_DALDEVO_BP_ACCESS_TOKEN first.
        val keys = listOf("ACCESS_TOKEN", "REFRESH_TOKEN", "USER_ID", "USER_SESSION", "SECRET_KEY").map { prefix + it }
        // 連携先ごとの認可パラメータ（クライアントID・シークレット・リダイレクトURI…）は設定の配列 daldevo_auth_<機器> から読む
        val arrayId = activity.resources.getIdentifier("daldevo_auth_" + device?.name?.lowercase(), "array", activity.packageName)
        // When there is no resource, the managers get an empty parameter list instead of failing
        // here.
        val params = if (arrayId == 0) emptyList() else activity.resources.getStringArray(arrayId).toList()
        when (type) {
            SyncDeviceType.STEP -> StepInfoManager.initialize(activity, device?.daldevoDevice, params, keys, false)
            SyncDeviceType.BLOOD_PRESSURE -> BloodPressureInfoManager.initialize(activity, device?.daldevoDevice, params, keys, false)
            SyncDeviceType.BODY_COMPOSITION -> BodyCompositionInfoManager.initialize(activity, device?.daldevoDevice, params, keys, false)
        }
        // SUCCESS goes to onAuthSuccess and every other status goes to onAuthStatus; with no
        // listener the result is dropped.
        AuthorizeManager.initialize(activity, device?.daldevoDevice, params, keys, false, IAuthorizeCallback { result: Result ->
            if (result.status == Result.Status.SUCCESS) listener?.onAuthSuccess() else listener?.onAuthStatus(result.status)
        })
    }
}
