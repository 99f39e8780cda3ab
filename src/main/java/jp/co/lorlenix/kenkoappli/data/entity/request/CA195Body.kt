/*
 * Builds the Gson-serialized body for registering a target weight, sending only the annotated
 * fields under their serialized names. The secondary constructor copies the simulation flag and
 * target weight from the update model, then fills the answer list.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model2.QuestionnaireAnswerType
import app.model2.SettingGoalUpdateModel
import java.util.LinkedList

/**
 * 目標体重の登録実行（Body部）<br/>
 *
 */
data class CA195Body(
    @Expose
    @SerializedName("simulationFlag")
    private val simulationFlag: Boolean,

    // リクエストパラメータ目標体重(登録対象)
    @Expose
    @SerializedName("targetWeight")
    private val targetWeight: Float,

    @Expose
    @SerializedName("questionnaireAnswerTypes")
    private val questionnaireAnswerTypes: MutableList<CA195BodyQuestionnaireAnswerTypes> =
        LinkedList()

) {

    /**
     * @param settingGoalUpdateModel 目標設定更新モデル
     */
    constructor(settingGoalUpdateModel: SettingGoalUpdateModel) : this(
        settingGoalUpdateModel.simulationFlag,
        settingGoalUpdateModel.targetWeight
    ) {

        // This loop runs after the primary constructor, so the default LinkedList already exists.
        // Answers keep the model's order, and an empty model list sends an empty array.
        for (questionnaireAnswerType: QuestionnaireAnswerType in settingGoalUpdateModel.questionnaireAnswerTypeList) {
            // Each entry takes its code from deviceInfo?.code, its answer code from deviceId and
            // its wording from deviceName.
            questionnaireAnswerTypes.add(
                CA195BodyQuestionnaireAnswerTypes(questionnaireAnswerType)
            )
        }
    }

}
