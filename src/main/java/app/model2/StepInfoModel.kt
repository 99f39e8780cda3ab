/*
 * Pairs a date string with that date's hourly step entries.
 */
package app.model2

data class StepInfoModel(
    var date:String,
    var hourlyStepCounts:ArrayList<HourlyStepInfoModel>
)
