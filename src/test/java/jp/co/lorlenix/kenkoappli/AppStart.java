package jp.co.lorlenix.kenkoappli;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.analytics.KeystoreCrypto;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README), not a test of the normal run (surefire leaves it out):
 * {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 * Starts the backend stand-in, launches the manifest's launcher activity in Robolectric, follows each activity
 * the app starts, then prints the screen it ends on (activity, visible texts) and saves a PNG of it
 * (target/screen.png, or -Dstart.png=FILE). With -Dstart.login=MAIL:PASSWORD it first logs in through the login
 * screen, so that the launcher starts with the authorization stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /** Activities followed at most. */
    private static final int MAX_SCREENS = 10;
    /** Rounds of 100 ms (main-looper time) that a screen gets to start the next one. */
    private static final int SETTLE_ROUNDS = 100;

    @BeforeClass
    public static void startBackend() {
        // The backend stand-in runs as its own process (it ends with the test JVM); the base-URL setting (README)
        // points AppConfig at it. This runs before Robolectric creates the Application.
        support.TestServer.start();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String login = System.getProperty("start.login");
        if (login != null) {
            logIn(app, login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest has no launcher activity", intent);
        ActivityController<? extends Activity> screen = launch(intent);
        for (int i = 1; i < MAX_SCREENS; i++) {
            Intent next = settle(app);
            if (next == null) {
                break;
            }
            ActivityController<? extends Activity> previous = screen;
            previous.pause();
            screen = launch(next);
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        Activity activity = screen.get();
        System.out.println("\n=== Screen: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("=== Dialog: " + dialog.getClass().getName());
            printTexts(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("=== Toast: " + ShadowToast.getTextOfLatestToast());
        }
        File png = new File(System.getProperty("start.png", "target/screen.png"));
        savePng(activity, dialog != null && dialog.isShowing() ? dialog : null, png);
        System.out.println("=== PNG: " + png.getAbsolutePath() + "\n");
    }

    /** Stores an authorization as the app's own login does (CA005 through the login screen), for a logged-in start. */
    private static void logIn(Application app, String email, String password) throws Exception {
        KeystoreCrypto.INSTANCE.initialize(app);
        View root = launch(new Intent(app, jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity.class))
                .get().getWindow().getDecorView();
        java.util.List<View> fields = new java.util.ArrayList<>();
        View button = find(root, android.widget.EditText.class, fields);
        ((TextView) fields.get(0)).setText(email);
        ((TextView) fields.get(1)).setText(password);
        fields.clear();
        find(find(root, jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton.class, fields),
                android.widget.ImageButton.class, fields).performClick();
        System.out.println("=== Logged in as " + email + ": " + (settle(app) != null));
    }

    /** The first view of the type under root (depth first); every one found is added to out. */
    private static View find(View view, Class<? extends View> type, java.util.List<View> out) {
        View first = null;
        if (type.isInstance(view)) {
            out.add(view);
            first = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, out);
                if (first == null) {
                    first = found;
                }
            }
        }
        return first;
    }

    /** Builds and shows the activity an intent names (explicitly or through the manifest's intent filters). */
    private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        System.out.println("=== Start: " + component.getClassName());
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Runs the main looper (and lets background threads work) until the app starts one of its activities. */
    private static Intent settle(Application app) throws InterruptedException {
        for (int round = 0; round < SETTLE_ROUNDS; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null || app.getPackageManager().resolveActivity(next, 0) != null) {
                    return next;
                }
                System.out.println("=== Started outside the app: " + next);
            }
            Thread.sleep(30);
        }
        return null;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String id = view.getId() != View.NO_ID && view.getId() >>> 24 != 0
                    ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
            if (text.getText().length() > 0) {
                System.out.println("  [" + view.getClass().getSimpleName() + id + "] " + text.getText());
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                System.out.println("  [" + view.getClass().getSimpleName() + id + ", hint] " + text.getHint());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Draws the activity's window (and a showing dialog, dimmed behind it) into a PNG. */
    private static void savePng(Activity activity, Dialog dialog, File file) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
