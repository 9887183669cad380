/*
 * Listener that writes the count into the badge text only when the animation ends, so the old
 * number stays on screen while the animation runs.
 */
package com.zenmeren.uaresafe.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

/**
 * Sets the count on the send-apps badge once its hide animation ends.
 */
public final class BindingAdaptersBadgeCountAnimatorListener extends AnimatorListenerAdapter {
    public final TextView textView;
    public final int count;

    public BindingAdaptersBadgeCountAnimatorListener(TextView textView, int count, int classId) {
        this.textView = textView;
        this.count = count;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        textView.setText(String.valueOf(count));
    }
}
