package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 申請リクエスト.
 */
data class CA192Body(
    /**
     * 行動達成情報登録種別.
     */
    @SerializedName("achievementType")
    @Expose
    val achievementType: String,

    /**
     * 登録習慣コード
     */
    @SerializedName("entryHabitCode")
    @Expose
    val entryHabitCode: String,

    /**
     * アドバイスコード
     */
    @SerializedName("adviceCode")
    @Expose
    val adviceCode: String,

    /**
     * アンケート回答リスト
     */
    @SerializedName("questionnaireResponseList")
    @Expose
    val questionnaireResponseList: List<CA192BodyQuestionnaireResponse>
)
