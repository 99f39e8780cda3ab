/*
 * Charging constraint: isSatisfied is true when the tracker reports false, which
 * ConstraintController.track turns into ConstraintsNotMet(6) and isConstrained turns into true.
 */
package work.constraints.controllers

import work.constraints.trackers.BatteryChargingTracker
import work.model.ColumnListItem

internal class BatteryChargingController constructor(
    tracker: BatteryChargingTracker
) : ConstraintController<Boolean>(tracker) {

    override fun getConstraintId(): Int = 6
    override fun matchesConstraint(workSpec: ColumnListItem): Boolean = workSpec.constraints.requiresCharging()
    override fun isSatisfied(value: Boolean): Boolean = !value
}
