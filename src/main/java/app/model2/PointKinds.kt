/*
 * Marks the six point categories that load sums per activity. Any other category returns false, so
 * load handles BASE_POINT and WEEKLY_LOTTERY_POINT in branches of their own.
 */
package app.model2

import app.health.PointCategory
import app.health.PointCategory.CAL_POINT
import app.health.PointCategory.LOGIN_POINT
import app.health.PointCategory.RISK_POINT
import app.health.PointCategory.STRETCH_POINT
import app.health.PointCategory.WALK_POINT
import app.health.PointCategory.WEIGHT_POINT

fun PointCategory.isActivityPoint(): Boolean {
    return listOf(LOGIN_POINT, WALK_POINT, CAL_POINT, WEIGHT_POINT, STRETCH_POINT, RISK_POINT).contains(this)
}
