/*
 * Posts each received value to one MutableLiveData after casting it to the type that kind selects:
 * 0 is an ad placement, 2 is a resume, 3 is an episode stream, and anything else is a watchlist
 * response.
 */
package app.bind;

import androidx.lifecycle.MutableLiveData;

import ads.AdPlacement;
import com.solvevia.data.model.media.Resume;
import app.model.EpisodeStream;
import ri.c_2;
import watchlist.WatchlistResponse;

public final class ResumePostConsumer implements c_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public ResumePostConsumer(MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.liveData.postValue((AdPlacement) obj);
                return;
            case 2:
                this.liveData.postValue((Resume) obj);
                return;
            case 3:
                this.liveData.postValue((EpisodeStream) obj);
                return;
            default:
                // Kind 1 falls through to this default along with unknown kinds, so it needs a
                // WatchlistResponse.
                this.liveData.postValue((WatchlistResponse) obj);
                return;
        }
    }
}
