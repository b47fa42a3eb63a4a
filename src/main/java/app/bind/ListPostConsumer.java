/*
 * Casts each received value to the type that kind picks and stores it in one MutableLiveData: 0 is
 * a subscription state, 1 is a stream link, 2 is a List, and anything else is genres.
 */
package app.bind;

import androidx.lifecycle.MutableLiveData;

import com.solvevia.data.model.genres.GenresByID;

import java.util.List;

import ri.c_2;
import app.model.SubscriptionState;
import app.streams.StreamLink;

public final class ListPostConsumer implements c_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public ListPostConsumer(MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.liveData.postValue((SubscriptionState) obj);
                return;
            case 1:
                this.liveData.postValue((StreamLink) obj);
                return;
            case 2:
                // Unlike the other branches, this one uses setValue, so kind 2 must be accepted on
                // the main thread, and observers see the list at once.
                this.liveData.setValue((List) obj);
                return;
            default:
                this.liveData.postValue((GenresByID) obj);
                return;
        }
    }
}
