// Stand-in for AppCompat's TintTypedArray: a TypedArray whose
// drawables and colour lists load through the context.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class TintTypedArray {
    private final Context context;
    private final TypedArray array;

    /**
     * Public in this stub; AppCompat's constructor is private, and instances come from its static
     * obtainStyledAttributes methods, which this stub lacks.
     */
    public TintTypedArray(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    /** Whether the attribute at index has a value. */
    public boolean hasValue(int index) {
        return array.hasValue(index);
    }

    public int getInt(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public Drawable getDrawable(int index) {
        int id = array.getResourceId(index, 0);
        // Resolves through context.getDrawable, while AppCompat's class loads a resource id
        // through AppCompatResources.
        return id != 0 ? context.getDrawable(id) : array.getDrawable(index);
    }

    public CharSequence getText(int index) {
        return array.getText(index);
    }

    public boolean getBoolean(int index, boolean defValue) {
        return array.getBoolean(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return array.getDimensionPixelSize(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        int id = array.getResourceId(index, 0);
        // Resolves through context.getColorStateList, while AppCompat's class goes through
        // AppCompatResources.
        return id != 0 ? context.getColorStateList(id) : array.getColorStateList(index);
    }
}
