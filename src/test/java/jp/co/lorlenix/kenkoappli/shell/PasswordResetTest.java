/*
 * Drives the forgotten-password path against TestServer. A fresh account is made, and the
 * PassForgetActivity form mails it a new token. The deep link carrying that token resolves to
 * PassUpdateInputActivity, and a new password leads through PassUpdateDoneActivity to the
 * navigator intro. Other tests check that a link without a token shows the expiry error, and that
 * the reset splash, paused and resumed within its delay, starts AppTopActivity only once. The
 * keystore is initialized before each test so a session can be stored.
 */
package jp.co.lorlenix.kenkoappli.shell;

import static jp.co.lorlenix.kenkoappli.shell.Screens.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import api.Ca010Request;
import api.Ca011Request;
import app.analytics.KeystoreCrypto;
import java.time.Duration;
import java.util.List;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.InitialNavigatorIntroActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassForgetActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassUpdateDoneActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassUpdateInputActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivityForPassForget;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.TestServer;

/** Forgotten password (CA011) and the reset through the mailed link (CA012, CA013). */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    /**
     * Counter appended to generated addresses so two calls that read the same nanoTime still
     * differ; it is static because JUnit makes a new instance for each test.
     */
    private static int serial;

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void keystore() {
        KeystoreCrypto.INSTANCE.initialize(app());
    }

    /** A fresh account, so that the reset leaves the shared demo account alone. */
    private static String newAccount() throws Exception {
        // nanoTime plus the counter gives each call its own address, e.g. two calls in one
        // nanosecond get suffixes -0 and -1.
        String email = "reset" + System.nanoTime() + "-" + (serial++) + "@service.example";
        // CA011 mails a token for the address, lastToken reads it back from the server, and CA010
        // uses it to set the first password, which creates the account.
        new Ca011Request(app(), "test").send(new CA011Body(email));
        String token = TestServer.lastToken(email);
        new Ca010Request(app(), "test").fetch(new CA010Body("first1234", "first1234", token, email));
        return email;
    }

    @Test
    public void forgottenPasswordMailsALinkAndTheLinkSetsANewPassword() throws Exception {
        String email = newAccount();
        // The token left by account creation, kept to prove the form below mails a newer one.
        String before = TestServer.lastToken(email);

        PassForgetActivity forget = Screens.start(PassForgetActivity.class, new Intent(app(), PassForgetActivity.class));
        View root = forget.getWindow().getDecorView();
        // The message argument is the list of texts on screen, so a failure shows what was there
        // instead.
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).containsAll(java.util.Arrays.asList("パスワードをお忘れの方", "送信する")));
        assertEquals("メールアドレス", Screens.find(root, EditText.class).get(0).getHint().toString());
        Screens.find(root, EditText.class).get(0).setText(email);
        assertTrue(Screens.tap(Screens.find(root, GradationButton.class).get(0)));
        assertNotNull(Screens.dialogWith("送信しました"));
        String token = TestServer.lastToken(email);
        assertNotNull(token);
        // A token equal to the earlier one would mean the form's request mailed nothing new.
        assertTrue(!token.equals(before));

        // The mail's link reaches the reset screen through the manifest's intent filter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kenkoappli://passupdate?t=" + token));
        // resolveActivity applies the manifest's intent filters, so this checks that the scheme
        // and host route to the reset screen instead of naming the screen directly.
        ResolveInfo target = app().getPackageManager().resolveActivity(link, 0);
        assertEquals(PassUpdateInputActivity.class.getName(), target.activityInfo.name);
        // Setting the resolved class makes the start below open exactly the activity the filter
        // chose.
        link.setClassName(app(), target.activityInfo.name);

        PassUpdateInputActivity reset = Screens.start(PassUpdateInputActivity.class, link);
        // Waiting here keeps the fields from being filled before the screen's loading replaces or
        // covers them.
        Screens.untilNoDialog(); // CA012 and CA002 answer, and the progress dialog closes
        View form = reset.getWindow().getDecorView();
        List<EditText> fields = Screens.find(form, EditText.class);
        fields.get(0).setText("second1234");
        fields.get(1).setText("second1234");
        assertTrue(Screens.tap(Screens.find(form, GradationButton.class).get(0)));

        // Its OK ends the reset on the done screen, whose OK goes on logged in with the link's session (CA012),
        // kept through the reset (CA013): this new account resumes its registration at the navigator.
        Screens.tapWord(Screens.dialogWith("パスワードを変更しました").getWindow().getDecorView(), "OK");
        // Robolectric starts no activity on its own, so nextStarted gives the queued intent and
        // the test launches it by hand.
        Intent done = Screens.nextStarted();
        assertEquals(PassUpdateDoneActivity.class.getName(), Screens.className(done));
        assertTrue(Screens.tapWord(Screens.start(PassUpdateDoneActivity.class, done).getWindow().getDecorView(), "OK"));
        assertEquals(InitialNavigatorIntroActivity.class.getName(), Screens.className(Screens.nextStarted()));
    }

    @Test
    public void aLinkWithoutTokenShowsTheTokenError() throws Exception {
        // The URI carries no t parameter at all.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kenkoappli://passupdate"));
        link.setClassName(app(), PassUpdateInputActivity.class.getName());
        Screens.start(PassUpdateInputActivity.class, link);
        // Only part of the error text is matched, so the wording around it may change.
        assertNotNull(Screens.dialogWith("有効期限"));
    }

    @Test
    public void theResetSplashLeftAndBackWithinItsSecondOpensTheAppTopOnce() throws Exception {
        // setup runs create, start and resume; the extra pause and resume then mimic leaving and
        // coming back while the splash's delay is still pending.
        Robolectric.buildActivity(SplashActivityForPassForget.class, new Intent(app(), SplashActivityForPassForget.class))
                .setup().pause().resume(); // left (the home button) and back before its second is up
        // Two seconds of looper time lets every pending delayed start run, including any second
        // one the resume might have scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(AppTopActivity.class.getName(), Screens.className(shadowOf(app()).getNextStartedActivity()));
        // A second read returning null shows only one start was queued, so the pause and resume
        // did not add a duplicate.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
