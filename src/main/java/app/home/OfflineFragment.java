/*
 * Shows a list of games built from the bundled featured.json asset, plus a banner list whose data
 * comes from a queued network request. onCreate stores the section number from the arguments into
 * the view model's sourceData, and onCreateView then uses that view model to observe mergedData,
 * so onCreate must run first. onCreateView parses the asset into games, hands that list to the
 * game adapter, and queues the banner request, whose FeedListener and ErrorCallback both hold this
 * fragment. Both adapters get this fragment as their listener.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.GameEntry;
import app.ui.GameListAdapter;
import app.ui.BannerListener;

import callbacks.ErrorCallback;

import network.RequestQueue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ndroidapps.gameshub.R;
import com.wang.avi.AVLoadingIndicatorView;

import listeners.FeedListener;
import network.GameRequest;
import support.RetainedState;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineFragment extends Fragment implements OfflineListener, BannerListener {
    /**
     * Filled in onCreateView; when parsing throws JSONException it keeps its earlier value, which
     * is null on first creation.
     */
    public ArrayList games;
    public GameListAdapter gameAdapter;
    public GameListViewModel viewModel;
    public ArrayList banners; // holds the banner entries
    public GameListAdapter bannerAdapter;
    public String selectedTitle;
    public LinearLayout bannerContainer;
    public final Boolean hasHeader = false;
    public FirebaseAnalytics analytics;
    public FragmentActivity activity;
    public JSONArray bannerFeed;

    /**
     * Reads the whole asset with one read into a buffer sized by available(), then decodes it as
     * UTF-8; any IOException prints its stack trace and yields null instead of a string.
     */
    public static String readFeaturedJson(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("featured.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Builds one GameEntry per array element, copying name and image_path and choosing description
     * and icon from whether a downloaded copy exists. A missing name, image_path or categories key
     * throws JSONException, which discards every entry built so far.
     */
    public final ArrayList parseGames(String jsonString) throws JSONException {
        JSONArray jsonArray = new JSONArray(jsonString);
        ArrayList games = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
            GameEntry game = new GameEntry();
            String fName = jsonObject.getString("name");
            game.imagePath = jsonObject.getString("image_path");
            game.name = jsonObject.getString("name");
            // When getContext() returns null, or the external "Data" directory is unavailable, description and
            // icon stay unset for that entry.
            Context context = getContext();
            if (context != null) {
                File externalStorage = context.getExternalFilesDir("Data");
                if (externalStorage != null) {
                    // The name is used twice as nested folders: for 2048 the checked file is <Data
                    // dir>/2048/2048/index.html.
                    String offlinePath = externalStorage.getAbsolutePath() + "/" + fName + "/";
                    offlinePath = offlinePath + fName + "/index.html";

                    if (new File(offlinePath).exists()) {
                        game.description = "Offline";
                        game.icon = "R.drawable.ic_arrow";
                    } else{
                        // Worked example: More Games with no index.html is not in this list, so it
                        // takes the outer branch and gets More Games Coming Soon; with an
                        // index.html present it would already have been marked Offline above.
                        if(!(fName.equals("Line Puzzle")|| fName.equals("Neon Hockey")||fName.equals("Jumpy Car")||fName.equals("2048")||fName.equals("Knife Up")||fName.equals("Arithmetic Line")||fName.equals("Dino Dash")||fName.equals("Traffic Driver")||fName.equals("5 Fruit")||fName.equals("Dunk Hoop")||fName.equals("Box Tower")||fName.equals("Flappy Block")||fName.equals("Zombies Attack")||fName.equals("Ball Jump")||fName.equals("Zig Zag Switch")||fName.equals("Gravity Jump V2")||fName.equals("Storm Fly")||fName.equals("Gravity Runner")||fName.equals("Gravity Jump")||fName.equals("Jumpy Tile")||fName.equals("Solve The Cube")||fName.equals("Connect Lines")||fName.equals("Tic Tac Toe")||fName.equals("Falling Brick")||fName.equals("Bouncing Balls")||fName.equals("Basket Shot")||fName.equals("Unlock Blox")||fName.equals("Tripolygon")||fName.equals("Tank vs Tiles")||fName.equals("Tap Touch Run")||fName.equals("Brick Breaker")||fName.equals("Ninja War")||fName.equals("Steam Trucker")||fName.equals("Dunk Jump")||fName.equals("Color Balls")||fName.equals("Crazy Colors")||fName.equals("Fill Glass")||fName.equals("Pin Throw")||fName.equals("Gravity Climb")))
                        {
                            // Only the name "More Games" gets a different description; every other
                            // entry in this branch ends up as "Offline".
                            if(fName.equals("More Games"))
                            {
                                game.description = "More Games Coming Soon";
                                game.icon = "R.drawable.ic_arrow";
                            }
                            else {
                                game.description = "Offline";
                                game.icon = "R.drawable.ic_arrow";
                            }
                        }
                        else
                            {
                            game.description = "Offline";
                            game.icon = "R.drawable.ic_arrow";
                        }
                    }

                }
            }
            // Each category element is cast to String, so a non-string element throws
            // ClassCastException.
            JSONArray categoriesArray = jsonObject.getJSONArray("categories");
            ArrayList<String> categories = new ArrayList<String>();
            for (int j = 0; j < categoriesArray.length(); j++) {
                categories.add((String) categoriesArray.get(j));
            }


            games.add(game);
        }
        return games;
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes with it.
        viewModel = new ViewModelProvider(this).get(GameListViewModel.class);
        int sectionNumber = 1;
        // Set by OfflinePagerAdapter.getItem; getInt returns 0 when the key is missing from a
        // non-null bundle, and 1 is used only when there is no bundle at all.
        Bundle args = mArguments;
        if (args != null) {
            sectionNumber = args.getInt("section_number");
        }
        viewModel.sourceData.setValue(sectionNumber);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        FragmentViewLifecycleOwner viewLifecycleOwner = mViewLifecycleOwner;
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.mergedData.observe(viewLifecycleOwner, new StringObserver());
        activity = this.getActivity();
        if (activity != null) {
            this.analytics = FirebaseAnalytics.getInstance(this.activity);
            FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, "Offline" , null);
        }
        AVLoadingIndicatorView avi = rootView.findViewById(R.id.avi);
        // Hidden right away, since the game list below is parsed synchronously from the asset.
        avi.hide();
        try {
            // The asset is opened through the inflated view's context, while parseGames uses
            // getContext() for the Data directory.
            games = parseGames(readFeaturedJson(rootView.getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Requires the fragment to be attached; a retained non-configuration array must hold at
        // least two entries, and its first two are restored.
        Object[] objs = (Object[]) getActivity().getLastCustomNonConfigurationInstance();
        if (objs != null) {
            RetainedState.restore(objs[0]);
            RetainedState.restore(objs[1]);
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.rvRecipes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        gameAdapter = new GameListAdapter(rootView.getContext(), games, 2);
        recyclerView.setAdapter(gameAdapter);
        recyclerView.setLayoutManager(layoutManager);
        gameAdapter.listener = this;

        // Banner
        bannerContainer = rootView.findViewById(R.id.banner_ll);

        // Initialize banner data and adapter
        banners = new ArrayList();
        // The request is built every time but queued only when an activity is attached.
        GameRequest request = new GameRequest("https://games.example/game/banner.json", new FeedListener(this, 7), new ErrorCallback(this, 6));
        if (activity != null) {
            RequestQueue.getInstance(activity).add(request);
        }

        RecyclerView bannerRecyclerView = rootView.findViewById(R.id.rvBanner);
        LinearLayoutManager bannerLayoutManager = new LinearLayoutManager(0);
        // Starts with the empty banners list created above.
        bannerAdapter = new GameListAdapter(rootView.getContext(), banners, 0);
        bannerRecyclerView.setAdapter(bannerAdapter);
        bannerRecyclerView.setLayoutManager(bannerLayoutManager);
        bannerAdapter.listener = this;

        return rootView;
    }
    /**
     * Neither destroy callback calls super; setting mCalled is what the fragment framework checks
     * after each callback to confirm it was handled.
     */
    @Override
    public final void onDestroy() {
        // marks the lifecycle callback as handled
        mCalled = true;
    }

    @Override
    public final void onDestroyView() {
        // marks the lifecycle callback as handled
        mCalled = true;
    }
}
