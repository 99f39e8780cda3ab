/*
 * Lists parameter keys, with paramName holding the snake_case string used for each key.
 */
package app.health

enum class ParamKey(val paramName: String) {
    EVENT_ID("event_id"),
    MEAL_TYPE("meal_type"),
    COLUMN_ID("column_id"),
    NEWS_NOTIFICATION_ID("news_notification_id"),
    FACILITY_TYPE_ID("facility_type_id");
}
