/*
 * Logs in through TestServer, then opens LoginActivity with its logout intent. It polls until
 * BaseUseCase no longer reports an authorization, checking that logout clears the stored one. The
 * server is started once for the class, before any test runs.
 */
package jp.co.lorlenix.kenkoappli.shell;

import static jp.co.lorlenix.kenkoappli.shell.Screens.app;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.analytics.KeystoreCrypto;
import java.time.Duration;
import app.usecase.BaseUseCase;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.TestServer;

/** Logout: the login screen opened for logout ends the session on the server and here. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void logoutClearsTheStoredAuthorization() throws Exception {
        KeystoreCrypto.INSTANCE.initialize(app());
        Screens.logIn("demo@service.example", "demo1234");
        assertTrue(new BaseUseCase(app(), "test").hasAuthorization());

        Screens.start(LoginActivity.class, LoginActivity.Intents.createLogoutIntent(app()));
        // The logout finishes asynchronously. Each round advances the paused main looper by 100 ms
        // and sleeps 20 ms for other threads. It runs at most 150 rounds (15 s of looper time) and
        // stops as soon as the authorization is gone.
        for (int round = 0; round < 150 && new BaseUseCase(app(), "test").hasAuthorization(); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // If all 150 rounds pass with the authorization still stored, this assertion fails.
        assertFalse(new BaseUseCase(app(), "test").hasAuthorization());
    }
}
