package app.bind;

import androidx.lifecycle.MutableLiveData;

import ri.c_2;

/**
 * Posts each answer of a request to a LiveData (kind 2: the movie page's favorite check).
 */
public final class LiveDataResultConsumer implements c_2 {
    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataResultConsumer(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.liveData.postValue(value);
    }
}
