/*
 * Single-method receiver for one goal info result, usable as a lambda.
 */
package app.ui

import app.model2.GoalInfoModel

fun interface GoalCallback {

    fun onGoalResult(goalInfoModel: GoalInfoModel)
}
