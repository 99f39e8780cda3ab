/*
 * Maps one CA169ResultProduct into a product model holding a name, an image, calories, nutrient
 * amounts and a price. Every property carries Gson's Expose annotation on its backing field. A
 * Gson instance that keeps only exposed fields therefore still serializes and deserializes all
 * ten.
 */
package app.model2

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.Expose
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169ResultProduct

data class RecipeProductModel(
    @field:Expose val productName: String?,
    @field:Expose val productImage: String?,
    @field:Expose val intakeCalorie: Int?,
    @field:Expose val salt: Float?,
    @field:Expose val protein: Float?,
    @field:Expose val lipid: Float?,
    @field:Expose val carbohydrate: Float?,
    @field:Expose val glucose: Float?,
    @field:Expose val dietaryFiber: Float?,
    @field:Expose val price: Int?,
) {
    /**
     * The arguments are positional, so their order must match the primary constructor; swapping
     * two Float values such as salt and protein would still compile.
     */
    constructor(ca169ResultProduct: CA169ResultProduct) : this(
        ca169ResultProduct.productName,
        ca169ResultProduct.productImage,
        ca169ResultProduct.intakeCalorie,
        ca169ResultProduct.salt,
        ca169ResultProduct.protein,
        ca169ResultProduct.lipid,
        ca169ResultProduct.carbohydrate,
        ca169ResultProduct.glucose,
        ca169ResultProduct.dietaryFiber,
        ca169ResultProduct.price,
    )

    fun getProductImageUrl(): String? = productImage

    /**
     * The printed label uses a different class name than this one, so logs show that text.
     */
    override fun toString(): String =
        "ConvenienceRecipeDetailProductModel(productName=$productName, productImage=$productImage, " +
            "intakeCalorie=$intakeCalorie, salt=$salt, protein=$protein, lipid=$lipid, " +
            "carbohydrate=$carbohydrate, glucose=$glucose, dietaryFiber=$dietaryFiber, price=$price)"
}
