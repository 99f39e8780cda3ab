/*
 * Pairs a ViewModel class with a CreationExtras-receiver lambda that constructs it.
 */
package lifecycle.viewmodel

import androidx.lifecycle.ViewModel

class Initializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: CreationExtras.() -> T
)
