// Stand-in for the device keystore's RSA key-pair generator (see AndroidKeyStoreProvider): makes
// a JDK RSA pair and stores it under the alias that the KeyGenParameterSpec names.
package hoststub.keystore;

import android.security.keystore.KeyGenParameterSpec;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public final class AndroidKeyPairGeneratorSpi extends KeyPairGeneratorSpi {
    private String alias;
    private int keySize = 2048;

    @Override
    public void initialize(int keysize, SecureRandom random) {
        throw new IllegalArgumentException("A KeyGenParameterSpec naming the alias is required");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
        }
        KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
        // Only alias and key size are read; the device keystore also enforces the spec's purposes
        // and paddings.
        alias = spec.getKeystoreAlias();
        if (spec.getKeySize() > 0) keySize = spec.getKeySize();
    }

    @Override
    public KeyPair generateKeyPair() {
        if (alias == null) throw new IllegalStateException("Not initialized");
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(keySize);
            // A plain JDK key, exportable, unlike the device's.
            KeyPair pair = generator.generateKeyPair();
            AndroidKeyStoreProvider.ENTRIES.put(alias, pair);
            return pair;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
