/*
 * Suspends a coroutine until a Guava ListenableFuture finishes, returning its non-null value or
 * throwing the failure's cause instead of the ExecutionException. Unfinished futures get a
 * FutureResumer listener, and cancelling the coroutine cancels the future without interrupting it.
 */
package app.future

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T : Any> ListenableFuture<T>.await(): T {
    try {
        // Fast path: a finished future is read without suspending or registering a listener.
        if (isDone) return Uninterruptibles.getUninterruptibly(this)
    } catch (e: ExecutionException) {
        throw e.nonNullCause
    }
    return suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
        // not done yet - schedule resumption on completion
        addListener(FutureResumer(this, cont), MoreExecutors.directExecutor())
        // ... and arrange for future cancellation on cancellation of this coroutine
        cont.invokeOnCancellation { cancel(false) }
    }
}

private class FutureResumer<T : Any>(
    private val future: ListenableFuture<T>,
    private val continuation: CancellableContinuation<T>
) : Runnable {
    override fun run() {
        // A cancelled future cancels the coroutine, so the caller sees a CancellationException
        // rather than a value.
        if (future.isCancelled) {  // cancelled
            continuation.cancel()
        } else {
            try {
                // normal completion
                continuation.resume(Uninterruptibles.getUninterruptibly(future))
            } catch (e: ExecutionException) {
                continuation.resumeWithException(e.nonNullCause)
            }

        }
    }
}

/**
 * Assumes every ExecutionException carries a cause; a null cause throws NullPointerException here.
 */
private val ExecutionException.nonNullCause: Throwable
    get() = cause!!
