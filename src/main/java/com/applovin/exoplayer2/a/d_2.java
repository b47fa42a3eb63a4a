package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

/**
 * Kinds 0 and 1 pick their own call. Any other kind, negatives included, reaches the call after
 * the switch.
 */
public final class d_2 implements p_2.a_2 {

  // Selects which dispatch target receives the event.
  public final int c;
  public final b_2.a_2 d;
  public final com.applovin.exoplayer2.c.e_2 e;

  public d_2(b_2.a_2 first, com.applovin.exoplayer2.c.e_2 second, int kind) {
    this.c = kind;
    this.d = first;
    this.e = second;
  }

  @Override
  public final void invoke(Object object) {
    switch (this.c) {
      case 0:
        a_2.R(this.d, this.e, (b_2) object);
        return;

      case 1:
        a_2.G(this.d, this.e, (b_2) object);
        return;

      default:
        break;
    }
    a_2.s(this.d, this.e, (b_2) object);
  }
}
