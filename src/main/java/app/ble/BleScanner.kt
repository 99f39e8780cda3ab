/*
 * Starts and stops BLE scans on the scanner returned by BluetoothLeScannerCompat.getScanner, with
 * the caller supplying the callback that receives results.
 */
package app.ble

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback

class BleScanner {
    fun startScan(scanCallback: ScanCallback) {
        BluetoothLeScannerCompat.getScanner().startScan(scanCallback)
    }

    /**
     * The scan to stop is found by its callback, so pass the same object that was given to
     * startScan.
     */
    fun stopScan(scanCallback: ScanCallback) {
        BluetoothLeScannerCompat.getScanner().stopScan(scanCallback)
    }
}
