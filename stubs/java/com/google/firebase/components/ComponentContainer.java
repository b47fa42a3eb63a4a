// Stand-in for Firebase components: looks up the components a factory needs.
package com.google.firebase.components;

import java.util.Set;
import javax.inject.Provider;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    /** Every component of the type. */
    <T> Set<T> c(Class<T> type);

    /** A lazy provider of the component. */
    <T> Provider<T> d(Class<T> type);
}
