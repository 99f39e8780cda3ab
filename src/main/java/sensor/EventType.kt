/*
 * Event categories keyed by lowercase label; fromLabel matches the label exactly and returns null
 * for unknown labels.
 */
package sensor

enum class EventType(val label: String) {
    NORMAL("normal"), SNORE("snore"), ENVIRONMENT("environment"), UNDEFINED("undefined");

    companion object {
        fun fromLabel(type: String): EventType? = entries.firstOrNull {
            it.label == type
        }
    }
}
