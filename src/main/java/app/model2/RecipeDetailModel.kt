/*
 * Holds a recipe's detail view data, built from a CA171Result by the secondary constructor, which
 * passes the nested recipe through private companion mappers into flat fields and small nested
 * classes. Energy, salt, carbon and fat each get their own Nutrition field, and every other
 * nutrient goes into the nutritions list. Nutrition.formatValue and formatRecipeBookmarksCount
 * turn stored numbers into display text. CookingTime maps a label string back to its enum entry.
 */
package app.model2

import android.util.ArrayMap
import com.google.gson.annotations.Expose
import java.math.BigDecimal
import java.text.DecimalFormat
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result

/**
 * Every field is nullable and mutable with a null default, so a model can be built empty and
 * filled in later.
 */
data class RecipeDetailModel(
    // -- API提供項目 --
    @Expose
    var isRecipeBookmarked : Boolean? = null,
    @Expose
    var photoUrl : String? = null,
    @Expose
    var title : String? = null,
    @Expose
    var authorName : String? = null,
    @Expose
    var arrangeTypes : Set<String>? = null,

    @Expose var cookingTime : String? = null,

    @Expose
    var recipeBookmarksCount : Int? = null,

    @Expose
    var handyPoints : Set<Int>? = null,
    @Expose
    var calorie : Nutrition? = null,
    @Expose
    var salt : Nutrition? = null,
    @Expose
 var carbon : Nutrition? = null,
    @Expose
    var fat : Nutrition? = null,
    @Expose
    var nutritions :  List<Nutrition>? = null, // 上記4項目以外の栄養素
    @Expose
    var episode : String? = null,
    @Expose
    var servings : Int? = null,
    @Expose
    var ingredients : List<Ingredient>? = null,
    var preSteps: List<Step>? = null,
    var steps: List<Step>? = null
)
{
    /**
     * Safe calls mean a null result or a null recipe leaves most fields null, but nutritions still
     * becomes an empty list. When the recipe exists but one of its arrange-type, handy-point,
     * ingredient or step lists is null, the mapper returns an empty collection instead.
     */
    constructor(it: CA171Result?) : this(
        isRecipeBookmarked = it?.recipe?.isRecipeBookmarked,
        photoUrl = it?.recipe?.photoUrls?.get("800x600") as? String?,
        title = it?.recipe?.title,
        authorName = it?.recipe?.authorName,
        arrangeTypes = it?.recipe?.let { result -> RecipeDetailModel.mapArrangeTypes(result.arrangeTypes) },
        cookingTime = when (it?.recipe?.cookingTime?.name) {
            else -> it?.recipe?.cookingTime?.name
        },

        recipeBookmarksCount = it?.recipe?.recipeBookmarksCount,

        handyPoints = it?.recipe?.let { result -> RecipeDetailModel.mapHandyPoints(result.handyPoints) },
        calorie = it?.recipe?.nutritions?.let { result -> RecipeDetailModel.mapNutrition(result,"energy") },
        salt = it?.recipe?.nutritions?.let { result -> RecipeDetailModel.mapNutrition(result,"salt") },
        carbon = it?.recipe?.nutritions?.let { result -> RecipeDetailModel.mapNutrition(result,"carbon") },
        fat = it?.recipe?.nutritions?.let { result -> RecipeDetailModel.mapNutrition(result,"fat") },
        nutritions = it?.recipe.let { result ->
            return@let it?.recipe?.nutritions?.filter {
                // Drops the four nutrients already stored in calorie, salt, carbon and fat, so
                // none of them appears twice.
                nutrition -> !(listOf("energy","salt","fat","carbon").any { nutName -> (nutrition.name == nutName) })
            }?.map {
               // Unit and rounding come from the nested format object and are null when that
               // object is absent.
               RecipeDetailModel.Nutrition(it.nameLabel,it.value,it.format?.unit,it.format?.rounding)
            }?.toMutableList() ?: mutableListOf()
        },
        episode = it?.recipe?.episode,
        servings = it?.recipe?.servings,
        ingredients = it?.recipe?.let { result -> RecipeDetailModel.mapIngredients(result.ingredients) },
        preSteps = it?.recipe?.let { result -> RecipeDetailModel.mapSteps(result.preSteps) },
        steps = it?.recipe?.let { result -> RecipeDetailModel.mapSteps(result.steps) }
    )

    enum class CookingTime(val label: String, val minutes: Int, val resourceId: Int) {
        IN_5_MINUTES("5分以内",5, R.string.cooking_time_guide_description),
        IN_15_MINUTES("15分以内", 15,R.string.cooking_time_guide_description),
        IN_30_MINUTES("30分以内",30, R.string.cooking_time_guide_description),
        IN_45_MINUTES("45分以内",45, R.string.cooking_time_guide_description),
        IN_1_HOUR("1時間以内",1, R.string.cooking_time_guide_description_1_hour),
        OVER_1_HOUR("1時間以上",1, R.string.cooking_time_guide_description_caution),
        ;
        companion object{
            /**
             * Matches only the exact display label, so any other string, including an entry name
             * like IN_5_MINUTES, returns null.
             */
            fun fromLabel(key: String) : CookingTime? {
                return labelMap[key]
            }
            /**
             * Built once when the companion initializes, with one key per entry because the labels
             * differ.
             */
            private val labelMap = ArrayMap<String, CookingTime>().apply {
                CookingTime.values().forEach {
                    put(it.label,it)
                }
            }
        }
    }
    data class Ingredient(
        var name : String?,
        var quantity : String?,
        var isSectionHeader: Boolean,
        var isModerateAmount: Boolean
    )
    data class Step(
        @Expose
        var content : String?,
        @Expose
        var position : Int?,
        @Expose
        var note : String?,
        @Expose
        var photoUrl : String?
    )

    /**
     * rounding is private and is read only by formatValue, as the number of decimal places.
     */
    data class Nutrition(
        var nameLabel : String?,
        var value : Number?,
        var unit : String?,
        private val rounding : Int?
    ) {
        fun formatValue(default:String):String {
            if (value != null) {
                // Building from the string form keeps the digits as printed, so 0.1 stays 0.1
                // rather than its binary double expansion.
                val bd = BigDecimal(value.toString())
                // A null rounding means zero decimals. Half-up rounding turns 2.5 into 3, and with
                // rounding 1 it turns 12.35 into 12.4.
                val bdRounded = bd.setScale(rounding ?: 0, BigDecimal.ROUND_HALF_UP)
                // The pattern groups thousands and drops trailing zeros, with at most four
                // decimals, so 1234.50 prints as 1,234.5 using the default locale's separators.
                return DecimalFormat("###,###,###.####").format(bdRounded)
            }
            // When value is null, the caller's placeholder is returned unchanged.
            return default
        }
    }
    fun formatRecipeBookmarksCount(): String? {
        val count = this.recipeBookmarksCount
        // Uses comma grouping with a minimum width of three. For example, 12345 gives "12,345" and
        // 5 gives "  5" with two leading spaces.
        return if (count == null) null else String.format("%1\$,3d", count)
    }

    override fun toString(): String {
        return "OikenRecipeDetailModel(" +
                "isRecipeBookmarked=$isRecipeBookmarked, " +
                "photoUrl=$photoUrl, " +
                "title=$title, " +
                "authorName=$authorName, " +
                "arrangeTypes=$arrangeTypes, " +
                "cookingTime=$cookingTime, " +
                "recipeBookmarksCount=$recipeBookmarksCount, " +
                "handyPoints=$handyPoints, " +
                "calorie=$calorie, " +
                "salt=$salt, " +
                "carbon=$carbon, " +
                "fat=$fat, " +
                "nutritions=$nutritions, " +
                "episode=$episode, " +
                "servings=$servings, " +
                "ingredients=$ingredients, " +
                "preSteps=$preSteps, " +
                "steps=$steps" +
               ")"
    }

    companion object {
        /**
         * Null names are dropped and duplicates collapse in the set. A null list gives an empty
         * set.
         */
        private fun mapArrangeTypes(arrangeTypes :  List<CA171Result.ArrangeType>?): Set<String> {
            return arrangeTypes?.mapNotNull { it.name }?.toSet() ?: setOf()
        }

        /**
         * Null ids are dropped and repeated ids kept once. A null list gives an empty set.
         */
        private fun mapHandyPoints(handyPoints : List<CA171Result.HandyPoint>?): Set<Int> {
            return handyPoints?.mapNotNull { it.id }?.toSet() ?: setOf()
        }
        private fun mapNutrition(nutritions : List<CA171Result.Nutrition>,targetLabel : String): Nutrition? {
            // Because of findLast, if a name occurs twice the later entry wins. With no match the
            // result is null, which leaves that field null.
            val target = nutritions.findLast { it.name == targetLabel }
            if(target != null) return Nutrition(target.nameLabel,target.value,target.format?.unit,target.format?.rounding)
            return null
        }
        /**
         * Keeps source order with one entry per item, so section headers and their items stay
         * interleaved.
         */
        private fun mapIngredients(ingredients: List<CA171Result.Ingredient>?): List<Ingredient> {
            return ingredients?.map {
               Ingredient(
                   it.name,it.quantity,it.isSectionHeader,it.isModerateAmount)
            } ?: listOf()
        }
        private fun mapSteps(steps: List<CA171Result.Step>?): List<Step> {
            return steps?.map {
                // Takes only the 800x600 photo. A missing key or a non-String value becomes null
                // through the safe cast.
                Step(
                    it.content,it.position,it.note, it.photoUrls?.get("800x600") as? String?
                )
            } ?: listOf()
        }
    }
}
