package jp.co.lorlenix.kenkoappli.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app's screens the way a user would: start, wait for the next screen, read texts, tap. */
public final class Screens {
    private Screens() {}

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Runs the main looper (letting background work and the server answer) until the app starts an activity. */
    static Intent nextStarted() throws InterruptedException {
        for (int round = 0; round < 150; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs the main looper until a dialog showing the text is up; null if none comes. */
    static Dialog dialogWith(String text) throws InterruptedException {
        for (int round = 0; round < 150; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()
                    && String.join(" ", texts(dialog.getWindow().getDecorView())).contains(text)) {
                return dialog;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs the main looper until no dialog is up (a progress dialog has closed). */
    static void untilNoDialog() throws InterruptedException {
        for (int round = 0; round < 150; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) return;
            Thread.sleep(20);
        }
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        walk(root, type, out);
        return out;
    }

    private static <T extends View> void walk(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) walk(group.getChildAt(i), type, out);
        }
    }

    /** Taps the first view under root that takes clicks. */
    static boolean tap(View root) {
        if (root.hasOnClickListeners() && root.isEnabled()) return root.performClick();
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (tap(group.getChildAt(i))) return true;
        }
        return false;
    }

    /** Taps the view under root that shows the word, or the button that a word laid over it names. */
    static boolean tapWord(View root, String word) {
        for (TextView view : find(root, TextView.class)) {
            if (!view.isShown() || !word.contentEquals(view.getText())) continue;
            if (view instanceof android.widget.CompoundButton) return view.performClick() || view.isClickable();
            if (view.hasOnClickListeners()) return view.performClick();
            return view.getParent() instanceof ViewGroup && tap((View) view.getParent());
        }
        return false;
    }

    /** Logs in through the login screen, as a user would, and waits for the screen it leads to. */
    public static Intent logIn(String email, String password) throws InterruptedException {
        jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity login = start(
                jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity.class,
                new Intent(app(), jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity.class));
        View root = login.getWindow().getDecorView();
        List<android.widget.EditText> fields = find(root, android.widget.EditText.class);
        fields.get(0).setText(email);
        fields.get(1).setText(password);
        tap(find(root, jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton.class).get(0));
        return nextStarted();
    }

    static String className(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
