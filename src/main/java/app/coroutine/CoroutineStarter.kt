/*
 * Starts coroutines through their context's interceptor with cancellable resumption.
 * startCoroutine resumes an already created continuation, and startCoroutineCancellable first
 * creates one from a suspend block and receiver. If starting throws, the failure goes to the
 * completion and is then rethrown.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/** Provides utility functions to start coroutine. */
internal object CoroutineStarter {
  fun startCoroutine(continuation: Continuation<Unit>, completion: Continuation<*>) {
    try {
      // intercepted wraps the continuation with the context's interceptor, so the first resume is
      // dispatched instead of run inline.
      continuation.intercepted()
        .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
      resumeWithError(completion, e)
    }
  }

  fun <R, T> startCoroutineCancellable(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: Function1<Throwable, Unit>? = null
  ) {
    try {
      block.createCoroutineUnintercepted(receiver, completion)
        .intercepted()
        .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
      resumeWithError(completion, e)
    }
  }

  /**
   * The completion is resumed with the failure before the throw, so both it and the caller see the
   * exception; the Nothing return type makes every call end in a throw.
   */
  private fun resumeWithError(continuation: Continuation<*>, e: Throwable): Nothing {
    continuation.resumeWith(Result.failure(e))
    throw e
  }
}
