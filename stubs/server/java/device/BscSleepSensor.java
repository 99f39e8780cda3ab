/*
 * Stand-in for the Bluetooth sleep sensor: a BLE peripheral named "BSC-..." with service
 * 6E40FFA0-B5A3-F393-E0A9-E50E24DCCA9E (command characteristic ...FFA1, measurement characteristic ...FFA2 with
 * notifications). It is a device, so tests start it on Robolectric's Bluetooth shadows: it advertises through
 * ShadowBluetoothLeScanner, answers the GATT connection the app opens through no.nordicsemi.android.ble (services,
 * notification descriptor, writes), and on each "Measure;" command notifies the readings the test gave it, in the
 * sensor's packet form ("CO"/"TE"/"ZA" and a 16-bit big-endian value; "Battery:N" as text on "Battery;").
 */
package device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.UUID;

public final class BscSleepSensor {
    public static final UUID SERVICE = UUID.fromString("6E40FFA0-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID COMMAND = UUID.fromString("6E40FFA1-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID MEASUREMENT = UUID.fromString("6E40FFA2-B5A3-F393-E0A9-E50E24DCCA9E");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothDevice device;
    private final Handler radio = new Handler(Looper.getMainLooper());
    private final Deque<byte[]> readings = new ArrayDeque<>();
    private final List<String> commands = new ArrayList<>();
    private int batteryPercent = 100;
    private BluetoothGatt gatt;
    private BluetoothGattCallback central;
    private BluetoothGattCharacteristic measurement;

    public BscSleepSensor(String name, String address) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setGattConnectionInterceptor(this::accept);
    }

    /** Turns the adapter on and lets the next scan see this sensor. */
    public BscSleepSensor advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setEnabled(true);
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(new ScanResult(device, null, -50, SystemClock.elapsedRealtimeNanos()));
        return this;
    }

    public BluetoothDevice device() { return device; }

    /** The commands the app wrote, in order ("Measure;", "Battery;", "LED;"). */
    public List<String> commands() { return commands; }

    public boolean connected() { return gatt != null; }

    /** Body movement in g, sent on the next "Measure;". */
    public BscSleepSensor vibration(double g) { return queue('C', 'O', (int) Math.round(g * 16384)); }

    /** Temperature in tenths of a degree, sent on the next "Measure;". */
    public BscSleepSensor temperatureTenths(int tenths) { return queue('T', 'E', tenths); }

    /** Z-axis acceleration in g, sent on the next "Measure;". */
    public BscSleepSensor accelZ(double g) { return queue('Z', 'A', (int) Math.round(g * 16384)); }

    public BscSleepSensor battery(int percent) { batteryPercent = percent; return this; }

    private BscSleepSensor queue(char a, char b, int value) {
        readings.add(new byte[] {(byte) a, (byte) b, (byte) (value >> 8), (byte) value});
        return this;
    }

    private void accept(BluetoothGatt newGatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(COMMAND,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        measurement = new BluetoothGattCharacteristic(MEASUREMENT, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        measurement.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(command);
        service.addCharacteristic(measurement);

        ShadowBluetoothGatt shadow = Shadow.extract(newGatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(measurement);
        gatt = newGatt;
        central = shadow.getGattCallback();
        shadow.setGattCallback(new Link());
        // A real link reports back later, never inside connectGatt.
        radio.post(() -> {
            shadow.notifyConnection(device.getAddress());
            central.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        });
    }

    private void onCommand(String text) {
        commands.add(text);
        if (text.startsWith("Measure;")) {
            while (!readings.isEmpty()) notify(readings.poll());
        } else if (text.startsWith("Battery;")) {
            notify(("Battery:" + batteryPercent).getBytes(StandardCharsets.US_ASCII));
        }
    }

    private void notify(byte[] value) {
        measurement.setValue(value);
        radio.post(() -> central.onCharacteristicChanged(gatt, measurement, value));
    }

    /** Sits between the shadow GATT and the app's callback: passes every event on, later, and reads commands. */
    private final class Link extends BluetoothGattCallback {
        @Override public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) gatt = null;
            radio.post(() -> central.onConnectionStateChange(g, status, newState));
        }

        @Override public void onServicesDiscovered(BluetoothGatt g, int status) {
            radio.post(() -> central.onServicesDiscovered(g, status));
        }

        @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            radio.post(() -> central.onDescriptorWrite(g, d, status));
        }

        @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue();
            radio.post(() -> {
                central.onCharacteristicWrite(g, c, status);
                if (COMMAND.equals(c.getUuid()) && value != null) onCommand(new String(value, StandardCharsets.US_ASCII));
            });
        }

        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int status) {
            radio.post(() -> central.onCharacteristicRead(g, c, v, status));
        }

        @Override public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            radio.post(() -> central.onMtuChanged(g, mtu, status));
        }
    }
}
