package d3;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Stands in for Material's TabLayoutMediator.TabLayoutOnPageChangeCallback (private there): hands
 * the pager's page events on to Material's public TabLayout.TabLayoutOnPageChangeListener, which
 * moves the tab indicator and selection the same way.
 */
public final class i_2 extends ViewPager2.OnPageChangeCallback {
    private final TabLayout.TabLayoutOnPageChangeListener listener;

    public i_2(TabLayout tabLayout) {
        this.listener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        listener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        listener.onPageSelected(position);
    }
}
