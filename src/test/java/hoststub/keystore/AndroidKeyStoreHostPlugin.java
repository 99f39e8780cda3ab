package hoststub.keystore;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host stand-in for the device framework step that registers the "AndroidKeyStore" security
 * provider before any app code runs: Robolectric calls this plugin before it creates the
 * Application (tests and the start command alike).
 */
public final class AndroidKeyStoreHostPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
