/*
 * Interface for types that expose a read-only string label.
 */
package app.analytics

interface LabelProvider {
    val label: String
}
