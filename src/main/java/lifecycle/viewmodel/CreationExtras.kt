package lifecycle.viewmodel

abstract class CreationExtras internal constructor() {

    /**
     * Key for the elements of [CreationExtras]
     */
    interface Key<T>

    internal val entries = mutableMapOf<Key<*>, Any?>()

    internal object Empty : CreationExtras()
}
