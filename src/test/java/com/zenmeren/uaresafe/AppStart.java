/*
 * Drives the app from its launcher activity through up to five screens that it opens by itself,
 * and prints and renders each one. start builds each activity with the intent the previous one
 * started, then calls settle so background replies and their posted UI work finish, and then calls
 * show. show prints the texts of the decor view and of any showing dialog fragment through the
 * recursive texts walk, then draws the decor view into a PNG. The walk ends when an activity
 * starts nothing.
 */
package com.zenmeren.uaresafe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenmeren.uaresafe.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the launcher activity against the loopback servers, follows the screens the
 * app opens by itself, prints each one with its visible texts and saves target/screens/N-Name.png.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume and makes the activity visible, so its decor view
        // is attached and has a size before show draws it.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The cap of five screens stops the walk if activities keep starting each other.
        for (int screen = 1; activity != null && screen <= 5; screen++) {
            settle();
            show(screen, activity);
            // getNextStartedActivity hands back the most recently started intent; null means this
            // screen is the last one the app reached on its own.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            // The class is loaded from the intent's component name, and the intent itself is
            // passed so the new activity reads the extras the previous screen put in it.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /** Lets the app's requests (background threads) answer and their UI work run. */
    static void settle() throws InterruptedException {
        // Thirty rounds of idling plus a 100 ms sleep give background threads about three seconds
        // to post their results, and each idle runs whatever they have posted so far.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // The final idle runs work posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void show(int screen, Activity activity) throws Exception {
        System.out.println("SCREEN " + screen + ": " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        texts(root);
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    System.out.println("  dialog " + fragment.getClass().getSimpleName());
                    texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
                }
            }
        }
        // Math.max keeps both sides at least 1 because createBitmap rejects a zero width or
        // height, which an unmeasured view would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    static void texts(View view) {
        // Returning on a non-visible view also skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; buttons are TextViews, so their labels are printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
