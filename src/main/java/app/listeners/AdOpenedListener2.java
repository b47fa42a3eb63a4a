/*
 * Receives the ad library's ad-opened callback. Type 0, as in FIRST, reads the featured item
 * holder's static adState, and every other type, as in SECOND, reads the latest-episode holder's.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener2 implements OnAdOpened {

  public static final AdOpenedListener2 FIRST = new AdOpenedListener2(0);
  public static final AdOpenedListener2 SECOND = new AdOpenedListener2(1);
  public final int type;

  public AdOpenedListener2(int type) {
    this.type = type;
  }

  @Override
  public void adOpened() {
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
