/*
 * Handles a click on a banner row by opening the matching entry of the fragment's bannerFeed. The
 * position becomes an index, and the entry's "url" and "name" are read. When the fragment's
 * activity is set, a "ghb_clicked" analytics event is logged with the name under "gh_name". The
 * url then opens through an ACTION_VIEW intent. The one exception is a url containing
 * "moregamescomingsoon" and none of the checked hosts, which shows a toast instead. JSON errors
 * are logged only.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.home.OfflineFragment;

import com.ndroidapps.gameshub.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds its adapter so the click can reach the fragment through adapter.listener.
 */
public final class BannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final GameListAdapter adapter;

    public final TextView descriptionText;
    public final ImageView iconView;

    public final TextView nameText;


    public BannerViewHolder(GameListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameText = view.findViewById(R.id.tvRecipeName);
        this.descriptionText = view.findViewById(R.id.tvDescription);
        this.iconView = view.findViewById(R.id.ivFood);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        BannerListener listener = (BannerListener) adapter.listener;
        int position = getAdapterPosition();
        OfflineFragment fragment = (OfflineFragment) listener;
        boolean hasInsertedRow = fragment.hasHeader;
        try {
            // rows from position 4 on are shifted by one when an extra row is inserted
            int index = hasInsertedRow && position >= 4 ? position - 1 : position;
            // An index outside bannerFeed throws JSONException, which the catch below absorbs.
            JSONObject game = (JSONObject) fragment.bannerFeed.get(index);
            String url = game.getString("url");
            String name = game.getString("name");
            Bundle bundle = new Bundle();
            bundle.putString("gh_name", name);
            // The event is skipped while the activity is null, but the url still opens.
            if (fragment.activity != null) {
                fragment.analytics.logEvent("ghb_clicked", bundle);
            }
            // Store links open through a plain view intent and skip the later checks.
            if (url.contains("play.google.com")) {
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } else if (!url.contains("bit.ly") && !url.contains("goo.gl")) {
                if (url.contains("moregamescomingsoon")) {
                    Toast.makeText(fragment.getContext(), "More Games Coming Soon! Stay Tuned.", Toast.LENGTH_LONG).show();
                } else if (url.equals("https://www.gamezop.com/?id=YOUR_PROPERTY_ID")) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
            } else {
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
