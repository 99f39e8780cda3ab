/*
 * Keeps one string in a private SharedPreferences file. The property reads it back, giving null
 * until something is stored, and writes it asynchronously through apply. clear wipes the whole
 * file.
 */
package app.healthsync

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the AES key, encrypted with the keystore's RSA key, that KeystoreCrypto uses.
 */
class KeyPreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var encryptedKey: String?
        get() = preferences.getString(KEY_ENCRYPTED_KEY, null)
        set(value) {
            // Storing null removes the entry, so the getter returns null again.
            preferences.edit().putString(KEY_ENCRYPTED_KEY, value).apply()
        }

    fun clear() {
        preferences.edit().clear().apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "KeyPreferences"
        private const val KEY_ENCRYPTED_KEY = "EncryptedKey"
    }
}
