/*
 * Builds the settings screen by wiring five buttons to SettingsClickListener and showing the cache
 * size. The size comes from walking getCacheDir recursively and formatting the total.
 */
package com.ndroidapps.gameshub;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SettingsClickListener;

import java.io.File;

/**
 * Shows the cache size, clears the cache, and opens the store, feedback mail, more apps and
 * privacy pages (SettingsClickListener actions 0 to 4).
 */
public class SettingsActivity extends AppCompatActivity {
    public TextView cacheSizeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        cacheSizeView = findViewById(R.id.tvCacheSize);
        // Array order is the action number, so reordering these ids changes which action each
        // button runs.
        int[] actions = {R.id.btnClearCache, R.id.btnRate, R.id.btnFeedback, R.id.btnMoreApps, R.id.btnPrivacy};
        for (int i = 0; i < actions.length; i++) {
            findViewById(actions[i]).setOnClickListener(new SettingsClickListener(this, i));
        }
        updateCacheSize();
    }

    /** Deletes everything inside dir, which itself stays. */
    public static void clearCacheFolder(File dir) {
        // null for a plain file or an unreadable directory, in which case nothing is deleted.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Children are emptied first because File.delete fails on a directory that
                    // still has entries.
                    clearCacheFolder(child);
                }
                child.delete();
            }
        }
    }

    public void updateCacheSize() {
        cacheSizeView.setText(getString(R.string.cache_size, Formatter.formatFileSize(this, sizeOf(getCacheDir()))));
    }

    static long sizeOf(File file) {
        File[] children = file.listFiles();
        // A null listing is taken as a file. An empty directory instead gives zero children and
        // size 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        // For files of 100 and 250 bytes plus a subfolder holding 50, the total is 400.
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
