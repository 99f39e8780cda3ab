package schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx schedulers that run their work on a given Looper's thread.
 */
public final class LooperSchedulers {

    private LooperSchedulers() {
    }

    /** A scheduler that posts each task to the looper's message queue. */
    public static Scheduler from(Looper looper) {
        final Handler handler = new Handler(looper);
        return Schedulers.from(handler::post);
    }
}
