/*
 * Forwards one exception event to a listener of type b_2: c value 0 routes through a_2.K, any
 * other value through a_2.T, each given d, e and the listener.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.util.ListenerSet;

public final class e_2 implements ListenerSet.Event {

  // Selects which dispatch target receives the error.
  public final int c;
  public final b_2.a_2 d;
  public final Exception e;

  public e_2(b_2.a_2 first, Exception error, int kind) {
    this.c = kind;
    this.d = first;
    this.e = error;
  }

  @Override
  public final void invoke(Object object) {
    switch (this.c) {
      case 0:
        a_2.K(d, e, (b_2) object);
        return;

      default:
        break;
    }
    a_2.T(d, e, (b_2) object);
  }
}
