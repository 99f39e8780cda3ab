package hoststub;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host step that starts each test's app as a new process would: Robolectric keeps a library's process-wide
 * singletons from one test to the next, and LocalBroadcastManager's instance still holds the receivers of the
 * previous tests' activities, which then hear this test's broadcasts (a sync's end made every earlier hub load its
 * own account's organisation top into the shared store). The instance is dropped before the app is created.
 */
public final class NewProcessHostPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
