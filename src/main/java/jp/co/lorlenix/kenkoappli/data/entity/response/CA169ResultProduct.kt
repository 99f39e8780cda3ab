/*
 * Holds one entry of the nested products array in CA169Result, with the image, calorie, salt,
 * protein, lipid, carbohydrate, glucose, dietary fiber and price values that Gson reads.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a product that lacks any JSON key still parses.
 * Calorie and price are Int, while the other amounts are Float.
 */
data class CA169ResultProduct (
    @Expose
    @SerializedName("productName")
    val productName: String? = null,

    @Expose
    @SerializedName("productImage")
    val productImage: String? = null,

    @Expose
    @SerializedName("intakeCalorie")
    val intakeCalorie: Int? = null,

    @Expose
    @SerializedName("salt")
    val salt: Float? = null,

    @Expose
    @SerializedName("protein")
    val protein: Float? = null,

    @Expose
    @SerializedName("lipid")
    val lipid: Float? = null,

    @Expose
    @SerializedName("carbohydrate")
    val carbohydrate: Float? = null,

    @Expose
    @SerializedName("glucose")
    val glucose: Float? = null,

    @Expose
    @SerializedName("dietaryFiber")
    val dietaryFiber: Float? = null,

    @Expose
    @SerializedName("price")
    val price: Int? = null
)
