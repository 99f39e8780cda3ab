package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * アンケート回答リスト
 */
data class CA192BodyQuestionnaireResponse(
    /**
     * アンケートID.
     *
     * コンテンツIDがセットされる
     */
    @SerializedName("contentId")
    @Expose
    val contentId: String,
    /**
     * アンケート回答コード.
     */
    @SerializedName("questionnaireAnswerCode")
    @Expose
    val questionnaireAnswerCode: String
)
