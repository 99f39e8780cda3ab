package app.analytics

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.healthsync.KeyPreferences
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import jp.co.lorlenix.kenkoappli.commons.exception.AppInitializeException
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException

/**
 * Interfaces with the platform keystore system in order to encrypt or
 * decrypt a given input string and restore the original input that was
 * encoded earlier.
 */
object KeystoreCrypto {
    private val TAG = KeystoreCrypto::class.java.simpleName

    private val CHARSET = Charset.defaultCharset()
    private val ALPHABET = CharArray(26 * 2 + 10)
    private const val INIT_VECTOR = "kt7ZMFTDfrfC7SGn"
    private const val IV_SEPARATOR = ":"
    private const val NEW_KEY_LENGTH = 32
    private const val KEYSTORE_SYSTEM = "AndroidKeyStore"
    private const val KEYSTORE_ALIAS = "HEALTHY_KEYSTORE"
    private const val RSA_KEY_ALGORITHM = "RSA/ECB/PKCS1Padding"
    private val lock = Any()

    init {
        var pos = 0
        for (i in 97..122) {
            ALPHABET[pos++] = i.toChar()
        }
        for (i in 48..57) {
            ALPHABET[pos++] = i.toChar()
        }
        for (i in 65..90) {
            ALPHABET[pos++] = i.toChar()
        }
    }

    private var keyStore: KeyStore? = null

