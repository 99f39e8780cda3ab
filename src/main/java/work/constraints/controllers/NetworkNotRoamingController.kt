/*
 * Applies to specs needing NetworkType.NOT_ROAMING. isSatisfied, which ConstraintController treats
 * as blocking with id 7, is true when the network is disconnected or roaming; connected and
 * roaming gives !true || !false = true, so ConstraintsNotMet(7) is emitted.
 */
package work.constraints.controllers

import work.Logger
import work.NetworkType
import work.constraints.NetworkState
import work.constraints.trackers.ConstraintTracker
import work.model.ColumnListItem

internal class NetworkNotRoamingController constructor(
    tracker: ConstraintTracker<NetworkState>
) : ConstraintController<NetworkState>(tracker) {

    override fun getConstraintId() = 7
    override fun matchesConstraint(workSpec: ColumnListItem): Boolean =
        workSpec.constraints.requiredNetworkType() == NetworkType.NOT_ROAMING

    override fun isSatisfied(value: NetworkState): Boolean {
        return !value.isConnected() || !value.isNotRoaming()
    }

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
