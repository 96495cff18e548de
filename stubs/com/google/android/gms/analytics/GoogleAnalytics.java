// Stand-in for the analytics service: one per application, it logs each activity report with its trackers' ids.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private Context application;
    private final List<Tracker> trackers = new ArrayList<Tracker>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        // Unlike the real service's single instance, a change of application replaces it here,
        // dropping earlier trackers.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new GoogleAnalytics();
            instance.application = context.getApplicationContext();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        Tracker tracker = new Tracker(trackingId);
        trackers.add(tracker);
        return tracker;
    }

    public void reportActivityStart(Activity activity) {
        report("start ", activity);
    }

    public void reportActivityStop(Activity activity) {
        report("stop ", activity);
    }

    private void report(String event, Activity activity) {
        for (Tracker tracker : trackers) Log.i("Analytics", event + activity.getLocalClassName() + " " + tracker.trackingId);
    }
}
