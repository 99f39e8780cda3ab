// Stand-in for the device's "AndroidKeyStore" security provider, which the host (Robolectric)
// lacks: a process-wide store of RSA key pairs under their aliases, with the KeyStore and
// KeyPairGenerator services that KeystoreCrypto asks for. Keys are made by the JDK's own RSA code. The host
// installs it before the app starts (src/test/java/hoststub/keystore/AndroidKeyStoreHostPlugin).
package hoststub.keystore;

import java.security.KeyPair;
import java.security.Provider;
import java.security.Security;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The device's key entries: alias to key pair. They outlive the app, as on a device. */
    static final Map<String, KeyPair> ENTRIES = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Host stand-in for the Android keystore");
        put("KeyStore." + NAME, AndroidKeyStoreSpi.class.getName());
        put("KeyPairGenerator.RSA", AndroidKeyPairGeneratorSpi.class.getName());
    }

    /**
     * Registers the provider once per process, as the device's framework does at boot. A provider that another
     * Robolectric sandbox registered is of another class loader and can't read this sandbox's key specs: it is
     * replaced.
     */
    public static synchronized void install() {
        Provider installed = Security.getProvider(NAME);
        if (installed != null && installed.getClass() == AndroidKeyStoreProvider.class) return;
        if (installed != null) Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }
}
