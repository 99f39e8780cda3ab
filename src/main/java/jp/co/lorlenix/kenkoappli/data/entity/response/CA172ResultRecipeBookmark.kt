package jp.co.lorlenix.kenkoappli.data.entity.response

import annotation.ApiField

/**
 * 美味レシピブックマーク取得API　取得データ
 */
data class CA172ResultRecipeBookmark(
    @ApiField val recipeId: Int = 0,
    @ApiField val recipe: CA172ResultRecipe? = null
)
