// Stand-in for the analytics service's tracker: it only keeps its tracking id.
package com.google.android.gms.analytics;

public class Tracker {

    final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }
}
