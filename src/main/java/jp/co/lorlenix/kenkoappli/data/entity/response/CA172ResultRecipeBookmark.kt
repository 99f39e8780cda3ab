package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose

/**
 * 美味レシピブックマーク取得API　取得データ
 */
data class CA172ResultRecipeBookmark(
    @Expose val recipeId: Int = 0,
    @Expose val recipe: CA172ResultRecipe? = null
)
