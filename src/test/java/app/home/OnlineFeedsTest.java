/*
 * Runs the launcher against a local HTTPS feed server from FeedServer and checks what the online
 * parts show. It covers the banner strip on the offline page, the instant page's rows, its error
 * panel and retry, row clicks, and the snackbar shown when the instant page is selected. Network
 * answers reach the views only when the main looper is idled, so await polls a condition while
 * idling it. Tests keep a started server in a field so stopServer can stop it; tests that need it
 * down either launch before starting it or stop it and clear the field.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ndroidapps.gameshub.InstantActivity;
import com.ndroidapps.gameshub.MainActivity;
import com.ndroidapps.gameshub.R;
import com.sun.net.httpserver.HttpsServer;

import feeds.FeedServer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The online feeds through the launcher, against the stand-in feed server. */
@RunWith(RobolectricTestRunner.class)
public class OnlineFeedsTest {
    private HttpsServer server;
    private MainActivity activity;

    /**
     * Runs after every test, failed ones included, so a server started by one test does not keep
     * running into the next.
     */
    @After
    public void stopServer() {
        // The field is null when a test never started a server or has stopped it itself.
        if (server != null) {
            server.stop(0);
        }
    }

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Position 0 is the offline page and 1 the instant page, as the casts in the tests rely on.
     */
    private Object page(int position) {
        return activity.pagerAdapter.instantiateItem(activity.viewPager, position);
    }

