// Stand-in for androidx.lifecycle.MediatorLiveData: observes its sources (mSources, keyed by
// source LiveData) only while it has active observers itself.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class MediatorLiveData extends MutableLiveData {
    public final LinkedHashMap<LiveData, Source> mSources = new LinkedHashMap<>();

    @Override
    protected void onActive() {
        for (Source source : mSources.values()) {
            source.mLiveData.observeForever(source);
        }
    }

    @Override
    protected void onInactive() {
        for (Source source : mSources.values()) {
            source.mLiveData.removeObserver(source);
        }
    }

    /** A source: forwards each new version of mLiveData to mObserver. */
    public static class Source implements Observer {
        public final LiveData mLiveData;
        public final Observer mObserver;
        int mVersion = -1;

        public Source(LiveData source, Observer observer) {
            mLiveData = source;
            mObserver = observer;
        }

        @Override
        public void onChanged(Object value) {
            if (mVersion != mLiveData.version) {
                mVersion = mLiveData.version;
                mObserver.onChanged(value);
            }
        }
    }
}
