package app.walkthrough.model

/**
 * A walkthrough variant and the number of pages it shows.
 */
enum class WalkThroughMode(val pageCount: Int) {
    STANDARD(5)
}
