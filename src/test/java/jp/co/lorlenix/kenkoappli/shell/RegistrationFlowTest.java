package jp.co.lorlenix.kenkoappli.shell;

import static jp.co.lorlenix.kenkoappli.shell.Screens.app;
import static jp.co.lorlenix.kenkoappli.shell.Screens.className;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import androidx.appcompat.app.AlertDialog;
import app.analytics.KeystoreCrypto;
import java.util.List;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.InitialCompleteActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.InitialNavigatorIntroActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.InitialRequiredDocumentActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegistOrgActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterHeightWeightActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterLifestyleHabitActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterMailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterNicknameActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterPassActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterProfileActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AgreementFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.TestServer;

/** The initial registration from the app top, screen by screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFlowTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void keystore() {
        KeystoreCrypto.INSTANCE.initialize(app());
    }

    @Test
    public void newUserGoesFromAppTopThroughMailPasswordAndOrganizationToTheProfile() throws Exception {
        AppTopActivity top = Screens.start(AppTopActivity.class, new Intent(app(), AppTopActivity.class));
        Screens.find(top.getWindow().getDecorView(), Button.class).get(1).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(WalkThroughActivity.class.getName(), className(next));

        Screens.start(WalkThroughActivity.class, next).openTerms();
        next = Screens.nextStarted();
        assertEquals(TermsPrivacyPolicyDetailActivity.class.getName(), className(next));

        // The agree button opens once the terms have been read to the end.
        TermsPrivacyPolicyDetailActivity terms = Screens.start(TermsPrivacyPolicyDetailActivity.class, next);
        ((AgreementFragment) terms.getSupportFragmentManager().findFragmentById(R.id.container)).onScrolledToBottom();
        assertTrue(Screens.tap(gradation(terms)));
        next = Screens.nextStarted();
        assertEquals(InitialRequiredDocumentActivity.class.getName(), className(next));

        assertTrue(Screens.tap(gradation(Screens.start(InitialRequiredDocumentActivity.class, next))));
        next = Screens.nextStarted();
        assertEquals(UserRegisterMailActivity.class.getName(), className(next));

        // CA188 accepts an address that is not registered yet.
        String email = "register" + System.nanoTime() + "@service.example";
        UserRegisterMailActivity mail = Screens.start(UserRegisterMailActivity.class, next);
        assertFalse("an empty address keeps the button off", Screens.tap(gradation(mail)));
        fields(mail).get(0).setText(email);
        assertTrue(Screens.tap(gradation(mail)));
        Screens.dialogWith(email);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next = Screens.nextStarted();
        assertEquals(UserRegisterPassActivity.class.getName(), className(next));

        // A mismatched pair is refused on the screen; CA189 checks the rule of a matching one.
        // The screen's layout also holds the organization form; the password form's button is submit_button.
        UserRegisterPassActivity pass = Screens.start(UserRegisterPassActivity.class, next);
        pass.<EditText>findViewById(R.id.password_input).setText("pass1234");
        pass.<EditText>findViewById(R.id.email_input).setText("pass9999");
        assertTrue(Screens.tap(pass.findViewById(R.id.submit_button)));
        assertTrue(Screens.texts(pass.getWindow().getDecorView()).contains("パスワードが一致していません"));
        assertNull(Screens.nextStarted());
        pass.<EditText>findViewById(R.id.email_input).setText("pass1234");
        assertTrue(Screens.tap(pass.findViewById(R.id.submit_button)));
        next = Screens.nextStarted();
        assertEquals(shown(pass), UserRegistOrgActivity.class.getName(), className(next));

        // CA190 knows the seeded organization code.
        UserRegistOrgActivity org = Screens.start(UserRegistOrgActivity.class, next);
        org.<EditText>findViewById(R.id.loginInputField).setText("ORG001");
        assertTrue(Screens.tap(org.findViewById(R.id.buttonSubmit)));
        next = Screens.nextStarted();
        assertEquals(shown(org), UserRegisterProfileActivity.class.getName(), className(next));
    }

    @Test
    public void aReturningUserWithAnAccountResumesAtTheNavigatorAndCompletesNicknameBodyAndLifestyle() throws Exception {
        // The account made the way the stand-in makes it (token mailed for the address, then CA010).
        String email = "resume" + System.nanoTime() + "@service.example";
        new api.Ca011Request(app(), "test").send(new CA011Body(email));
        new api.Ca010Request(app(), "test").fetch(new CA010Body("pass1234", "pass1234", TestServer.lastToken(email), email));

        // CA145 answers the account step: the login leads to the navigator's intro.
        Intent next = Screens.logIn(email, "pass1234");
        assertEquals(InitialNavigatorIntroActivity.class.getName(), className(next));
        assertTrue(Screens.tap(gradation(Screens.start(InitialNavigatorIntroActivity.class, next))));
        next = Screens.nextStarted();
        assertEquals(UserRegisterNicknameActivity.class.getName(), className(next));

        // An empty nickname keeps the button off; a given one is saved (CA003) and the step recorded (CA146).
        UserRegisterNicknameActivity nickname = Screens.start(UserRegisterNicknameActivity.class, next);
        Screens.untilNoDialog();
        assertFalse(Screens.tap(gradation(nickname)));
        fields(nickname).get(0).setText("けんこう");
        assertTrue(Screens.tap(gradation(nickname)));
        next = Screens.nextStarted();
        assertEquals(shown(nickname), UserRegisterHeightWeightActivity.class.getName(), className(next));
        assertEquals("0120", progress());

        // Height and weight start from the profile's defaults; saving them records the step.
        UserRegisterHeightWeightActivity body = Screens.start(UserRegisterHeightWeightActivity.class, next);
        Screens.untilNoDialog();
        assertTrue(Screens.tap(body.findViewById(R.id.button_5)));
        next = Screens.nextStarted();
        assertEquals(shown(body), UserRegisterLifestyleHabitActivity.class.getName(), className(next));
        assertEquals("0130", progress());

        // With the smoking answer given, the lifestyle is saved and the completion follows.
        UserRegisterLifestyleHabitActivity lifestyle = Screens.start(UserRegisterLifestyleHabitActivity.class, next);
        Screens.untilNoDialog();
        lifestyle.<RadioButton>findViewById(R.id.noRadio).performClick();
        assertTrue(Screens.tap(lifestyle.findViewById(R.id.button_3)));
        next = Screens.nextStarted();
        assertEquals(shown(lifestyle), InitialCompleteActivity.class.getName(), className(next));
        assertEquals("0140", progress());
    }

    /** The registration progress that the server holds for the stored session (CA145). */
    private static String progress() throws Exception {
        return new api.Ca145Fetcher(app(), "test")
                .fetchCa145(new app.usecase.BaseUseCase(app(), "test").getBearerAuthorization()).getResult().getProgressCode();
    }

    /** What the screen and its last dialog show, for a failure's message. */
    private static String shown(Activity activity) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return Screens.texts(activity.getWindow().getDecorView()) + " / dialog: "
                + (dialog == null || !dialog.isShowing() ? "none" : Screens.texts(dialog.getWindow().getDecorView()));
    }

    private static List<EditText> fields(Activity activity) {
        return Screens.find(activity.getWindow().getDecorView(), EditText.class);
    }

    private static View gradation(Activity activity) {
        return Screens.find(activity.getWindow().getDecorView(), GradationButton.class).get(0);
    }
}
