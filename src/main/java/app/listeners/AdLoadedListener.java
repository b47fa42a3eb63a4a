/*
 * Receives the ad library's ad-loaded callback. The type given at construction picks which
 * holder's static adState is read: FIRST (0) reads the featured item holder and SECOND, or any
 * other value, reads the latest-episode holder.
 */
package app.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {

  public static final AdLoadedListener FIRST = new AdLoadedListener(0);
  public static final AdLoadedListener SECOND = new AdLoadedListener(1);
  public final int type;

  public AdLoadedListener(int type) {
    this.type = type;
  }

  @Override
  public void adLoaded(String bannerPlacementID, AppnextAdCreativeType appnextAdCreativeType) {
    // Only touches the holder's ad state; the callback has no other work.
    switch (type) {
      case 0: {
        int state = FeaturedAdapter.FeaturedItemHolder.adState;
        return;
      }
      default: {
        int state = EpisodeAdapter2.LatestEpisodeHolder.adState;
        return;
      }
    }
  }
}
