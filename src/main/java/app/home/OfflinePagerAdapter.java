package app.home;

import android.os.Bundle;

import androidx.fragment.app.k0_2;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.u_2;

/**
 * Gives the two pages, OfflineFragment then InstantFragment, each with its section number.
 */
public final class OfflinePagerAdapter extends n0_2 {

    public OfflinePagerAdapter(k0_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public u_2 getItem(int position) {
        u_2 fragment = position == 0 ? new OfflineFragment() : new InstantFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", position + 1);
        fragment.g = args;
        return fragment;
    }
}
