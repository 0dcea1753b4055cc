/*
 * Binds one game row and handles its tap. It finds the owning InstantFragment through the
 * adapter's listener, maps the row position to an entry of that fragment's games array, logs a
 * play event, then opens the game. Play Store links, short links and one exact placeholder URL
 * open in an external viewer. A coming-soon URL only shows a toast, and every other URL starts
 * InstantActivity in-app with the URL and orientation. JSON read failures are printed and the tap
 * does nothing more.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.GameListAdapter;

import com.ndroidapps.gameshub.InstantActivity;
import com.ndroidapps.gameshub.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final GameListAdapter adapter;
    public final TextView nameView;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final ImageView secondaryImage;

    public GameViewHolder(final GameListAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        nameView = view.findViewById(R.id.tvRecipeName);
        descriptionView = view.findViewById(R.id.tvDescription);
        iconView = view.findViewById(R.id.ivFood);
        secondaryImage = view.findViewById(R.id.imageView2);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(final View view) {
        // Both casts throw ClassCastException unless the adapter's listener is an InstantFragment,
        // which sets itself there.
        final GameListener listener = (GameListener) adapter.listener;
        final int position = getAdapterPosition();
        final InstantFragment fragment = (InstantFragment) listener;

        final boolean hasHeader = fragment.hasHeader;
        try {
            // With a header, positions from 4 up shift down by one: position 5 reads games[4],
            // position 3 reads games[3]. An out-of-range index, such as the -1 that
            // getAdapterPosition gives for an unbound holder, makes get throw JSONException.
            final int adjustedPosition = hasHeader && position >= 4 ? position - 1 : position;
            JSONObject gameObject = (JSONObject) fragment.games.get(adjustedPosition);
            // All three keys must exist; a missing one throws JSONException before logging and
            // navigation.
            final String url = gameObject.getString("url");
            final String orientation = gameObject.getString("orientation");
            final String name = gameObject.getString("name");
            final Bundle bundle = new Bundle();
            bundle.putString("gh_name", name);
            if (fragment.activity != null) {
                fragment.analytics.logEvent("ghi_played", bundle);
            }
            // The Play Store check comes first, so a Play URL opens externally even if it also
            // contains a later matched substring.
            if (url.contains("play.google.com")) {
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                fragment.startActivity(intent);
            } else if (!url.contains("bit.ly") && !url.contains("goo.gl")) {
                if (url.contains("moregamescomingsoon")) {
                    Toast.makeText(fragment.getActivity(), "More Games Coming Soon! Stay Tuned.", Toast.LENGTH_LONG).show();
                } else if (url.equals("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID")) {
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    fragment.startActivity(intent);
                } else {
                    final Intent intent = new Intent(fragment.getContext(), InstantActivity.class);
                    intent.putExtra("strUrl", url);
                    intent.putExtra("orient", orientation);
                    fragment.startActivity(intent);
                }
            } else {
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                fragment.startActivity(intent);
            }
        } catch (final JSONException e2) {
            e2.printStackTrace();
        }
    }
}
