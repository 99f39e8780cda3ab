package home

/**
 * Told whenever the card selection changes, with whether it can be saved.
 */
interface SelectionListener {
    fun onSelectionChanged(isValid: Boolean)
}
