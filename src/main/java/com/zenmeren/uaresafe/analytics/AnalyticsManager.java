/*
 * Keeps a process-wide set of trackers and forwards each event only to those whose name the XML
 * configuration lists as enabled. configureWithFile fills the name set and trackEvent filters by
 * it, so until it has run no tracker receives events. The tracker list is public and is filled by
 * callers.
 */
package com.zenmeren.uaresafe.analytics;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sends each event to the trackers that assets/analytics/analytics.xml enables
 * (&lt;tracker name="..." enabled="true"/&gt;).
 */
public final class AnalyticsManager {

    private static AnalyticsManager instance;

    public final List<Tracker> trackers = new ArrayList<>();
    /**
     * Grows with each configureWithFile call and is never cleared.
     */
    private final Set<String> enabledTrackers = new HashSet<>();

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) instance = new AnalyticsManager();
        return instance;
    }

    public void configureWithFile(InputStream stream) throws java.io.IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, "UTF-8");
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("tracker")
                        && "true".equals(parser.getAttributeValue(null, "enabled"))) {
                    enabledTrackers.add(parser.getAttributeValue(null, "name"));
                }
            }
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            throw new java.io.IOException(e);
        } finally {
            // The stream is closed whether parsing succeeds or fails.
            stream.close();
        }
    }

    public void trackEvent(String category, String action, String label) {
        for (Tracker tracker : trackers) {
            if (enabledTrackers.contains(tracker.getName())) tracker.trackEvent(category, action, label);
        }
    }

    public Tracker getTrackerWithName(String name) {
        for (Tracker tracker : trackers) {
            if (tracker.getName().equals(name)) return tracker;
        }
        // No tracker with that name gives null.
        return null;
    }
}
