package app.bind;

import androidx.lifecycle.MutableLiveData;

import ri.c_2;

/**
 * Posts each value of a request to a LiveData (kind 4: the movie credits of the movie page).
 */
public final class LiveDataValueConsumer implements c_2 {
    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataValueConsumer(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.liveData.postValue(value);
    }
}
