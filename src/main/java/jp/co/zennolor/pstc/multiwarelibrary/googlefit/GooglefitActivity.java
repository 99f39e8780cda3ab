/*
 * Connects to the Fitness Recording API and reports the outcome by opening a URL passed in the
 * launching intent. onCreate first secures the ACTIVITY_RECOGNITION permission on Android Q and
 * later. connectAndFetch then checks the network and builds an auto-managed GoogleApiClient whose
 * scopes come from the multiwarelibrary resource bundle. Once connected, ConnectionCallbacks hands
 * off to FitnessConnector, and its ResultCallback reports back. Every path ends in
 * finishWithResult, which releases the shared static client, opens the caller's scheme and
 * authority with a result code and optional logs, and closes the activity.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.fitness.Fitness;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import app.steps.DataCallback;
import app.steps.FitnessConnector;
import app.steps.StepLogMessages;

public class GooglefitActivity extends AppCompatActivity {

    /**
     * Identifies this activity's permission request; onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    private final int requestCode = 8523;

    /**
     * Static, so it is shared across instances; finishWithResult takes it off auto-management
     * before the activity closes.
     */
    private static GoogleApiClient googleApiClient = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        final String url = intent.getStringExtra("fajt03re3rtjtq0aehfaertrf3r30t4t");

        // Below Q the check is skipped and the flow goes straight to connectAndFetch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                        requestCode);
                // Returns without connecting; the flow resumes in onRequestPermissionsResult once
                // the user answers.
                return;
            }
        }

        connectAndFetch(url);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        if (requestCode != this.requestCode) {
            return;
        }

        // The URL is read again from the launching intent because onCreate kept it only in a local
        // variable.
        final Intent intent = getIntent();
        final String url = intent.getStringExtra("fajt03re3rtjtq0aehfaertrf3r30t4t");

        // An empty grantResults array, which Android delivers when the request is interrupted,
        // counts as a denial.
        if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            connectAndFetch(url);
        } else {
            finishWithResult(url, Result.Status.FAIL_AUTHORIZATION, null);
        }
    }

    /**
     * Reports status by opening a new URI built from only the scheme and authority of url, with
     * status.getString() as the code query parameter, so any path or query in url is dropped.
     */
    final void finishWithResult(final String url, final Result.Status status, final List<String> logs) {
        if (googleApiClient != null) {
            googleApiClient.stopAutoManage(this);
        }

        final Uri uri = Uri.parse(url);
        // Without a scheme and authority there is nowhere to report to, so the activity just
        // closes.
        if (uri.getAuthority() == null || uri.getScheme() == null) {
            finish();
            return;
        }
        final Uri.Builder builder = new Uri.Builder();
        builder.authority(uri.getAuthority());
        builder.scheme(uri.getScheme());
        builder.appendQueryParameter("code", status.getString());
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only ResultCallback passes logs; every other caller passes null, so the subscribelog
        // extra appears only after a connection reached FitnessConnector.
        if (logs != null) {
            intent.putExtra("subscribelog", logs.toArray(new String[0]));
        }
        intent.setData(builder.build());
        // finish runs in finally so the activity closes even when no app handles the result URI.
        try {
            startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            e.printStackTrace();
        } finally {
            finish();
        }
    }

    /**
     * Needs an active, connected network; otherwise it reports FAIL_NETWORK at once without
     * building a client.
     */
    public void connectAndFetch(String gUrl) {
        final String url = gUrl;

        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo ni = cm.getActiveNetworkInfo();

        if (ni != null && ni.isConnected()) {

            // The step, blood and body keys must all exist in the bundle, and only the exact
            // string true adds the matching read scope; getBundle and getString throw
            // MissingResourceException when the bundle or a key is absent.
            ResourceBundle bundle = ResourceBundle.getBundle("multiwarelibrary");
            final GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this).addApi(Fitness.RECORDING_API);
            if(bundle.getString("step").equals("true")) {
                builder.addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.read"));
            }
            if(bundle.getString("blood").equals("true")) {
                builder.addScope(new Scope("https://www.googleapis.com/auth/fitness.blood_pressure.read"));
            }
            if(bundle.getString("body").equals("true")) {
                builder.addScope(new Scope("https://www.googleapis.com/auth/fitness.body.read"));
            }
            // enableAutoManage ties the client to this activity's lifecycle so it connects without
            // an explicit connect call and sends unresolved failures to the listener below; error
            // code 13 maps to FAIL_AUTHORIZATION and every other code to FAIL_OTHER.
            googleApiClient = builder.addConnectionCallbacks(new ConnectionCallbacks(this, url)).enableAutoManage(this, 0, new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(final ConnectionResult connectionResult) {
                    if (connectionResult.getErrorCode() != 13) {
                        finishWithResult(url, Result.Status.FAIL_OTHER, null);
                    } else {
                        finishWithResult(url, Result.Status.FAIL_AUTHORIZATION, null);
                    }
                }
            }).build();
        } else {
            finishWithResult(url, Result.Status.FAIL_NETWORK, null); //ネットワークが利用できない
        }
    }

    /**
     * Static nested class that holds the activity and result URL explicitly, so the callback chain
     * can hand both to finishWithResult.
     */
    static class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
        final GooglefitActivity activity;

        final String url;

        ConnectionCallbacks(GooglefitActivity activity, String url)
        {
            this.activity = activity;
            this.url = url;
        }

        @Override
        public void onConnectionSuspended(int cause)
        {
            // A suspended connection ends the flow as FAIL_OTHER instead of waiting for a
            // reconnect.
            activity.finishWithResult(url, Result.Status.FAIL_OTHER, null);
        }

        @Override
        public void onConnected(Bundle bundle)
        {
            // The log list starts with the start message and is shared with ResultCallback, which
            // appends the end message.
            ArrayList logs = new ArrayList();
            logs.add(StepLogMessages.getStartLog());
            FitnessConnector connector = new FitnessConnector(activity);
            connector.connect(new ResultCallback(this, logs));
        }

        static class ResultCallback implements DataCallback {
            final ConnectionCallbacks callbacks;

            final List logs;

            ResultCallback(
                ConnectionCallbacks callbacks,
                List logs)
            {
                this.callbacks = callbacks;
                this.logs = logs;
            }

            @Override
            public void onData(com.google.android.gms.common.api.Status result)
            {
                // A null status gives FAIL_OTHER with only the start log; any non-null status
                // counts as SUCCESS whatever its code, which is recorded only in the end log.
                GooglefitActivity googlefitactivity;
                String url;
                Result.Status status;
                if (result == null)
                {
                    googlefitactivity = callbacks.activity;
                    url = callbacks.url;
                    status = Result.Status.FAIL_OTHER;
                } else
                {
                    logs.add(StepLogMessages.getEndLog(result.getStatus().getStatusCode()));
                    googlefitactivity = callbacks.activity;
                    url = callbacks.url;
                    status = Result.Status.SUCCESS;
                }
                googlefitactivity.finishWithResult(url, status, logs);
            }
        }
    }
}
