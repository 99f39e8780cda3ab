package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import app.steps.FitnessConnector;
import app.steps.StepLogMessages;

/**
 * Starts the fitness fetch once the client connects. A suspended connection ends the activity with
 * FAIL_OTHER.
 */
class GooglefitActivity$ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    final GooglefitActivity activity;

    final String url;

    GooglefitActivity$ConnectionCallbacks(GooglefitActivity googlefitactivity, String s)
    {
        activity = googlefitactivity;
        url = s;
    }

    @Override
    public void onConnectionSuspended(int i)
    {
        activity.finishWithResult(url, Result.Status.FAIL_OTHER, null);
    }

    @Override
    public void onConnected(Bundle bundle)
    {
        // The start log goes in first, so it is in the reply whether the fetch succeeds or fails.
        ArrayList arraylist = new ArrayList();
        arraylist.add(StepLogMessages.getStartLog());
        FitnessConnector fitnessconnector = new FitnessConnector(activity);
        fitnessconnector.connect(new GooglefitActivity$ConnectionCallbacks$ResultCallback(this, arraylist));
    }
}
