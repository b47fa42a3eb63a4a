/*
 * Posts each received value into one MutableLiveData after casting it to the type chosen by kind:
 * 0 is a load state, 1 is genres, 3 is an ad placement, and every other kind is a Media entity.
 */
package app.bind;

import androidx.lifecycle.MutableLiveData;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.GenresByID;

import ads.AdPlacement;
import ri.c_2;
import app.model.LoadState;

public final class GenresMediaPostConsumer implements c_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public GenresMediaPostConsumer(MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.liveData.postValue((LoadState) obj);
                return;
            case 1:
                this.liveData.postValue((GenresByID) obj);
                return;
            case 3:
                this.liveData.postValue((AdPlacement) obj);
                return;
            // Kind 2 has no case of its own, so it reaches this branch along with unknown kinds
            // and must carry a Media.
            default:
                this.liveData.postValue((Media) obj);
                return;
        }
    }
}
