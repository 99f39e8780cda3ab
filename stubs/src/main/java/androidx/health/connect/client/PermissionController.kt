/*
 * Stand-in for Health Connect's permission controller (see HealthConnectClient): the granted permissions, and the
 * request contract whose result grants what the user allowed.
 */
package androidx.health.connect.client

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

interface PermissionController {
    suspend fun getGrantedPermissions(): Set<String>

    companion object {
        const val ACTION_REQUEST_PERMISSIONS = "androidx.health.ACTION_REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS = "androidx.health.EXTRA_PERMISSIONS"

        /** The request screen answers with the permissions allowed under EXTRA_PERMISSIONS; those are granted. */
        @JvmStatic
        fun createRequestPermissionResultContract(): ActivityResultContract<Set<String>, Set<String>> =
            object : ActivityResultContract<Set<String>, Set<String>>() {
                override fun createIntent(context: Context, input: Set<String>): Intent =
                    Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input.toTypedArray())

                override fun parseResult(resultCode: Int, intent: Intent?): Set<String> {
                    val allowed = intent?.getStringArrayExtra(EXTRA_PERMISSIONS)?.toSet() ?: emptySet()
                    synchronized(HealthConnectClient.records) { HealthConnectClient.granted.addAll(allowed) }
                    return synchronized(HealthConnectClient.records) { HealthConnectClient.granted.toSet() }
                }
            }
    }
}
