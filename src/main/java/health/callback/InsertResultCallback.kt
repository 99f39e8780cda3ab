/*
 * Binder callback that completes the caller's future with the insert result proto, or fails it
 * with an exception converted from the error status.
 */
package health.callback

import androidx.health.platform.client.proto.D0
import com.google.common.util.concurrent.SettableFuture
import converter.ErrorStatusConverter
import parcel.InsertResultParcelable
import service.IInsertResultCallback
import status.ErrorStatus

internal class InsertResultCallback(private val resultFuture: SettableFuture<D0>) :
    IInsertResultCallback.Stub() {
    override fun onSuccess(response: InsertResultParcelable) {
        resultFuture.set(response.getProto())
    }

    override fun onError(error: ErrorStatus) {
        resultFuture.setException(ErrorStatusConverter.toException(error))
    }
}
