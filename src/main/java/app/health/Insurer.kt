/*
 * Maps each of the two insurers to a two-digit string code.
 */
package app.health

enum class Insurer(val code: String) {
    DAIICHI_LIFE(code = "00"),
    NEO_FIRST(code = "01")
}
