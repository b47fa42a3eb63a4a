package dh;

import injector.MembersInjector;

/** A screen that holds the injector for the objects it creates (AppInjector injects it when created). */
public interface c_2 extends InjectableActivity {
    MembersInjector<Object> b();
}
