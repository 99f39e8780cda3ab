/*
 * Drives device sources from the setting screen to the backend. logIn gives each test a
 * WorkManager bound to its Application and a logged-in session. connect taps a source, signs in at
 * the vendor's page without following the redirect, replays the redirect's Location through
 * DaldeVoLibCallBackActivity, and hands the forwarded intent back to the screen. device posts what
 * a device would upload, and deviceSync starts the home screen's full sync. until polls the
 * backend readers stepsOn and healthRecordsOn. The schedule tests queue two readings before the
 * work runs and expect both to be uploaded.
 */
package jp.co.lorlenix.kenkoappli.shell;

import static jp.co.lorlenix.kenkoappli.shell.Screens.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import api.Ca007Request;
import api.Ca198Request;
import android.view.View;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA198ResultHealthRecord;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA198ResultHealthRecordItem;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordBloodPressureSettingActivity;
import app.analytics.KeystoreCrypto;
import app.health.DeviceType;
import app.health.MeasurementSource;
import app.health.MeasurementType;
import app.model2.HealthRecordRegisterModel;
import jp.co.lorlenix.kenkoappli.domain.service.BloodPressureSyncWorker;
import jp.co.lorlenix.kenkoappli.domain.service.BodyCompositionSyncWorker;
import app.health.ScreenOrigin;
import app.usecase.BaseUseCase;
import app.usecase.UseCaseTestSupport;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.DaldeVoLibCallBackActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body;
import jp.co.lorlenix.kenkoappli.presentation.customview.DeviceRadioButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.HomeStepCountActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.InitialCompleteActivity;
import app.health.RegistrationStep;
import org.robolectric.shadows.ShadowDialog;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import support.MainThreadRetrofit;
import support.TestServer;

