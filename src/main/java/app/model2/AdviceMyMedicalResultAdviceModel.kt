package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110ResultMedicalCheckupAdvice

/**
 * 画面パラメータ用のアドバイス詳細情報モデルです。
 *
 */
data class AdviceMyMedicalResultAdviceModel(
    val column: String?, // 定型文名
    val advice: String? // 個別アドバイス
) : Serializable {
    /**
     * コンストラクタ
     *
     * @param result 定型文アドバイス情報
     */
    constructor(result: CA110ResultMedicalCheckupAdvice) : this(
        column = result.column,
        advice = result.advice
    )
}
