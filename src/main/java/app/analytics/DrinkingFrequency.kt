/*
 * Maps drinking frequency codes "01" to "06" to labels running from almost never to daily.
 */
package app.analytics

enum class DrinkingFrequency(val code: String, override val label: String) : LabelProvider {
    DRINKING_FREQUENCY_CODE_01("01", "ほとんど飲まない"),
    DRINKING_FREQUENCY_CODE_02("02", "月1～3回"),
    DRINKING_FREQUENCY_CODE_03("03", "週1～2回"),
    DRINKING_FREQUENCY_CODE_04("04", "週3～4回"),
    DRINKING_FREQUENCY_CODE_05("05", "週5～6回"),
    DRINKING_FREQUENCY_CODE_06("06", "毎日")
}
