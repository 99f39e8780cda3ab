/*
 * Binder callback that completes the caller's future with the read record proto on success, or
 * fails it with a converted error.
 */
package health.callback

import androidx.health.platform.client.proto.C0_2
import com.google.common.util.concurrent.SettableFuture
import converter.ErrorStatusConverter
import storage.parcel.ProtoParcelable
import service.IReadRecordCallback
import status.ErrorStatus

internal class ReadRecordCallback(private val resultFuture: SettableFuture<C0_2>) :
    IReadRecordCallback.Stub() {
    override fun onSuccess(response: ProtoParcelable) {
        resultFuture.set(response.getProto())
    }

    override fun onError(error: ErrorStatus) {
        resultFuture.setException(ErrorStatusConverter.toException(error))
    }
}
