/*
 * Checks that a screen built on the MAM AppCompat base gets the framework's create and resume only
 * through its onMAMCreate and onMAMResume overrides. Robolectric drives a real lifecycle and the
 * screen records which overrides ran, in order.
 */
package com.zenmeren.uaresafe;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Screens override onMAM* only: the MAM base must deliver the framework's lifecycle to them. */
@RunWith(RobolectricTestRunner.class)
public class MAMActivityTest {
    /**
     * Each override appends its name to calls after the super call, so the list shows which
     * callbacks the base forwarded and in what order.
     */
    public static class Screen extends MAMAppCompatActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onMAMCreate(Bundle savedInstanceState) {
            // The theme is applied before the super call, so it is already in effect when the base
            // class's create runs.
            setTheme(R.style.AppTheme);
            super.onMAMCreate(savedInstanceState);
            calls.add("create");
        }

        @Override
        public void onMAMResume() {
            super.onMAMResume();
            calls.add("resume");
        }
    }

    @Test
    public void startAndResumeReachOnMAMCreateAndOnMAMResume() {
        // setup() takes the activity through create, start and resume, so exactly "create" then
        // "resume" are expected; a callback the base failed to forward would be absent from the
        // list.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals(List.of("create", "resume"), screen.calls);
    }
}
