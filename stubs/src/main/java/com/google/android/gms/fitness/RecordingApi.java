/* Stand-in for Google Fit's Recording API (Google's repository is not reachable here): subscribing to a data type, which the phone keeps recording. */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;

import java.util.HashSet;
import java.util.Set;

public final class RecordingApi {
    private final Set<DataType> subscriptions = new HashSet<>();

    RecordingApi() {
    }

    /** Subscribes to dataType; subscribing again is a success too, as on the phone. */
    public synchronized PendingResult<Status> subscribe(GoogleApiClient client, DataType dataType) {
        subscriptions.add(dataType);
        return new PendingResult<>(Status.RESULT_SUCCESS);
    }
}
