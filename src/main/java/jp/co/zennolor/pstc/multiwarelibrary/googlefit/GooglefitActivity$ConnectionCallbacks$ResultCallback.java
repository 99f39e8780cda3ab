package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import app.steps.DataCallback;
import app.steps.StepLogMessages;

/**
 * Ends the activity once data arrives. Null data reports FAIL_OTHER with only the start log.
 * Otherwise the end log is appended and SUCCESS is reported.
 */
class GooglefitActivity$ConnectionCallbacks$ResultCallback implements DataCallback {
    final GooglefitActivity$ConnectionCallbacks callbacks;

    final List val$logs;

    GooglefitActivity$ConnectionCallbacks$ResultCallback(
        GooglefitActivity$ConnectionCallbacks googlefitactivity$connectioncallbacks,
        List list)
    {
        callbacks = googlefitactivity$connectioncallbacks;
        val$logs = list;
    }

    @Override
    public void onData(com.google.android.gms.common.api.Status bytedataset)
    {
        GooglefitActivity googlefitactivity;
        String s;
        Result.Status status;
        if (bytedataset == null)
        {
            googlefitactivity = callbacks.activity;
            s = callbacks.url;
            status = Result.Status.FAIL_OTHER;
        } else
        {
            val$logs.add(StepLogMessages.getEndLog(bytedataset.getStatus().getStatusCode()));
            googlefitactivity = callbacks.activity;
            s = callbacks.url;
            status = Result.Status.SUCCESS;
        }
        googlefitactivity.finishWithResult(s, status, val$logs);
    }
}
