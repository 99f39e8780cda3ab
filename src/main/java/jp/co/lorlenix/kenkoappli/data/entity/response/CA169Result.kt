/*
 * Holds a detail response parsed by Gson: header image, description and totals for one content
 * item. It also holds a products list whose entries are CA169ResultProduct objects, read in the
 * same pass from the nested products array.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. products
 * is a var, so it can be replaced after parsing, and the equals and hashCode results then change
 * with it.
 */
data class CA169Result (
    @Expose
    @SerializedName("contentId")
    val contentId: String? = null,

    @Expose
    @SerializedName("headerImage")
    val headerImage: String? = null,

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
    @SerializedName("postDate")
    val postDate: String? = null,

    @Expose
    @SerializedName("totalIntakeCalorie")
    val totalIntakeCalorie: Int? = null,

    @Expose
    @SerializedName("totalSalt")
    val totalSalt: Float? = null,

    @Expose
    @SerializedName("totalGlucose")
    val totalGlucose: Float? = null,

    @Expose
    @SerializedName("totalPrice")
    val totalPrice: Int? = null,

    @Expose
    @SerializedName("description")
    val description: String? = null,

    @Expose
    @SerializedName("products")
    var products: List<CA169ResultProduct>? = null
)
