/*
 * Carries dialog text: an optional title and a non-null message.
 */
package app.model2

data class DialogModel(
        val title: String?,
        val message: String
)
