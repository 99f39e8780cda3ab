/*
 * Pairs a health-check item name with its current value and its target value, built from a
 * response entity and Serializable so it can be written with Java serialization.
 */
package app.model2

import java.io.Serializable

import jp.co.lorlenix.kenkoappli.data.entity.response.CA113ResultAdviceGoal

/**
 *
 * 現在の結果に対してのアドバイスと目標項目
 * */

data class AdviceAlraRexAdviceGoalModel(

    /** 健康診断の項目名 */
    var name: String?,

    /** 数値(判定値) */
    var actualValue: Float?,

    /**目標数値*/
    var objectiveValue: Float?

) : Serializable {

    /**
     * Arguments are positional: name, then actual value, then objective value.
     */
    constructor(result: CA113ResultAdviceGoal) : this(
            result.name,
            result.actualValue,
            result.objectiveValue,
    )
}
