/*
 * Holds six non-null flags for conditions the user reported in their own medical history, built
 * from a response entity and Serializable.
 */
package app.model2

import java.io.Serializable

import jp.co.lorlenix.kenkoappli.data.entity.response.CA110ResultMedicalHistory

/**
 * 既往歴(本人申告による既往歴)
 *
 * */
data class AdviceMyMedicalHistoryModel(

    /** 糖尿病(本人申告有無フラグ)*/
    var isDiabeticFlag: Boolean,

    /** 狭心症または心筋梗塞 (本人申告有無フラグ)*/
    var isHeartDiseaseFlag: Boolean,

    /** 高血圧(本人申告有無フラグ)*/
    var isHighBloodPressureFlag: Boolean,

    /** 脳卒中 (本人申告有無フラグ)*/
    var isApoplexyFlag: Boolean,

    /** 腎不全 (本人申告有無フラグ)*/
    var isRenalFailureFlag: Boolean,

    /** 肝硬変 (本人申告有無フラグ)*/
    var isLiverCirrhosisFlag: Boolean,

    ) : Serializable {
    /**
     * Arguments are positional and all six are Boolean, so changing the order here or in the
     * declaration would silently swap conditions without a type error.
     */
    constructor(result: CA110ResultMedicalHistory) : this(
            result.isDiabeticFlag,
            result.isHeartDiseaseFlag,
            result.isHighBloodPressureFlag,
            result.isApoplexyFlag,
            result.isRenalFailureFlag,
            result.isLiverCirrhosisFlag,
    )
}
