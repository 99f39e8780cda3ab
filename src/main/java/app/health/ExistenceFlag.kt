/*
 * Integer 0/1 presence flag; fromCode returns null for null or any other value.
 */
package app.health

enum class ExistenceFlag(val code: Int) {
    NONE(0),
    EXIST(1);

    companion object lookup {
        fun fromCode(code: Int?) = values().find { it.code == code }
    }
}
