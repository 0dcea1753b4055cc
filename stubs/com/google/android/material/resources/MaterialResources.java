// Stand-in for Material's MaterialResources: the resource helpers PrefixLayout calls.
package com.google.android.material.resources;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.TintTypedArray;

public class MaterialResources {

    /** Whether the user's font scale is large (130% or more). */
    public static boolean isFontScaleAtLeast1_3(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /** The colour state list at index, loaded through the given context when it is a resource. */
    public static ColorStateList getColorStateList(Context context, TintTypedArray attributes, int index) {
        int id = attributes.getResourceId(index, 0);
        return id != 0 ? context.getColorStateList(id) : attributes.getColorStateList(index);
    }
}
