package app.home;

import androidx.fragment.app.k0_2;
import androidx.fragment.app.n0_2;

/**
 * Only passes the fragment manager on to its superclass.
 */
public final class OfflinePagerAdapter extends n0_2 {

    public OfflinePagerAdapter(k0_2 fragmentManager) {
        super(fragmentManager);
    }
}
