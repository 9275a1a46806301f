/*
 * Maps pager positions to pages, making a new fragment each time the pager asks. getItemCount
 * fixes the number of pages at 4.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.login.SignInFragment;
import app.map.MapFragment;

import handy.man.ui.history.HistoryFragment;

import referral.ShareFragment;

/**
 * The main screen's pages: sign-in, offers, share and history.
 */
public final class PageCollectionAdapter extends FragmentStateAdapter {
    public PageCollectionAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new SignInFragment();
            case 1:
                return new MapFragment();
            case 2:
                return new ShareFragment();
            // Every position other than 0 to 2 lands here, so position 3 and any out-of-range
            // value get a history page.
            default:
                HistoryFragment history = new HistoryFragment();
                Bundle arguments = new Bundle();
                // Asks for a one-column list. It is passed as arguments because these survive when
                // the framework recreates the fragment, while constructor state would not.
                arguments.putInt("column-count", 1);
                history.setArguments(arguments);
                return history;
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
