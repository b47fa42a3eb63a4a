/*
 * Posts each received value into one MutableLiveData after casting it to the type that kind picks:
 * 0 is a watchlist response, 1 is genres, 2 is an episode stream, and any other kind is an ad
 * placement.
 */
package app.bind;

import androidx.lifecycle.MutableLiveData;

import com.solvevia.data.model.genres.GenresByID;

import ads.AdPlacement;
import app.model.EpisodeStream;
import ri.c_2;
import watchlist.WatchlistResponse;

public final class GenresAggregatePostConsumer implements c_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public GenresAggregatePostConsumer(MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.liveData.postValue((WatchlistResponse) obj);
                return;
            case 1:
                this.liveData.postValue((GenresByID) obj);
                return;
            case 2:
                this.liveData.postValue((EpisodeStream) obj);
                return;
            default:
                // Every kind outside 0 to 2 lands here, so a value of another class throws
                // ClassCastException before anything is posted.
                this.liveData.postValue((AdPlacement) obj);
                return;
        }
    }
}
