/*
 * Builds the app-wide component from a new AppModule and the application, then copies its Android
 * injector and app dependency onto the application. It then registers activity lifecycle
 * callbacks. When an activity is created, it is injected if it implements InjectableActivity, and
 * a FragmentActivity also gets fragment lifecycle callbacks registered recursively. Only
 * activities created after inject runs pass through these callbacks, and the other lifecycle hooks
 * are empty.
 */
package com.solvevia.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import injection.ActivityInjectionHelper;

import com.solvevia.EasyPlexApp;

import dh.InjectableActivity;

import la.FragmentInjectionCallbacks;

import ma.AppComponent;

import na.AppModule;

import org.jetbrains.annotations.NotNull;

/**
 * Injects the application and registers callbacks that inject created activities
 * and attach fragment callbacks to them.
 */
public class AppInjector {
    /**
     * Private constructor, since the class only offers a static entry point.
     */
    private AppInjector() {
    }

    /**
     * Each call builds a new component and registers another set of callbacks, so a second call
     * would process every newly created activity twice.
     */
    public static void inject(EasyPlexApp application) {
        AppComponent appComponent = new AppComponent(new AppModule(), application, null);
        SharedPreferences preferences = appComponent.sharedPreferencesProvider.get();
        application.androidInjector = appComponent.androidInjector();
        application.appDependency = appComponent.appDependencyProvider.get();

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {
                activity.getFragmentManager();
                // The type check is done once and reused both for the support fragment manager
                // access and for the later callback registration.
                boolean isFragmentActivity = activity instanceof FragmentActivity;
                if (isFragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager();
                }
                if (activity instanceof InjectableActivity) {
                    ActivityInjectionHelper.inject(activity);
                }
                // Registered after the activity itself has been injected; the true flag makes the
                // callbacks also fire for child fragments nested inside other fragments.
                if (isFragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentInjectionCallbacks(), true);
                }
            }

            @Override
            public void onActivityDestroyed(@NotNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NotNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NotNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NotNull Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(@NotNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NotNull Activity activity) {

            }
        });
    }
}
