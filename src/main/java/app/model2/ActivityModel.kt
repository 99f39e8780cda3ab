/*
 * Holds one period's activity summary: the date range, weight, BMI, average steps, average
 * calories taken in and used, and the average board amount. Every field is nullable, so a value
 * missing from the response stays null rather than getting a default.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result

data class ActivityModel(
    /**開始日付*/
    val startDate: String?,
    /**終了日付*/
    val endDate: String?,
    /**体重*/
    val weight: Float?,
    /**BMI*/
    val bmi: Float?,
    /**平均歩数*/
    val step: Int?,
    /**平均摂取カロリー*/
    val averageIntakeCalorie: Int?,
    /**平均消費カロリー*/
    val averageUsedCalorie: Int?,
    /**ボード平均金額*/
    val boardExpenses: Float?,
) {
    /**
     * Copies each field of the response one to one, with no conversion or checks.
     */
    constructor(ca031Result: CA031Result) : this(
            startDate = ca031Result.startDate,
            endDate = ca031Result.endDate,
            weight = ca031Result.weight,
            bmi = ca031Result.bmi,
            step = ca031Result.step,
            averageIntakeCalorie = ca031Result.averageIntakeCalorie,
            averageUsedCalorie = ca031Result.averageUsedCalorie,
            boardExpenses = ca031Result.boardExpenses,
    )
}
