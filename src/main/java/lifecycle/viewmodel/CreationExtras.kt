package lifecycle.viewmodel

abstract class CreationExtras internal constructor() {

    /**
     * Key for the elements of [CreationExtras]
     */
    interface Key2<T>

    internal val entries = mutableMapOf<Key2<*>, Any?>()

    internal object Empty : CreationExtras()
}
