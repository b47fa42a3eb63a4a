package app.ui.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.model.SubscriptionState;

/**
 * Every callback ignores its input. onNext only casts the value, so a value that is not a
 * SubscriptionState throws ClassCastException.
 */
public class NoOpObserver implements reactive.DetailsCaptureHolder {
    public NoOpObserver(HomeFragment homeFragment) {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onSubscribe(@NotNull disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onNext(@NotNull Object obj) {
        SubscriptionState subscriptionState = (SubscriptionState) obj;
    }

    @Override
    public void onComplete() {
    }
}
