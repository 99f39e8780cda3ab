/*
 * Turns accelerometer events into Accel samples in multiples of g and passes each to at most one
 * callback. Events arrive only between start, which registers this object at normal delay, and
 * stop.
 */
package motion.posture

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import sensor.Accel
import java.util.Date

class AccelerometerListener(private val sensorManager: SensorManager) : SensorEventListener {
    
    private var listener: ((Accel) -> Unit)? = null
    
    private var lastSample = Accel(Date(), 0f, 0f, 0f)
    
    fun setListener(listener: ((Accel) -> Unit)?) {
        // Passing null stops forwarding, but the sensor stays registered until stop.
        this.listener = listener
    }
    
    fun start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
    }
    
    fun stop() {
        sensorManager.unregisterListener(this)
    }
    
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    
    override fun onSensorChanged(event: SensorEvent?) {
        // Also drops events from any other sensor this object might be registered for.
        if (event == null || event.sensor.type != Sensor.TYPE_ACCELEROMETER) return
        val values = event.values
        // converts m/s² to multiples of standard gravity
        val sample = Accel(Date(Date().time), values[0] * 0.10197162f, values[1] * 0.10197162f, values[2] * 0.10197162f)
        lastSample = sample
        listener?.invoke(sample)
    }
    
    companion object {}
}
