package app.ble

import G7.a_2

class BleScanner {
    fun startScan(scanCallback: a_2) {
        no.nordicsemi.android.support.v18.scanner.b_2.a().b(scanCallback)
    }

    /**
     * Pass the same callback instance that startScan received.
     */
    fun stopScan(scanCallback: a_2) {
        no.nordicsemi.android.support.v18.scanner.b_2.a().d(scanCallback)
    }
}
