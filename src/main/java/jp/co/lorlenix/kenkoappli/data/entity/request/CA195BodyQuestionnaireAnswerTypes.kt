package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model2.QuestionnaireAnswerType

/**
 * 目標体重の登録実行（questionnaireAnswerType部）<br/>
 *
 */
data class CA195BodyQuestionnaireAnswerTypes(
    // リクエストパラメータアンケートコード
    @Expose
    @SerializedName("questionnaireCode")
    private val questionnaireCode: String?,
    // リクエストパラメータアンケート回答コード
    @Expose
    @SerializedName("questionnaireAnswerCode")
    private val questionnaireAnswerCode: String?,
    // リクエストパラメータアンケート回答名
    @Expose
    @SerializedName("questionnaireAnswerWording")
    private val questionnaireAnswerWording: String?

) {

    /**
     * @param questionnaireAnswerType 目標設定アンケート表示情報
     */
    constructor(questionnaireAnswerType: QuestionnaireAnswerType) : this(
        questionnaireAnswerType.deviceInfo?.code,
        questionnaireAnswerType.deviceId,
        questionnaireAnswerType.deviceName
    )

}
