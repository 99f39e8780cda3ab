package app.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import B7.a_2
import no.nordicsemi.android.ble.b_2
import no.nordicsemi.android.ble.o2_2
import no.nordicsemi.android.ble.t2_2

class GattManager(context: Context) : b_2(context) {

    var onServicesDiscovered: ((services: List<BluetoothGattService>) -> Unit)? = null
    var onReady: (() -> Unit)? = null

    private var gattCallback: b_3? = null

    // Created on first use and reused afterwards
    override fun e(): b_3 {
        return gattCallback ?: ServicesCallback().also { gattCallback = it }
    }

    override fun c(characteristic: BluetoothGattCharacteristic): t2_2 {
        return super.c(characteristic)
    }

    override fun o(
        characteristic: BluetoothGattCharacteristic,
        data: a_2,
        writeType: Int
    ): t2_2 {
        return super.o(characteristic, data, writeType)
    }

    override fun l(characteristic: BluetoothGattCharacteristic): o2_2 {
        return super.l(characteristic)
    }

    /**
     * As an inner class it reads the listener fields when each event fires, so a listener set
     * later is still used; a null listener drops the event.
     */
    private inner class ServicesCallback : b_3() {

        override fun m2(gatt: BluetoothGatt): Boolean {
            onServicesDiscovered?.invoke(gatt.services)
            // Returns true whatever services were found, never rejecting the device.
            return true
        }

        override fun X3() {
            onReady?.invoke()
        }
    }
}
