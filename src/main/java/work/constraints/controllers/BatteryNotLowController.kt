/*
 * Battery-not-low constraint for specs that require it; a tracker value of false makes isSatisfied
 * true, so track emits ConstraintsNotMet(5).
 */
package work.constraints.controllers

import work.constraints.trackers.ConstraintTracker
import work.model.ColumnListItem

internal class BatteryNotLowController constructor(
    tracker: ConstraintTracker<Boolean>
) : ConstraintController<Boolean>(tracker) {

    override fun getConstraintId(): Int = 5
    override fun matchesConstraint(workSpec: ColumnListItem): Boolean = workSpec.constraints.requiresBatteryNotLow()
    override fun isSatisfied(value: Boolean): Boolean = !value
}
