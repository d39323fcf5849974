package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Gives the application context and the activity that is resumed now, followed through the
 * application's activity callbacks once init has run.
 */
public final class ContextProviderService implements Application.ActivityLifecycleCallbacks {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    private Context appContext;
    private WeakReference<Activity> resumedActivity = new WeakReference<>(null);

    private ContextProviderService() {
    }

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        appContext = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Null when no activity is resumed, or when the resumed one is not a FragmentActivity.
     */
    @Nullable
    public FragmentActivity getCurrentActivity() {
        Activity activity = resumedActivity.get();
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumedActivity.get() == activity) {
            resumedActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
