/*
 * Routes each received value into one MutableLiveData, casting it first to the type that kind
 * selects: 0 is Media, 1 is a report, 2 is a suggestion, 3 is Cast, 4 is a cast member, 5 and 6
 * are ad placements, and any other kind is an Upcoming. Every branch uses postValue, so the value
 * reaches observers later on the main thread.
 */
package app.bind;

import androidx.lifecycle.MutableLiveData;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.credits.Cast;
import com.solvevia.data.model.report.Report;
import com.solvevia.data.model.suggestions.Suggest;
import com.solvevia.data.model.upcoming.Upcoming;

import ads.AdPlacement;
import credits.CastMember;
import ri.c_2;

public final class MediaReportPostConsumer implements c_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public MediaReportPostConsumer(MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.liveData.postValue((Media) obj);
                return;
            case 1:
                this.liveData.postValue((Report) obj);
                return;
            case 2:
                this.liveData.postValue((Suggest) obj);
                return;
            case 3:
                // Kind 3 expects the Cast model, while kind 4 expects CastMember, a separate
                // class.
                this.liveData.postValue((Cast) obj);
                return;
            case 4:
                this.liveData.postValue((CastMember) obj);
                return;
            case 5:
                this.liveData.postValue((AdPlacement) obj);
                return;
            case 6:
                this.liveData.postValue((AdPlacement) obj);
                return;
            default:
                // Negative kinds and kinds above 6 are all cast to Upcoming.
                this.liveData.postValue((Upcoming) obj);
                return;
        }
    }
}
