package app.scheduler;

import com.google.android.gms.internal.measurement.n0_2;

/**
 * Shared single instance. It declares no members, so all behaviour comes from n0_2.
 */
public final class DefaultScheduler extends n0_2 {
    public static final DefaultScheduler instance = new DefaultScheduler();
}
