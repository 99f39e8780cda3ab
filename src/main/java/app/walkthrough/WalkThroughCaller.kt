package app.walkthrough

/**
 * The screen that opened the walkthrough; it decides what back and the last page do.
 */
enum class WalkThroughCaller {
    APP_TOP,
    INSURED_INTRODUCE,
    HELP,
    MIGRATE
}
