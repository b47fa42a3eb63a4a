package playerui;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/** Told about the ads of the item (the events of an ExoPlayer ads loader). */
public interface Renderer {
    void onAdPlaybackState(AdPlaybackState adPlaybackState);

    void onAdsCompleted();

    void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec);

    void onAdClicked();
}
