/*
 * Fills the cache with a file, then checks that the clear button empties the cache dir and resets
 * the size text to the formatted "0 B" string. It then checks that the rate, feedback, more-apps
 * and privacy buttons each start an intent with the expected store link, mail address or page.
 */
package com.ndroidapps.gameshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void clearsCacheAndOpensStoreMailAppsAndPrivacy() throws Exception {
        // Only onCreate runs, which is enough for the click handlers checked here.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).create().get();
        File dir = new File(settings.getCacheDir(), "games");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "page.bin"))) {
            // 20000 zero bytes, so the size shown before clearing is not zero.
            out.write(new byte[20000]);
        }
        settings.updateCacheSize();
        String before = settings.cacheSizeView.getText().toString();

        settings.findViewById(R.id.btnClearCache).performClick();
        // Everything under the cache dir is gone, including the games folder itself.
        assertEquals(0, settings.getCacheDir().list().length);
        assertNotEquals(before, settings.cacheSizeView.getText().toString());
        assertEquals(settings.getString(R.string.cache_size, "0 B"), settings.cacheSizeView.getText().toString());

        ShadowActivity shadow = shadowOf(settings);
        settings.findViewById(R.id.btnRate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.gameshub",
                shadow.getNextStartedActivity().getDataString());
        settings.findViewById(R.id.btnFeedback).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The feedback mail is wrapped in a chooser; the real intent rides in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // For a mailto URI, the scheme-specific part is the bare address.
        assertEquals("feedback@apps.example", mail.getData().getSchemeSpecificPart());
        settings.findViewById(R.id.btnMoreApps).performClick();
        assertEquals("https://play.google.com/store/search?q=pub:Example.Developer",
                shadow.getNextStartedActivity().getDataString());
        settings.findViewById(R.id.btnPrivacy).performClick();
        assertEquals("https://apps.example/gameshub_privacy_policy.html", shadow.getNextStartedActivity().getDataString());
    }
}
