/*
 * Runs OfferNotification through WorkManager's test builder against one HandymanServer shared by
 * the class, then reads Robolectric's shadow NotificationManager. Each test seeds the server
 * through workerAt and addOffer, runs the worker for that worker's id and only then asserts.
 */
package handy.man.workManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import handy.man.AppTests;
import handy.man.MainActivity;
import handy.man.MyApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.HandymanServer;

/** The periodic offer check: asks the server about the worker and posts "new offer" notification 1. */
@RunWith(RobolectricTestRunner.class)
public class OfferNotificationTest {
    /**
     * Shared by both tests, and nothing here removes workers or offers, so whatever one test adds
     * is still on the server during the other.
     */
    private static HandymanServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static ListenableWorker.Result runFor(int workerId) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Uses the application's own WorkerFactory, so OfferNotification is built the way the app
        // builds it rather than by the builder's default factory.
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, OfferNotification.class)
                .setInputData(new Data.Builder().putInt("worker id", workerId).build())
                .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory())
                .build();
        // get() blocks until the run's future completes, so the assertions always see a finished
        // run.
        return worker.startWork().get();
    }

    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    private static HandymanServer.Worker workerAt(double lat, double lng) {
        // The suffix is the current worker count, so numbers stay distinct: after two earlier
        // workers the next one is "+48 600 000 002".
        HandymanServer.Worker worker = server.addWorker("+48 600 000 00" + server.workers().size());
        worker.lat = lat;
        worker.lng = lng;
        return worker;
    }

    @Test
    public void newOfferNearTheWorkerPostsANotificationThatOpensTheApp() throws Exception {
        HandymanServer.Worker worker = workerAt(50.06, 19.94);
        server.addOffer(50.07, 19.95, "today+1 09:00:00", 500);

        assertEquals(ListenableWorker.Result.success(), runFor(worker.id));

        Notification notification = shadowOf(notifications()).getNotification(1);
        assertEquals("1", notification.getChannelId());
        assertEquals("1", notifications().getNotificationChannel("1").getId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void noNewOfferOrNoWorkerPostsNothing() throws Exception {
        // Far from the offer the other test adds at 50.07, 19.95, which may still be on the shared
        // server.
        HandymanServer.Worker worker = workerAt(54.35, 18.65);

        assertEquals(ListenableWorker.Result.success(), runFor(worker.id));
        // Id 0 is the no-worker case the test name refers to, and it must still end in success.
        assertEquals(ListenableWorker.Result.success(), runFor(0));
        assertNull(shadowOf(notifications()).getNotification(1));
    }
}
