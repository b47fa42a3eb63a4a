/*
 * Posts each received value to one MutableLiveData and casts it by kind: 0, 1 and 2 are ad
 * placements, 3 is Media, and any other kind is app config.
 */
package app.bind;

import androidx.lifecycle.MutableLiveData;

import com.solvevia.data.local.entity.Media;

import ads.AdPlacement;
import config.AppConfig;
import ri.c_2;

public final class PostValueConsumer implements c_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public PostValueConsumer(MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 share the same cast and post, so they behave identically.
                this.liveData.postValue((AdPlacement) obj);
                return;
            case 1:
                this.liveData.postValue((AdPlacement) obj);
                return;
            case 2:
                this.liveData.postValue((AdPlacement) obj);
                return;
            case 3:
                this.liveData.postValue((Media) obj);
                return;
            default:
                // If another post arrives before the main thread runs, postValue can drop this
                // value and keep only the latest.
                this.liveData.postValue((AppConfig) obj);
                return;
        }
    }
}
