/*
 * Turns a CA169Result response into display values for a recipe detail. The secondary constructor
 * copies fields across, takes the total calorie, salt, glucose and price values, reformats the
 * post date and wraps each product in a RecipeProductModel. contentId is not filled from the
 * response and stays null until it is assigned.
 */
package app.model2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result

data class ConvenienceRecipeDetailModel(
    var contentId: String? = null,
    val headerImage: String?,
    val title: String?,
    val mealType: List<String>?,
    val brand: String?,
    val postDate: String?,
    val intakeCalorie: Int?,
    val salt: Float?,
    val glucose: Float?,
    val price: Int?,
    val description: String?,
    val productModelList: List<RecipeProductModel> = ArrayList()
) {
    companion object {
        /**
         * Reads a timestamp shaped yyyy-MM-dd'T'HH:mm:ss and returns only its date part as
         * yyyy/MM/dd, dropping the time. Null input, or text that fails to parse, gives null. Both
         * formatters are created on each call, so no SimpleDateFormat instance is shared between
         * callers.
         */
        private fun toDisplayDate(dateString: String?): String? {
            dateString ?: return null
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPANESE)
            return try {
                inputFormatter.parse(dateString)?.let { date ->
                    val outputFormatter = SimpleDateFormat("yyyy/MM/dd", Locale.JAPANESE)
                    outputFormatter.format(date)
                }
            } catch (e: ParseException) {
                null
            }

        }
    }

    constructor(ca169Result: CA169Result) : this(
        headerImage = ca169Result.headerImage,
        title = ca169Result.title,
        mealType = ca169Result.mealType,
        brand = ca169Result.brand,
        postDate = toDisplayDate(ca169Result.postDate),
        intakeCalorie = ca169Result.totalIntakeCalorie,
        salt = ca169Result.totalSalt,
        glucose = ca169Result.totalGlucose,
        price = ca169Result.totalPrice,
        description = ca169Result.description,
        productModelList = ca169Result.products?.map { RecipeProductModel(it) }?.toMutableList() ?: ArrayList()
    )
}
