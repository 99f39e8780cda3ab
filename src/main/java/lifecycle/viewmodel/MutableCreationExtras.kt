/*
 * Editable CreationExtras seeded with a copy of another set's entries; put2 adds or replaces one.
 */
package lifecycle.viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        entries.putAll(initialExtras.entries)
    }

    fun <T> put2(key: Key<T>, value: T) {
        entries[key] = value
    }
}
