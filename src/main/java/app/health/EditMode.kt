/*
 * Tells adding a new entry apart from editing one; the int value stays private.
 */
package app.health

enum class EditMode(private val value: Int) {
    ADD(value = 1),
    EDIT(2) ;

    companion object
}
