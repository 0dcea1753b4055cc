// Stand-in for AppCompat's TintTypedArray (under the name the code uses): a TypedArray whose
// drawables and colour lists load through the context.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class s3_2 {
    private final Context context;
    private final TypedArray array;

    public s3_2(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    /** Whether the attribute at index has a value. */
    public boolean l(int index) {
        return array.hasValue(index);
    }

    public int h(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public Drawable e(int index) {
        int id = array.getResourceId(index, 0);
        return id != 0 ? context.getDrawable(id) : array.getDrawable(index);
    }

    public CharSequence k(int index) {
        return array.getText(index);
    }

    public boolean a(int index, boolean defValue) {
        return array.getBoolean(index, defValue);
    }

    public int d(int index, int defValue) {
        return array.getDimensionPixelSize(index, defValue);
    }

    public int i(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    public ColorStateList b(int index) {
        int id = array.getResourceId(index, 0);
        return id != 0 ? context.getColorStateList(id) : array.getColorStateList(index);
    }
}
