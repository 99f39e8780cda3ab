/*
 * Builds a client for the fitness Recording API with activity-read scope and connects it. Once
 * connected, it subscribes to step-count-delta recording and hands the resulting status to a
 * DataCallback. A suspended or failed connection hands the callback null instead. Every outcome
 * disconnects the client and unregisters both listeners first, so each connect call is one-shot.
 * The client lives in a static field shared with the listeners.
 */
package app.steps;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;

public class FitnessConnector {

	private Activity activity;
	/**
	 * Static, so it is shared by all instances. A listener clears it only if it still holds the
	 * client that listener is disconnecting.
	 */
	private static GoogleApiClient client;
	private ConnectedListener connectionListener;
	private FailedListener failureListener;

	public FitnessConnector(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Registers the current listener fields, so connect must create them before calling this.
	 */
	private void buildClient() {
		client = new GoogleApiClient.Builder(activity)
				.addApi(Fitness.RECORDING_API)
				.addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.read"))
				.addConnectionCallbacks(connectionListener) // 成功、エラーログイン関数は↓に定義
				.addOnConnectionFailedListener(failureListener)
				.build();
	}

	private void disconnectClient() {
		disconnectClient(client, connectionListener, failureListener);
	}

	/**
	 * Disconnects before unregistering, and skips null listeners.
	 */
	private void disconnectClient(GoogleApiClient apiClient, ConnectedListener connected, FailedListener failed) {
		if (apiClient != null) {
			apiClient.disconnect();
			if (connected != null) {
				apiClient.unregisterConnectionCallbacks(connected);
			}
			if (failed != null) {
				apiClient.unregisterConnectionFailedListener(failed);
			}
			// The comparison keeps a newer client, stored by a later connect, from being cleared
			// when an older one is torn down.
			if (client == apiClient) client = null;
		}
	}

	public void connect(final DataCallback callback) {
		if (activity == null) {
			throw new IllegalStateException("Parameter for Activity is Null.");
		}

		connectionListener = new ConnectedListener(callback);
		failureListener = new FailedListener(callback);
		// The two listeners are linked so that either one can unregister both from the client.
		connectionListener.failed = failureListener;
		failureListener.connected = connectionListener;
		buildClient(); // リスナー積むのみ
		// Set after buildClient because the client does not exist when the listener is
		// constructed. onConnected and FailedListener both read it from here.
		connectionListener.apiClient = client;
		client.connect();
	}

	private class ConnectedListener implements GoogleApiClient.ConnectionCallbacks {
		private DataCallback callback;
		private GoogleApiClient apiClient;
		private FailedListener failed;

		ConnectedListener(DataCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onConnectionSuspended(int cause) {
			disconnectClient(apiClient, this, failed);
			// Null tells the callback that no subscription status exists.
			callback.onData(null);
		}

		@Override
		public void onConnected(Bundle bundle) {
			// The callback runs after disconnecting, so the status it receives comes from a client
			// that is already torn down.
			Fitness.RecordingApi.subscribe(apiClient, DataType.TYPE_STEP_COUNT_DELTA).setResultCallback(new ResultCallback<com.google.android.gms.common.api.Status>() {
				@Override
				public void onResult(com.google.android.gms.common.api.Status result) {
					disconnectClient(apiClient, ConnectedListener.this, failed);
					callback.onData(result);
				}
			});
		}
	}

	private class FailedListener implements GoogleApiClient.OnConnectionFailedListener {

		private DataCallback callback;
		private ConnectedListener connected;

		FailedListener(DataCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onConnectionFailed(ConnectionResult connectionResult) {
			// Reaches the client through the linked ConnectedListener, because this listener keeps
			// no client reference of its own.
			disconnectClient(connected.apiClient, connected, this);
			callback.onData(null);
		}
	}
}
