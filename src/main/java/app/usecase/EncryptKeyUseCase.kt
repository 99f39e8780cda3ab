/*
 * Reads and writes the encryption key in preferences under a fixed name, and clears the session by
 * wiping preferences and the Realm database.
 */
package app.usecase

import android.content.Context
import app.model2.UserProfileModel

class EncryptKeyUseCase(context: Context, tag: String) : BaseUseCase(context, tag) {
    var encryptKey: String?
        get() = preferences.getString("HEALTHY_ENCRYPT_KEY")
        set(encryptKey) = preferences.putString("HEALTHY_ENCRYPT_KEY", encryptKey)

    fun clearSession() {
        preferences.clear()
        UserProfileModel.getInstance()
        clearRealmDatabase()
    }
}
