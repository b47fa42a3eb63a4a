// Stand-in for Google datatransport: turns an event payload into what is sent.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
