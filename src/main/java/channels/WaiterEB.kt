/*
 * Holds a single Waiter, and its string form names that waiter.
 */
package channels

import kotlinx.coroutines.Waiter

internal class WaiterEB(
    @JvmField val waiter: Waiter
) {
    override fun toString(): String = "WaiterEB($waiter)"
}
