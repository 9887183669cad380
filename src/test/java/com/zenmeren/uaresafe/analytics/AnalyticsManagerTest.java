package com.zenmeren.uaresafe.analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The start configures analytics from assets/analytics/analytics.xml; a missing file aborts it. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {

    @Test
    public void eventsReachTheTrackersTheConfigurationEnables() throws Exception {
        AnalyticsManager manager = new AnalyticsManager();
        manager.configureWithFile(RuntimeEnvironment.getApplication().getAssets().open("analytics/analytics.xml"));
        List<String> received = new ArrayList<>();
        for (String name : new String[]{FirebaseTracker.NAME, "UnknownTracker"}) {
            manager.trackers.add(new Tracker() {
                public String getName() { return name; }
                public void trackEvent(String category, String action, String label) { received.add(name + ":" + action); }
            });
        }
        manager.trackEvent("LOGIN", "BUTTON_LOGIN", null);
        assertEquals(List.of(FirebaseTracker.NAME + ":BUTTON_LOGIN"), received);
    }
}
