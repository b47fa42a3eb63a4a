package disposal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** Helpers for a field that holds one replaceable subscription. */
public final class DisposableRefs {

    private DisposableRefs() {
    }

    /**
     * Puts d in the field and disposes the one it replaces; if the field was already disposed, d
     * is disposed at once and false is returned.
     */
    public static boolean set(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.set(field, d);
    }
}
