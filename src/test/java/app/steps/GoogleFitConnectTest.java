/*
 * Runs FitAuthorizer's connect through the library's GooglefitActivity. The intent the authorizer
 * starts is checked to target GooglefitActivity, and that activity is then built from the same
 * intent. The intent it starts in turn is fed back to the authorizer, whose callback fills the
 * AtomicReference. The result is read right after handleIntent, with no polling.
 */
package app.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.googlefit.GooglefitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Connecting Google Fit: the library's activity subscribes to the step count and reports back through the redirect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleFitConnectTest {

    @Test
    public void connectSubscribesAndReportsSuccessThroughTheRedirect() {
        // The permission is granted up front so that GooglefitActivity finds activity recognition
        // already held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Result> done = new AtomicReference<>();
        FitAuthorizer authorizer = new FitAuthorizer(activity, Collections.singletonList("kenkoappli://googlefit"),
                Collections.emptyList(), false, done::set);

        authorizer.start();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(GooglefitActivity.class.getName(), open.getComponent().getClassName());
        GooglefitActivity fit = Robolectric.buildActivity(GooglefitActivity.class, open).setup().get();
        // Runs the work GooglefitActivity posted during setup. Only after that is the intent back
        // expected to have been started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(fit).getNextStartedActivity();
        assertNotNull(back);
        authorizer.handleIntent(back);

        // done is read directly, so handleIntent has to deliver the result before it returns. A
        // later delivery would leave the reference null and fail with a NullPointerException.
        assertEquals(Result.Status.SUCCESS, done.get().getStatus());
    }
}