    /** Lets the main thread take the request queue's answers until done holds (or 30 s pass). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 1200 rounds of 25 ms make the 30 s limit; the condition is checked before each round, so
        // a condition already met costs no sleep.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked again after the loop so that a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    private String lastEvent() {
        List<String> events = FirebaseAnalytics.getInstance(activity).events;
        // The most recent analytics event; an empty list makes get(-1) throw.
        return events.get(events.size() - 1);
    }

    private static String text(ViewGroup rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void bannerPerEntryClickOpensItsUrl_noStripWithServerDown() throws Exception {
        server = FeedServer.start();
        launch();
        OfflineFragment offline = (OfflineFragment) page(0);
        ViewGroup strip = offline.mView.findViewById(R.id.rvBanner);
        // The strip is filled once the feed answer is delivered on the main thread; three banners
        // are expected.
        await(() -> strip.getChildCount() == 3);
        assertEquals(View.VISIBLE, offline.bannerContainer.getVisibility());
        assertEquals("Yellow Jump", text(strip, 1, R.id.tvRecipeName));
        // The first banner opens its URL with ACTION_VIEW and logs ghb_clicked.
        strip.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://games.example/play/blue-blocks/", opened.getDataString());
        assertEquals("ghb_clicked", lastEvent());

        // Wider than the page, the strip stays one banner high, each banner at its own full
        // width, and scrolls sideways to the last one, which still opens its URL.
        View page = activity.getWindow().getDecorView();
        // Measuring and laying out the decor view at its own size gives the strip real widths and
        // heights to compare.
        page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(page.getHeight(), View.MeasureSpec.EXACTLY));
        page.layout(0, 0, page.getWidth(), page.getHeight());
        HorizontalScrollView scroller = (HorizontalScrollView) strip.getParent();
        View last = strip.getChildAt(2);
        // The last banner ends past the scroller's right edge, so the strip is wider than the
        // visible area.
        assertTrue(last.getRight() > scroller.getWidth());
        assertEquals(last.getHeight(), offline.bannerContainer.getHeight());
        // Each banner's laid-out width equals the width it measures to when unconstrained, so none
        // is squeezed to fit the page.
        for (int i = 0; i < 3; i++) {
            View banner = strip.getChildAt(i);
            int shown = banner.getWidth();
            banner.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            assertEquals(banner.getMeasuredWidth(), shown);
        }
        // Scrolling by the last banner's right edge minus the scroller width brings that edge to
        // the visible edge; the exact match shows the scroller does not clamp the scroll short.
        scroller.scrollTo(last.getRight() - scroller.getWidth(), 0);
        assertEquals(last.getRight() - scroller.getWidth(), scroller.getScrollX());
        last.performClick();
        assertEquals("https://bit.ly/green-puzzle", shadowOf(activity).getNextStartedActivity().getDataString());

        // Stopping the server and clearing the field before relaunching makes the next request
        // fail, and stopServer then has nothing left to stop.
        server.stop(0);
        server = null;
        launch();
        OfflineFragment down = (OfflineFragment) page(0);
        // The refused request's error arrives within a few idles; the strip never shows.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            // Visibility is checked after every idle, not only at the end, so the strip must stay
            // hidden at every point while the error arrives.
            assertEquals(View.GONE, down.bannerContainer.getVisibility());
        }
        assertEquals(0, ((ViewGroup) down.mView.findViewById(R.id.rvBanner)).getChildCount());
    }

    @Test
    public void instantPageShowsARowPerFeedEntryThenHidesTheSpinner() throws Exception {
        server = FeedServer.start();
        launch();
        InstantFragment instant = (InstantFragment) page(1);
        ViewGroup rows = instant.mView.findViewById(R.id.rvRecipes);
        // Once the three rows are there, the spinner must already be gone.
        await(() -> rows.getChildCount() == 3);
        assertEquals(View.GONE, instant.loadingIndicator.getVisibility());
        assertEquals("Red Runner", text(rows, 0, R.id.tvRecipeName));
        assertEquals("Arcade, Action", text(rows, 0, R.id.tvDescription));
        assertEquals("More Games", text(rows, 2, R.id.tvRecipeName));
    }

    @Test
    public void serverDownShowsErrorPanel_tryAgainLoadsWhenUp() throws Exception {
        // No server is running yet, so the first load fails, the error panel appears and the
        // spinner is hidden.
        launch();
        InstantFragment instant = (InstantFragment) page(1);
        await(() -> instant.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, instant.loadingIndicator.getVisibility());

        // The server starts before the retry click so that the reload can succeed.
        server = FeedServer.start();
        instant.mView.findViewById(R.id.button_try_again).performClick();
        // Checked right after the click, before any idle: the spinner shows again and the error
        // panel is hidden at once.
        assertEquals(View.VISIBLE, instant.loadingIndicator.getVisibility());
        assertEquals(View.GONE, instant.errorLayout.getVisibility());
        ViewGroup rows = instant.mView.findViewById(R.id.rvRecipes);
        await(() -> rows.getChildCount() == 3);
        assertEquals(View.GONE, instant.loadingIndicator.getVisibility());
        assertEquals(View.GONE, instant.errorLayout.getVisibility());
    }

    @Test
    public void instantRowClicksPlayInAppOpenStoreOrToast() throws Exception {
        server = FeedServer.start();
        launch();
        InstantFragment instant = (InstantFragment) page(1);
        ViewGroup rows = instant.mView.findViewById(R.id.rvRecipes);
        await(() -> rows.getChildCount() == 3);

        // Row 0 plays in the app: InstantActivity gets the game URL and a portrait orientation,
        // and ghi_played is logged.
        rows.getChildAt(0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstantActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://games.example/play/red-runner/", play.getStringExtra("strUrl"));
        assertEquals("portrait", play.getStringExtra("orient"));
        assertEquals("ghi_played", lastEvent());

        // Row 1 opens a Play Store details URL with ACTION_VIEW instead of playing in the app.
        rows.getChildAt(1).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.greenpuzzle", store.getDataString());

        // Row 2, More Games, only toasts and starts nothing.
        rows.getChildAt(2).performClick();
        assertEquals("More Games Coming Soon! Stay Tuned.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void selectingInstantPageShowsSnackbarUntilItsTimeout() {
        launch();
        // Selecting page 1 adds the snackbar as a second child beside the pager and records
        // Instant_V as the analytics screen name.
        activity.viewPager.setCurrentItem(1);
        ViewGroup parent = (ViewGroup) activity.viewPager.getParent();
        assertEquals(2, parent.getChildCount());
        SnackbarContentLayout bar = (SnackbarContentLayout) ((ViewGroup) parent.getChildAt(1)).getChildAt(0);
        assertEquals("Playing Instant Games needs Internet", bar.getMessageView().getText().toString());
        // The snackbar has no action, so its action view stays GONE.
        assertEquals(View.GONE, bar.getActionView().getVisibility());
        assertEquals("Instant_V", FirebaseAnalytics.getInstance(activity).screenName);

        // Idling three seconds passes the snackbar's timeout, leaving only the pager in the
        // parent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, parent.getChildCount());

        // Made visible before its view exists, the page skips the snackbar.
        new InstantFragment().setUserVisibleHint(true);
    }
}
