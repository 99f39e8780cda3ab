/*
 * Blocks work under id 7 whenever isSatisfied is true, which is when the network is disconnected
 * or metered; connected and unmetered gives !true || false = false, so ConstraintsMet is emitted.
 */
package work.constraints.controllers

import android.os.Build
import work.NetworkType
import work.constraints.NetworkState
import work.constraints.trackers.ConstraintTracker
import work.model.ColumnListItem

internal class NetworkUnmeteredController constructor(
    tracker: ConstraintTracker<NetworkState>
) : ConstraintController<NetworkState>(tracker) {

    override fun getConstraintId() = 7
    override fun matchesConstraint(workSpec: ColumnListItem): Boolean {
        val networkType = workSpec.constraints.requiredNetworkType()
        // TEMPORARILY_UNMETERED counts only on SDK 30 and above.
        return networkType == NetworkType.UNMETERED ||
                Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED
    }

    override fun isSatisfied(value: NetworkState): Boolean {
        return !value.isConnected() || value.isMetered()
    }
}
