package disposables;

/** A subscription or resource that can be cancelled once; also usable as an RxJava 3 Disposable. */
public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {

    /** Wraps an RxJava 3 disposable. */
    static Disposable from(io.reactivex.rxjava3.disposables.Disposable d) {
        if (d instanceof Disposable) {
            return (Disposable) d;
        }
        return new Disposable() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
