package util.base

/**
 * The type with only one value: the Unit object. This type corresponds to the `void` type in Java.
 */
object Unit {

    /**
     * Returns the same text as the standard kotlin.Unit.
     */
    override fun toString() : String = "kotlin.Unit"
}
