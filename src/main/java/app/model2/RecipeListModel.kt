/*
 * Turns a CA168Result recipe entry into a list-row model. Every field is copied as is except the
 * post date, which is reformatted from the API timestamp into a short Japanese month/day label.
 * One formatter is shared through the companion object, and it builds new SimpleDateFormat objects
 * on each call.
 */
package app.model2

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result

data class RecipeListModel(
    val contentId: String?,
    val postDate: String?,
    val thumbnailImage: String?,
    val title: String?,
    val totalIntakeCalorie: Int?,
    val totalSalt: Float?,
    val totalGlucose: Float?,
    val mealType: List<String?>?,
    val brand: String?,
    val totalPrice: Int?,
) {
    /**
     * Only postDate is transformed here; the other fields are passed on unchanged, including
     * nulls.
     */
    constructor(ca168Result: CA168Result) : this(
        contentId = ca168Result.contentId,
        postDate = postDateFormatter.formatDate(ca168Result.postDate),
        thumbnailImage = ca168Result.thumbnailImage,
        title = ca168Result.title,
        totalIntakeCalorie = ca168Result.totalIntakeCalorie,
        totalSalt = ca168Result.totalSalt,
        totalGlucose = ca168Result.totalGlucose,
        mealType = ca168Result.mealType,
        brand = ca168Result.brand,
        totalPrice = ca168Result.totalPrice,
    )

    fun getContentIdValue(): String? = contentId

    override fun toString(): String =
        "ConvenienceRecipeListModel(contentId=$contentId, postDate=$postDate, thumbnailImage=$thumbnailImage, " +
            "title=$title, totalIntakeCalorie=$totalIntakeCalorie, totalSalt=$totalSalt, " +
            "totalGlucose=$totalGlucose, meal=$mealType, brand=$brand, price=$totalPrice)"

    companion object {
        /**
         * Shared by all instances; it keeps no state between calls, so sharing it carries no parse
         * state from one recipe to the next.
         */
        private val postDateFormatter = PostDateFormatter()
    }

    private class PostDateFormatter {
        // Turns an API timestamp into a month/day label; null when missing or unparsable.
        fun formatDate(date: String?): String? {
            if (date == null) {
                return null
            }
            val local = Locale.JAPANESE
            // A fresh pair of formats on each call means no SimpleDateFormat instance, which keeps
            // mutable parse state, is shared between callers.
            val apiDateFormat: DateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                local
            )
            // The M and d letters print without zero padding, so month 3 and day 7 come out as
            // 3月7日.
            val appDateFormat: DateFormat = SimpleDateFormat(
                "M月d日",
                local
            )
            try {
                // parse reads from the start of the text and can leave trailing text, such as
                // fractional seconds, unread; text that lacks the seconds part throws
                // ParseException instead.
                val apiDate = apiDateFormat.parse(date)
                return if (apiDate == null) {
                    null
                } else {
                    appDateFormat.format(apiDate)
                }
            } catch (e: ParseException) {}
            // Reached only after a ParseException; any other exception propagates to the caller.
            return null
        }
    }
}
