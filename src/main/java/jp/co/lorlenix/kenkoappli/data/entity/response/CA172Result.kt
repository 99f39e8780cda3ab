/*
 * Pairs pagination details with a list of recipe bookmarks from one response.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose

data class CA172Result(

    /** ページネーション情報.  */
    @Expose
    var pagination: CA172ResultPagination? = null,

    /** レシピお気に入り情報リスト.  */
    @Expose
    var recipeBookmarks: List<CA172ResultRecipeBookmark>? = null,
)
