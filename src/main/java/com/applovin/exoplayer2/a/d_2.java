/*
 * Delivers one decoder-counter event to an AnalyticsListener, choosing the callback by c: 0
 * reports audio disabled, 1 reports video enabled, and any other value reports video disabled,
 * with d and e passed unchanged as the event time and counters.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.util.ListenerSet;

public final class d_2 implements ListenerSet.Event {

  // Selects which dispatch target receives the event.
  public final int c;
  public final com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime d;
  public final com.google.android.exoplayer2.decoder.DecoderCounters e;

  public d_2(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime first, com.google.android.exoplayer2.decoder.DecoderCounters second, int kind) {
    this.c = kind;
    this.d = first;
    this.e = second;
  }

  @Override
  public final void invoke(Object object) {
    switch (this.c) {
      case 0:
        ((com.google.android.exoplayer2.analytics.AnalyticsListener) object).onAudioDisabled(this.d, this.e);
        return;

      case 1:
        ((com.google.android.exoplayer2.analytics.AnalyticsListener) object).onVideoEnabled(this.d, this.e);
        return;

      // The default only breaks, so the video-disabled call after the switch handles every value
      // other than 0 and 1.
      default:
        break;
    }
    ((com.google.android.exoplayer2.analytics.AnalyticsListener) object).onVideoDisabled(this.d, this.e);
  }
}
