// Stand-in for androidx.viewpager.widget.ViewPager: instantiates every page of its adapter into
// itself and shows the current one (the others are GONE), making it the adapter's primary item.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPager extends FrameLayout {
    FragmentPagerAdapter adapter;
    int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        // Every page is instantiated at once here; the real ViewPager creates only the current
        // page and its offscreen neighbours, one per side by default.
        for (int position = 0; position < adapter.getCount(); position++) {
            adapter.instantiateItem(this, position);
        }
        adapter.setPrimaryItem(current);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
        adapter.setPrimaryItem(item);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(indexOfChild(child) == current ? VISIBLE : GONE);
    }
}
