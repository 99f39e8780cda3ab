/*
 * Single-method callback that receives an Int value from its caller.
 */
package app.analytics

interface IntValueCallback {
    fun onValueChanged(value: Int)
}
