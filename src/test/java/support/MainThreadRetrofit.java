package support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device Retrofit sees the Dalvik VM and delivers enqueued calls' callbacks on the main thread; under
 * Robolectric it sees a plain JVM and calls back on OkHttp's threads. For tests whose callbacks touch views, this
 * shadow (with {@code instrumentedPackages = "retrofit2.Platform"}) gives the device's main-thread delivery.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class MainThreadRetrofit {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
