/*
 * Tests KeystoreCrypto under Robolectric. After initialize, a value survives encrypt then decrypt,
 * and two encryptions of the same text differ. A value sealed in the older format, with a fixed IV
 * and bare Base64, still decrypts. Clearing KeyPreferences makes hasKey false until initialize
 * runs again. Each test calls initialize first so a key is in place before the other calls.
 */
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
        // The sealed string must differ from the plain text; an encrypt that returned its input
        // unchanged fails here.
        assertNotEquals("Bearer abc", sealed);
        assertEquals("Bearer abc", KeystoreCrypto.INSTANCE.decrypt(app(), sealed));
        // A null plain text yields null rather than a sealed string.
        assertNull(KeystoreCrypto.INSTANCE.encrypt(app(), null));
    }

    @Test
    public void theSameValueIsSealedDifferentlyEachTimeAndAnOldSealedValueStillOpens() throws Exception {
        KeystoreCrypto.INSTANCE.initialize(app());
        String first = KeystoreCrypto.INSTANCE.encrypt(app(), "pass1234");
        String second = KeystoreCrypto.INSTANCE.encrypt(app(), "pass1234");
        // Equal inputs giving unequal outputs shows each sealing adds something random, so two
        // sealed values cannot be compared to tell whether their secrets match.
        assertNotEquals(first, second);
        assertEquals("pass1234", KeystoreCrypto.INSTANCE.decrypt(app(), second));
        // A value stored before each value kept its own IV: the fixed IV, the bare Base64 ciphertext.
        java.lang.reflect.Method loadAesKey = KeystoreCrypto.class.getDeclaredMethod("loadAesKey", android.content.Context.class);
        // loadAesKey is private, so reflection with setAccessible reaches the stored AES key
        // string, whose bytes become the raw key for the older cipher.
        loadAesKey.setAccessible(true);
        javax.crypto.Cipher old = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The older format is AES in CBC mode with PKCS5 padding and one fixed IV, with no IV
        // stored beside the ciphertext.
        old.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(((String) loadAesKey.invoke(KeystoreCrypto.INSTANCE, app())).getBytes(), "AES"),
                new javax.crypto.spec.IvParameterSpec("kt7ZMFTDfrfC7SGn".getBytes()));
        String stored = android.util.Base64.encodeToString(old.doFinal("pass1234".getBytes()), android.util.Base64.DEFAULT);
        // decrypt has to accept this bare form next to the newer sealed form.
        assertEquals("pass1234", KeystoreCrypto.INSTANCE.decrypt(app(), stored));
    }

    @Test
    public void aLostAesKeyIsReportedAndMadeAgain() throws Exception {
        KeystoreCrypto.INSTANCE.initialize(app());
        // Clearing KeyPreferences removes what hasKey checks, so it turns false; the second
        // initialize makes a key again.
        new KeyPreferences(app()).clear();
        assertFalse(KeystoreCrypto.INSTANCE.hasKey(app()));
        KeystoreCrypto.INSTANCE.initialize(app());
        assertTrue(KeystoreCrypto.INSTANCE.hasKey(app()));
    }
}
