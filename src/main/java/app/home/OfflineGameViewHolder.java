/*
 * Handles a click on an offline-list row by finding that row's game in the featured JSON and
 * opening it in Canvas. The adapter's listener is taken as the OfflineFragment, which supplies the
 * header flag, the context and the featured JSON text. The row position becomes an array index,
 * and the entry's "orientation" and "name" are read from it. Canvas starts with those two extras
 * in every case but one: the game's index.html is absent locally and the name is "More Games",
 * which shows a toast instead. A JSON error is only logged, and a null context does nothing.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.GameListAdapter;

import com.ndroidapps.gameshub.Canvas;
import com.ndroidapps.gameshub.R;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row holder for the offline list. A click opens the matching game from the featured JSON.
 */
public final class OfflineGameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Used only on click, to reach the fragment through its listener field.
     */
    public final GameListAdapter adapter;
    public final TextView nameView;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final ImageView secondaryImage;

    /**
     * The row views are looked up once here, and the whole row view is the click target.
     */
    public OfflineGameViewHolder(final GameListAdapter adapter, final View view) {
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
        // adapter.listener must be an OfflineFragment, or this cast throws ClassCastException.
        final OfflineListener listener = (OfflineListener) adapter.listener;
        // If the row is no longer bound, this is RecyclerView.NO_POSITION (-1), and the lookup
        // below then throws JSONException as an out-of-range index does.
        final int position = getAdapterPosition();
        // The same object as listener, cast again so the fragment's fields and methods can be
        // reached.
        final OfflineFragment fragment = (OfflineFragment) listener;

        final boolean hasHeader = fragment.hasHeader;
        try {
            // With hasHeader set, rows from 3 on map one index lower. For example, row 5 reads
            // entry 4, and rows 0 to 2 are unchanged.
            final int adjustedPosition = hasHeader && position >= 3 ? position - 1 : position;
            // A null context, for example from a detached fragment, skips the click entirely.
            Context context = fragment.getContext();
            if(context != null) {
                // The featured JSON is read again on every click.
                JSONArray featuredArray = new JSONArray(OfflineFragment.readFeaturedJson(context));
                // A position past the end throws JSONException, which the catch below absorbs.
                JSONObject gameObject = (JSONObject) featuredArray.get(adjustedPosition);
                // A missing "url" key throws here and aborts the click, even though the value is
                // discarded.
                gameObject.getString("url");
                final String orientation = gameObject.getString("orientation");
                final String name = gameObject.getString("name");

                // getExternalFilesDir can return null when external storage is unavailable, so the
                // null check guards the mkdir.
                File localFolder = fragment.getContext().getExternalFilesDir("Data");
                if(localFolder != null && !localFolder.exists()) {
                    localFolder.mkdir();
                }

                localFolder = context.getExternalFilesDir("Data");
                // With no files dir, nothing is started and no message is shown.
                if(localFolder != null) {
                    // For name "2048" this is <Data>/2048/2048/index.html.
                    String myFile = localFolder.getAbsolutePath() + "/" + name + "/" + name + "/index.html";
                    // Whether this file exists picks the branch below. The path is the same one
                    // Canvas builds from the "name" extra.
                    File f = new File(myFile);
                    if (f.exists()) {
                        // Canvas reads "name" to build the same path and "orient" to pick the
                        // screen orientation.
                        final Intent localIntent = new Intent(fragment.getContext(), Canvas.class);
                        localIntent.putExtra("name", name);
                        localIntent.putExtra("orient", orientation);
                        fragment.startActivity(localIntent);
                    } else if (!name.equals("Line Puzzle") && !name.equals("Neon Hockey") && !name.equals("Jumpy Car") && !name.equals("2048") && !name.equals("Knife Up") && !name.equals("Arithmetic Line") && !name.equals("Dino Dash") && !name.equals("Traffic Driver") && !name.equals("5 Fruit") && !name.equals("Dunk Hoop") && !name.equals("Box Tower") && !name.equals("Flappy Block") && !name.equals("Zombies Attack") && !name.equals("Ball Jump") && !name.equals("Zig Zag Switch") && !name.equals("Gravity Jump V2") && !name.equals("Storm Fly") && !name.equals("Gravity Runner") && !name.equals("Gravity Jump") && !name.equals("Jumpy Tile") && !name.equals("Solve The Cube") && !name.equals("Connect Lines") && !name.equals("Tic Tac Toe") && !name.equals("Falling Brick") && !name.equals("Bouncing Balls") && !name.equals("Basket Shot") && !name.equals("Unlock Blox") && !name.equals("Tripolygon") && !name.equals("Tank vs Tiles") && !name.equals("Tap Touch Run") && !name.equals("Brick Breaker") && !name.equals("Ninja War") && !name.equals("Steam Trucker") && !name.equals("Dunk Jump") && !name.equals("Color Balls") && !name.equals("Crazy Colors") && !name.equals("Fill Glass") && !name.equals("Pin Throw") && !name.equals("Gravity Climb")) {
                        // This branch is reached only when the local file is missing and the name
                        // is none of those listed above.
                        if (name.equals("More Games")) {

                            Toast.makeText(fragment.getActivity(), "More Games Coming Soon! Stay Tuned.", Toast.LENGTH_LONG).show();
                        } else {
                            final Intent localIntent = new Intent(fragment.getContext(), Canvas.class);
                            localIntent.putExtra("name", name);
                            localIntent.putExtra("orient", orientation);
                            fragment.startActivity(localIntent);
                        }
                    } else {

                        // Listed names open Canvas even when the local file check failed.
                        final Intent localIntent = new Intent(fragment.getContext(), Canvas.class);
                        localIntent.putExtra("name", name);
                        localIntent.putExtra("orient", orientation);
                        fragment.startActivity(localIntent);
                    }
                }
            }
        } catch (final JSONException e2) {
            // The user gets no feedback. The click simply does nothing more.
            e2.printStackTrace();
        }
    }
}
