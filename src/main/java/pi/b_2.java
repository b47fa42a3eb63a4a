package pi;

import disposables.Disposable;

/** Short-named subscription handle given to oi.j_2 observers. */
public interface b_2 extends Disposable {

    static b_2 from(io.reactivex.rxjava3.disposables.Disposable d) {
        if (d instanceof b_2) {
            return (b_2) d;
        }
        return new b_2() {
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
