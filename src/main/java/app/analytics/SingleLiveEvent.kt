/*
 * A LiveData that delivers each set value at most once. setValue raises a pending flag, and each
 * wrapped observer forwards a value only if it can atomically clear that flag.
 */
package app.analytics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    companion object {
        private val TAG = SingleLiveEvent::class.java.simpleName
    }

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            AppLogger.logWarning(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, ObserverWrapper { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    private class ObserverWrapper<T>(private val function: (value: T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is ObserverWrapper<*> && function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
