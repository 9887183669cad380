package com.zenmeren.uaresafe.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.stubserver.StubServer;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.webservices.tips.TipsListWS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tips list: the tips come from the backend, and "see more" opens the tip's page. */
@RunWith(RobolectricTestRunner.class)
public class TipsListTest {

    @Test
    public void tipsAreListedAndOpenTheirLink() throws Exception {
        StubServer.start();
        TipsListActivity activity = Robolectric.setupActivity(TipsListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_tips_list);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.tvNoItems.getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_see_more_item_tips_list).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.app.example/tips/updates", opened.getDataString());
        // A response without tips shows the empty text instead of the list
        activity.createRecyclerView(new TipsListWS());
        assertEquals(View.VISIBLE, activity.tvNoItems.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
