/*
 * Starts a local HTTPS feed server before each test and stops it afterwards, so MainActivity's
 * pages load real answers. The test builds the activity, checks that the pager holds the offline
 * and instant fragments with their section numbers, and switches pages. It then waits for the
 * feeds, prints what each page shows, and checks that the settings menu item starts
 * SettingsActivity.
 */
package com.ndroidapps.gameshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.home.InstantFragment;
import app.home.OfflineFragment;

import com.sun.net.httpserver.HttpsServer;

import feeds.FeedServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: also the README's start command, printing what each page shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One feed server per test, started in startFeeds and stopped in stopFeeds.
     */
    private HttpsServer feeds;

    @Before
    public void startFeeds() throws Exception {
        feeds = FeedServer.start();
    }

    @After
    public void stopFeeds() {
        // stop(0) closes the server without waiting for open exchanges.
        feeds.stop(0);
    }

    @Test
    public void startShowsBothPagesAndOpensSettings() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 0 is the offline fragment and page 1 the instant one; their section numbers run
        // from 1.
        Fragment offline = activity.pagerAdapter.instantiateItem(activity.viewPager, 0);
        Fragment instant = activity.pagerAdapter.instantiateItem(activity.viewPager, 1);
        assertTrue(offline instanceof OfflineFragment);
        assertTrue(instant instanceof InstantFragment);
        assertEquals(1, offline.mArguments.getInt("section_number"));
        assertEquals(2, instant.mArguments.getInt("section_number"));
        assertEquals(View.VISIBLE, offline.mView.getVisibility());

        // Selecting page 1 shows the instant fragment's view and hides the offline one.
        activity.viewPager.setCurrentItem(1);
        assertEquals(View.VISIBLE, instant.mView.getVisibility());
        assertEquals(View.GONE, offline.mView.getVisibility());
        // Let the feeds answer (or fail) before printing the pages.
        for (int i = 0; i < 100 && (((InstantFragment) instant).loadingIndicator.getVisibility() == View.VISIBLE
                || i < 20 && ((OfflineFragment) offline).bannerFeed == null); i++) {
            // Each round sleeps 100 ms of real time, then idles the main looper so posted feed
            // results can run. The loop gives up after 100 rounds (10 s); the offline banner wait
            // is capped at the first 20 rounds (2 s).
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print("Offline page", offline.mView);
        print("Instant page", instant.mView);
        // Four game rows are expected on the offline page.
        assertEquals(4, ((ViewGroup) offline.mView.findViewById(R.id.rvRecipes)).getChildCount());

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void print(String title, View page) {
        System.out.println(title + ":");
        ViewGroup banners = page.findViewById(R.id.rvBanner);
        // Banners are printed only while their section is visible.
        if (page.findViewById(R.id.banner_ll).getVisibility() == View.VISIBLE) {
            for (int i = 0; i < banners.getChildCount(); i++) {
                System.out.println("  banner: " + row(banners.getChildAt(i)));
            }
        }
        if (page.findViewById(R.id.linear_layout_page_error).getVisibility() == View.VISIBLE) {
            // The error panel's message is its first child's text.
            System.out.println("  error panel: " + ((TextView) ((ViewGroup) page.findViewById(R.id.linear_layout_page_error)).getChildAt(0)).getText());
        }
        ViewGroup rows = page.findViewById(R.id.rvRecipes);
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("  row: " + row(rows.getChildAt(i)));
        }
    }

    /**
     * Formats a row as "name - description".
     */
    private static String row(View row) {
        return ((TextView) row.findViewById(R.id.tvRecipeName)).getText() + " - "
                + ((TextView) row.findViewById(R.id.tvDescription)).getText();
    }
}
