/*
 * Finds views in an activity's hierarchy by type, an optional id list, excluded class names and a
 * class-name prefix, and maps a view back to its activity. The collectViews overloads narrow to
 * one recursive depth-first walk that appends matches to a caller-supplied list, optionally
 * stopping at the first hit or descending into matched views. The activity overload first tries a
 * given id, then falls back to the top of the window above the content view. matchesView holds the
 * single matching rule, and tempRect is one scratch rectangle reused by isVisible.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {
    private static Rect tempRect = new Rect();

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The hit rect written into tempRect is overwritten by getGlobalVisibleRect, so only the
     * returned boolean matters: true when some part of the view is visible on screen.
     */
    public static boolean isVisible(View view) {
        view.getHitRect(tempRect);
        return view.getGlobalVisibleRect(tempRect);
    }

    /**
     * Returns the first match or null; stopAtFirst is set, no id list is used, and a viewId of -1
     * skips the id lookup.
     */
    public static <E extends View> E findView(Activity activity, Class<E> cls, int viewId, List<String> excludedClasses, String classPrefix) {
        ArrayList<E> found = new ArrayList<>();
        collectViews(activity, cls, viewId, classPrefix, true, false, null, excludedClasses, found);
        return found.size() > 0 ? found.get(0) : null;
    }

    public static <E extends View> void collectViews(View view, Class<E> cls, boolean stopAtFirst, boolean searchInsideMatches, List<Integer> ids, List<String> excludedClasses, List<E> found) {
        collectViews(view, cls, null, stopAtFirst, searchInsideMatches, ids, excludedClasses, found);
    }

    /**
     * A view found by id is taken first, then its subtree is searched, and any match there ends
     * the call. A missing id gives null, which fails isInstance and is ignored by the walk, so the
     * search falls through to the window top via collectFromRoot.
     */
    public static <E extends View> void collectViews(Activity activity, Class<E> cls, int viewId, String classPrefix, boolean stopAtFirst, boolean searchInsideMatches, List<Integer> ids, List<String> excludedClasses, List<E> found) {
        if (-1 != viewId) {
            View byId = activity.findViewById(viewId);
            if (cls.isInstance(byId)) {
                found.add(cls.cast(byId));
                if (stopAtFirst) {
                    return;
                }
            }
            collectViews(byId, cls, classPrefix, stopAtFirst, searchInsideMatches, ids, excludedClasses, found);
            if (found.size() > 0) {
                return;
            }
        }
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            collectFromRoot(content, cls, classPrefix, stopAtFirst, searchInsideMatches, ids, excludedClasses, found);
        }
    }

    /**
     * Collects every match in the activity: no id lookup, no prefix, no early stop.
     */
    public static <E extends View> void collectViews(Activity activity, Class<E> cls, boolean searchInsideMatches, List<Integer> ids, List<String> excludedClasses, List<E> found) {
        collectViews(activity, cls, -1, null, false, searchInsideMatches, ids, excludedClasses, found);
    }

    public static Activity getActivity(View view) {
        if (view != null) {
            // Walk up to the content view, then unwrap its context.
            View current = view;
            while (current.getId() != android.R.id.content && (current.getParent() instanceof View)) {
                current = (View) current.getParent();
            }
            Context context = current.getContext();
            // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not
            // a wrapper.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Fallback: uses a content view below the given view, but only when that view's
            // context is itself an Activity.
            View findViewById = view.findViewById(android.R.id.content);
            if (findViewById != null && (findViewById.getContext() instanceof Activity)) {
                return (Activity) findViewById.getContext();
            }
        }
        return null;
    }

    /**
     * Climbs while the parent is a ViewGroup and stops below a parent that is not, such as the
     * view root object, then searches the whole tree from there.
     */
    private static <E extends View> void collectFromRoot(View view, Class<E> cls, String classPrefix, boolean stopAtFirst, boolean searchInsideMatches, List<Integer> ids, List<String> excludedClasses, List<E> found) {
        while (view.getParent() != null) {
            if (!(view.getParent() instanceof ViewGroup)) {
                break;
            }
            view = (View) view.getParent();
        }
        collectViews(view, cls, classPrefix, stopAtFirst, searchInsideMatches, ids, excludedClasses, found);
    }

    // Collects matching descendants; with stopAtFirst set it stops at the first match.
    public static <E extends View> void collectViews(View view, Class<E> cls, String classPrefix, boolean stopAtFirst, boolean searchInsideMatches, List<Integer> ids, List<String> excludedClasses, List<E> found) {
        // Only descendants are tested, never the view passed in, and a non-ViewGroup (or null)
        // adds nothing.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // A matched child is searched further only when searchInsideMatches is set, so
                // nested matches are skipped by default.
                if (matchesView(child, cls, classPrefix, ids, excludedClasses)) {
                    found.add(cls.cast(child));
                    if (stopAtFirst) {
                        return;
                    }
                    if (searchInsideMatches) {
                        collectViews(child, cls, classPrefix, stopAtFirst, searchInsideMatches, ids, excludedClasses, found);
                    }
                } else {
                    collectViews(child, cls, classPrefix, stopAtFirst, searchInsideMatches, ids, excludedClasses, found);
                    // Once a deeper call has added a match, stopAtFirst makes each level return in
                    // turn.
                    if (found != null && found.size() > 0 && stopAtFirst) {
                        return;
                    }
                }
            }
        }
    }

    private static boolean isNullOrEmpty(List<Integer> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Climbs to the topmost View ancestor and stops below any parent that is not a View.
     */
    public static View getRootView(View view) {
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Searches only below view, with no id, prefix or exclusion filter.
     */
    public static <E extends View> E findFirstView(View view, Class<E> cls, boolean searchInsideMatches) {
        ArrayList<E> found = new ArrayList<>();
        collectViews(view, cls, true, searchInsideMatches, null, null, found);
        return !found.isEmpty() ? found.get(0) : null;
    }

    /**
     * A view matches when it is an instance of cls, its id is listed (a null or empty list accepts
     * any id), its class name is not excluded, and the name starts with classPrefix when one is
     * given.
     */
    public static <E extends View> boolean matchesView(View view, Class<E> cls, String classPrefix, List<Integer> ids, List<String> excludedClasses) {
        return cls.isInstance(view) && (isNullOrEmpty(ids) || ids.contains(view.getId()))
                && !isExcludedClass(excludedClasses, view) && (classPrefix == null || view.getClass().getName().startsWith(classPrefix));
    }

    private static boolean isExcludedClass(List<String> list, View view) {
        // Compares the exact full class name, so subclasses of an excluded class still match.
        return list != null && list.contains(view.getClass().getName());
    }
}
