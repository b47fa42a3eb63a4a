/*
 * Posts each received value to one MutableLiveData after a cast chosen by kind: 0 is a
 * subscription state, 1 is Media, and every other kind is a report.
 */
package app.bind;

import androidx.lifecycle.MutableLiveData;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.report.Report;

import ri.c_2;
import app.model.SubscriptionState;

public final class ReportPostConsumer implements c_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public ReportPostConsumer(MutableLiveData mutableLiveData, int kind) {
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
                this.liveData.postValue((Media) obj);
                return;
            default:
                // A value whose class does not match throws ClassCastException here, before
                // postValue runs.
                this.liveData.postValue((Report) obj);
                return;
        }
    }
}
