package com.solvevia;

import android.app.Application;
import android.content.Context;

import com.solvevia.di.AppInjector;

import injector.MembersInjector;

import ma.AppComponent;

/** The application: keeps its context for code without one and builds the object graph. */
public class EasyPlexApp extends Application {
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
}
