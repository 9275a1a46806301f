/*
 * Runs the whole app once for a person to look at, asserting nothing. It starts the server with
 * the sample offers file, grants location and places the device near those offers, then builds
 * MainActivity. For every tab it waits for server answers, prints the texts that are currently
 * shown and writes a PNG of the whole window. settle replaces an explicit condition with fixed
 * rounds of looper idling and sleeping. visibleTexts walks the view tree, and writePng draws the
 * decor view into a bitmap. The annotations fix the screen size and switch on native graphics, so
 * the PNGs contain real drawing.
 */
package handy.man;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import server.HandymanServer;

/**
 * Starts the app (not a test): the server stand-in with the sample offers, then MainActivity under
 * Robolectric; shows each tab, prints each page's visible texts and writes a PNG of each page to
 * target/screens/. Run: mvn -q -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        // The offers file path is relative to the working directory, the module root when run
        // through Maven.
        HandymanServer server = HandymanServer.start(0, new File("stubs/server/offers.json"));
        // The address must be in the property before MainActivity is built, since the app looks
        // for its server there.
        System.setProperty("handy.man.server", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The device: location allowed, standing near the sample offers.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(52.23);
            here.setLongitude(21.01);
            here.setTime(System.currentTimeMillis());
            // The simulated fix becomes the location manager's last known location and is
            // delivered to listeners, so pages that ask for the device position get these
            // coordinates.
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);

            // setup() drives the activity through create, start, resume and visible, so the pager
            // and tabs exist when they are looked up.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabLayout tabs = activity.findViewById(R.id.mainPagerTabLayout);
            File screens = new File("target/screens");
            screens.mkdirs();
            // Loops over the actual tab count, so added or removed tabs need no change here.
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).select();
                settle();
                Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
                System.out.println("== Page " + (i + 1));
                // A page that was not created, or has no view, still gets a heading and a
                // screenshot but no text lines.
                if (page != null && page.getView() != null) {
                    for (String text : visibleTexts(page.getView(), new ArrayList<>())) {
                        System.out.println("   " + text);
                    }
                }
                File png = new File(screens, "page-" + (i + 1) + ".png");
                // Draws the decor view, not the page, so the tabs and the rest of the window
                // appear in the picture.
                writePng(activity.getWindow().getDecorView(), png);
                System.out.println("   screenshot: " + png.getPath());
            }
        } finally {
            // Stops the server even if a page fails, so its port and threads do not outlive the
            // run.
            server.stop();
        }
    }

    /** Lets the pages' server calls finish and their results reach the main thread. */
    private static void settle() throws InterruptedException {
        // Fixed rounds take about two seconds of wall time. There is no condition, so a slower
        // answer shows up as an unfinished page.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A last idle delivers anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the tree depth first and collects parents before children, so texts print in layout
     * order. Each found text is appended to the list passed in.
     */
    private static List<String> visibleTexts(View view, List<String> texts) {
        // isShown is false if the view or any ancestor is not visible, so the whole hidden subtree
        // is skipped.
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank or whitespace-only texts are dropped, and kept ones are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static void writePng(View root, File file) throws Exception {
        // The size comes from the laid-out decor view. With the configured 411×891 dp screen at
        // xhdpi (density 2) that is 822×1782 pixels. A view that was never laid out has size 0,
        // and createBitmap rejects it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
