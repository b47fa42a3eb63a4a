/*
 * Stores the action in the atomic reference itself. Disposing swaps it for null, and null is what
 * isDisposed() checks.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Runs its action once, on the first dispose(). */
public class ActionDisposable extends AtomicReference<Action> implements Disposable {

    public ActionDisposable(Action action) {
        super(action);
    }

    @Override
    public void dispose() {
        // getAndSet makes the swap atomic, so of concurrent dispose() calls only one sees the
        // action and runs it.
        Action action = getAndSet(null);
        if (action != null) {
            try {
                action.run();
            } catch (Throwable e) {
                // Fatal errors are rethrown. Others go to the global RxJava error handler instead
                // of the caller.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
