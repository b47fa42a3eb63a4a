/*
 * Stores each received value in one MutableLiveData and casts it by kind: 0 is a subscription
 * state, 2 is a cast member, 4 is a load result, and kinds 1, 3, 5 and any other kind are ad
 * placements.
 */
package app.bind;

import androidx.lifecycle.MutableLiveData;

import ads.AdPlacement;
import credits.CastMember;
import results.LoadResult;
import ri.c_2;
import app.model.SubscriptionState;

public final class ResultPostConsumer implements c_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public ResultPostConsumer(MutableLiveData mutableLiveData, int kind) {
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
                this.liveData.postValue((AdPlacement) obj);
                return;
            case 2:
                this.liveData.postValue((CastMember) obj);
                return;
            case 3:
                this.liveData.postValue((AdPlacement) obj);
                return;
            case 4:
                // Only kind 4 uses setValue, which updates observers synchronously and must run on
                // the main thread; the other kinds post from any thread.
                this.liveData.setValue((LoadResult) obj);
                return;
            case 5:
                this.liveData.postValue((AdPlacement) obj);
                return;
            default:
                this.liveData.postValue((AdPlacement) obj);
                return;
        }
    }
}
