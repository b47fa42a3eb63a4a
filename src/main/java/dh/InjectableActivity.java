package dh;

/** Marks an activity that AppInjector injects when it is created. */
public interface InjectableActivity {
}
