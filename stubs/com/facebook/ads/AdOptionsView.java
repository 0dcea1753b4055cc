// Stand-in for com.facebook.ads.AdOptionsView: the ad-choices view of one ad.
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public final Ad ad;

    public AdOptionsView(Context context, Ad ad, ViewGroup adLayout) {
        super(context);
        this.ad = ad;
    }
}