/**
 * A source from the start: picked by its label on its setting screen, signed in at the vendor, the return through
 * DaldeVoLibCallBackActivity, the device linked (CA027), then the device sync: steps (CA009, the vendor's steps,
 * StepSyncWorker's CA008) read back through CA007, blood pressure (BloodPressureSyncWorker's CA199) through CA198.
 * The step source screen then leads on: back to the steps screen it was opened from, or, at the registration's end,
 * to the hub.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2.Platform", shadows = MainThreadRetrofit.class)
public class DeviceSourceJobsTest {

    /**
     * The server starts once for the class; every test's network calls go to it.
     */
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Each round runs 50 ms of main-looper tasks and sleeps 20 ms so worker and network
        // threads can progress. It gives up after 300 rounds, about 6 s of sleep.
        for (int round = 0; round < 300 && !condition.getAsBoolean(); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The condition is evaluated once more, so a last-moment change still passes and a
        // condition that never holds fails here.
        assertEquals(true, condition.getAsBoolean());
    }

    /** A new account, logged in with its profile registered; WorkManager bound to this test's Application. */
    private static BaseUseCase logIn() throws Exception {
        Configuration config = ((Configuration.Provider) app()).getWorkManagerConfiguration();
        // Rebinds WorkManager to this test's Application, so the workers it enqueues run in this
        // test.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app(), config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        KeystoreCrypto.INSTANCE.initialize(app());
        BaseUseCase session = new BaseUseCase(app(), "test");
        // Saves a fresh account token with a null address, then marks the profile registered.
        session.saveSession(UseCaseTestSupport.INSTANCE.newAccountToken(), null);
        session.markProfileRegistered();
        return session;
    }

    /** Taps the source, signs in at the vendor's page and hands the return, through DaldeVoLibCallBackActivity, on. */
    private static void connect(ActivityController<? extends BaseActivity> screen, View source, String user) throws Exception {
        // The tap must start an activity whose data is the vendor's sign-in URL;
        // getNextStartedActivity takes that intent off the started list.
        source.performClick();
        Intent browser = shadowOf(app()).getNextStartedActivity();
        // Appends the user as one more query parameter, so the URL must already carry a query.
        HttpURLConnection signIn = (HttpURLConnection) new URL(browser.getData() + "&user=" + user).openConnection();
        // The redirect is not followed, because its Location is the return link that the callback
        // activity has to receive.
        signIn.setInstanceFollowRedirects(false);
        assertEquals(302, signIn.getResponseCode());
        // setup runs the callback activity through its lifecycle, and it forwards the return to
        // the screen that started the sign-in.
        Robolectric.buildActivity(DaldeVoLibCallBackActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location")))).setup();
        Intent forwarded = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.get().getClass().getName(), forwarded.getComponent().getClassName());
        // newIntent delivers the forwarded intent to the screen that is already open, as a return
        // from the browser would.
        screen.newIntent(forwarded);
    }

    /** What the device itself uploads to the vendor's cloud. */
    private static void device(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // setDoOutput makes the connection send the form as a POST body.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The upload must be acknowledged with 204.
        assertEquals(204, c.getResponseCode());
    }

    /** The device sync the home screen starts: steps, then blood pressure, then body composition. */
    private static void deviceSync(BaseActivity screen) throws Exception {
        // getDeclaredMethod on BaseActivity finds the method for any subclass, and setAccessible
        // lets it be called even when it is not public.
        java.lang.reflect.Method sync = BaseActivity.class.getDeclaredMethod("startFullDeviceSync");
        sync.setAccessible(true);
        sync.invoke(screen);
    }

    @Test
    public void lanceBandPickedFromTheStepsScreenSyncsItsStepsAndLeadsBackThere() throws Exception {
        // A registered user logged in through the login screen, on the steps screen; its setting button opens the source screen.
        String email = "source" + System.nanoTime() + "@service.example";
        BaseUseCase session = logIn();
        // The address is sent, the password is set with the token the server recorded for it, and
        // the session switches to the token of that login. The progress code marks the user
        // settings as done, so the login below must land on the hub.
        new api.Ca011Request(app(), "test").send(new CA011Body(email));
        new api.Ca010Request(app(), "test").fetch(new CA010Body("pass1234", "pass1234", TestServer.lastToken(email), email));
        session.saveSession(new api.Ca005Updater(app(), "test").updateCa005(new CA005Body(email, "pass1234")).getResult().getAuthToken(), email);
        new api.ProgressCodeUpdater(app(), "test").updateProgressCode(session.getBearerAuthorization(), RegistrationStep.USER_SETTINGS_REGISTRATION_COMP);
        assertEquals(OrganizationTopActivity.class.getName(), Screens.logIn(email, "pass1234").getComponent().getClassName());
        HomeStepCountActivity steps = Screens.start(HomeStepCountActivity.class, HomeStepCountActivity.Companion.createIntent(app()));
        // The source button reacts only to touches, not to performClick.
        View source = steps.findViewById(R.id.sync_device_api_button); // takes touches only: a finger's down and up
        source.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        source.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        Intent next = Screens.nextStarted();
        assertEquals(UserRegisterStepCountSettingActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<UserRegisterStepCountSettingActivity> screen =
                Robolectric.buildActivity(UserRegisterStepCountSettingActivity.class, next).setup();

        connect(screen, labelled(screen.get(), "LANCEBAND"), "lance-job");
        // Linking is done once the session stores LANCEBAND as its step device.
        until(() -> session.getStepDevice() == DeviceType.LANCEBAND);
        // Linked: the source screen closes, back to the steps screen, with no error.
        until(() -> screen.get().isFinishing());
        // No other screen was started, so closing leads back to the steps screen.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        assertEquals(false, ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Uses today's date in the Asia/Tokyo zone for both the upload and the read-back.
        String today = LocalDate.now(ZoneId.of("Asia/Tokyo")).toString();
        device("https://api.lanceband.jp/_device/steps", "user=lance-job&time=" + today + "T08:15&steps=3210");
        deviceSync(steps);
        // stepsOn reads today's steps back through CA007, and the device's 3210 must arrive
        // unchanged.
        until(() -> Integer.valueOf(3210).equals(stepsOn(session, today)));
    }

    @Test
    public void fitbitLinkedAtTheRegistrationsEndLeadsToTheHub() throws Exception {
        // The lifestyle step saved (CA146 0140): the completion screen opens the source screen of the registration.
        BaseUseCase session = logIn();
        new api.ProgressCodeUpdater(app(), "test").updateProgressCode(session.getBearerAuthorization(), RegistrationStep.LIFESTYLE_HABIT_REGISTRATION_COMP);
        InitialCompleteActivity complete = Screens.start(InitialCompleteActivity.class, InitialCompleteActivity.Companion.createIntent(app(), "けんこう"));
        // Taps the first GradationButton on the completion screen, which must start the source
        // screen.
        Screens.tap(Screens.find(complete.getWindow().getDecorView(), GradationButton.class).get(0));
        Intent next = Screens.nextStarted();
        ActivityController<UserRegisterStepCountSettingActivity> screen =
                Robolectric.buildActivity(UserRegisterStepCountSettingActivity.class, next).setup();

        connect(screen, labelled(screen.get(), "Fitbit"), "fitbit-end");
        // Linked (CA027), the registration recorded as done (CA146 0150), then the hub.
        next = Screens.nextStarted();
        assertEquals(OrganizationTopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DeviceType.FIT_BIT, session.getStepDevice());
        assertEquals("0150", new api.Ca145Fetcher(app(), "test").fetchCa145(session.getBearerAuthorization()).getResult().getProgressCode());
    }

    /** The choice on the screen that shows the label. */
    private static View labelled(android.app.Activity screen, String label) {
        // Returns the first choice whose texts include the label.
        for (DeviceRadioButton choice : Screens.find(screen.getWindow().getDecorView(), DeviceRadioButton.class)) {
            if (Screens.texts(choice).contains(label)) return choice;
        }
        // On failure the message lists every text on the screen.
        throw new AssertionError(label + " not among " + Screens.texts(screen.getWindow().getDecorView()));
    }

    @Test
    public void omronPickedOnTheBloodPressureScreenSyncsItsMeasurementsToTheBackend() throws Exception {
        BaseUseCase session = logIn();
        ActivityController<RecordBloodPressureSettingActivity> screen = Robolectric.buildActivity(
                RecordBloodPressureSettingActivity.class, new Intent(app(), RecordBloodPressureSettingActivity.class)).setup();
        connect(screen, labelled(screen.get(), "オムロン 血圧計"), "omron-bp-job");
        // Linking is done once the session stores OMRON as its blood-pressure device.
        until(() -> session.getBloodPressureDevice() == DeviceType.OMRON);

        String today = LocalDate.now(ZoneId.of("Asia/Tokyo")).toString();
        device("https://data-stg-jp.omronconnect.mobi/_device/body",
                "user=omron-bp-job&time=" + today.replace("-", "") + "071500&1=128&2=82");
        deviceSync(screen.get());
        // The 128 and 82 of the upload must come back under keys 21 and 20, in that order of the
        // list.
        until(() -> "[20=82.0, 21=128.0]".equals(healthRecordsOn(session, today)));
    }

    @Test
    public void bloodPressureReadingsScheduledTwiceBeforeTheWorkRunsAreBothUploaded() throws Exception {
        BaseUseCase session = logIn();
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Tokyo"));
        // Two schedule calls come before any run, with yesterday's 81 and today's 82. Both days
        // must show their own value, so the second call must not drop the first reading.
        BloodPressureSyncWorker.Companion.schedule(app(), List.of(reading(today.minusDays(1), MeasurementSource.BLOOD_PRESSURE, MeasurementType.BLOOD_PRESSURE_LOW, 81)));
        BloodPressureSyncWorker.Companion.schedule(app(), List.of(reading(today, MeasurementSource.BLOOD_PRESSURE, MeasurementType.BLOOD_PRESSURE_LOW, 82)));
        until(() -> "[20=81.0]".equals(healthRecordsOn(session, today.minusDays(1).toString()))
                && "[20=82.0]".equals(healthRecordsOn(session, today.toString())));
    }

    @Test
    public void weightsScheduledTwiceBeforeTheWorkRunsAreBothUploaded() throws Exception {
        BaseUseCase session = logIn();
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Tokyo"));
        // The same check for weight: yesterday's 61 and today's 60, each under key 01.
        BodyCompositionSyncWorker.Companion.schedule(app(), List.of(reading(today.minusDays(1), MeasurementSource.BODY_COMPOSITION_SCALE, MeasurementType.WEIGHT, 61)));
        BodyCompositionSyncWorker.Companion.schedule(app(), List.of(reading(today, MeasurementSource.BODY_COMPOSITION_SCALE, MeasurementType.WEIGHT, 60)));
        until(() -> "[01=61.0]".equals(healthRecordsOn(session, today.minusDays(1).toString()))
                && "[01=60.0]".equals(healthRecordsOn(session, today.toString())));
    }

    private static HealthRecordRegisterModel reading(LocalDate day, MeasurementSource source, MeasurementType type, float value) {
        Calendar date = Calendar.getInstance();
        // java.sql.Date.valueOf gives the start of that day in the default zone; the device is
        // always OMRON.
        date.setTime(java.sql.Date.valueOf(day));
        return new HealthRecordRegisterModel(DeviceType.OMRON, source, date, type, value);
    }

    private static Integer stepsOn(BaseUseCase session, String day) {
        try {
            CA007Result result = new Ca007Request(app(), "test").fetch(session.getBearerAuthorization(), day, day).getResult();
            // Reads the first daily entry of the one-day range.
            return result.getDailyStepHistories().get(0).getStep();
        } catch (Exception e) {
            // Any failure, including an empty list, gives null, so until keeps polling instead of
            // failing early.
            return null;
        }
    }

    private static String healthRecordsOn(BaseUseCase session, String day) {
        try {
            Calendar date = Calendar.getInstance();
            date.setTime(java.sql.Date.valueOf(day));
            List<String> items = new ArrayList<>();
            // The range starts and ends on the same day.
            for (CA198ResultHealthRecord record : new Ca198Request(app(), "test").fetchCa198(session.getBearerAuthorization(), date, date)
                    .getResult().getHealthRecordList()) {
                for (CA198ResultHealthRecordItem item : record.getHealthRecordItems()) {
                    // Each item becomes "key=value" in the order the server lists them, so a
                    // record of 82 becomes "20=82.0".
                    items.add(item.getHealthRecordKey() + "=" + item.getHealthRecordValue());
                }
            }
            // The list's toString gives the bracketed, comma-separated form the tests compare,
            // such as "[20=82.0, 21=128.0]".
            return items.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
