/*
 * Builds a real activity holding a small view tree (a text view, a button and a nested frame with
 * another text view) and checks ViewUtils' lookups on it. These cover the content view,
 * first-match searches, recursive collection with id, class-name and prefix filters, finding a
 * view's activity and root, and visibility.
 */
package com.ironsource.adqualitysdk.sdk.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** ViewUtils over a real activity's view tree. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    @Test
    public void walksAndCollectsAnActivitysViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView first = new TextView(activity);
        first.setId(11);
        first.setText("first");
        Button button = new Button(activity);
        button.setId(12);
        FrameLayout nested = new FrameLayout(activity);
        TextView deep = new TextView(activity);
        deep.setId(13);
        nested.addView(deep);
        root.addView(first);
        root.addView(button);
        root.addView(nested);
        activity.setContentView(root);
        // Idling the main looper lets setContentView's pending layout and attach work run before
        // the lookups.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View content = ViewUtils.getContentView(activity);
        // The content view is the frame that holds root as its first child.
        assertSame(root, ((FrameLayout) content).getChildAt(0));
        // The depth-first search meets first before deep, and before button, which is also a
        // TextView.
        assertSame(first, ViewUtils.findFirstView(root, TextView.class, false));
        assertSame(first, ViewUtils.findView(activity, TextView.class, -1, null, null));

        // From the window's root: the content's text views and the title bar's.
        List<TextView> all = new ArrayList<>();
        ViewUtils.collectViews(activity, TextView.class, true, null, null, all);
        assertTrue(all.containsAll(Arrays.asList(first, button, deep)));
        // Four views: first, button (a Button is a TextView), deep, and the title bar's text view
        // that the window root adds.
        assertEquals(4, all.size());

        List<TextView> byId = new ArrayList<>();
        // The ids 12 and 13 keep button and deep and drop first (11).
        ViewUtils.collectViews(root, TextView.class, false, true, Arrays.asList(12, 13), null, byId);
        assertEquals(Arrays.asList(button, deep), byId);

        List<TextView> noButtons = new ArrayList<>();
        // Excluding Button's class name drops the button.
        ViewUtils.collectViews(root, TextView.class, false, true, null,
                Collections.singletonList(Button.class.getName()), noButtons);
        assertEquals(Arrays.asList(first, deep), noButtons);

        List<TextView> byPrefix = new ArrayList<>();
        // The prefix "android.widget.B" matches android.widget.Button but not
        // android.widget.TextView.
        ViewUtils.collectViews(root, TextView.class, "android.widget.B", false, true, null, null, byPrefix);
        assertEquals(Collections.singletonList(button), byPrefix);
        assertNull(ViewUtils.findFirstView(nested, Button.class, false));

        assertSame(activity, ViewUtils.getActivity(deep));
        assertNull(ViewUtils.getActivity(null));
        assertSame(activity.getWindow().getDecorView(), ViewUtils.getRootView(deep));
        assertTrue(ViewUtils.isVisible(first));
        // A new text view that was never attached does not count as visible.
        assertFalse(ViewUtils.isVisible(new TextView(activity)));
    }
}
