/*
 * Posts each received value to one MutableLiveData after casting it to the type that kind names: 0
 * is a watchlist response, 1 is Media, 2 is a cast member, and any other kind is app config.
 */
package app.bind;

import androidx.lifecycle.MutableLiveData;

import com.solvevia.data.local.entity.Media;

import config.AppConfig;
import credits.CastMember;
import ri.c_2;
import watchlist.WatchlistResponse;

public final class MediaGenrePostConsumer implements c_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public MediaGenrePostConsumer(MutableLiveData mutableLiveData, int kind) {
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
                this.liveData.postValue((Media) obj);
                return;
            case 2:
                this.liveData.postValue((CastMember) obj);
                return;
            default:
                // A null passes every cast and is posted as is, while a value of the wrong class
                // throws ClassCastException and nothing is posted.
                this.liveData.postValue((AppConfig) obj);
                return;
        }
    }
}
