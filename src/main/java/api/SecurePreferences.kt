package api

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.analytics.KeystoreCrypto
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException
import java.security.GeneralSecurityException

/**
 * セキュアな設定情報保持クラス
 *
 * 当クラスではSharedPreferencesとKeystoreCryptoを使用し、
 * 格納に際し、情報の暗号化、復号化を行う。
 *
 */
class SecurePreferences @JvmOverloads constructor(
        /**
         * アプリケーションのコンテキスト
         */
        private val context: Context) {
    /**
     * SharedPreferences
     */
    private val preferences: SharedPreferences

    init {
        // This is the app's default SharedPreferences file, which other code may share. clear()
        // therefore wipes every key in it, not only the ones written through this class.
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * preferencesを空にする。
     */
    fun clear() {
        val editor = preferences.edit()
        editor.clear()
        // apply() writes to disk asynchronously, but getters see the new value at once.
        editor.apply()
    }

    /**
     * 指定したブール値存在するキーに対応する値を取得する。
     *
     * @param key 指定されたキー
     * @param defValue デフォルトブール値
     * @return 指定したキーに対応する値（存在しない場合、defValueを返却する）
     */
    @Suppress("KDocUnresolvedReference")
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        // As with SharedPreferences in general, reading a key that was stored under another type
        // throws ClassCastException instead of returning defValue.
        return preferences.getBoolean(key, defValue)
    }

    /**
     * 指定した文字列キーに対応する暗号化された文字列値をSharedPreferenecsから取得し、復号化する。
     *
     * @param key キー
     * @return 復号化された値
     */
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun getSecureString(key: String): String? {
        // Reads the ciphertext stored by putSecureString under the same key. A value written with
        // plain putString is not ciphertext from KeystoreCrypto.encrypt.
        val encValue = getString(key)
        return KeystoreCrypto.decrypt(context, encValue)
    }

    /**
     * 指定したキーに対応するInt値をSharedPreferenecsから取得する。
     *
     * @param key キー
     * @param defValue デフォルト値
     * @return 指定したキーに対応する値
     */
    @Suppress("unused")
    fun getInt(key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    /**
     * 指定したkeyに対応する値を取得する。
     *
     * @param key     取得したいデータのキー（XXXXXプリファレンス設定で定義したキー）
     * @param default 取得できない場合に返却するデフォルトの値
     * @return Longパラメータ
     */
    fun getLong(key: String, default: Long): Long {
        return preferences.getLong(key, default)
    }

    /**
     * 指定した文字列キーに対応する文字列値を返却する。
     * キーが存在しない場合、nullを返却する。
     *
     * @param key 指定されたキー
     * @return 指定した文字列キーに対応する文字列値
     */
    fun getString(key: String): String? {
        return preferences.getString(key, null)
    }

    /**
     * キーを使いデータを保存しているかどうかを確認する。
     *
     * @param key データのキー（XXXXXプリファレンス設定で定義したキー）
     * @return true: データの保存有
     * false: データの保存無
     */
    operator fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    /**
     * ブール値を保存する。
     *
     * @param key ブール値のキー
     * @param value ブール値
     */
    @Suppress("KDocUnresolvedReference")
    fun putBoolean(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * 暗号化された値をSharedPrefercencesに保存する。
     *
     * @param key キー
     * @param value 格納する値
     */
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun putSecureString(key: String, value: String?) {
        // The encrypted text is stored with putString, so getString on this key returns
        // ciphertext, not the original value.
        val encValue = KeystoreCrypto.encrypt(context, value)
        putString(key, encValue)
    }

    /**
     * Int値を保存する。
     *
     * @param key 文字列キー
     * @param value Int値
     */
    @Suppress("KDocUnresolvedReference")
    fun putInt(key: String, value: Int) {
        val editor = preferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * Long値を保存する。
     *
     * @param key キー
     * @param value Long値
     */
    fun putLong(key: String?, value: Long) {
        val editor = preferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * 文字列値を保存する。
     *
     * @param key 文字列キー
     * @param value 文字列値
     */
    @Suppress("KDocUnresolvedReference")
    fun putString(key: String, value: String?) {
        val editor = preferences.edit()
        // A null value makes SharedPreferences remove the key, so getString then returns null.
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * キーを使う複数のデータを削除する。
     *
     * @param keyArray データのキー配列（XXXXXプリファレンス設定で定義したキー配列）
     */
    fun removeAll(vararg keyArray: String) {
        val editor = preferences.edit()

        // All removals go into one editor and one apply(), so they are committed together.
        for (key in keyArray) {
            editor.remove(key)
        }

        editor.apply()
    }

    /**
     * 指定したキーに対応する情報を削除する。
     *
     * @param key 指定されたキー
     */
    fun remove(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }
}
