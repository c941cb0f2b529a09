package com.dratavik.pyp;

import android.app.Application;

import app.asset.LocaleInitTask;

/**
 * Starts the app's start-up tasks once: the profile task and the app locale sync.
 */
public final class PypApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Both tasks run directly, in this order, on the thread that creates the application.
        new LocaleInitTask(this, 0).run();
        new LocaleInitTask(this, 2).run();
    }
}
