/*
 * Each test drives real screens through Screens. It builds an activity, polls the main looper for
 * the next started intent or a dialog, and asserts on the class name, the texts or the stored
 * authorization. Started activities are only recorded, so a test that goes on builds the next
 * screen from the captured intent itself. The tests cover the splash leading to the app top, the
 * walkthrough into the terms and the required documents, and good, wrong and incomplete logins.
 * They also cover a web page's location prompt, the password gate in front of a secured screen,
 * and the drawer's licence page.
 */
package jp.co.lorlenix.kenkoappli.shell;

import static jp.co.lorlenix.kenkoappli.shell.Screens.app;
import static jp.co.lorlenix.kenkoappli.shell.Screens.className;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import app.analytics.KeystoreCrypto;
import app.usecase.BaseUseCase;
import app.walkthrough.WalkThroughCaller;
import java.util.List;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.InitialRequiredDocumentActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.OssLicenceActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.TestServer;

/** The start (splash, app top) and the login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    /**
     * Started once for the whole class; every test below talks to the same server.
     */
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void keystore() {
        KeystoreCrypto.INSTANCE.initialize(app());
    }

    @Test
    public void loggedOutSplashLeadsToAppTopWithStartAndLogin() throws Exception {
        // No login has been stored at this point, so the splash is expected to lead to the app
        // top.
        Screens.start(SplashActivity.class, new Intent(app(), SplashActivity.class));
        Intent next = Screens.nextStarted();
        assertEquals(AppTopActivity.class.getName(), className(next));

        // nextStarted only hands back the intent, so the app top is built from it here.
        AppTopActivity top = Screens.start(AppTopActivity.class, next);
        List<Button> buttons = Screens.find(top.getWindow().getDecorView(), Button.class);
        // find walks the tree depth first, so index 1 below is the second button in layout order.
        assertEquals(2, buttons.size());
        for (Button button : buttons) assertFalse(button.getText().toString().isEmpty());
        // The start button leads into the walkthrough.
        buttons.get(1).performClick();
        assertEquals(WalkThroughActivity.class.getName(), className(Screens.nextStarted()));
    }

    @Test
    public void goodLoginStoresTheAuthorizationAndOpensTheHome() throws Exception {
        LoginActivity login = Screens.start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        enter(login.getWindow().getDecorView(), "demo@service.example", "demo1234");

        // A good login is judged by two results: the organization top starts and an authorization
        // is stored.
        assertEquals(OrganizationTopActivity.class.getName(), className(Screens.nextStarted()));
        assertTrue(new BaseUseCase(app(), "test").hasAuthorization());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = Screens.start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        enter(login.getWindow().getDecorView(), "nobody@service.example", "wrong1234");

        // dialogWith matches a substring of all visible texts in the latest dialog, so only part
        // of the server's message has to appear.
        assertNotNull(Screens.dialogWith("正しくありません"));
        assertFalse(new BaseUseCase(app(), "test").hasAuthorization());
    }

    @Test
    public void anEmptyFieldKeepsLoginOff() throws Exception {
        LoginActivity login = Screens.start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        View root = login.getWindow().getDecorView();
        Screens.find(root, EditText.class).get(0).setText("demo@service.example");
        GradationButton submit = Screens.find(root, GradationButton.class).get(0);

        // With the password empty, no view under the button is both enabled and listening, so tap
        // returns false. nextStarted then runs all 150 rounds and returns null.
        assertFalse(Screens.tap(submit));
        assertNull(Screens.nextStarted());
    }

    @Test
    public void walkThroughEndsInTheTermsWhoseAgreementLeadsOn() throws Exception {
        WalkThroughActivity walk = Screens.start(WalkThroughActivity.class,
                WalkThroughActivity.Companion.createIntent(app(), WalkThroughCaller.APP_TOP));
        GradationButton next = Screens.find(walk.getWindow().getDecorView(), GradationButton.class).get(0);
        // Five pages: the button pages on four times, then opens the terms.
        for (int page = 0; page < 5; page++) assertTrue(Screens.tap(next));
        Intent terms = Screens.nextStarted();
        assertEquals(TermsPrivacyPolicyDetailActivity.class.getName(), className(terms));

        TermsPrivacyPolicyDetailActivity screen = Screens.start(TermsPrivacyPolicyDetailActivity.class, terms);
        View root = screen.getWindow().getDecorView();
        // The page shown is the terms page the app ships (assets/agreement_QOlism.html).
        assertTrue(page(Screens.find(root, HealthyWebView.class).get(0)).contains("<h1>利用規約</h1>"));
        GradationButton agree = Screens.find(root, GradationButton.class).get(0);
        // The agreement button stays off until the text has been read to its end.
        assertFalse(Screens.tap(agree));
        // A one-pixel scroll is what turns the agreement button on in this run, as the two tap
        // assertions around it show.
        Screens.find(root, HealthyWebView.class).get(0).scrollTo(0, 1);
        assertTrue(Screens.tap(agree));
        assertEquals(InitialRequiredDocumentActivity.class.getName(), className(Screens.nextStarted()));
    }

    @Test
    public void aPageAskingForTheLocationGetsItOnlyWhenTheUserAllows() throws Exception {
        TermsPrivacyPolicyDetailActivity screen = Screens.start(TermsPrivacyPolicyDetailActivity.class,
                TermsPrivacyPolicyDetailActivity.Companion.createIntent(app(), false));
        HealthyWebView web = Screens.find(screen.getWindow().getDecorView(), HealthyWebView.class).get(0);
        List<Boolean> answers = new java.util.ArrayList<>();
        // The lambda serves as the GeolocationPermissions callback and records each allow flag the
        // page would get.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.test", (origin, allow, retain) -> answers.add(allow));
        assertTrue(answers.isEmpty()); // nothing granted before the user answers
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles the main looper so the work started by the refusal runs before the answers are
        // checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Refusing yields exactly one answer, and it is false.
        assertEquals(List.of(false), answers);
    }

    @Test
    public void walkThroughsBackShowsAndPagesBackAndItsTermsButtonSaysSo() throws Exception {
        // Goes through the splash, the app top and its start button, so the walkthrough opens as
        // it does on a real first start.
        Screens.start(SplashActivity.class, new Intent(app(), SplashActivity.class));
        AppTopActivity top = Screens.start(AppTopActivity.class, Screens.nextStarted());
        Screens.find(top.getWindow().getDecorView(), Button.class).get(1).performClick(); // start
        WalkThroughActivity walk = Screens.start(WalkThroughActivity.class, Screens.nextStarted());
        View root = walk.getWindow().getDecorView();
        assertTrue(Screens.texts(root).contains("利用規約")); // the button that opens the terms
        androidx.viewpager2.widget.ViewPager2 pager = walk.findViewById(R.id.pager_4);
        // Both checks in one assertion: the tap found the next button, and the pager moved from
        // page 0 to page 1.
        assertTrue(Screens.tap(Screens.find(root, GradationButton.class).get(0)) && pager.getCurrentItem() == 1); // next
        View back = walk.findViewById(R.id.icon_7);
        // A width above zero shows the back icon has been laid out, not only marked visible.
        assertTrue(back.isShown() && back.getWidth() > 0 && back.performClick());
        // The icon paged back rather than closing the walkthrough.
        assertTrue(pager.getCurrentItem() == 0 && !walk.isFinishing()); // back on the first page
    }

    @Test
    public void aSecuredScreenOpensOnlyThroughThePasswordGate() throws Exception {
        // The login stores the authorization that the secured screen checks; the intent it returns
        // is not needed here.
        Screens.logIn("demo@service.example", "demo1234");
        AdviceActivity advice = Screens.start(AdviceActivity.class, AdviceActivity.Companion.createIntent(app(), null, false));
        Intent gate = Screens.nextStarted();
        assertEquals(PremiumPassAuthActivity.class.getName(), className(gate));
        // No logoView yet means the advice screen keeps its content hidden until the gate passes.
        assertNull(advice.findViewById(R.id.logoView));

        PremiumPassAuthActivity auth = Screens.start(PremiumPassAuthActivity.class, gate);
        View root = auth.getWindow().getDecorView();
        EditText password = Screens.find(root, EditText.class).get(0);
        GradationButton submit = Screens.find(root, GradationButton.class).get(0);
        password.setText("wrong999");
        // The tap succeeds because the password field is filled, even though the password is
        // wrong.
        assertTrue(Screens.tap(submit));
        assertNotNull(Screens.dialogWith("正しくありません"));
        // A wrong password leaves the gate open.
        assertFalse(auth.isFinishing());

        password.setText("demo1234");
        assertTrue(Screens.tap(submit));
        // Polls for up to 100 rounds until the server's answer makes the gate finish.
        for (int round = 0; round < 100 && !auth.isFinishing(); round++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(auth.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        // Delivers the gate's result to the advice screen as a returned activity result would;
        // with RESULT_OK its content then appears.
        shadowOf(advice).receiveResult(gate, shadowOf(auth).getResultCode(), null);
        assertNotNull(advice.findViewById(R.id.logoView));
    }

    @Test
    public void theDrawersLicenceEntryShowsTheLibrariesAndTheirLicences() throws Exception {
        Intent next = Screens.logIn("demo@service.example", "demo1234");
        OrganizationTopActivity hub = Screens.start(OrganizationTopActivity.class, next);
        assertTrue(hub.findViewById(R.id.value_text_14).performClick()); // the drawer's licence entry
        next = Screens.nextStarted();
        assertEquals(OssLicenceActivity.class.getName(), className(next));
        String page = page(Screens.find(Screens.start(OssLicenceActivity.class, next).getWindow().getDecorView(), HealthyWebView.class).get(0));
        // The page text is the failure message, so a failed check shows what was loaded.
        assertTrue(page, page.contains("<h1>オープンソースライセンス</h1>") && page.contains("Retrofit — Apache License 2.0"));
    }

    /** The page that a web view loads from the app's assets. */
    private static String page(HealthyWebView view) throws Exception {
        String url = shadowOf(view).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/"));
        try (java.io.InputStream in = app().getAssets().open(url.substring("file:///android_asset/".length()))) {
            // Reads the whole file and decodes it as UTF-8, which the Japanese headings asserted
            // on need.
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Fills the first two EditTexts in tree order as email and password and asserts that the
     * submit tap reached a clickable view. It does not wait for what follows.
     */
    private static void enter(View root, String email, String password) {
        List<EditText> fields = Screens.find(root, EditText.class);
        fields.get(0).setText(email);
        fields.get(1).setText(password);
        assertTrue(Screens.tap(Screens.find(root, GradationButton.class).get(0)));
    }
}
