/*
 * Carries one advice entry for a category and column, with its title, basis, image URL, detail
 * strings and the goals that pair measured and target values.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an absent list reads as null rather than
 * empty.
 */
data class CA113Result(
    /** カテゴリ */
    @Expose
    @SerializedName("category")
    val category:String? = null,

    /** コラム */
    @Expose
    @SerializedName("column")
    val column:String? = null,

    /** タイトル */
    @Expose
    @SerializedName("title")
    val title:String? = null,

    /** 根拠 */
    @Expose
    @SerializedName("based")
    val based:String? = null,

    /** 画像URL */
    @Expose
    @SerializedName("imageUrl")
    val imageUrl:String? = null,

    /** 詳細 */
    @Expose
    @SerializedName("details")
    val details:List<String>? = null,

    /** アドバイス目標 */
    @Expose
    @SerializedName("adviceGoals")
    val adviceGoals:List<CA113ResultAdviceGoal>? = null,
)
