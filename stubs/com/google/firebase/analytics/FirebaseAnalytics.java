// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: nothing is sent anywhere; the
// one instance logs each event and screen name and keeps them for the rest of the process.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Names of the events logged, oldest first. */
    public final ArrayList<String> events = new ArrayList<>();
    public String screenName;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(name);
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        this.screenName = screenName;
        Log.i("FirebaseAnalytics", "screen " + screenName);
    }
}
