package disposables;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds subscriptions so they can be cancelled together. clear() cancels the held ones and keeps
 * the holder usable; dispose() also cancels everything added later.
 */
public class CompositeDisposable implements Disposable {

    private final io.reactivex.rxjava3.disposables.CompositeDisposable delegate =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /** Returns false (and cancels d) when this holder is already disposed. */
    public boolean add(io.reactivex.rxjava3.disposables.Disposable d) {
        return delegate.add(d);
    }

    public void clear() {
        delegate.clear();
    }

    public int size() {
        return delegate.size();
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
