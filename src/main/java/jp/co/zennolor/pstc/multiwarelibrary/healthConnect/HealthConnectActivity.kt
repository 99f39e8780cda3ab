/*
 * Requests Health Connect read permissions for a calling app and reports the outcome by opening a
 * URI with a code query parameter, then finishing. onCreate reads the caller's URI.
 * setupHealthConnect then checks the network, picks permissions from the multiwarelibrary resource
 * bundle and checks SDK status. Finally requestPermission either succeeds at once, opens the
 * permission dialog through permissionLauncher, or sends the user to settings. When the user
 * leaves for the store or settings, settingsOpened and pendingResume make onResume re-check the
 * grants and report. requestedPermissions is shared state: checkPermissionsAndRun strips granted
 * entries, so what remains is what is still missing.
 */
package jp.co.zennolor.pstc.multiwarelibrary.healthConnect

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import jp.co.zennolor.pstc.multiwarelibrary.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import java.util.ResourceBundle

class HealthConnectActivity: AppCompatActivity() {
    /**
     * Null until setupHealthConnect or onResume creates it. checkPermissionsAndRun returns early
     * while it is null and leaves requestedPermissions untouched.
     */
    private var healthConnectClient: HealthConnectClient? = null
    // URIを文字列で渡す
    private lateinit var uri: String

    /**
     * Set only when the store or settings screen is opened from here.
     */
    private var settingsOpened: Boolean = false
    /**
     * Armed by onPause only after settingsOpened, so the first onResume after onCreate does
     * nothing.
     */
    private var pendingResume: Boolean = false

    private val requestedPermissions: MutableSet<String> = mutableSetOf()
    /**
     * Number of requested permissions found granted at the last check. requestPermission treats
     * zero as the condition for sending the user to settings instead of showing the dialog.
     */
    private var grantedCount: Int = 0

    private val permissionContract: ActivityResultContract<Set<String>, Set<String>> = PermissionController.createRequestPermissionResultContract()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val permissionLauncher: ActivityResultLauncher<Set<String>> =
        registerForActivityResult(permissionContract) { permissions ->

            // アクセス許可するか選択したことを記録
            val sharedPref = getSharedPreferences(
                "jp.co.zennolor.pstc.multiwarelibrary.PermissionRecord",
                MODE_PRIVATE
            )
            // 許可しなかったパーミッションを取得する
            val errorPermissions = mutableListOf<String>()
            // Compares the request against the set the dialog returned. For example, requesting
            // steps and weight with only steps granted leaves weight in errorPermissions and
            // yields FAIL_AUTHORIZATION.
            requestedPermissions.forEach { permission ->
                if (!permissions.contains(permission)) {
                    errorPermissions.add(permission)
                }
            }

            if (errorPermissions.size == 0) {
                // 成功
                finishWithStatus(Result.Status.SUCCESS)
            } else {
                // 失敗
                finishWithStatus(Result.Status.FAIL_AUTHORIZATION)
            }
            // The flag is written on success and failure alike. On a later run where nothing is
            // granted, requestPermission reads it and opens settings instead of the dialog.
            sharedPref.edit().putBoolean("user_request_permission", true).apply()
        }

    // 権限取得と必要な権限が全て許可されているか
    private suspend fun checkPermissionsAndRun () {
        // getGrantedPermissions is a suspend call, so this must run inside a coroutine, as both
        // callers do.
        val granted = healthConnectClient?.permissionController?.getGrantedPermissions() ?: return
        val grantedList = mutableListOf<String>()
        for (r in requestedPermissions) {
            if (granted.contains(r)) grantedList.add(r)
        }
        grantedCount = grantedList.size
        // Removes the granted entries in place. Afterwards requestedPermissions holds only missing
        // permissions, and callers treat an empty set as success.
        requestedPermissions.removeIf{granted.contains(it)}
    }

