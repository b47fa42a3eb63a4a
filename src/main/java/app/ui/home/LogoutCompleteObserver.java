package app.ui.home;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;

/** Server side of the home menu's sign-out; the splash screen has already replaced the home screen. */
public class LogoutCompleteObserver implements DetailsCaptureHolder<Object> {
    public final HomeFragment fragment;

    public LogoutCompleteObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable error) {
        // Signed out locally either way.
    }

    @Override
    public void onComplete() {
    }
}
