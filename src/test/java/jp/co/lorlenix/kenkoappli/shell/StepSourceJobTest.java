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
import app.analytics.KeystoreCrypto;
import app.health.DeviceType;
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
 * A step source from the start: picked on the step setting screen, signed in at the vendor, the return through
 * DaldeVoLibCallBackActivity, the device linked (CA027), then the device sync (CA009, the vendor's steps, CA008),
 * read back through CA007.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2.Platform", shadows = MainThreadRetrofit.class)
public class StepSourceJobTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int round = 0; round < 300 && !condition.getAsBoolean(); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(true, condition.getAsBoolean());
    }

    @Test
    public void lanceBandPickedOnTheStepScreenSyncsItsStepsToTheBackend() throws Exception {
        Configuration config = ((Configuration.Provider) app()).getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app(), config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        KeystoreCrypto.INSTANCE.initialize(app());
        BaseUseCase session = new BaseUseCase(app(), "test");
        session.saveSession(UseCaseTestSupport.INSTANCE.newAccountToken(), null);
        session.markProfileRegistered();

        ActivityController<UserRegisterStepCountSettingActivity> screen = Robolectric.buildActivity(
                UserRegisterStepCountSettingActivity.class,
                UserRegisterStepCountSettingActivity.Companion.createIntent(app(), ScreenOrigin.STEP_HOME)).setup();
        screen.get().findViewById(R.id.lancer_band_radio_button).performClick();

        // The vendor's sign-in page, where the user signs in; it redirects to the app's return address.
        Intent browser = shadowOf(app()).getNextStartedActivity();
        HttpURLConnection signIn = (HttpURLConnection) new URL(browser.getData() + "&user=lance-job").openConnection();
        signIn.setInstanceFollowRedirects(false);
        assertEquals(302, signIn.getResponseCode());
        Robolectric.buildActivity(DaldeVoLibCallBackActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location")))).setup();
        Intent forwarded = shadowOf(app()).getNextStartedActivity();
        assertEquals(UserRegisterStepCountSettingActivity.class.getName(), forwarded.getComponent().getClassName());
        screen.newIntent(forwarded);
        until(() -> session.getStepDevice() == DeviceType.LANCEBAND);

        // The band uploads to its cloud; the app's device sync takes it to the backend.
        String today = LocalDate.now(ZoneId.of("Asia/Tokyo")).toString();
        HttpURLConnection band = (HttpURLConnection) new URL("https://api.lanceband.jp/_device/steps").openConnection();
        band.setDoOutput(true);
        try (OutputStream out = band.getOutputStream()) {
            out.write(("user=lance-job&time=" + today + "T08:15&steps=3210").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(204, band.getResponseCode());
        java.lang.reflect.Method sync = BaseActivity.class.getDeclaredMethod("startFullDeviceSync");
        sync.setAccessible(true);
        sync.invoke(screen.get());

        until(() -> Integer.valueOf(3210).equals(stepsOn(session, today)));
    }

    private static Integer stepsOn(BaseUseCase session, String day) {
        try {
            CA007Result result = new Ca007Request(app(), "test").fetch(session.getBearerAuthorization(), day, day).getResult();
            return result.getDailyStepHistories().get(0).getStep();
        } catch (Exception e) {
            return null;
        }
    }
}
