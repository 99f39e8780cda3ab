package app.health

/**
 * level runs 1 to 6, one more than each constant's ordinal.
 */
enum class BodyLevel(private val level: Int) {
    B_1(level = 1),
    B_2(level = 2),
    B_3(level = 3),
    B_4(level = 4),
    B_5(level = 5),
    B_6(level = 6) ;

    companion object
}
