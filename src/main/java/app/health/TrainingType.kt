/*
 * Names three training categories by lowercase string code; no lookup is defined.
 */
package app.health

enum class TrainingType(val code: String) {
    STRECH("strech"),
    TRAINING("training"),
    EXERCISE_WHILE_DOING("exercise_while_doing") ;

    companion object
}
