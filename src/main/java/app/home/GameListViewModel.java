package app.home;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.y0_2;
import androidx.lifecycle.z0_2;

/**
 * mergedData is derived from sourceData through NoOpCallback.
 */
public final class GameListViewModel extends z0_2 {
    public final e0_2 sourceData;
    public final c0_2 mergedData;

    public GameListViewModel() {
        sourceData = new e0_2();

        mergedData = new c0_2();
        final NoOpCallback mapFunction = new NoOpCallback();
        // The same observer instance must be used for every registration of sourceData.
        final y0_2 observer = new y0_2(new x0_2(0, mergedData, mapFunction));
        final b0_2 source = new b0_2(sourceData, observer);
        // Register sourceData with mergedData; an existing registration must use the same observer
        final b0_2 existing = (b0_2) mergedData.l.d(sourceData, source);
        if (existing != null && existing.b != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // A fresh source is subscribed immediately only when mergedData.c is positive.
        if (existing == null && mergedData.c > 0) {
            sourceData.e(source);
        }
    }
}
