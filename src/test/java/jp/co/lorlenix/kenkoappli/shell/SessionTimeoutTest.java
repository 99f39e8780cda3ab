/*
 * Logs in through the login screen, opens a monitored screen, and sends both to the background. It
 * then runs the idle timer by hand rather than waiting for it, reading the scheduled future from
 * SessionTimeoutManager's static timerFuture field. The test expects that future to exist once the
 * monitored screen has stopped. Bringing the screen back must show the logout dialog. Its button
 * must lead to the login screen, and the stored authorization must be gone once the logout's
 * answer has been handled.
 */
package jp.co.lorlenix.kenkoappli.shell;

import static jp.co.lorlenix.kenkoappli.shell.Screens.app;
import static jp.co.lorlenix.kenkoappli.shell.Screens.className;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import app.analytics.KeystoreCrypto;
import app.usecase.BaseUseCase;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditCourseTypeActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import support.TestServer;

/** The idle timeout: the app left in the background on a monitored screen logs the user out when it comes back, and says so. */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutTest {

    /**
     * Runs once for the class, before the test, so the login and logout calls have a server to
     * answer them.
     */
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void idleInTheBackgroundOnAMonitoredScreenLeadsBackToTheLogin() throws Exception {
        KeystoreCrypto.INSTANCE.initialize(app());
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app(), LoginActivity.class)).setup();
        List<EditText> fields = Screens.find(login.get().getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("demo@service.example");
        fields.get(1).setText("demo1234");
        GradationButton submit = Screens.find(login.get().getWindow().getDecorView(), GradationButton.class).get(0);
        // Clicks the ImageButton inside the submit GradationButton directly rather than going
        // through Screens.tap.
        Screens.find(submit, ImageButton.class).get(0).performClick();
        // Waits up to 150 rounds of 100 ms looper time for the login to start its next screen; the
        // intent is not checked here.
        Screens.nextStarted();
        login.pause().stop();

        // The profile editor is a monitored screen; the app goes to the background from it.
        ActivityController<UserEditCourseTypeActivity> screen = Robolectric.buildActivity(UserEditCourseTypeActivity.class,
                new Intent(app(), UserEditCourseTypeActivity.class)).setup();
        // Lets the screen's progress dialog close, so its loading has ended before the screen is
        // stopped.
        Screens.untilNoDialog();
        // Stopping the only screen in front is what takes the app to the background; from here the
        // timer is expected in timerFuture.
        screen.pause().stop();

        // The idle timer runs for 5 minutes; it fires here.
        Field field = SessionTimeoutManager.class.getDeclaredField("timerFuture");
        // The field is private and static, hence setAccessible and get(null).
        field.setAccessible(true);
        RunnableScheduledFuture<?> timer = (RunnableScheduledFuture<?>) field.get(null);
        // More than 240 seconds still to go, out of the five minutes, shows the timer is scheduled
        // and has not fired yet.
        assertTrue(timer.getDelay(TimeUnit.SECONDS) > 4 * 60);
        // Running the future on the test thread fires the timeout at once.
        timer.run();
        assertTrue(SessionTimeoutManager.isEnabled());
        // get(size - 1) checks only the most recent broadcast, so earlier broadcasts do not
        // matter; it throws if none was sent.
        assertEquals("com.qolead.kenkoappli_non_operation_timeout_action",
                shadowOf(app()).getBroadcastIntents().get(shadowOf(app()).getBroadcastIntents().size() - 1).getAction());

        // Back in front, the screen logs the user out and says so; its button opens the login.
        screen.start().resume();
        // dialogWith returns null if the message never shows within its 150 rounds, and the
        // assertion below turns that into a failure.
        android.app.Dialog expired = Screens.dialogWith("一定時間操作がなかったため、ログアウトしました。");
        assertNotNull(expired);
        assertTrue(Screens.tapWord(expired.getWindow().getDecorView(), "再ログイン"));
        assertEquals(LoginActivity.class.getName(), className(Screens.nextStarted()));
        // The logout's answer can arrive after the login screen has started, so the looper keeps
        // idling until the authorization is cleared, for at most 100 rounds; the final assertion
        // catches a logout that never finished.
        for (int i = 0; i < 100 && new BaseUseCase(app(), "test").hasAuthorization(); i++) { // the logout's answer
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertFalse(new BaseUseCase(app(), "test").hasAuthorization());
    }
}
