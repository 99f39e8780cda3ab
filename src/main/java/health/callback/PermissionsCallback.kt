/*
 * Binder callback that completes the caller's future with a set built from the returned
 * permissions, or fails it with a converted error.
 */
package health.callback

import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.p0_2
import com.google.common.util.concurrent.SettableFuture
import converter.ErrorStatusConverter
import service.IPermissionsCallback
import status.ErrorStatus

internal class PermissionsCallback(private val resultFuture: SettableFuture<Set<p0_2>>) :
    IPermissionsCallback.Stub() {

    override fun onError(error: ErrorStatus) {
        resultFuture.setException(ErrorStatusConverter.toException(error))
    }

    override fun onResult(response: MutableList<Permission>) {
        // The a() values are collected into a set, so duplicate values collapse into one entry.
        resultFuture.set(response.map { it -> it.a() }.toSet())
    }
}
