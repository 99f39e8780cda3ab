/*
 * Declares two notifications: a close, and a result carrying a SleepPeriod.
 */
package app.callback

import app.model.SleepPeriod

interface DialogCallback {
    fun onClose()
    fun onResult(sleepPeriod: SleepPeriod)
}
