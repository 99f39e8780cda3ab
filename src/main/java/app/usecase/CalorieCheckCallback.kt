package app.usecase

import app.model2.OrgCalorieCheckModel
import app.model2.OrgCalorieCheckResultModel

/**
 * カロリーチェック（CalorieCheckUseCase）の結果を受け取るコールバック。
 */
interface CalorieCheckCallback : BaseView {
    /** カロリーチェック画面のURL（CA180） */
    fun onCalorieCheckLoaded(model: OrgCalorieCheckModel)

    /** 期間内のカロリーチェック結果（CA213） */
    fun onCalorieCheckResultLoaded(model: OrgCalorieCheckResultModel)
}
