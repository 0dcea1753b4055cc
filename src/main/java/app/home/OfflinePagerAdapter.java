/*
 * Supplies a fixed pair of pages, creating a new fragment on each getItem call and passing a
 * 1-based section number that OfflineFragment.onCreate reads into its view model.
 */
package app.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

/**
 * Gives the two pages, OfflineFragment then InstantFragment, each with its section number.
 */
public final class OfflinePagerAdapter extends FragmentPagerAdapter {

    public OfflinePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives OfflineFragment; any other position gives InstantFragment.
        Fragment fragment = position == 0 ? new OfflineFragment() : new InstantFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", position + 1);
        fragment.mArguments = args;
        return fragment;
    }
}
