/*
 * Picks one DispatchCallback outcome: onResult with introduceType when it is set, otherwise
 * onEmpty for a standard user, otherwise onError.
 */
package app.usecase

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * 一度 getIntroduceType() を参照して状態を確定する。
 */
class MainThreadDispatcher : BaseUseCase {

    private val callback: DispatchCallback

    constructor(context: Context, mCallback: DispatchCallback) : super(context, mCallback) {
        this.callback = mCallback
    }

    fun dispatch() {
        val type = introduceType
        if (type != null) {
            mainHandler.post { callback.onResult(type) }
        } else if (isStandardUser()) {
            mainHandler.post { callback.onEmpty() }
        } else {
            mainHandler.post { callback.onError() }
        }
    }

    companion object {
        /**
         * One main-looper handler shared by all instances; callbacks are queued rather than run
         * inside dispatch.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
