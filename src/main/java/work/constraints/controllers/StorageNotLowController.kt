/*
 * Storage-not-low constraint for specs that require it; a tracker value of false makes isSatisfied
 * true, so track emits ConstraintsNotMet(9).
 */
package work.constraints.controllers

import work.constraints.trackers.ConstraintTracker
import work.model.ColumnListItem

internal class StorageNotLowController constructor(
    tracker: ConstraintTracker<Boolean>
) : ConstraintController<Boolean>(tracker) {

    override fun getConstraintId() = 9
    override fun matchesConstraint(workSpec: ColumnListItem): Boolean = workSpec.constraints.requiresStorageNotLow()
    override fun isSatisfied(value: Boolean): Boolean = !value
}
