package jp.co.lorlenix.kenkoappli.shell;

import static jp.co.lorlenix.kenkoappli.shell.Screens.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.analytics.KeystoreCrypto;
import app.healthsync.KeyPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stored secrets go through the keystore's RSA key and the AES key it guards. */
@RunWith(RobolectricTestRunner.class)
public class KeystoreCryptoTest {

    @Test
    public void encryptsAndDecryptsWithTheStoredKey() throws Exception {
        KeystoreCrypto.INSTANCE.initialize(app());
        assertTrue(KeystoreCrypto.INSTANCE.hasKey(app()));
        String sealed = KeystoreCrypto.INSTANCE.encrypt(app(), "Bearer abc");
        assertNotEquals("Bearer abc", sealed);
        assertEquals("Bearer abc", KeystoreCrypto.INSTANCE.decrypt(app(), sealed));
        assertNull(KeystoreCrypto.INSTANCE.encrypt(app(), null));
    }

    @Test
    public void aLostAesKeyIsReportedAndMadeAgain() throws Exception {
        KeystoreCrypto.INSTANCE.initialize(app());
        new KeyPreferences(app()).clear();
        assertFalse(KeystoreCrypto.INSTANCE.hasKey(app()));
        KeystoreCrypto.INSTANCE.initialize(app());
        assertTrue(KeystoreCrypto.INSTANCE.hasKey(app()));
    }
}