    /**
     * Loads the KeyStore and creates the RSA key pair if it does not
     * exist yet.  If no encrypted AES key is stored in the preferences,
     * a new one is generated and stored.
     *
     * @param context An active context object.
     */
    fun initialize(context: Context) {
        val prefs = KeyPreferences(context)
        try {
            synchronized(lock) {
                keyStore = KeyStore.getInstance(KEYSTORE_SYSTEM)
                keyStore!!.load(null)
                if (!keyStore!!.containsAlias(KEYSTORE_ALIAS)) {
                    AppLogger.logVerbose(TAG, "No key entry in KeyStore")
                    prefs.clear()

                    // This method will trigger the creation of a new
                    // public/private key pair when called.
                    val provider =
                        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_SYSTEM)
                    val spec = createKeySpec(context)
                    provider.initialize(spec)
                    provider.generateKeyPair()
                }
                if (prefs.encryptedKey == null) {
                    prefs.encryptedKey = generateEncryptedKey()
                }
            }
        } catch (e: IOException) {
            throw AppInitializeException("KeyStore Initialize Error", e)
        } catch (e: GeneralSecurityException) {
            throw AppInitializeException("KeyStore Initialize Error", e)
        }
    }


    /**
     * Builds the key generation spec for the RSA key pair stored under
     * the keystore alias.
     */
    private fun createKeySpec(context: Context): AlgorithmParameterSpec {
        val builder = KeyGenParameterSpec.Builder(
            KEYSTORE_ALIAS, KeyProperties.PURPOSE_ENCRYPT
                    or KeyProperties.PURPOSE_DECRYPT
        )
        builder.setDigests(
            KeyProperties.DIGEST_SHA256,
            KeyProperties.DIGEST_SHA512
        )
        builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
        return builder.build()
    }

    /**
     * Generates a new string of random characters using a built-in
     * alphabet as the source.  Used for generation of the AES key that
     * will be used for encryption and decryption of the incoming text.
     */
    private fun generateRandomString(): String {
        val random = SecureRandom()
        val result = StringBuilder(NEW_KEY_LENGTH)
        for (i in 0 until NEW_KEY_LENGTH) {
            result.append(ALPHABET[random.nextInt(ALPHABET.size)])
        }
        return result.toString()
    }

    /**
     * Decrypts a block of input data using the RSA private key stored
     * in the KeyStore.
     */
    private fun decryptWithRsa(data: ByteArray) :ByteArray {
        synchronized(lock) {
            val key: Key? = keyStore!!.getKey(KEYSTORE_ALIAS, null)
            if (key == null) {
                AppLogger.logDebug(TAG, "No key found in KeyStore")
                throw KeyLostException("No key pair in KeyStore")
            }
            val cipher: Cipher = Cipher.getInstance(RSA_KEY_ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, key)
            return cipher.doFinal(data)
        }
    }

    /**
     * Generates a new string AES encryption key and uses an RSA
     * keystore key to encrypt this key.
     */
    private fun generateEncryptedKey() :String {
        val certificate: Certificate = keyStore!!.getCertificate(KEYSTORE_ALIAS)
        val publicKey = certificate.publicKey
        val cipher: Cipher = Cipher.getInstance(RSA_KEY_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)

        // Generate a new plaintext AES key, then store it as an
        // RSA-encrypted value.  The key will have to be decrypted in
        // order to use as a standard AES key.
        val key = generateRandomString()
        val byteText = key.toByteArray(CHARSET)
        val data = cipher.doFinal(byteText)
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    private fun createAesCipher(context: Context, mode:Int, initVectorBytes: ByteArray) :Cipher  {
        val key = loadAesKey(context)
        val rawKey = key.toByteArray(CHARSET)
        val keySpec = SecretKeySpec(rawKey, "AES")
        val initVectorSpec = IvParameterSpec(initVectorBytes)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(mode, keySpec, initVectorSpec)
        return cipher
    }
    private fun loadAesKey(context: Context) :String  {
        // Reads the RSA-encrypted AES key from the preferences and
        // decrypts it with the KeyStore key.
        val prefs = KeyPreferences(context)
        val encodedEncryptedKey = prefs.encryptedKey
        if (encodedEncryptedKey == null) {
            AppLogger.logDebug(TAG, "No key found in Preferences")
            throw KeyLostException("No AES key found in Preferences.")
        }
        val encryptedKey = Base64.decode(encodedEncryptedKey, Base64.DEFAULT)
        val decryptedKey = decryptWithRsa(encryptedKey)
        return String(decryptedKey, CHARSET)
    }

    /**
     * Decodes a Base64 string and decrypts it with the stored AES key. The text is the IV and the
     * ciphertext, each Base64, joined by IV_SEPARATOR; text without it was encrypted with INIT_VECTOR
     * before each value kept its own IV.
     */
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun decrypt(context: Context, text: String?): String? {
        if (text == null) {
            return null
        }
        val parts = text.split(IV_SEPARATOR)
        val initVectorBytes = if (parts.size == 2) Base64.decode(parts[0], Base64.DEFAULT) else INIT_VECTOR.toByteArray(CHARSET)
        val encryptedBytes = Base64.decode(parts.last(), Base64.DEFAULT)
        val cipher = createAesCipher(context, Cipher.DECRYPT_MODE, initVectorBytes)
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes, CHARSET)
    }

    /**
     * Encrypts a value with the stored AES key and a new random IV and returns the IV and the
     * result, each Base64-encoded, joined by IV_SEPARATOR.
     */
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun encrypt(context: Context, text: String?): String? {
        if (text == null) {
            return null
        }
        val plainBytes = text.toByteArray(CHARSET)
        val initVectorBytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher: Cipher = createAesCipher(context, Cipher.ENCRYPT_MODE, initVectorBytes)
        val result = cipher.doFinal(plainBytes)
        return Base64.encodeToString(initVectorBytes, Base64.NO_WRAP) + IV_SEPARATOR + Base64.encodeToString(result, Base64.DEFAULT)
    }

    /**
     * Checks whether the key is stored in the system KeyStore and the
     * encrypted AES key is stored in the preferences.
     */
    fun hasKey(context: Context): Boolean {
        if (keyStore == null) {
            return false
        }
        try {
            if (!keyStore!!.containsAlias(KEYSTORE_ALIAS)) {
                return false
            }
        } catch (e: KeyStoreException) {
            return false
        }
        val prefs = KeyPreferences(context)
        return prefs.encryptedKey != null
    }
}
