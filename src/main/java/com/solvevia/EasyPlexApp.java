package com.solvevia;

import android.app.Application;
import android.content.Context;

import com.solvevia.di.AppInjector;

import injector.MembersInjector;

import ma.AppComponent;

/** The application: keeps its context for code without one and builds the object graph. */
public class EasyPlexApp extends Application implements androidx.work.Configuration.Provider {
    /** Set in onCreate, before any activity is created. */
    public static Context appContext;

    /** Filled by AppInjector.inject: injects activities and fragments. */
    public MembersInjector<Object> androidInjector;
    public AppComponent appDependency;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        AppInjector.inject(this);
    }

    /** WorkManager starts on first use with this (its library's start-up provider is not merged here). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }
}
