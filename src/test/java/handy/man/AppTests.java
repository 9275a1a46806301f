/*
 * Holds the setup that the app-level tests share, as static helpers with no state of their own.
 * startServer runs first: it fixes the time zone, starts the server on a free port and publishes
 * its address in the handy.man.server system property, which tests set before building any
 * activity. signedInWorker then stores the signed-in state twice, once through MapperSettings and
 * once in ProfileCache's static fields. waitUntil is the polling loop that tests use while answers
 * arrive on other threads.
 */
package handy.man;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.di.SingletonComponentImpl;
import app.profile.MapperSettings;
import app.state.ProfileCache;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import server.HandymanServer;

/** What the tests that run the app share: the server stand-in, a worker past the sign-in steps, waiting. */
public final class AppTests {
    private AppTests() {
    }

    /**
     * Starts the server stand-in on a free port and points the app's network module at it. Sets the
     * JVM's default time zone so that the local clock reads between 12:00 and 13:00: the tests'
     * dates ("today", "in an hour", "tomorrow") then mean the same at any hour.
     */
    public static HandymanServer startServer() throws IOException {
        // Picks the offset that makes the local hour 12. At 03:40 UTC the offset is +9 and local
        // time is 12:40. At 23:10 UTC it is -11 and local time is 12:10. The offset always lies in
        // -11..+12, inside the range ZoneOffset accepts.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        // Port 0 lets the system choose a free port, and baseUrl reports the chosen one; null
        // starts the server with no offers file.
        HandymanServer server = HandymanServer.start(0, null);
        System.setProperty("handy.man.server", server.baseUrl());
        return server;
    }

    /**
     * The worker as the sign-in page and the daily-rate screen leave it: known to the server under
     * workerId, agreement accepted and a daily rate of 150 kept, no contract started.
     */
    public static MapperSettings signedInWorker(Application app, int workerId) throws InterruptedException {
        ProfileCache.id = workerId;
        // Reaches the DI graph through MyApplication.c(), so it only works when the test runs with
        // the manifest's MyApplication, not a plain Application.
        MapperSettings settings = (MapperSettings) ((SingletonComponentImpl) ((MyApplication) app).c()).mapsProvider.get();
        // runBlocking returns only after the suspending save completes, so both values are stored
        // before any screen reads them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.saveAgreement(true, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.saveRate(150, c));
        // ProfileCache fields are static and outlive a test, so all of them are set every time
        // rather than relying on earlier values.
        ProfileCache.enabled = true;
        ProfileCache.dailyRate = 150;
        ProfileCache.started = false;
        ProfileCache.confirmed = false;
        return settings;
    }

    /**
     * Runs the main looper, moving its clock on by step each round, until done holds (the server
     * and DataStore answer on other threads); fails after 300 rounds.
     */
    public static void waitUntil(HandymanServer server, Duration step, BooleanSupplier done) {
        // Each round first moves the looper clock by step, then checks. With step of one second,
        // 300 rounds cover five minutes of looper time and take at least six seconds of real
        // sleep.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives the server and DataStore threads real time to post their results
                // before the next round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The server's request log goes into the failure message to show how far the app got.
        fail("timed out; server saw " + server.requests());
    }
}