    private fun finishWithStatus(status: Result.Status) {
        // With no caller URI there is nowhere to report to, so the activity only finishes. This is
        // the case when onCreate found no extra.
        if (!::uri.isInitialized) {
            finish()
            return
        }
        var uri = Uri.parse(this.uri)
        var authority = uri.authority
        var scheme = uri.scheme
        if (authority != null && scheme != null) {
            val builder = Uri.Builder()
            builder.authority(authority)
            builder.scheme(scheme)
            builder.appendQueryParameter("code", status.string)

            // 呼び出し元アプリをバックに持っていく
            val returnCallIntent = Intent(Intent.ACTION_VIEW)
            returnCallIntent.setData(builder.build())

            // 呼び出し元アプリが見つからない場合のエラー対応
            try {
                startActivity(returnCallIntent)
            } catch (e: ActivityNotFoundException) {
                // An unreachable caller is only logged, and finally still closes this activity
                // either way.
                e.printStackTrace()
            } finally {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 呼び出し元アプリからのURIスキームを取得
        if (intent.getStringExtra("fajt03re3rtjtq0aehfaertrf3r30t4t") == null) {
            // URIスキームが存在しない
            finishWithStatus(Result.Status.FAIL_OTHER)
            return
        }
        uri = intent.getStringExtra("fajt03re3rtjtq0aehfaertrf3r30t4t")!!

        setupHealthConnect()
    }

    override fun onPause() {
        super.onPause()

        // Opening the store or settings pauses this activity, and that pause is what arms the
        // re-check in onResume.
        if (settingsOpened) {
            pendingResume = true
        }
    }

    override fun onResume() {
        super.onResume()

        // The result is reported straight from the current grants, without showing the permission
        // dialog again.
        if (pendingResume) {
            // 3: ヘルスケアが利用可能
            if (HealthConnectClient.getSdkStatus(this) == 3) {
                // ヘルスケア側から戻ってきた場合もhealthConnectClientを再度取得する
                val healthConnectClient = HealthConnectClient.getOrCreate(this)
                this.healthConnectClient = healthConnectClient

                CoroutineScope(Dispatchers.Main).launch {
                    checkPermissionsAndRun()
                    // Any permission still missing after returning gives FAIL_AUTHORIZATION. An
                    // empty set, including one where nothing was requested, gives SUCCESS.
                    if (requestedPermissions.isEmpty()) {
                        // 未許可の権限がなければ成功
                        finishWithStatus(Result.Status.SUCCESS)
                    } else {
                        // 未許可の権限が残っている
                        finishWithStatus(Result.Status.FAIL_AUTHORIZATION)
                    }
                }
            } else {
                // Any status other than 3 after returning reports FAIL_OTHER, including one that
                // still needs an update.
                finishWithStatus(Result.Status.FAIL_OTHER)
            }
        }
    }

    private fun setupHealthConnect() {
        // ネットワークに接続できない
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing connectivity manager and no active network both count as offline. Either ends
        // with FAIL_NETWORK before any permission work.
        if (connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
            // ネットワーク接続不可
        finishWithStatus(Result.Status.FAIL_NETWORK)
            return
        }

        // Each of step, blood and body must be exactly the string true to add its read permission.
        // getString throws MissingResourceException if the key or bundle is absent. If none is
        // true, the set stays empty and requestPermission reports SUCCESS.
        val properties = ResourceBundle.getBundle("multiwarelibrary")
        if (properties.getString("step") == "true") {
            requestedPermissions.add(HealthPermission.getReadPermission(StepsRecord::class))
        }
        if (properties.getString("blood") == "true") {
            requestedPermissions.add(HealthPermission.getReadPermission(BloodPressureRecord::class))
        }
        if (properties.getString("body") == "true") {
            requestedPermissions.add(HealthPermission.getReadPermission(WeightRecord::class))
        }

        // 端末にヘルスケアがインストールされているか
        val sdkStatus = HealthConnectClient.getSdkStatus(this)
        // Any status other than 1 or 2 falls through to create the client and request permissions.
        when (sdkStatus) {
            1 -> {
                // ヘルスケアが存在しない
                finishWithStatus(Result.Status.FAIL_AUTHORIZATION)
                return
            }

            2 -> {
                // ヘルスケアのアップデートが必要
                // マーケットに飛ばす
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.setPackage("com.android.vending")
                marketIntent.setData(Uri.parse("market://details?id=com.google.android.apps.healthdata"))
                marketIntent.putExtra("overlay", true)
                marketIntent.putExtra("callerId", getPackageName())
                startActivity(marketIntent)

                // Set right after starting the store, so returning from it runs the onResume
                // re-check.
                settingsOpened = true
                return
            }
        }

        healthConnectClient = HealthConnectClient.getOrCreate(this)
        requestPermission()
    }

    private fun requestPermission() {
        // Reset before the check, so a count from an earlier pass cannot affect the settings
        // decision.
        grantedCount = 0
        CoroutineScope(Dispatchers.Main).launch {
            checkPermissionsAndRun()
            if (requestedPermissions.isEmpty()) {
                // 許可しているので画面閉じる
                finishWithStatus(Result.Status.SUCCESS)
            } else {
                // アクセス許可するか選択したことがあるか確認
                val sharedPref = getSharedPreferences(
                    "jp.co.zennolor.pstc.multiwarelibrary.PermissionRecord",
                    MODE_PRIVATE
                )
                // Settings open only when the dialog was answered before and none of the requested
                // permissions is granted. A returning user who granted nothing goes to settings,
                // while one who granted one of three sees the dialog for the rest.
                if (sharedPref.getBoolean("user_request_permission", false)
                    && grantedCount <= 0
                ) {
                    val settingsIntent =
                        if (Build.VERSION.SDK_INT >= 34) {
                            Intent().apply{
                                action = ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.fromParts("package", this@HealthConnectActivity.applicationContext.packageName, null)
                            }
                        } else {
                            Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
                        }
                    // Set before startActivity, so the onPause that startActivity causes arms
                    // pendingResume.
                    settingsOpened = true
                    startActivity(settingsIntent)
                } else {
                    // The launcher gets the already reduced set, so the dialog asks only for
                    // missing permissions and its callback compares against that same set.
                    permissionLauncher.launch(requestedPermissions)
                }
            }
        }
    }
}
