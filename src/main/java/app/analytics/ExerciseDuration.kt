/*
 * Lists three exercise duration bands, each with a two-digit string code.
 */
package app.analytics

enum class ExerciseDuration (val code:String) {
    UNDER_ONE_HOUR("01"),
    MIDDLE("02"),
    OVER_THREE_HOURS("03");
}
