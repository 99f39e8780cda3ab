/*
 * Lists the outside apps that can be opened, each with a display name, an Android package name and
 * a store page URL to fall back on.
 */
package app.health

enum class ExternalApp(
    val appName: String,
    val packageName: String,
    val storeUrl: String
) {
    ASCURE_SOTSUEN(
        "AscureSotsuen",
        "jp.co.cureapp.ascure.sc.ja",
        "https://play.google.com/store/apps/details?id=jp.co.cureapp.ascure.sc.ja"
    ),
    MEALTHY(
        "Mealthy",
        "me.mealthy.mealthyapp",
        "https://play.google.com/store/apps/details?id=me.mealthy.mealthyapp&hl=ja"
    ),
    MEDICALLY(
        "Medically",
        "project.doctorscrowd",
        "https://play.google.com/store/apps/details?id=project.doctorscrowd&hl=ja&gl=US"
    ),
    REMOKARA(
        "Remokara",
        "com.sms.remokara",
        "https://play.google.com/store/apps/details?id=com.sms.remokara"
    ),
    KENKODAIICHI(
        "Kenkodaiichi",
        "jp.co.lorlenix.kenkoappli",
        "https://play.google.com/store/apps/details?id=jp.co.lorlenix.kenkoappli"
    ),
    SMARTONEHEALTH(
        "SmartOneHealth",
        "jp.co.integrityhealthcare.smartonehealth",
        "https://play.google.com/store/apps/details?id=jp.co.integrityhealthcare.smartonehealth"
    );

    companion object LOOKUP {
        /**
         * Finds an app by an exact, case-sensitive match on appName. A null name or any name not
         * listed returns null, so callers must handle a missing app. For example, "Mealthy" gives
         * MEALTHY but "mealthy" gives null.
         */
        fun fromServiceApp(name: String?): ExternalApp? {
            return values().firstOrNull { it.appName == name }
        }
    }
}
