package com.zenmeren.uaresafe.analytics;

/**
 * One analytics back end that AnalyticsManager forwards events to.
 */
public interface Tracker {

    String getName();

    void trackEvent(String category, String action, String label);
}
