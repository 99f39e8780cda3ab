/*
 * Reads typed values out of a Bundle the same way on every API level. API 33 (TIRAMISU) and later
 * use the overloads that take a Class. Older levels fall back to the deprecated untyped getters,
 * so the warnings are suppressed.
 */
package app.compat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * API 33 未満では `getParcelable(key, clazz)` / `getParcelableArrayList(key, clazz)` が未対応のため、
 * 以前の API を使いつつ型チェックで吸収する。
 */
@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.getParcelableCompat(key: String?, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        getParcelable(key) as? T
    }
}

@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String?, clazz: Class<T>): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, clazz)
    } else {
        // Before API 33 clazz is never consulted, and the list is returned as stored.
        getParcelableArrayList(key)
    }
}

@Suppress("DEPRECATION")
fun <T : Serializable> Bundle.getSerializableCompat(key: String?, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        getSerializable(key) as? T
    }
}
