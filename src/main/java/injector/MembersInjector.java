package injector;

/** Fills the injected fields of an instance of T; generated injectors with no fields keep the default. */
public interface MembersInjector<T> {
    default void injectMembers(T instance) {
    }
}
