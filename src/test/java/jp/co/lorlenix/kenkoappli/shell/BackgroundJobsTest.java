/*
 * Runs the app's WorkManager jobs against the test server and checks what they leave behind.
 * Before each test, logIn swaps in a WorkManager bound to that test's Application and logs the
 * demo user in. Each test then starts a worker through its companion and calls finish with the
 * worker's simple class name as the tag, which polls until all work under that tag has finished.
 * The popup test collects what ActionReceiver.Broadcaster hands out, marks the first popup read
 * and fetches again. The sync test stores one operation log in Realm and expects DataSyncWorker to
 * empty that queue.
 */
package jp.co.lorlenix.kenkoappli.shell;

import static jp.co.lorlenix.kenkoappli.shell.Screens.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import api.OperationLogRepository;
import app.analytics.KeystoreCrypto;
import app.health.AnalyticsEvent;
import app.healthsync.BasePresenter;
import app.model2.OperationLogModel;
import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import app.health.NotificationCategory;
import app.model2.PopupNotification;
import app.usecase.PopupNotificationUseCase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import jp.co.lorlenix.kenkoappli.domain.service.ActionReceiver;
import jp.co.lorlenix.kenkoappli.domain.service.DataSyncWorker;
import jp.co.lorlenix.kenkoappli.domain.service.PopupCheckWorker;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.TestServer;

/** The background jobs that WorkManager runs: the popup check (CA018, CA148) and the data sync. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * The server starts once for the class, before any logIn needs it.
     */
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void logIn() throws Exception {
        // WorkManager keeps its first instance for the whole JVM, bound to the Application of the test that made it;
        // each test has a new Application, so it gets a WorkManager of its own, made from the app's configuration.
        Configuration config = ((Configuration.Provider) app()).getWorkManagerConfiguration();
        // setDelegate replaces the instance that WorkManager.getInstance returns, so the calls in
        // finish query this test's work and not an earlier test's.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app(), config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        KeystoreCrypto.INSTANCE.initialize(app());
        // Every test starts as the demo user; the popup test then logs in again as a different
        // user.
        Screens.logIn("demo@service.example", "demo1234");
    }

    /** Waits until every work with the tag has finished. */
    private static void finish(String tag) throws Exception {
        // Each round runs 50 ms of main-looper tasks and then sleeps 20 ms of real time so the
        // worker threads can progress. After 200 rounds, about 4 s of sleep, it fails with the tag
        // in the message.
        for (int round = 0; round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            boolean running = false;
            for (WorkInfo info : WorkManager.getInstance(app()).getWorkInfosByTag(tag).get()) {
                // A single unfinished WorkInfo keeps the loop going. An empty list counts as
                // finished, so a tag with no enqueued work returns at once.
                running |= !info.getState().isFinished();
            }
            if (!running) return;
            Thread.sleep(20);
        }
        throw new AssertionError(tag + " did not finish");
    }

    @Test
    public void popupCheckHandsTheServersPopupsOnAndAReadOneStaysAway() throws Exception {
        Screens.logIn("worker@service.example", "worker1234"); // a user the seed's popup is addressed to, whose hub no test shows
        List<PopupNotification> received = new ArrayList<>();
        // received gathers every popup list the receiver is handed, across all broadcasts.
        ActionReceiver.Broadcaster.register(app(), received::addAll);

        PopupCheckWorker.Companion.start(app());
        finish(PopupCheckWorker.class.getSimpleName());
        // Runs the main-thread tasks still queued so a pending broadcast reaches received before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(received.isEmpty());
        PopupNotification popup = received.get(0);
        assertEquals(NotificationCategory.GENERIC_B1, popup.getNotificationType());

        // CA148 marks it read; the server then leaves it out.
        AppTopActivity screen = Screens.start(AppTopActivity.class, new Intent(app(), AppTopActivity.class));
        // Sends the popup's id and its type's code to be marked read (CA148).
        new BasePresenter(screen, screen).markPopupRead(popup.getNotificationId(), popup.getNotificationType().getCode());
        // There is no state to poll for the read mark, so this waits a fixed 100 rounds, about 2 s
        // of sleep plus 5 s of looper time.
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        for (PopupNotification left : new PopupNotificationUseCase(app()).fetchPopupNotifications()) {
            // Each popup still returned must have a different id; an empty answer passes as well.
            assertTrue(!popup.getNotificationId().equals(left.getNotificationId()));
        }
    }

    @Test
    public void dataSyncUploadsTheWaitingOperationLogs() throws Exception {
        // Uses the first AnalyticsEvent constant with a fixed timestamp and screen name; the last
        // argument is null.
        OperationLogModel log = new OperationLogModel(AnalyticsEvent.values()[0], "2024-06-01T10:00:00+09:00", "HomeScreen", null);
        new OperationLogRepository().saveOperationLogs(List.of(new OperationLogEntity(log)));
        // The count must be exactly one, so no other log may be waiting before the sync starts.
        assertEquals(1, waitingLogs());

        DataSyncWorker.Companion.start(app());
        finish(DataSyncWorker.class.getSimpleName());
        // The removal can land after the work reports finished, so this polls for up to 100 × 50
        // ms.
        for (int round = 0; round < 100 && waitingLogs() > 0; round++) Thread.sleep(50);
        assertEquals(0, waitingLogs());
    }

    private static int waitingLogs() {
        // try-with-resources closes the Realm instance on every call.
        try (Realm realm = Realm.getDefaultInstance()) {
            return new OperationLogRepository().findOperationLogs(realm).size();
        }
    }
}
