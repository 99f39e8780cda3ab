/*
 * Runs the repository against simulated BLE sensors under Robolectric. It pairs by advertised name
 * while another sensor is also advertising, then starts a measurement. It checks that one movement
 * reading and one temperature reading reach the store callbacks, and that the stored record
 * carries the sleep id. Main-looper time is advanced by hand so the simulated radio traffic
 * completes.
 */
package accelerator

import accelerator.repository.AcceleratorMeasureRepository
import android.Manifest
import android.bluetooth.BluetoothDevice
import android.hardware.SensorManager
import android.os.Looper
import device.BscSleepSensor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sensor.Temp
import support.TestServer
import sensor.Vibration
import java.time.Duration
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Pairing with the BSC sensor by name and storing what it measures, through the Nordic BLE library. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SleepSensorDeviceTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper ten seconds in one-second steps, letting queued scan,
     * connect and notification work run.
     */
    private fun radio() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    @Test
    fun connectsByNameThenStoresTheSensorsReadingsUnderTheSleepId() {
        TestServer.start()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // A second sensor with another name checks that only the sensor with the requested name is
        // paired.
        BscSleepSensor("BSC-OTHER", "00:11:22:33:44:00").advertise()
        // Temperature is given in tenths of a degree: 360 is expected back as 36.0.
        val sensor = BscSleepSensor("BSC-0001", "00:11:22:33:44:55").advertise()
            .vibration(0.5).temperatureTenths(360)
        val repository = AcceleratorMeasureRepository(app, app.getSystemService(SensorManager::class.java))

        var paired: BluetoothDevice? = null
        repository.connectDeviceByName("BSC-0001", { paired = it }, false)
        radio()
        assertEquals("00:11:22:33:44:55", paired?.address)

        // The count is two: one for the movement callback and one for the temperature callback.
        // The lists are locked because the callbacks may arrive on another thread.
        val stored = CountDownLatch(2)
        val movements = mutableListOf<Vibration>()
        val temperatures = mutableListOf<Temp>()
        repository.setSleepCoinAccelDBStoreCallback { synchronized(movements) { movements += it }; stored.countDown() }
        repository.setSleepCoinTempDBStoreCallback { synchronized(temperatures) { temperatures += it }; stored.countDown() }
        // The sleep id is set before measuring starts, so stored readings are tagged with it.
        repository.setSleepId("sleep-1")
        assertTrue(repository.startSleepCoinMeasuring())
        radio()
        assertTrue(stored.await(10, TimeUnit.SECONDS))

        assertEquals(listOf("Measure;"), sensor.commands())
        assertEquals(0.5f, movements.single().value, 1e-4f)
        assertEquals(36f, temperatures.single().value, 1e-4f)
        // The range runs from the epoch far into the future, so every stored reading is returned.
        val records = runBlocking { repository.getAccelData(Date(0), Date(Long.MAX_VALUE / 2)) }
        assertEquals(listOf("sleep-1"), records.map { it.sleepId })
        assertTrue(records.single().isFromDevice)
    }
}
