/*
 * Both entries share the type "device_connection" and differ only by value: "0" for manual, "1"
 * for device.
 */
package app.health

enum class DeviceConnectionType(val type: String, val value: String) {
    MANUAL("device_connection", "0"),
    DEVICE("device_connection", "1");
}
