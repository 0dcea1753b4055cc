/*
 * Turns a downloaded JSON array into list rows for one of two fragments. The raw array is stored
 * on the fragment and rows are appended to its list. The adapter is then notified, and the spinner
 * is hidden (kind 6) or the banner strip shown (kind 7). Other kinds do nothing.
 */
package listeners;

import android.text.TextUtils;
import android.view.View;

import app.home.InstantFragment;
import app.home.OfflineFragment;
import app.ui.GameEntry;

import java.util.ArrayList;
import java.util.List;

import network.GameRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives a feed, chosen by kind: 6 the instant list of an InstantFragment, 7 the banners of an
 * OfflineFragment. Each element is read as parseGames reads a featured entry; its row shows the
 * categories joined with ", ".
 */
public final class FeedListener implements GameRequest.Listener {
    public final Object target;
    public final int kind;

    public FeedListener(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(final JSONArray response) {
        switch (kind) {
            case 6: {
                InstantFragment fragment = (InstantFragment) target;
                // The raw array is kept so clicks can read fields, like "url", that the rows drop.
                fragment.games = response;
                // Rows are appended; entries already in the list stay.
                addEntries(response, fragment.entries);
                fragment.adapter.notifyDataSetChanged();
                fragment.loadingIndicator.hide();
                break;
            }
            case 7: {
                OfflineFragment fragment = (OfflineFragment) target;
                // BannerViewHolder reads this array by row position on click.
                fragment.bannerFeed = response;
                addEntries(response, fragment.banners);
                fragment.bannerAdapter.notifyDataSetChanged();
                fragment.bannerContainer.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /** A malformed feed is only logged; the entries read before it stay. */
    private static void addEntries(final JSONArray feed, final List rows) {
        try {
            // One bad element aborts the loop, so it and every later element are skipped.
            for (int i = 0; i < feed.length(); i++) {
                JSONObject item = feed.getJSONObject(i);
                GameEntry game = new GameEntry();
                game.name = item.getString("name");
                game.imagePath = item.getString("image_path");
                JSONArray categoriesArray = item.getJSONArray("categories");
                ArrayList<String> categories = new ArrayList<>();
                for (int j = 0; j < categoriesArray.length(); j++) {
                    categories.add(categoriesArray.getString(j));
                }
                // Categories ["Puzzle", "Arcade"] give "Puzzle, Arcade"; an empty array gives "".
                game.description = TextUtils.join(", ", categories);
                // This is a literal string, not a resource id.
                game.icon = "R.drawable.ic_arrow";
                rows.add(game);
            }
        } catch (JSONException e) {
            // The callers still notify the adapter and update the views after this.
            e.printStackTrace();
        }
    }
}
