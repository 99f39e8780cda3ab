package app.health

/**
 * B_1 to B_6 are a popup's body levels; level runs 1 to 6, one more than each constant's ordinal.
 * The other constants name the layouts of message dialogs and carry level 0.
 */
enum class BodyLevel(private val level: Int) {
    B_1(level = 1),
    B_2(level = 2),
    B_3(level = 3),
    B_4(level = 4),
    B_5(level = 5),
    B_6(level = 6),
    ONE_BUTTON(level = 0),
    TWO_BUTTONS(level = 0),
    LARGE_ONE_BUTTON(level = 0),
    LARGE_TWO_BUTTONS(level = 0),
    IMAGE_ONE_BUTTON(level = 0),
    CONFIRM(level = 0),
    SUCCESS(level = 0),
    INFO(level = 0),
    COMPLETE(level = 0) ;

    companion object
}
