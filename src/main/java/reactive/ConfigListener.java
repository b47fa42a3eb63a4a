package reactive;

/** Starts a created stream: called once per subscriber with the emitter to push values into. */
public interface ConfigListener<T> {

    void subscribe(Emitter<T> emitter) throws Throwable;
}
