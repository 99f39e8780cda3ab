/*
 * Declares three asynchronous operations that read records, aggregate data and check permissions;
 * each takes a request of the given proto type and returns a ListenableFuture.
 */
package app.health.client

import androidx.health.platform.client.proto.C0_2
import androidx.health.platform.client.proto.D0
import androidx.health.platform.client.proto.p0_2
import androidx.health.platform.client.proto.x0_2
import androidx.health.platform.client.proto.z0_2
import com.google.common.util.concurrent.ListenableFuture

interface HealthDataService {
    fun readRecords(request: x0_2): ListenableFuture<C0_2>

    fun aggregateData(request: z0_2): ListenableFuture<D0>

    fun checkPermissions(
        permissions: MutableSet<p0_2>
    ): ListenableFuture<MutableSet<p0_2>>
}
