/*
 * Drives MainActivity under Robolectric and exercises its first tab, the SignInFragment, against a
 * HandymanServer started once for the class. Before each test the device is signed out, the cached
 * worker id is cleared, phone permissions are granted and a fresh line number is set, so every
 * test registers a worker the server has not seen. Tests tap the page's rows, answer its dialogs
 * and the activities it starts, then poll until views, preferences, ProfileCache and server
 * records agree. Because those update from other threads, checks follow waitUntil rather than a
 * single idle.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.state.ProfileCache;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;

import databinding.SignInBinding;

import handy.man.AppTests;
import handy.man.MainActivity;
import handy.man.R;
import handy.man.ui.agreement.AgreementActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.HandymanServer;

/**
 * The sign-in page and the agreement screen on MainActivity's first tab, against
 * the server stand-in. mcc 260 is one of the SIM countries that sign in by phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mcc260")
public class SignInPageTest {
    private static HandymanServer server;
    /**
     * Static so the suffix keeps rising across the class: the first test gets +48600100200 and the
     * second +48600100201, so no two tests register the same phone on the shared server.
     */
    private static int nextPhone;

    private Application app;
    private String phone;
    private ActivityController<MainActivity> controller;
    private SignInFragment page;
    private SignInBinding binding;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedOutDevice() {
        app = RuntimeEnvironment.getApplication();
        // Work the app enqueues then goes to a test WorkManager instead of needing the normal
        // initialisation.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        FirebaseAuth.getInstance().signOut();
        // Signing out and clearing the cached id undo what an earlier test left in these
        // process-wide singletons.
        ProfileCache.id = null;
        phone = "+4860010020" + nextPhone++;
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE);
        // The permissions let the page read the line number, which is set to this test's phone so
        // that sign-in registers exactly that number.
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number(phone);
    }

    @Test
    public void signInRegistersTheWorkerThenSignOutAndDelete() {
        openPage();
        // While signed out, the phone row shows the sign-in label and the directions icon.
        waitUntil(() -> text(R.string.sign_in).equals(binding.buttonPhone.getText().toString()));
        assertIcon(R.drawable.ic_directions_24dp, binding.checkPhoneIcon);

        signIn();
        // The button text, the cached id and the stored preference arrive separately, so all three
        // are awaited before the id is unboxed below.
        waitUntil(() -> phone.equals(binding.buttonPhone.getText().toString()) && ProfileCache.id != null
                && preferences().contains("worker_id"));
        int workerId = ProfileCache.id;
        assertEquals(phone, server.worker(workerId).phone);
        assertEquals(workerId, preferences().getInt("worker_id", 0));
        assertIcon(R.drawable.ic_location_on_24dp, binding.checkPhoneIcon);

        // The negative button closes the account dialog and leaves the user signed in, with the
        // phone still shown.
        accountDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(phone, binding.buttonPhone.getText().toString());

        // The positive button signs out but keeps the worker on the server.
        accountDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(R.string.sign_in).equals(binding.buttonPhone.getText().toString()));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNotNull(server.worker(workerId));

        signIn();
        waitUntil(() -> phone.equals(binding.buttonPhone.getText().toString()));
        // The neutral button opens a confirmation; accepting it deletes the worker on the server,
        // signs out and clears the cached id.
        accountDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> server.worker(workerId) == null && FirebaseAuth.getInstance().getCurrentUser() == null
                && text(R.string.sign_in).equals(binding.buttonPhone.getText().toString()));
        assertNull(ProfileCache.id);
    }

    @Test
    public void rowsOpenTheirScreensAndTheAgreementIsShownAndKept() {
        openPage();
        binding.buttonLocation.performClick();
        // The location row shows its progress bar at once and starts the map activity, which is
        // checked here by its full class name.
        assertEquals(View.VISIBLE, binding.progressBarLocation.getVisibility());
        assertEquals("handy.man.ui.workersMap.MapsActivity", startedActivity("MapsActivity").getComponent().getClassName());
        binding.buttonDailyRate.performClick();
        assertNotNull(startedActivity("DailyRateActivity"));

        // Declining and then accepting shows that each answer updates both the row text and its
        // icon.
        answerAgreement(R.id.buttonDecline);
        waitUntil(() -> text(R.string.agreement_not_accepted).equals(binding.buttonAgreement.getText().toString()));
        assertIcon(R.drawable.ic_directions_24dp, binding.checkAgreeIcon);

        answerAgreement(R.id.buttonAgree);
        waitUntil(() -> text(R.string.agreement_accepted).equals(binding.buttonAgreement.getText().toString()));
        assertIcon(R.drawable.ic_location_on_24dp, binding.checkAgreeIcon);

        // The activity is fully torn down and rebuilt, so the accepted state must come back from
        // storage rather than from memory.
        controller.pause().stop().destroy();
        openPage();
        waitUntil(() -> text(R.string.agreement_accepted).equals(binding.buttonAgreement.getText().toString()));
    }

    @Test
    public void loadingIndicatorFollowsTheFlowAndTheReferrerIsKept() {
        openPage();
        // The page stores the result of its referrer lookup in preferences; here that result is
        // FEATURE_NOT_SUPPORTED.
        waitUntil(() -> "FEATURE_NOT_SUPPORTED".equals(preferences().getString("referrer", null)));

        // Setting the view model's loadingFlow directly and then idling lets the page's collector
        // swap the progress bar and the second title view.
        page.getViewModel().loadingFlow.setValue(true);
        idle();
        assertEquals(View.VISIBLE, binding.progressBarLoading.getVisibility());
        assertEquals(View.GONE, binding.titleBar.titleView2.getVisibility());

        page.getViewModel().loadingFlow.setValue(false);
        idle();
        assertEquals(View.GONE, binding.progressBarLoading.getVisibility());
        assertEquals(View.VISIBLE, binding.titleBar.titleView2.getVisibility());
    }

    private void openPage() {
        // setup() runs create, start and resume; idling then lets the pager attach its first
        // fragment, which it tags f0.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        page = (SignInFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        binding = page.binding;
    }

    /** Taps the phone row; the stand-in sign-in screen covers the page, signs in and closes. */
    private void signIn() {
        binding.buttonPhone.performClick();
        idle();
        // The intent is taken from the started-activity queue and replayed in a real
        // KickoffActivity while the page is paused and stopped. The page is then started and
        // resumed, as when a covering activity closes.
        Intent intent = startedActivity("KickoffActivity");
        controller.pause().stop();
        Robolectric.buildActivity(KickoffActivity.class, intent).setup();
        controller.start().resume();
        idle();
    }

    private AlertDialog accountDialog() {
        // Once the user is signed in, tapping the phone row opens an account dialog instead of
        // starting sign-in.
        binding.buttonPhone.performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void answerAgreement(int button) {
        binding.buttonAgreement.performClick();
        Intent intent = startedActivity("AgreementActivity");
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        agreement.findViewById(button).performClick();
        // Either answer must finish the agreement activity.
        assertTrue(agreement.isFinishing());
    }

    /** The next activity the page started whose class name ends with the given name. */
    private Intent startedActivity(String name) {
        Intent intent;
        // getNextStartedActivity removes each intent it returns, so intents skipped here are gone
        // for later calls; if none matches, the test fails.
        while ((intent = shadowOf(controller.get()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().endsWith(name)) {
                return intent;
            }
        }
        fail("not started: " + name);
        // fail throws, so this return is never reached.
        return null;
    }

    private SharedPreferences preferences() {
        // Mode 0 is MODE_PRIVATE.
        return app.getSharedPreferences("preferences", 0);
    }

    private String text(int id) {
        return app.getString(id);
    }

    private static void assertIcon(int drawable, ImageView icon) {
        // Drawables are compared by the resource id that Robolectric records they were created
        // from.
        assertEquals(drawable, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (the server and DataStore answer on other threads). */
    private static void waitUntil(BooleanSupplier done) {
        AppTests.waitUntil(server, Duration.ofMillis(100), done);
    }
}
