/*
 * Casts each received value to the type that kind selects and posts it to one MutableLiveData: 0
 * is a watchlist response, 2 is a stream link, 3 is an ad placement, and anything else is a
 * report.
 */
package app.bind;

import androidx.lifecycle.MutableLiveData;

import com.solvevia.data.model.report.Report;

import ads.AdPlacement;
import ri.c_2;
import app.streams.StreamLink;
import watchlist.WatchlistResponse;

public final class ReportGenrePostConsumer implements c_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public ReportGenrePostConsumer(MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.liveData.postValue((WatchlistResponse) obj);
                return;
            case 2:
                this.liveData.postValue((StreamLink) obj);
                return;
            case 3:
                this.liveData.postValue((AdPlacement) obj);
                return;
            // Kind 1 has no case of its own and reaches this branch, as does any unknown kind, so
            // both must carry a Report.
            default:
                this.liveData.postValue((Report) obj);
                return;
        }
    }
}
