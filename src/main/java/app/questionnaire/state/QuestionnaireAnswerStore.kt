/*
 * Keeps one app-wide questionnaire state: answers per content category, a target weight, a
 * simulation flag and a selected index, stored mostly in a single SettingGoalUpdateModel. Saving
 * an answer removes earlier answers whose category shares its code before appending, so each
 * category keeps only its latest answer, and reset starts a fresh answer list with the flag on and
 * the weight at zero. getState hands out the live model, so its changes show up in every reader.
 */
package app.questionnaire.state

import app.health.ContentCategory
import app.model2.QuestionnaireAnswerType
import app.model2.SettingGoalUpdateModel

object QuestionnaireAnswerStore {
    private val TAG: String = QuestionnaireAnswerStore::class.java.simpleName

    /** The one store, for callers that hold it as a value. */
    val instance: QuestionnaireAnswerStore get() = this

    private val state: SettingGoalUpdateModel =
        SettingGoalUpdateModel()

    /**
     * Casts the model's list on each call, so the new ArrayList set by reset is picked up.
     */
    private fun getAnswers(): MutableList<QuestionnaireAnswerType> =
        state.questionnaireAnswerTypeList as MutableList<QuestionnaireAnswerType>

    /**
     * 指定したカテゴリの答えを保存し、同じカテゴリの既存の答えがあれば除去する
     *
     * @param contentId  保存対象のカテゴリ
     * @param answerCode 保存する答えのコード
     * @param answerText 保存する答えの文字列
     */
    fun saveAnswer(contentId: ContentCategory, answerCode: String, answerText: String?) {
        val answerEntry = QuestionnaireAnswerType(contentId, answerCode, answerText)
        // Removing through the iterator avoids a ConcurrentModificationException while scanning.
        val iterator = getAnswers().iterator()
        while (iterator.hasNext()) {
            val category: ContentCategory? = iterator.next().deviceInfo
            if (contentId.code == category?.code) {
                iterator.remove()
            }
        }
        getAnswers().add(answerEntry)
    }

    fun saveAnswerEntry(questionnaireAnswerType: QuestionnaireAnswerType) {
        val iterator = getAnswers().iterator()
        while (iterator.hasNext()) {
            val category: ContentCategory? = iterator.next().deviceInfo
            val target: ContentCategory? = questionnaireAnswerType.deviceInfo
            // An entry with no category removes nothing and is simply appended.
            if (target != null && target.code == category?.code) {
                iterator.remove()
            }
        }
        getAnswers().add(questionnaireAnswerType)
    }

    /**
     * selectedIndex is not touched and keeps its value.
     */
    fun reset() {
        state.apply {
            simulationFlag = true
            targetWeight = 0.0f
            questionnaireAnswerTypeList = ArrayList()
        }
    }

    /**
     * 保存されている理想の体型の答えを取得する
     *
     * @return 保存されている理想の体型に関する答え。存在しない場合は null
     */
    fun findIdealShapeAnswer(): QuestionnaireAnswerType? {
        // Compares by enum identity, not by code, and returns the first match.
        for (answerEntry in getAnswers()) {
            if (ContentCategory.IDEALSHAPE == answerEntry.deviceInfo) {
                return answerEntry
            }
        }
        return null
    }


    /**
     * モデルを取得する
     */
    fun getState(): SettingGoalUpdateModel {
        return this.state
    }


    fun getScore(): Float {
        return state.targetWeight
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setFlag(flag: Boolean) {
        state.simulationFlag = flag
    }

    fun setScore(score: Float) {
        state.targetWeight = score
    }

    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
    }

    private var selectedIndex: Int = 0
}
