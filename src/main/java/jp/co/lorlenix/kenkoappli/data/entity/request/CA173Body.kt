package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose

/**
 * CA173 レシピ情報保存リクエスト.
 */
data class CA173Body(
    /**
     * レシピID.
     */
    @Expose
    val recipeId: Int,
    /**
     * ブックマークフラグ.
     */
    @Expose
    val bookmarkFlag: Boolean
)
