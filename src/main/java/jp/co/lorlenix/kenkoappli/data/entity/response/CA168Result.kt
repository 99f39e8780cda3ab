/*
 * Holds one summary item of a Gson-parsed response: content id, post date, title, meal types,
 * brand, thumbnail, and totals for calorie, salt, glucose and price. Every field is nullable, so a
 * JSON key that is absent leaves its field null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key mealTypeList is read into mealType. The last five properties have no defaults, so
 * Kotlin code that builds this class directly must pass them, even if only as null.
 */
data class CA168Result (
    @Expose
    @SerializedName("contentId")
    val contentId: String? = null,

    @Expose
    @SerializedName("postDate")
    val postDate: String? = null,

    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("mealTypeList")
    val mealType: List<String>? = null,
    
    @Expose
    @SerializedName("brand")
    val brand: String? = null,

    @Expose
    @SerializedName("thumbnailImage")
    val thumbnailImage: String?,

    @Expose
    @SerializedName("totalIntakeCalorie")
    val totalIntakeCalorie: Int?,

    @Expose
    @SerializedName("totalSalt")
    val totalSalt: Float?,

    @Expose
    @SerializedName("totalGlucose")
    val totalGlucose: Float?,

    @Expose
    @SerializedName("totalPrice")
    val totalPrice: Int?
)
