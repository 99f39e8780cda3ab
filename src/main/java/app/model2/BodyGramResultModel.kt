/*
 * Holds one set of body measurements as nullable whole numbers, filled from a CA202Result response
 * by the secondary constructor. That constructor copies each value across unchanged, including
 * null. As a data class it compares by value across all twenty-five fields, and it is
 * Serializable.
 */
package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA202Result

/**
 * waistline and waistGirth are separate values, each taken from its own response field.
 */
data class BodyGramResultModel(
    //  肩幅
    val acrossBackShoulderWidth: Int?,
    val backNeckPointToGroundContoured: Int?,
    val backNeckPointToWaist: Int?,
    val backNeckPointToWristLengthR: Int?,
    //  ウエスト周囲径
    val waistline: Int?,
    //  バスト周囲径
    val bustGirth: Int?,
    //  腓囲
    val calfGirthR: Int?,
    //  ヒップ周り
    val hipGirth: Int?,
    //  股下の全長（前）
    val insideLegHeight: Int?,
    val insideLegLengthR: Int?,
    //  膝周り
    val kneeGirthR: Int?,
    //  膝丈
    val kneeHeightR: Int?,
    val midThighGirthR: Int?,
    //  頸付け根囲
    val neckBaseGirth: Int?,
    //  首周囲径
    val neckGirth: Int?,
    //  くるぶし丈
    val outerAnkleHeightR: Int?,
    val outerArmLengthR: Int?,
    //  股下の全長（外）
    val outSeamR: Int?,
    val outsideLegLengthR: Int?,
    //  大腿囲
    val thighGirthR: Int?,
    //  上ヒップ周り
    val topHipGirth: Int?,
    //  アンダーバスト周囲径
    val underBustGirth: Int?,
    //  上腕囲
    val upperArmGirthR: Int?,
    //  ウエスト周り
    val waistGirth: Int?,
    //  手首囲
    val wristGirthR: Int?
) : Serializable {

    /**
     * The arguments are positional and all have the type Int?, so swapping two lines still
     * compiles but puts measurements in the wrong fields. Keep this order matched to the primary
     * constructor's parameters.
     */
    constructor(result: CA202Result) : this(
        result.acrossBackShoulderWidth,
        result.backNeckPointToGroundContoured,
        result.backNeckPointToWaist,
        result.backNeckPointToWristLengthR,
        result.waistline,
        result.bustGirth,
        result.calfGirthR,
        result.hipGirth,
        result.insideLegHeight,
        result.insideLegLengthR,
        result.kneeGirthR,
        result.kneeHeightR,
        result.midThighGirthR,
        result.neckBaseGirth,
        result.neckGirth,
        result.outerAnkleHeightR,
        result.outerArmLengthR,
        result.outSeamR,
        result.outsideLegLengthR,
        result.thighGirthR,
        result.topHipGirth,
        result.underBustGirth,
        result.upperArmGirthR,
        result.waistGirth,
        result.wristGirthR
    )
}
