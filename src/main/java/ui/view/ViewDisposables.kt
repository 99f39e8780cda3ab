package ui.view

/**
 * Holder of dispose tags.
 */
internal class ViewDisposables {

    private val disposables = ArrayList<kotlinx.coroutines.DisposableHandle>()

    /**
     * Disposes all dispose tags from last to first.
     */
    fun disposeAll() {
        // Reverse order disposes the most recently added entry first.
        for (h in disposables.indices.reversed()) {
            disposables[h].dispose()
        }
    }
}
