/*
 * Connects to a GATT device through the Nordic BleManager base class and passes its events to two
 * optional listeners that outside code sets. The base class gets its callback from
 * getGattCallback, and that callback forwards service discovery and invalidation to the listeners.
 * The public overrides let code holding a GattManager queue notification and write requests.
 */
package app.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.ValueChangedCallback
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.data.Data

class GattManager(context: Context) : BleManager(context) {

    var onServicesDiscovered: ((services: List<BluetoothGattService>) -> Unit)? = null
    var onReady: (() -> Unit)? = null

    private var gattCallback: BleManagerGattCallback? = null

    // Created on first use and reused afterwards
    override fun getGattCallback(): BleManagerGattCallback {
        return gattCallback ?: ServicesCallback().also { gattCallback = it }
    }

    /**
     * Delegates unchanged to the base class; overriding as public only widens access so callers
     * outside the subclass can build these requests.
     */
    public override fun enableNotifications(characteristic: BluetoothGattCharacteristic?): WriteRequest {
        return super.enableNotifications(characteristic)
    }

    public override fun writeCharacteristic(
        characteristic: BluetoothGattCharacteristic?,
        data: Data?,
        writeType: Int
    ): WriteRequest {
        return super.writeCharacteristic(characteristic, data, writeType)
    }

    public override fun setNotificationCallback(characteristic: BluetoothGattCharacteristic?): ValueChangedCallback {
        return super.setNotificationCallback(characteristic)
    }

    private inner class ServicesCallback : BleManagerGattCallback() {

        /**
         * Hands the discovered service list to the listener, if one is set, then returns true, so
         * every device passes the required-service check whatever services it offers.
         */
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            onServicesDiscovered?.invoke(gatt.services)
            return true
        }

        /**
         * The only place onReady is invoked: it fires when the base class reports the services
         * invalidated.
         */
        override fun onServicesInvalidated() {
            onReady?.invoke()
        }
    }
}
