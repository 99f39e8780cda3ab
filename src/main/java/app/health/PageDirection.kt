/*
 * Marks no paging, the previous page or the next page; the int value stays private.
 */
package app.health

enum class PageDirection(private val value: Int) {
    NONE(0),
    PREV(1),
    NEXT(2),
    ;

    companion object
}
