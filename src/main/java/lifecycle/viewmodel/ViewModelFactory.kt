/*
 * Creates a ViewModel by scanning its initializers for those whose class equals the requested
 * class exactly.
 */
package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private vararg val initializers: Initializer<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every matching initializer runs and the fold keeps the last result, so a later duplicate
        // registration wins. If nothing matches, the result is null and the call throws.
        @Suppress("UNCHECKED_CAST")
        return initializers.fold(null as? T) { viewModel, initializer ->
            if (initializer.clazz != modelClass) {
                viewModel
            } else {
                initializer.initializer(extras) as? T
            }
        } ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
