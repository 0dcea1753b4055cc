// Stand-in for com.facebook.ads.NativeAd: no ad network is reached; the ad holds the texts it was
// made with and remembers the views registered for interaction.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    final String advertiserName;
    final String bodyText;
    final String socialContext;
    final String callToAction;
    final String sponsoredTranslation;
    public View adView;
    public MediaView mediaView;
    public MediaView iconView;
    public List<View> clickableViews;

    /**
     * The real NativeAd takes a context and placement ID and loads its texts.
     */
    public NativeAd(String advertiserName, String bodyText, String socialContext, String callToAction,
            String sponsoredTranslation) {
        this.advertiserName = advertiserName;
        this.bodyText = bodyText;
        this.socialContext = socialContext;
        this.callToAction = callToAction;
        this.sponsoredTranslation = sponsoredTranslation;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    /**
     * Only stores the views; no click or impression tracking is set up.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        this.adView = view;
        this.mediaView = mediaView;
        this.iconView = adIconView;
        this.clickableViews = clickableViews;
    }
}
