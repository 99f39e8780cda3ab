package app.security

/**
 * A read-only checked state, with no setter.
 */
interface Checkable {

    /**
     * Returns the check state of this component.
     * @return `true` if this component is checked. `false` otherwise.
     */
    val isChecked: Boolean

}
