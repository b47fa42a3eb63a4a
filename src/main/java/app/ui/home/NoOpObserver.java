package app.ui.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.model.SubscriptionState;

/**
 * Every callback ignores its input. c only casts the value, so a value that is not a
 * SubscriptionState throws ClassCastException.
 */
public class NoOpObserver implements oi.j_2 {
    public NoOpObserver(HomeFragment homeFragment) {
    }

    @Override
    public void a(@NotNull Throwable th) {
    }

    @Override
    public void b(@NotNull pi.b_2 disposable) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void c(@NotNull Object obj) {
        SubscriptionState subscriptionState = (SubscriptionState) obj;
    }

    @Override
    public void onComplete() {
    }
}
