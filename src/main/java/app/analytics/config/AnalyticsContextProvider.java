/*
 * A single eagerly created instance gives analytics code the application context, reading
 * AppContextHolder.context afresh on each call instead of caching it.
 */
package app.analytics.config;

import android.content.Context;

import app.context.AppContextHolder;

/**
 * Gives the analytics calls the application context.
 */
public final class AnalyticsContextProvider {
    private static final AnalyticsContextProvider instance = new AnalyticsContextProvider();

    public static AnalyticsContextProvider getInstance() {
        return instance;
    }

    public Context getContext() {
        return AppContextHolder.context;
    }
}
