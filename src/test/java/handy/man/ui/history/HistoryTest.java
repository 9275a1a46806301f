/*
 * Tests the history page that lists the static HistoryStore.items. setUp adds three entries before
 * MainActivity is built, so the page reads them when it is created; tearDown clears them, because
 * the list is static and would otherwise grow with every test. laidOut measures the page's
 * RecyclerView and lays it out at a fixed size so the list creates its rows. The first test
 * reaches the page through the pager. The second adds the fragment itself with a column-count
 * argument.
 */
package handy.man.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import handy.man.MainActivity;
import handy.man.R;

import historydata.HistoryStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The history page lists HistoryStore.items, one row each, in one column or a grid. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private MainActivity activity;

    @Before
    public void openMainScreenWithHistory() {
        // Added before MainActivity is built, so the page sees all three entries when it binds.
        HistoryStore.items.add("Painted two rooms");
        HistoryStore.items.add("Laid bathroom tiles");
        HistoryStore.items.add("Fixed a roof gutter");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void clearHistory() {
        // The list is static and outlives the test, so leaving it would double the rows in the
        // next test.
        HistoryStore.items.clear();
    }

    private static RecyclerView laidOut(Fragment page) {
        RecyclerView list = (RecyclerView) page.requireView();
        // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0. The later layout call, not this
        // measure, decides the size.
        list.measure(0, 0);
        // A RecyclerView creates no child rows until it is laid out. 1000×2000 pixels leaves room
        // for all three rows, so getChildCount counts every item.
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void historyPageListsTheItemsOneRowEach() {
        ((ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(3, false);
        // Runs the pager's posted work so the fourth page, tagged "f3", is created.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f3");

        RecyclerView list = laidOut(page);

        assertTrue(page instanceof HistoryFragment);
        // Without a column-count argument the page uses a layout manager other than a grid.
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(3, list.getChildCount());
        // Child 1 is the second entry added, so rows keep the list order and each row is a
        // TextView.
        assertEquals("Laid bathroom tiles", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void columnCountTwoLaysTheItemsOutInAGrid() {
        HistoryFragment page = new HistoryFragment();
        Bundle arguments = new Bundle();
        // "column-count" is the argument key the page reads to choose its layout.
        arguments.putInt("column-count", 2);
        page.setArguments(arguments);
        // commitNow adds the fragment synchronously, so its view exists when laidOut calls
        // requireView.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        RecyclerView list = laidOut(page);

        // Two columns give a GridLayoutManager with span 2, so the three items take two rows.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(3, list.getChildCount());
        // The first two share a row.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
    }
}
