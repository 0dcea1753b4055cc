/*
 * Launches MainActivity, takes the first pager page as an OfflineFragment and checks it against
 * the featured JSON the fragment itself reads. It covers each game row's name, description and
 * icon, what a row click starts or shows, how a native ad row binds, and how the view model's
 * section number flows into its merged LiveData. Each test calls start(), which also stores the
 * activity in the field that later lookups and intent checks use.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.ndroidapps.gameshub.Canvas;
import com.ndroidapps.gameshub.MainActivity;
import com.ndroidapps.gameshub.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The offline page as the launcher shows it. */
@RunWith(RobolectricTestRunner.class)
public class OfflineFragmentTest {
    private MainActivity activity;

    /**
     * instantiateItem returns the page at position 0; the cast holds only while the adapter puts
     * an OfflineFragment there.
     */
    private OfflineFragment start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (OfflineFragment) activity.pagerAdapter.instantiateItem(activity.viewPager, 0);
    }

    private static ViewGroup rows(OfflineFragment fragment) {
        return fragment.mView.findViewById(R.id.rvRecipes);
    }

    @Test
    public void listShowsEveryFeaturedGameWithLabelAndIcon() throws Exception {
        OfflineFragment fragment = start();
        // The expected rows come from the same JSON the fragment reads, so the check follows that
        // content instead of a fixed list of names.
        JSONArray featured = new JSONArray(OfflineFragment.readFeaturedJson(activity));
        assertEquals(featured.length(), rows(fragment).getChildCount());
        for (int i = 0; i < featured.length(); i++) {
            View row = rows(fragment).getChildAt(i);
            String name = featured.getJSONObject(i).getString("name");
            assertEquals(name, ((TextView) row.findViewById(R.id.tvRecipeName)).getText().toString());
            // Every row's description reads Offline except the More Games entry, which gets its
            // own coming-soon line.
            assertEquals(name.equals("More Games") ? "More Games Coming Soon" : "Offline",
                    ((TextView) row.findViewById(R.id.tvDescription)).getText().toString());
            ImageView icon = row.findViewById(R.id.ivFood);
            // Icons arrive asynchronously, so the loop sleeps and idles the main looper up to 50
            // times of 50 ms, about 2.5 s, before asserting.
            for (int wait = 0; wait < 50 && icon.getDrawable() == null; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(name + " icon from assets://", icon.getDrawable());
        }
    }

    @Test
    public void rowClickStartsCanvasAndMoreGamesToasts() {
        OfflineFragment fragment = start();
        // Row 2 is Space Dodge: its click starts Canvas with the game name and a landscape
        // orientation extra.
        rows(fragment).getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Canvas.class.getName(), started.getComponent().getClassName());
        assertEquals("Space Dodge", started.getStringExtra("name"));
        assertEquals("landscape", started.getStringExtra("orient"));

        // Row 3 is More Games: it only toasts, so no activity is started.
        rows(fragment).getChildAt(3).performClick();
        assertEquals("More Games Coming Soon! Stay Tuned.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nativeAdItemBindsThroughAdViewHolder() {
        OfflineFragment fragment = start();
        NativeAd ad = new NativeAd("Advertiser", "Body", "Social", "Install", "Sponsored");
        // Inserting the ad at index 1 and notifying the adapter rebinds the list, so row 1 is now
        // drawn by the ad view holder.
        fragment.games.add(1, ad);
        fragment.gameAdapter.notifyDataSetChanged();

        View row = rows(fragment).getChildAt(1);
        assertEquals("Advertiser", ((TextView) row.findViewById(R.id.tvAdTitle)).getText().toString());
        assertEquals("Body", ((TextView) row.findViewById(R.id.tvAdBody)).getText().toString());
        assertEquals("Social", ((TextView) row.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals("Sponsored", ((TextView) row.findViewById(R.id.sponsored_label)).getText().toString());
        Button cta = row.findViewById(R.id.btnCTA);
        assertEquals("Install", cta.getText().toString());
        ViewGroup choices = row.findViewById(R.id.adChoicesContainer);
        // The ad choices container holds exactly one child, an AdOptionsView.
        assertEquals(1, choices.getChildCount());
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        // The holder hands the ad the row as its view, the media view, and a clickable list
        // holding both the call-to-action button and the media view.
        assertEquals(row, ad.adView);
        assertEquals(row.findViewById(R.id.mediaView), ad.mediaView);
        assertTrue(ad.clickableViews.contains(cta) && ad.clickableViews.contains(ad.mediaView));
        // The four featured rows plus the ad make five children.
        assertEquals(5, rows(fragment).getChildCount());
    }

    @Test
    public void sectionNumberReachesTheViewsObserverThroughNoOpCallback() {
        OfflineFragment fragment = start();
        // The fragment sets section number 1 on sourceData.
        assertEquals(1, fragment.viewModel.sourceData.getValue());
        // The view's observer made mergedData active; the section number mapped to null reached it.
        assertEquals(1, fragment.viewModel.mergedData.mActiveCount);
        assertEquals(0, fragment.viewModel.mergedData.version);
        assertEquals(null, fragment.viewModel.mergedData.getValue());

        // A new section number raises mergedData's version from 0 to 1.
        fragment.viewModel.sourceData.setValue(3);
        assertEquals(1, fragment.viewModel.mergedData.version);
    }
}
