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

    public static boolean isVisible(View view) {
        view.getHitRect(tempRect);
        return view.getGlobalVisibleRect(tempRect);
    }

    public static <E extends View> E findView(Activity activity, Class<E> cls, int i, List<String> list, String str) {
        ArrayList<E> arrayList = new ArrayList();
        collectViews(activity, cls, i, str, true, false, null, list, (List) arrayList);
        return (E) (arrayList.size() > 0 ? arrayList.get(0) : null);
    }

    public static <E extends View> void collectViews(View view, Class<E> cls, boolean z, boolean z2, List<Integer> list, List<String> list2, List<E> list3) {
        collectViews(view, cls, null, z, z2, list, list2, list3);
    }

    public static <E extends View> void collectViews(Activity activity, Class<E> cls, int i, String str, boolean z, boolean z2, List<Integer> list, List<String> list2, List<E> list3) {
        if (-1 != i) {
            View findViewById = activity.findViewById(i);
            if (cls.isInstance(findViewById)) {
                ((List) list3).add(findViewById);
                if (z) {
                    return;
                }
            }
            collectViews(findViewById, cls, str, z, z2, list, list2, list3);
            if (list3.size() > 0) {
                return;
            }
        }
        View findViewById2 = activity.findViewById(android.R.id.content);
        if (findViewById2 != null) {
            collectFromRoot(findViewById2, cls, str, z, z2, list, list2, list3);
        }
    }

    public static <E extends View> void collectViews(Activity activity, Class<E> cls, boolean z, List<Integer> list, List<String> list2, List<E> list3) {
        collectViews(activity, cls, -1, null, false, z, list, list2, list3);
    }

    public static Activity getActivity(View view) {
        if (view != null) {
            // Walk up to the content view, then unwrap its context.
            View current = view;
            while (current.getId() != android.R.id.content && (current.getParent() instanceof View)) {
                current = (View) current.getParent();
            }
            Context context = current.getContext();
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                return (Activity) context;
            }
            View findViewById = view.findViewById(android.R.id.content);
            if (findViewById != null && (findViewById.getContext() instanceof Activity)) {
                return (Activity) findViewById.getContext();
            }
        }
        return null;
    }

    private static <E extends View> void collectFromRoot(View view, Class<E> cls, String str, boolean z, boolean z2, List<Integer> list, List<String> list2, List<E> list3) {
        while (view.getParent() != null) {
            if (!(view.getParent() instanceof ViewGroup)) {
                break;
            }
            view = (View) view.getParent();
        }
        collectViews(view, cls, str, z, z2, list, list2, list3);
    }

    // Collects matching descendants; with z set it stops at the first match.
    public static <E extends View> void collectViews(View view, Class<E> cls, String str, boolean z, boolean z2, List<Integer> list, List<String> list2, List<E> list3) {
        View childAt;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                childAt = viewGroup.getChildAt(i);
                if (matchesView(childAt, cls, str, list, list2)) {
                    ((List) list3).add(childAt);
                    if (z) {
                        return;
                    }
                    if (z2) {
                        collectViews(childAt, cls, str, z, z2, list, list2, list3);
                    }
                } else {
                    collectViews(childAt, cls, str, z, z2, list, list2, list3);
                    if (list3 != null && list3.size() > 0 && z) {
                        return;
                    }
                }
            }
        }
    }

    private static boolean isNullOrEmpty(List<Integer> list) {
        return list == null || list.isEmpty();
    }

    public static View getRootView(View view) {
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static <E extends View> E findFirstView(View view, Class<E> cls, boolean z) {
        ArrayList<E> arrayList = new ArrayList();
        collectViews(view, cls, true, z, null, null, (List) arrayList);
        return (E) (!arrayList.isEmpty() ? arrayList.get(0) : null);
    }

    public static <E extends View> boolean matchesView(View view, Class<E> cls, String str, List<Integer> list, List<String> list2) {
        return cls.isInstance(view) && (isNullOrEmpty(list) || list.contains(view.getId()))
                && !isExcludedClass(list2, view) && (str == null || view.getClass().getName().startsWith(str));
    }

    private static boolean isExcludedClass(List<String> list, View view) {
        return list != null && list.contains(view.getClass().getName());
    }
}
