package work.constraints.controllers

import app.flow.Flow
import app.flow.createFlow
import channels.awaitClose
import work.constraints.ConstraintListener
import work.constraints.ConstraintsState
import work.constraints.trackers.ConstraintTracker
import work.model.ColumnListItem

/**
 * Base class for all constraint controllers.
 *
 * @param <T> The type of constraint
 */
internal abstract class ConstraintController<T> constructor(
    private val tracker: ConstraintTracker<T>
) {

    /**
     * @param workSpec The [ColumnListItem] to check
     * @return `true` if the spec's constraints would be affected by this controller
     */
    abstract fun matchesConstraint(workSpec: ColumnListItem): Boolean

    /**
     * @param value Current state of the constraint being tracked by this controller.
     */
    abstract fun isSatisfied(value: T): Boolean

    /**
     * @return The (work) constraint being tracked by this controller.
     */
    abstract fun getConstraintId(): Int

    /**
     * @return `true` if [matchesConstraint] holds for the spec and [isSatisfied] holds for
     * the tracker's current state.
     */
    fun isConstrained(workSpec: ColumnListItem) =
        matchesConstraint(workSpec) && isSatisfied(tracker.currentState())

    // Emits a state on every tracker change; the listener is removed when the flow closes.
    fun track(): Flow<ConstraintsState> = createFlow {
        // A true result from isSatisfied is reported as ConstraintsNotMet, a false one as
        // ConstraintsMet.
        val listener = object : ConstraintListener {
            override fun onConstraintChanged(newState: Any?) {
                val state: ConstraintsState = if (isSatisfied(newState as T)) {
                    ConstraintsState.ConstraintsNotMet(getConstraintId())
                } else {
                    ConstraintsState.ConstraintsMet
                }
                // trySend does not suspend inside the tracker callback, and its result is not
                // checked.
                channel.trySend(state)
            }
        }

        // The listener is removed only when the flow's collector closes the channel.
        tracker.addListener(listener)
        awaitClose { tracker.removeListener(listener) }
    }
}
