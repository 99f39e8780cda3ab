// Stand-in for Google Play services' SettingsClient: the location setting counts as on when the
// device's LocationManager has location enabled (and, when the request needs BLE, Bluetooth is on).
package com.google.android.gms.location;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    /** Play services' code for location settings that can't be changed from the app. */
    private static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        BluetoothManager bluetooth = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        boolean bleOn = !request.needBle
                || (bluetooth != null && bluetooth.getAdapter() != null && bluetooth.getAdapter().isEnabled());
        if (manager != null && manager.isLocationEnabled() && bleOn) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        return Tasks.forException(new ApiException(new Status(SETTINGS_CHANGE_UNAVAILABLE)));
    }
}
