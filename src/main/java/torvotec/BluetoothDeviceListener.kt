/*
 * Callback interface that receives a chosen BluetoothDevice through onDeviceSelected.
 */
package torvotec

import android.bluetooth.BluetoothDevice

interface BluetoothDeviceListener {
    fun onDeviceSelected(device: BluetoothDevice)
}
