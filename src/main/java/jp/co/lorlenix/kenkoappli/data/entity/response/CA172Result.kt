package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2

/**
 * Both fields default to null, so a missing list is distinct from an empty one.
 */
data class CA172Result(

    /** ページネーション情報.  */
    @a_2
    var pagination: CA172ResultPagination? = null,

    /** レシピお気に入り情報リスト.  */
    @a_2
    var recipeBookmarks: List<CA172ResultRecipeBookmark>? = null,
)
