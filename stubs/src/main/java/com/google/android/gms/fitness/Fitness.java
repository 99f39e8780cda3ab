/*
 * Stand-in for Google Fit's entry point (Google's repository is not reachable here): the History API over the
 * phone's recorded steps and the Recording API that subscribes the app to them.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Api;

public final class Fitness {
    public static final Api HISTORY_API = new Api("Fitness.HISTORY_API");
    public static final HistoryApi HistoryApi = new HistoryApi();
    public static final Api RECORDING_API = new Api("Fitness.RECORDING_API");
    public static final RecordingApi RecordingApi = new RecordingApi();

    private Fitness() {
    }
}
