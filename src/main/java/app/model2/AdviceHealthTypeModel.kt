/*
 * Holds the health-tendency label, its explanation and the recommended course types from a
 * response, as a Serializable model.
 */
package app.model2

import java.io.Serializable

import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result

/*
* 健康傾向と結果に基づくおすすめコース
* */
data class AdviceHealthTypeModel(

    /** 健康傾向分類表示テキスト*/
    var healthType: String?,

    /** 健康傾向分類説明テキスト*/
    var healthTypeExplanation: String?,

    /** おすすめコース種別*/
    var recommendCourseType: ArrayList<String>,

    ) : Serializable {
    /**
     * Copies the course types into a new ArrayList, so the model owns a mutable list that is
     * separate from the response's list.
     */
    constructor(result: CA115Result) : this(
            result.healthType,
            result.healthTypeExplanation,
            ArrayList(result.recommendCourseType),
    )
}
