/*
 * Walks the registration and account-setting screens under Robolectric against TestServer. Each
 * screen is started from the intent the previous one queued, read through Screens.nextStarted,
 * because Robolectric launches nothing by itself. Tests that need an existing account make one
 * with CA011 and CA010 and log in through Screens.logIn; settings behind the password gate are
 * reached through throughGate. What the screens saved is then read back directly with the CA002,
 * CA145 and CA005 request classes. The server starts once per class, and the keystore is
 * initialized before each test so sessions can be stored.
 */
package jp.co.lorlenix.kenkoappli.shell;

import static jp.co.lorlenix.kenkoappli.shell.Screens.app;
import static jp.co.lorlenix.kenkoappli.shell.Screens.className;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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
import jp.co.lorlenix.kenkoappli.presentation.view.initial.ProgressDialogFragment;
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
import app.security.ProfileScreenType;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.MailAddressPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.PassUpdateActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditCourseTypeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.WithdrawalDoneActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.WithdrawalQuestionActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.MailAddressUpdateActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditLifestyleHabitActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.SettingGoalCompleteActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.SettingGoalConfirmActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.SettingGoalQ1Activity;
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.SettingGoalQ2Activity;
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.SettingGoalQ3Activity;
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.SettingGoalQ4Activity;
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.SettingGoalQ5Activity;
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
        // Index 1 picks the second Button in the top screen's view tree, the one that leads to the
        // walkthrough; a change in button order breaks this.
        Screens.find(top.getWindow().getDecorView(), Button.class).get(1).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(WalkThroughActivity.class.getName(), className(next));

        // openTerms is called directly instead of tapping its view.
        Screens.start(WalkThroughActivity.class, next).openTerms();
        next = Screens.nextStarted();
        assertEquals(TermsPrivacyPolicyDetailActivity.class.getName(), className(next));

        // The agree button opens once the terms have been read to the end.
        TermsPrivacyPolicyDetailActivity terms = Screens.start(TermsPrivacyPolicyDetailActivity.class, next);
        ((AgreementFragment) terms.getSupportFragmentManager().findFragmentById(R.id.container)).onScrolledToBottom();
        // gradation takes the first GradationButton on the screen, here the agree button.
        assertTrue(Screens.tap(gradation(terms)));
        next = Screens.nextStarted();
        assertEquals(InitialRequiredDocumentActivity.class.getName(), className(next));

        assertTrue(Screens.tap(gradation(Screens.start(InitialRequiredDocumentActivity.class, next))));
        next = Screens.nextStarted();
        assertEquals(UserRegisterMailActivity.class.getName(), className(next));

        // CA188 refuses a malformed address under the field, and accepts one that is not registered yet.
        String email = "register" + System.nanoTime() + "@service.example";
        UserRegisterMailActivity mail = Screens.start(UserRegisterMailActivity.class, next);
        // Screens.tap reports false for an empty address, which is how the assertion's message
        // reads a button that stays off.
        assertFalse("an empty address keeps the button off", Screens.tap(gradation(mail)));
        fields(mail).get(0).setText("not-an-address");
        // The malformed address still gets through the button; the refusal comes later, from the
        // server's answer.
        assertTrue(Screens.tap(gradation(mail)));
        // The dialog naming the address is awaited, and its positive button sends the check that
        // CA188 refuses.
        Screens.dialogWith("not-an-address");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // null means no next screen was queued after the refusal.
        assertNull(Screens.nextStarted());
        assertTrue(shown(mail), Screens.texts(root(mail)).contains("メールアドレスの形式が正しくありません"));
        fields(mail).get(0).setText(email);
        assertTrue(Screens.tap(gradation(mail)));
        // The question is matched in full: the address followed directly by the fixed sentence.
        assertNotNull("the dialog asks before it sends", Screens.dialogWith(email + "に確認メールを送信します。よろしいですか？"));
        assertEquals("送信する", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the address is confirmed and accepted, the password screen is queued.
        next = Screens.nextStarted();
        assertEquals(UserRegisterPassActivity.class.getName(), className(next));

        // A mismatched pair is refused on the screen; CA189 checks the rule of a matching one.
        // The screen's layout also holds the organization form; the password form's button is submit_button.
        UserRegisterPassActivity pass = Screens.start(UserRegisterPassActivity.class, next);
        assertFalse(shown(pass), Screens.texts(root(pass)).contains("団体コードの入力"));
        pass.<EditText>findViewById(R.id.password_input).setText("pass1234");
        pass.<EditText>findViewById(R.id.email_input).setText("pass9999");
        assertTrue(Screens.tap(pass.findViewById(R.id.submit_button)));
        // The mismatch is reported on the same screen, and no next screen is queued.
        assertTrue(Screens.texts(pass.getWindow().getDecorView()).contains("パスワードが一致していません"));
        assertNull(Screens.nextStarted());
        // With the pair matching, the screen sends it for the rule check and the organization
        // screen follows.
        pass.<EditText>findViewById(R.id.email_input).setText("pass1234");
        assertTrue(Screens.tap(pass.findViewById(R.id.submit_button)));
        next = Screens.nextStarted();
        assertEquals(shown(pass), UserRegistOrgActivity.class.getName(), className(next));

        // CA190 knows the seeded organization code.
        UserRegistOrgActivity org = Screens.start(UserRegistOrgActivity.class, next);
        assertTrue(shown(org), Screens.texts(root(org)).contains("団体コードの入力"));
        assertFalse(shown(org), Screens.texts(root(org)).contains("パスワードの登録"));
        // ORG001 is the organization code the server is seeded with; loginInputField and
        // buttonSubmit are the organization form's ids.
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
        // CA010 consumes the token CA011 just mailed and sets pass1234, leaving an account that
        // has finished only the account step.
        new api.Ca010Request(app(), "test").fetch(new CA010Body("pass1234", "pass1234", TestServer.lastToken(email), email));

        // CA145 answers the account step: the login leads to the navigator's intro.
        Intent next = Screens.logIn(email, "pass1234");
        assertEquals(InitialNavigatorIntroActivity.class.getName(), className(next));
        InitialNavigatorIntroActivity intro = Screens.start(InitialNavigatorIntroActivity.class, next);
        assertTrue(shown(intro), Screens.texts(root(intro)).contains("アカウントの登録が完了しました"));
        assertTrue(Screens.tap(gradation(intro)));
        next = Screens.nextStarted();
        assertEquals(UserRegisterNicknameActivity.class.getName(), className(next));

        // An empty nickname keeps the button off; a given one is saved (CA003) and the step recorded (CA146).
        UserRegisterNicknameActivity nickname = Screens.start(UserRegisterNicknameActivity.class, next);
        // untilNoDialog waits out the screen's loading dialog so the taps below land on the loaded
        // form.
        Screens.untilNoDialog();
        assertFalse(Screens.tap(gradation(nickname)));
        fields(nickname).get(0).setText("けんこう");
        assertTrue(Screens.tap(gradation(nickname)));
        next = Screens.nextStarted();
        assertEquals(shown(nickname), UserRegisterHeightWeightActivity.class.getName(), className(next));
        // CA145's progress code after the nickname step is 0120; the body step gives 0130 and the
        // lifestyle step 0140.
        assertEquals("0120", progress());

        // Height and weight start from the profile's defaults; saving them records the step.
        UserRegisterHeightWeightActivity body = Screens.start(UserRegisterHeightWeightActivity.class, next);
        Screens.untilNoDialog();
        assertTrue(shown(body), Screens.texts(root(body)).containsAll(java.util.Arrays.asList("身長と体重を入力してください", "身長", "体重", "次へ")));
        // button_5 submits the height and weight as loaded, without any field being changed.
        assertTrue(Screens.tap(body.findViewById(R.id.button_5)));
        next = Screens.nextStarted();
        assertEquals(shown(body), UserRegisterLifestyleHabitActivity.class.getName(), className(next));
        assertEquals("0130", progress());

        // With the smoking answer given, the lifestyle is saved and the completion follows.
        UserRegisterLifestyleHabitActivity lifestyle = Screens.start(UserRegisterLifestyleHabitActivity.class, next);
        Screens.untilNoDialog();
        assertTrue(shown(lifestyle), Screens.tapWord(root(lifestyle), "吸わない"));
        // button_3 saves the lifestyle answers once the smoking answer is chosen.
        assertTrue(Screens.tap(lifestyle.findViewById(R.id.button_3)));
        next = Screens.nextStarted();
        assertEquals(shown(lifestyle), InitialCompleteActivity.class.getName(), className(next));
        assertEquals("0140", progress());
        // CA002 reads the profile back; 0 is what the server holds for the answer chosen above.
        assertEquals("0", new api.Ca002Fetcher(app(), "test").fetchCa002(auth()).getResult().getCurrentSmokingHabit());
    }

    @Test
    public void theDelayedProgressDialogClosesAndGoesOnAfterTheScreenWasLeftOrTurned() throws Exception {
        // Sent to the background before the delay ends: the dialog closes and the next step runs.
        boolean[] ran = {false};
        org.robolectric.android.controller.ActivityController<InitialRequiredDocumentActivity> controller =
                org.robolectric.Robolectric.buildActivity(InitialRequiredDocumentActivity.class).setup();
        // showDelayed runs the callback after 3000 ms; the lambda returns Unit because the
        // callback is a Kotlin function type.
        ProgressDialogFragment.Companion.newInstance("登録", "完了").showDelayed(controller.get(), 3000, () -> { ran[0] = true; return kotlin.Unit.INSTANCE; });
        // Pausing, saving state and stopping send the screen to the background while the 3000 ms
        // delay is still pending.
        controller.pause().saveInstanceState(new android.os.Bundle()).stop();
        // Four seconds of looper time runs past the 3000 ms delay.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        controller.start().resume();
        assertTrue(ran[0]);
        // No fragment under the class-name tag means the dialog did not stay in the fragment
        // manager.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getName()));

        // Turned before the delay ends: the recreated screen keeps no dialog that nothing closes.
        ran[0] = false;
        ProgressDialogFragment.Companion.newInstance("登録", "完了").showDelayed(controller.get(), 3000, () -> { ran[0] = true; return kotlin.Unit.INSTANCE; });
        // recreate destroys and rebuilds the activity, as a rotation does, with the delay still
        // pending.
        controller.recreate();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertTrue(ran[0]);
        // controller.get() now returns the rebuilt activity, whose fragment manager must hold no
        // leftover dialog.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getName()));
    }

    @Test
    public void theLifestyleEditShowsTheStoredSmokingAnswerAndSavesANewOne() throws Exception {
        String email = newAccount("lifestyle");
        Screens.logIn(email, "pass1234");
        UserEditLifestyleHabitActivity edit = Screens.start(UserEditLifestyleHabitActivity.class,
                new Intent(app(), UserEditLifestyleHabitActivity.class));
        Screens.untilNoDialog();
        assertTrue(edit.<RadioButton>findViewById(R.id.secondRadio).isChecked()); // none stored yet reads as smoking
        assertTrue(shown(edit), Screens.tapWord(root(edit), "吸わない"));
        assertTrue(Screens.tapWord(root(edit), "変更する"));
        assertNotNull(Screens.dialogWith("生活習慣を変更しました"));
        // CA002 confirms the change reached the server, not only the screen.
        assertEquals("0", new api.Ca002Fetcher(app(), "test").fetchCa002(auth()).getResult().getCurrentSmokingHabit());

        edit = Screens.start(UserEditLifestyleHabitActivity.class, new Intent(app(), UserEditLifestyleHabitActivity.class));
        Screens.untilNoDialog();
        // Reopening loads the stored answer, so firstRadio is now checked and secondRadio no
        // longer is.
        assertTrue(edit.<RadioButton>findViewById(R.id.firstRadio).isChecked());
        assertFalse(edit.<RadioButton>findViewById(R.id.secondRadio).isChecked());
    }

    @Test
    public void theMailAddressChangesThroughTheMailedLinkAndThePassword() throws Exception {
        String email = newAccount("mail");
        Screens.logIn(email, "pass1234");
        MailAddressUpdateActivity update = Screens.start(MailAddressUpdateActivity.class, new Intent(app(), MailAddressUpdateActivity.class));
        EditText field = fields(update).get(0);
        // CA128 refuses a malformed address; a good one is mailed a link, and nothing has changed yet.
        field.setText("not-an-address");
        assertTrue(Screens.tap(gradation(update)));
        // Only part of the error text is matched.
        assertNotNull(Screens.dialogWith("形式"));
        String changed = "changed" + System.nanoTime() + "@service.example";
        field.setText(changed);
        assertTrue(Screens.tap(gradation(update)));
        assertNotNull(Screens.dialogWith("確認メールを送信しました"));

        // The token mailed to the new address goes into the deep link, which the manifest's filter
        // routes as a mail client's tap would.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("kenkoappli://mailaddressupdate?t=" + TestServer.lastToken(changed)));
        link.setClassName(app(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        MailAddressPassAuthActivity auth = Screens.start(MailAddressPassAuthActivity.class, link);
        Screens.untilNoDialog(); // CA127 checks the link's token
        // A wrong password is refused (CA129); the right one, sent after it, changes the address.
        fields(auth).get(0).setText("wrong9999");
        assertTrue(Screens.tap(gradation(auth)));
        assertNotNull(Screens.dialogWith("パスワード"));
        // The error dialog is closed before retyping; untilNoDialog then waits until nothing is
        // open.
        Screens.tapWord(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        Screens.untilNoDialog();
        fields(auth).get(0).setText("pass1234");
        assertTrue(Screens.tap(gradation(auth)));
        assertNotNull(shown(auth), Screens.dialogWith("メールアドレスの変更が完了しました"));
        // The new address is already on the server before the final OK is tapped.
        assertEquals(changed, new api.Ca002Fetcher(app(), "test").fetchCa002(auth()).getResult().getEmail());
        Screens.tapWord(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        Screens.untilNoDialog();
        // The last OK finishes the screen.
        assertTrue(auth.isFinishing());
    }

    @Test
    public void aCourseChosenThroughTheGateIsSavedAndShownAgain() throws Exception {
        String email = newAccount("course");
        Screens.logIn(email, "pass1234");
        // throughGate passes the password gate for this setting and returns the intent the gate
        // starts.
        Intent next = throughGate(ProfileScreenType.USER_EDIT_COURSE_TYPE);
        assertEquals(UserEditCourseTypeActivity.class.getName(), className(next));
        UserEditCourseTypeActivity course = Screens.start(UserEditCourseTypeActivity.class, next);
        Screens.untilNoDialog();
        assertTrue(shown(course), Screens.tapWord(root(course), "BMI"));
        assertTrue(Screens.tapWord(root(course), "決定"));
        // Saving runs asynchronously, so untilNoDialog is repeated up to 150 times until the
        // screen finishes.
        for (int i = 0; i < 150 && !course.isFinishing(); i++) Screens.untilNoDialog();
        assertTrue(shown(course), course.isFinishing());
        assertEquals("02", new api.Ca002Fetcher(app(), "test").fetchCa002(auth()).getResult().getCourseType()); // CA003 sent it

        // Reopening with the same intent shows what the server now holds.
        UserEditCourseTypeActivity again = Screens.start(UserEditCourseTypeActivity.class, next);
        Screens.untilNoDialog();
        assertTrue(again.<View>findViewById(R.id.nav_home_third_icon).isSelected()); // BMI
        assertFalse(again.<View>findViewById(R.id.nav_home_sixth_icon).isSelected()); // 健診

        // Diseases instead of a course: CA003 sends no course, and the screen reopens on the diseases.
        assertTrue(Screens.tapWord(root(again), "糖尿病"));
        assertTrue(Screens.tapWord(root(again), "高血圧"));
        assertTrue(Screens.tapWord(root(again), "決定"));
        // The same wait as above; the result is checked on the reopened screen, not here.
        for (int i = 0; i < 150 && !again.isFinishing(); i++) Screens.untilNoDialog();
        UserEditCourseTypeActivity diseases = Screens.start(UserEditCourseTypeActivity.class, next);
        Screens.untilNoDialog();
        assertTrue(shown(diseases), diseases.<View>findViewById(R.id.nav_home_fifth_label).isSelected()); // 糖尿病
        assertTrue(diseases.<View>findViewById(R.id.nav_home_sixth_label).isSelected()); // 高血圧
        assertFalse(diseases.<View>findViewById(R.id.nav_home_third_icon).isSelected()); // BMI
    }

    @Test
    public void aPasswordChangeEndsOnItsSuccessMessage() throws Exception {
        String email = newAccount("passchange");
        Screens.logIn(email, "pass1234");
        Intent next = throughGate(ProfileScreenType.UPDATE_PASSWORD);
        PassUpdateActivity update = Screens.start(PassUpdateActivity.class, next);
        Screens.untilNoDialog();
        assertTrue(shown(update), Screens.texts(root(update)).containsAll(java.util.Arrays.asList("パスワード変更", "変更する")));
        assertEquals("新しいパスワード（確認用）", fields(update).get(1).getHint().toString());
        fields(update).get(0).setText("pass5678");
        fields(update).get(1).setText("pass5678");
        assertTrue(Screens.tap(gradation(update)));
        Dialog done = Screens.dialogWith("パスワードを変更しました");
        assertNotNull(shown(update), done);
        assertTrue(Screens.tapWord(done.getWindow().getDecorView(), "OK"));
        Screens.untilNoDialog();
        assertTrue(update.isFinishing());
        // A fresh CA005 login with the new password returns a token, so the change reached the
        // server.
        assertNotNull(new api.Ca005Updater(app(), "test").updateCa005(new CA005Body(email, "pass5678")).getResult().getAuthToken());
    }

    @Test
    public void theWithdrawalAsksInItsOwnWordsThenResigns() throws Exception {
        String email = newAccount("withdraw");
        Screens.logIn(email, "pass1234");
        WithdrawalQuestionActivity question = Screens.start(WithdrawalQuestionActivity.class, throughGate(ProfileScreenType.WITHDRAWAL));
        assertTrue(shown(question), Screens.texts(root(question)).containsAll(java.util.Arrays.asList("退会", "退会の理由を教えてください", "退会する")));
        // The first radio button picks a withdrawal reason, which the button below needs before it
        // is tapped.
        Screens.find(root(question), RadioButton.class).get(0).performClick();
        assertTrue(Screens.tap(gradation(question)));
        // The confirmation dialog is found by part of its text.
        Dialog confirm = Screens.dialogWith("退会の確認");
        assertNotNull(shown(question), confirm);
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("キャンセル", "退会する")));
        assertTrue(Screens.tapWord(confirm.getWindow().getDecorView(), "退会する"));
        assertEquals(WithdrawalDoneActivity.class.getName(), className(Screens.nextStarted())); // CA004
    }

    @Test
    public void anOverweightUserSetsAWeightGoalFromTheHubsReminderAndSeesItOnTheHub() throws Exception {
        // The seeded goal account (BMI 26.4, using the app since 2024) gets the goal reminder on the hub.
        org.robolectric.Shadows.shadowOf(app()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent next = Screens.logIn("goal@service.example", "goal1234");
        OrganizationTopActivity hub = Screens.start(OrganizationTopActivity.class, next);
        Dialog reminder = Screens.dialogWith("目標を立ててみませんか");
        assertNotNull(shown(hub), reminder);
        assertTrue(Screens.tapWord(reminder.getWindow().getDecorView(), "目標を立てる"));
        next = Screens.nextStarted();
        assertEquals(SettingGoalQ1Activity.class.getName(), className(next));

        // Q1 to Q4: each answer leads on.
        assertTrue(Screens.tapWord(root(Screens.start(SettingGoalQ1Activity.class, next)), "体重を減らしたい"));
        SettingGoalQ2Activity q2 = Screens.start(SettingGoalQ2Activity.class, Screens.nextStarted());
        assertTrue(Screens.tapWord(root(q2), "バランスのとれた体型になりたい"));
        assertTrue(Screens.tapWord(root(q2), "次へ"));
        assertTrue(Screens.tapWord(root(Screens.start(SettingGoalQ3Activity.class, Screens.nextStarted())), "やさしく励ます"));
        assertTrue(Screens.tapWord(root(Screens.start(SettingGoalQ4Activity.class, Screens.nextStarted())), "運動が続かない"));

        // Q5 starts at the lowest weight CA193 allows; its simulation (CA195) leads to the confirmation.
        SettingGoalQ5Activity q5 = Screens.start(SettingGoalQ5Activity.class, Screens.nextStarted());
        Screens.untilNoDialog();
        // The failure message lists every text on the screen.
        assertTrue(Screens.texts(root(q5)).toString(), Screens.texts(root(q5)).contains("50.4kg"));
        assertTrue(Screens.tapWord(root(q5), "この体重で確認する"));
        next = Screens.nextStarted();
        assertEquals(shown(q5), SettingGoalConfirmActivity.class.getName(), className(next));
        SettingGoalConfirmActivity confirm = Screens.start(SettingGoalConfirmActivity.class, next);
        assertTrue(Screens.tapWord(root(confirm), "この目標で設定する"));
        next = Screens.nextStarted();
        assertEquals(shown(confirm), SettingGoalCompleteActivity.class.getName(), className(next));

        // The goal is kept (CA195, CA196 into Realm) and the hub shows it.
        assertTrue(Screens.tapWord(root(Screens.start(SettingGoalCompleteActivity.class, next)), "ホームへ"));
        next = Screens.nextStarted();
        assertEquals(OrganizationTopActivity.class.getName(), className(next));
        OrganizationTopActivity back = Screens.start(OrganizationTopActivity.class, next);
        // The hub fills in the goal asynchronously, so the loop runs up to 300 rounds of
        // untilNoDialog and a 50 ms sleep. It waits for the label pairing the 50.4 kg target with
        // -21.6 kg, which puts the current weight at 72.0 kg.
        for (int i = 0; i < 300 && !Screens.texts(root(back)).contains("50.4kg（現在より-21.6kg）"); i++) {
            Screens.untilNoDialog();
            Thread.sleep(50);
        }
        assertTrue(Screens.texts(root(back)).toString(), Screens.texts(root(back)).contains("50.4kg（現在より-21.6kg）"));
        // The presenter's companion also holds the goal in memory; 0.01 absorbs float rounding.
        assertEquals(50.4f, app.goal.GoalSettingPresenter.Companion.getGoalInfo().getTargetWeight(), 0.01f);
    }

    @Test
    public void theGoalWeightTitleNamesTheWeightTheInputStartsAt() throws Exception {
        // A weight already chosen (kept in the answers) starts the input, and the title names it, not CA193's lowest.
        Screens.logIn("goal@service.example", "goal1234");
        // setScore puts 60 into the shared QuestionnaireAnswerStore as the chosen weight. The
        // finally resets it so later tests do not inherit it.
        app.questionnaire.state.QuestionnaireAnswerStore.INSTANCE.setScore(60f);
        try {
            SettingGoalQ5Activity q5 = Screens.start(SettingGoalQ5Activity.class, SettingGoalQ5Activity.Companion.createIntent(app()));
            Screens.untilNoDialog();
            String title = q5.<android.widget.TextView>findViewById(R.id.goal_weight_title_text).getText().toString();
            // Only the title's end is checked, where the weight appears with one decimal as
            // 60.0kg.
            assertTrue(title, title.endsWith("60.0kg"));
        } finally {
            app.questionnaire.state.QuestionnaireAnswerStore.INSTANCE.reset();
        }
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** An account made the way the stand-in makes it (token mailed for the address, then CA010), password pass1234. */
    private static String newAccount(String name) throws Exception {
        // nanoTime keeps addresses unique across tests, and the name prefix shows which test made
        // an account.
        String email = name + System.nanoTime() + "@service.example";
        new api.Ca011Request(app(), "test").send(new CA011Body(email));
        new api.Ca010Request(app(), "test").fetch(new CA010Body("pass1234", "pass1234", TestServer.lastToken(email), email));
        return email;
    }

    /** The password gate the drawer opens in front of a setting: its button, the password, then the setting. */
    private static Intent throughGate(ProfileScreenType type) throws Exception {
        // The gate is opened for the given setting type; after the password it starts that
        // setting's screen, whose intent is returned.
        SettingPassAuthActivity gate = Screens.start(SettingPassAuthActivity.class,
                SettingPassAuthActivity.Companion.createIntent(app(), type, true));
        assertTrue(shown(gate), Screens.texts(root(gate)).contains("認証する"));
        fields(gate).get(0).setText("pass1234");
        assertTrue(Screens.tap(gradation(gate)));
        return Screens.nextStarted();
    }

    private static String auth() throws Exception {
        // The bearer header of the stored session, used for direct server calls that check what a
        // screen saved.
        return new app.usecase.BaseUseCase(app(), "test").getBearerAuthorization();
    }

    /** The registration progress that the server holds for the stored session (CA145). */
    private static String progress() throws Exception {
        // CA145 is asked with the stored session's bearer header, so it reflects the account
        // logged in last.
        return new api.Ca145Fetcher(app(), "test")
                .fetchCa145(new app.usecase.BaseUseCase(app(), "test").getBearerAuthorization()).getResult().getProgressCode();
    }

    /** What the screen and its last dialog show, for a failure's message. */
    private static String shown(Activity activity) {
        // The latest dialog may already be closed, so its text is added only while it is showing;
        // otherwise none is printed.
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
