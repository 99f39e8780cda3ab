/*
 * Runs a coroutine block directly on the calling thread, without a dispatcher, and turns what it
 * gives back at once into a resume or a final state. runAndResume wraps the call in the
 * completion's thread context and resumes the completion itself unless the block suspended.
 * runUndispatched and runUndispatchedWithTimeout hand the block's value or exception to a
 * ScopeCoroutine through makeCompletingOnce. They then return COROUTINE_SUSPENDED or the unboxed
 * value, or throw. The timeout variant differs only in not rethrowing a
 * TimeoutCancellationException raised for the very coroutine it ran. The suppressions let the file
 * reach kotlinx internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/** Provides utility functions to run coroutines without dispatching. */
internal object CoroutineRunner {
  fun <R, T> runAndResume(
    block: Function2<R, Continuation<T>, Any?>,
    receiver: R,
    completion: Continuation<T>
  ) {
    // The continuation returned by probeCoroutineCreated is the one passed to block and resumed on
    // both paths below, so the block and its completion refer to the same object.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
      val context = completion.context
      // The completion's thread-context elements are installed only while block runs; the finally
      // restores the previous values even when block throws.
      updateThreadContext(context, null).let { oldValue ->
        try {
          block.invoke(receiver, actualCompletion)
        } finally {
          restoreThreadContext(context, oldValue)
        }
      }
    } catch (e: Throwable) {
      // A throw from block becomes a failure resume, and the return stops the success resume below
      // from also running.
      actualCompletion.resumeWith(Result.failure(e))
      return
    }
    // COROUTINE_SUSPENDED means block resumes actualCompletion itself later; any other value is a
    // finished result delivered here.
    if (result !== COROUTINE_SUSPENDED) actualCompletion.resumeWith(Result.success(result as T))
  }

  fun <T, R> runUndispatched(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: Function2<R, Continuation<T>, Any?>
  ): Any? {
    // Invoke block
    val result = try {
      block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
      // Wrapping the exception lets makeCompletingOnce record it as an exceptional completion,
      // like any other result.
      CompletedExceptionally(e)
    }
    return when {
      result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
      else -> {
        // makeCompletingOnce gives the final state, or COMPLETING_WAITING_CHILDREN while children
        // are still running.
        val state = coroutine.makeCompletingOnce(result)
        when {
          // Still waiting for children, the result is delivered later
          state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
          // An exceptional final state, from the block or from a failed child, reaches the caller
          // as a throw of its cause.
          state is CompletedExceptionally -> throw state.cause
          else -> state.unboxState()
        }
      }
    }
  }

  fun <T, R> runUndispatchedWithTimeout(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: Function2<R, Continuation<T>, Any?>
  ): Any? {
    // Invoke block
    val result: Any? = try {
      block(receiver, coroutine)
    } catch (e: Throwable) {
      CompletedExceptionally(e)
    }
    return when {
      result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
      else -> {
        val state: Any? = coroutine.makeCompletingOnce(result)
        when {
          // Still waiting for children, the result is delivered later
          state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
          state is CompletedExceptionally -> {
            when (val cause = state.cause) {
              // A timeout of this very coroutine is not rethrown
              is TimeoutCancellationException -> {
                when {
                  // The exception's coroutine field shows which coroutine timed out; a timeout
                  // raised for a different coroutine goes to the else branch and is thrown.
                  cause.coroutine === coroutine -> {
                    // If the block itself threw, its own exception wins over the timeout.
                    // Otherwise the block's raw value is returned: a block that returned 42 just
                    // as its own timer fired still yields 42.
                    if (result is CompletedExceptionally) {
                      throw result.cause
                    }
                    result
                  }
                  else ->{
                    throw cause
                  }
              }
              }
              else -> {
                throw cause
              }
            }
          }
          else -> state.unboxState()
        }
      }
    }
  }
}
