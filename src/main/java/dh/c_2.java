package dh;

import injector.MembersInjector;

/** A screen that holds the injector for the objects it creates. */
public interface c_2 {
    MembersInjector<Object> b();
}
