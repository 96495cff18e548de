/*
 * Gives the app one analytics tracker per TrackerName, built from the ga_tracking_id string
 * resource. getTracker is synchronized, so concurrent first calls cannot both create a tracker for
 * the same id.
 */
package com.talnoto.cote_r;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {

    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    //Each tracker is made once and kept for later calls
    synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            // The analytics instance is fetched only on a miss, so repeat calls never ask it for a
            // second tracker.
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTrackers.put(trackerId, analytics.newTracker(getString(R.string.ga_tracking_id)));
        }
        return mTrackers.get(trackerId);
    }
}
