/*
 * Applies the same API 33 split as the Bundle helpers, but to Intent extras. From API 33, clazz is
 * passed to the typed getters. On older levels the deprecated untyped ones are called and their
 * result is returned.
 */
package app.compat

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

@Suppress("DEPRECATION")
fun <T : Parcelable> Intent.getParcelableArrayListExtraCompat(key: String?, clazz: Class<T>): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, clazz)
    } else {
        getParcelableArrayListExtra(key)
    }
}

@Suppress("DEPRECATION")
fun <T : Serializable> Intent.getSerializableExtraCompat(key: String?, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, clazz)
    } else {
        getSerializableExtra(key) as? T
    }
}
