package jp.co.lorlenix.kenkoappli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import app.analytics.KeystoreCrypto;
import app.usecase.BaseUseCase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start from the manifest's launcher: logged out it leads to the app top, logged in to the screen the code picks. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        support.TestServer.start();
    }

    @Before
    public void keystore() {
        // Robolectric gives each test a new Application, so this initialization is repeated for
        // every test.
        KeystoreCrypto.INSTANCE.initialize(app());
    }

    @Test
    public void loggedOutTheSplashLeadsToTheAppTopWithStartAndLogin() throws Exception {
        Intent next = fromLauncher();
        assertEquals(AppTopActivity.class.getName(), next.getComponent().getClassName());

        AppTopActivity top = Robolectric.buildActivity(AppTopActivity.class, next).setup().get();
        List<String> buttons = new ArrayList<>();
        // Only shown buttons count. The collected texts serve as the assertion message, so a
        // failure lists what the screen offers.
        for (Button button : find(top.getWindow().getDecorView(), Button.class)) {
            if (button.isShown()) buttons.add(button.getText().toString());
        }
        assertTrue(buttons.toString(), buttons.contains(app().getString(R.string.app_top_start_button)));
        assertTrue(buttons.toString(), buttons.contains(app().getString(R.string.app_top_login_button)));
    }

    @Test
    public void loggedInTheSplashLeadsToTheHomeOfARegisteredUser() throws Exception {
        // The login screen stores the authorization (CA005) as the app does.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class))
                .setup().get();
        View root = login.getWindow().getDecorView();
        // find lists the fields in depth-first order, so index 0 is taken as the mail address and
        // index 1 as the password.
        List<EditText> fields = find(root, EditText.class);
        fields.get(0).setText("demo@service.example");
        fields.get(1).setText("demo1234");
        // The button's click is on its inner image button (GradationButton is a FrameLayout around it).
        find(find(root, GradationButton.class).get(0), ImageButton.class).get(0).performClick();
        // Any started activity shows that the login went through; the stored authorization is then
        // checked directly.
        assertNotNull(nextStarted());
        assertTrue(new BaseUseCase(app(), "test").hasAuthorization());

        // The demo account has finished registration, so the splash opens the home hub.
        Intent next = fromLauncher();
        assertEquals(OrganizationTopActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * This fails unless the manifest's launcher is SplashActivity. The splash's controller is not
     * kept; only the intent the splash starts is returned.
     */
    private static Intent fromLauncher() throws InterruptedException {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = nextStarted();
        assertNotNull("the splash started nothing", next);
        return next;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent nextStarted() throws InterruptedException {
        // This runs up to 150 rounds of 100 ms main-looper time, about 15 s in all, with 20 ms
        // real sleeps so background threads can answer. A started intent without an explicit
        // component is taken from the queue and skipped, and null means nothing was started in
        // time.
        for (int round = 0; round < 150; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * The search is depth-first, with each parent before its children and the root included. The
     * list keeps that order, which the index lookups above depend on.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }
}
