package util.base

/**
 * Represents a value with lazy initialization.
 *
 * To create an instance of [Lazy] use the [lazy] function.
 */
interface Lazy<out T> {

    /**
     * Gets the lazily initialized value of the current Lazy instance.
     */
    val value : T

    /**
     * Returns `true` if a value for this Lazy instance has been already initialized, and `false` otherwise.
     */
    fun isInitialized() : Boolean
}
