/*
 * Shows a list of instant games and starts loading their feed when its view is created. onCreate
 * stores the section number in GameListViewModel. onCreateView binds the loading indicator, error
 * layout and retry button, captures the host activity and calls loadGames. It then builds the
 * adapter over an empty entries list and registers itself as the adapter's listener. Each time the
 * fragment becomes visible with a view, it shows an action-less internet notice through the shared
 * SnackbarManager and records a screen view. The activity field gates both network requests and
 * analytics, and GameViewHolder reads games when a row is tapped.
 */
package app.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import network.RequestQueue;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ndroidapps.gameshub.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONArray;

import listeners.FeedListener;
import network.GameRequest;
import callbacks.ErrorCallback;
import snackbar.SnackbarCallback;
import snackbar.SnackbarHost;
import snackbar.SnackbarManager;
import snackbar.SnackbarRecord;
import support.ClickListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.GameListAdapter;

/**
 * Lists instant games loaded from feedUrl. It is also the listener that GameViewHolder casts
 * adapter.listener back to.
 */
public class InstantFragment extends Fragment implements GameListener {

    public final String feedUrl = "https://feeds.example/game/instant.json";
    public FirebaseAnalytics analytics;
    public FragmentActivity activity;
    public ArrayList entries;
    public JSONArray games;
    /**
     * Final and false, so GameViewHolder's shift of positions 4 and up never applies.
     */
    public final Boolean hasHeader = false;
    public LinearLayout errorLayout;
    public AVLoadingIndicatorView loadingIndicator;
    public GameListAdapter adapter;

    @Override
    public final void setUserVisibleHint(final boolean paramBoolean) {
        super.setUserVisibleHint(paramBoolean);
        // When the flag is true and the view exists, shows a snackbar that has no action.
        if (paramBoolean && mView != null) {
            // Walk up from the fragment's view to find a parent the snackbar can attach to
            View view = mView;
            ViewGroup parentGroup = null;
            // A CoordinatorLayout or the content frame ends the walk. Any other FrameLayout is
            // remembered and the walk continues, so the last one seen is used.
            do {
                if (view instanceof CoordinatorLayout) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    parentGroup = (ViewGroup) view;
                }
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
            } while (view != null);
            // Reached when no ancestor is a CoordinatorLayout or FrameLayout; the exception
            // propagates out of setUserVisibleHint.
            if (parentGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // When both styled attributes resolve to a resource, the material snackbar layout is
            // inflated, otherwise the design one; the array is recycled right after reading.
            TypedArray array = context.obtainStyledAttributes(SnackbarHost.styleAttrs);
            int resourceId = array.getResourceId(0, -1);
            int resourceId1 = array.getResourceId(1, -1);
            array.recycle();
            SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId1 != -1
                    ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include, parentGroup, false);
            SnackbarHost snackbar = new SnackbarHost(context, parentGroup, layout, layout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView()
                    .setText("Playing Instant Games needs Internet");
            snackbar.duration = -1;
            View actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            // The action is hidden, unbound and hasAction cleared, so the timeout below is
            // computed as for a notice without controls.
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
            SnackbarManager manager = SnackbarManager.getInstance();
            int duration = snackbar.duration;
            // Timeout adjusted for accessibility settings
            int timeout = -2;
            // With hasAction false, the API 29+ path asks for a timeout for icons and text only
            // (flags 1|2 = 3, the FLAG_CONTENT_ICONS and FLAG_CONTENT_TEXT bits). The older path
            // returns duration unchanged, so duration -1 gives timeout -1. A duration of -2 skips
            // both and keeps -2.
            if (duration != -2) {
                AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
                if (Build.VERSION.SDK_INT >= 29) {
                    timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.hasAction ? 4 : 0) | 1 | 2);
                } else {
                    timeout = snackbar.hasAction && accessibilityManager.isTouchExplorationEnabled() ? -2 : duration;
                }
            }
            SnackbarCallback callback = snackbar.managerCallback;
            // Reading and replacing currentRecord and nextRecord under manager.lock keeps this
            // update whole for other holders of that lock.
            synchronized (manager.lock) {
                if (manager.isCurrent(callback)) {
                    // If this snackbar is already current, only its duration changes, and its
                    // pending messages are cleared before a new timeout is scheduled.
                    SnackbarRecord current = manager.currentRecord;
                    current.duration = timeout;
                    manager.handler.removeCallbacksAndMessages(current);
                    manager.scheduleTimeout(manager.currentRecord);
                } else {
                    SnackbarRecord next = manager.nextRecord;
                    // A queued record for the same callback only gets the new timeout; any other
                    // queued record is replaced.
                    if (next != null && callback != null && next.callback.get() == callback) {
                        manager.nextRecord.duration = timeout;
                    } else {
                        manager.nextRecord = new SnackbarRecord(timeout, callback);
                    }
                    SnackbarRecord current = manager.currentRecord;
                    // showNext runs here when nothing is current or dismissRecord returns false;
                    // when it returns true, the queued record is not shown from this method.
                    if (current == null || !manager.dismissRecord(current, 4)) {
                        manager.currentRecord = null;
                        manager.showNext();
                    }
                }
            }
            // analytics is created in onCreateView only when activity is non-null, so checking activity
            // stands in for checking analytics.
            if (activity != null) {
                analytics.setCurrentScreen(activity, "Instant_V", null);
            }
        }
    }

    /**
     * Needs loadingIndicator and errorLayout to be bound first. With a null activity no request is
     * added, and nothing here hides the indicator again.
     */
    public final void loadGames() {
        loadingIndicator.show();
        errorLayout.setVisibility(View.GONE);
        // Results and errors come back through FeedListener and ErrorCallback, both built with
        // this fragment.
        GameRequest gameRequest = new GameRequest(feedUrl, new FeedListener(this, 6), new ErrorCallback(this, 5));
        if (activity != null) {
            RequestQueue.getInstance(activity).add(gameRequest);
        }
    }

    @Override
    public final void onCreate(final Bundle paramBundle) {
        super.onCreate(paramBundle);
        GameListViewModel mViewModel;
        int sectionNumber;

        mViewModel = new ViewModelProvider(this).get(GameListViewModel.class);
        // Without arguments the section defaults to 1; arguments lacking section_number make
        // Bundle.getInt yield 0.
        Bundle localBundle = mArguments;
        if (localBundle != null) {
            sectionNumber = localBundle.getInt("section_number");
        } else {
            sectionNumber = 1;
        }

        mViewModel.sourceData.setValue(Integer.valueOf(sectionNumber));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        super.onCreate(bundle);
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        loadingIndicator = view.findViewById(R.id.avi);
        errorLayout = view.findViewById(R.id.linear_layout_page_error);
        Button tryAgainButton = view.findViewById(R.id.button_try_again);
        // Must be set before loadGames, which skips the request when activity is null.
        activity = getActivity();
        // Runs before analytics and adapter exist; loadGames touches only the indicator, error
        // layout, activity and feedUrl.
        loadGames();
        if (activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
            analytics.setCurrentScreen(activity, "Instant", null);
        }

        entries = new ArrayList<>();
        RecyclerView rvRecipes = view.findViewById(R.id.rvRecipes);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        // The adapter is built over entries, which is empty at this point.
        adapter = new GameListAdapter(view.getContext(), entries, 1);
        rvRecipes.setAdapter(adapter);
        rvRecipes.setLayoutManager(linearLayoutManager);
        // GameViewHolder casts listener to GameListener and then to InstantFragment, so it must be
        // this fragment.
        adapter.listener = this;
        tryAgainButton.setOnClickListener(new ClickListener(this, 4));

        return view;
    }
}
