/*
 * Feeds one MutableLiveData from a stream of values and casts each one to the type that kind
 * selects before storing it. Kinds 0 through 5 use postValue, which hands the value to the main
 * thread, and a later post can replace it before observers see it. Any other kind expects a
 * ConfigResponse.
 */
package app.bind;

import androidx.lifecycle.MutableLiveData;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.GenresByID;

import credits.CastMember;
import remote.ConfigResponse;
import ri.c_2;
import watchlist.WatchlistResponse;

public final class GenresPostConsumer implements c_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public GenresPostConsumer(MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.liveData.postValue((CastMember) obj);
                return;
            case 1:
                this.liveData.postValue((GenresByID) obj);
                return;
            case 2:
                this.liveData.postValue((WatchlistResponse) obj);
                return;
            case 3:
                this.liveData.postValue((Media) obj);
                return;
            case 4:
                this.liveData.postValue((GenresByID) obj);
                return;
            case 5:
                this.liveData.postValue((Media) obj);
                return;
            default:
                // setValue runs synchronously, so this branch must be invoked on the main thread
                // or LiveData throws.
                this.liveData.setValue((ConfigResponse) obj);
                return;
        }
    }
}
