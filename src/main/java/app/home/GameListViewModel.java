/*
 * Holds a section number in sourceData and registers it as a source of mergedData through a
 * mapping observer built around NoOpCallback, whose invoke returns null for any input. The
 * constructor performs the add-source steps by hand: register once, reject a different observer,
 * and subscribe at once only when mergedData is active.
 */
package app.home;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MapTransform;
import androidx.lifecycle.FunctionObserver;
import androidx.lifecycle.ViewModel;

public final class GameListViewModel extends ViewModel {
    public final MutableLiveData sourceData;
    public final MediatorLiveData mergedData;

    public GameListViewModel() {
        sourceData = new MutableLiveData();

        mergedData = new MediatorLiveData();
        final NoOpCallback mapFunction = new NoOpCallback();
        final FunctionObserver observer = new FunctionObserver(new MapTransform(0, mergedData, mapFunction));
        // This Source is both the registered entry and the object later passed to observeForever.
        final MediatorLiveData.Source source = new MediatorLiveData.Source(sourceData, observer);
        // Register sourceData with mergedData; an existing registration must use the same observer
        final MediatorLiveData.Source existing = mergedData.mSources.putIfAbsent(sourceData, source);
        if (existing != null && existing.mObserver != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // A fresh source is subscribed immediately only when mergedData.mActiveCount is positive.
        if (existing == null && mergedData.mActiveCount > 0) {
            sourceData.observeForever(source);
        }
    }
}
