/*
 * Maps an optional integer code to a browser kind; fromCode(null) resolves to APP, whose code is
 * null.
 */
package app.health

/**
 * WebViewの種類を表すENUM
 */
enum class BrowserType(val code: Int?) {
    EXTERNAL_BROWSER(0),
    WEB_VIEW(1),
    APP(null);

    companion object LOOKUP {
        fun fromCode(code: Int?): BrowserType? {
            return values().firstOrNull { it.code == code }
        }
    }
}
