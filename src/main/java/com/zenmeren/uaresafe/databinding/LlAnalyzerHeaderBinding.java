/*
 * Holds the views of the analyzer header layout as typed final fields: a status button, image,
 * text and progress text, a Lottie animation, two cards, and the text and value views for critical
 * and non-critical findings. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the twelve child views in a fixed order and builds the object only when every one
 * is found. If one is missing, it throws an exception naming the first missing ID. The root
 * LinearLayout is held twice, as rootView and as llAnalyzerHeader, so callers can reach it either
 * through getRootLayout or through the field.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class LlAnalyzerHeaderBinding  {

    public final Button btnAnalyzerStatus;
    public final CardView cardAnalyzerStatusBugFix;
    public final CardView cardAnalyzerStatusBugs;
    public final ImageView ivAnalyzerStatus;
    private final LinearLayout rootView;
    /**
     * The same object as rootView, because bind assigns the cast root to both. Changes made
     * through this field show on the view that getRoot returns.
     */
    public final LinearLayout llAnalyzerHeader;
    public final LottieAnimationView lottieAnalyzer;
    public final TextView tvAnalyzerStatus;
    public final TextView tvAnalyzerStatusBugCriticalText;
    public final TextView tvAnalyzerStatusBugCriticalValue;
    public final TextView tvAnalyzerStatusBugFix;
    public final TextView tvAnalyzerStatusBugNoCriticalText;
    public final TextView tvAnalyzerStatusBugNoCriticalValue;
    public final TextView tvAnalyzerStatusProgress;

    /**
     * The constructor is private, so only bind creates instances, after it has checked that each
     * view argument is non-null.
     */
    private LlAnalyzerHeaderBinding(LinearLayout rootView, Button btnAnalyzerStatus, CardView cardAnalyzerStatusBugFix, CardView cardAnalyzerStatusBugs, ImageView ivAnalyzerStatus, LinearLayout llAnalyzerHeader, LottieAnimationView lottieAnalyzer, TextView tvAnalyzerStatus, TextView tvAnalyzerStatusBugCriticalText, TextView tvAnalyzerStatusBugCriticalValue, TextView tvAnalyzerStatusBugFix, TextView tvAnalyzerStatusBugNoCriticalText, TextView tvAnalyzerStatusBugNoCriticalValue, TextView tvAnalyzerStatusProgress) {
        this.rootView = rootView;
        this.btnAnalyzerStatus = btnAnalyzerStatus;
        this.cardAnalyzerStatusBugFix = cardAnalyzerStatusBugFix;
        this.cardAnalyzerStatusBugs = cardAnalyzerStatusBugs;
        this.ivAnalyzerStatus = ivAnalyzerStatus;
        this.llAnalyzerHeader = llAnalyzerHeader;
        this.lottieAnalyzer = lottieAnalyzer;
        this.tvAnalyzerStatus = tvAnalyzerStatus;
        this.tvAnalyzerStatusBugCriticalText = tvAnalyzerStatusBugCriticalText;
        this.tvAnalyzerStatusBugCriticalValue = tvAnalyzerStatusBugCriticalValue;
        this.tvAnalyzerStatusBugFix = tvAnalyzerStatusBugFix;
        this.tvAnalyzerStatusBugNoCriticalText = tvAnalyzerStatusBugNoCriticalText;
        this.tvAnalyzerStatusBugNoCriticalValue = tvAnalyzerStatusBugNoCriticalValue;
        this.tvAnalyzerStatusProgress = tvAnalyzerStatusProgress;
    }

    public static LlAnalyzerHeaderBinding bind(View rootView) {
        // i always holds the ID of the most recent lookup. When any lookup returns null, the
        // nested ifs are left with i naming that view. For example, if the button, both cards and
        // the image are found but lottie_analyzer is not, i ends as R.id.lottie_analyzer and the
        // message names that resource.
        int i = R.id.btn_analyzer_status;
        Button btnAnalyzerStatus = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_analyzer_status);
        if (btnAnalyzerStatus != null) {
            i = R.id.card_analyzer_status_bug_fix;
            CardView cardAnalyzerStatusBugFix = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_analyzer_status_bug_fix);
            if (cardAnalyzerStatusBugFix != null) {
                i = R.id.card_analyzer_status_bugs;
                CardView cardAnalyzerStatusBugs = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_analyzer_status_bugs);
                if (cardAnalyzerStatusBugs != null) {
                    i = R.id.iv_analyzer_status;
                    ImageView ivAnalyzerStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_analyzer_status);
                    if (ivAnalyzerStatus != null) {
                        // The header is the root itself, so there is no lookup and i is not
                        // changed. The cast needs rootView to be a LinearLayout; any other type
                        // throws ClassCastException here rather than the missing-view exception
                        // below.
                        LinearLayout llAnalyzerHeader = (LinearLayout) rootView;
                        i = R.id.lottie_analyzer;
                        // Lookups go in the same order as the constructor's parameters. When
                        // several views are missing, only the first in this order is reported.
                        LottieAnimationView lottieAnalyzer = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie_analyzer);
                        if (lottieAnalyzer != null) {
                            i = R.id.tv_analyzer_status;
                            TextView tvAnalyzerStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_analyzer_status);
                            if (tvAnalyzerStatus != null) {
                                i = R.id.tv_analyzer_status_bug_critical_text;
                                TextView tvAnalyzerStatusBugCriticalText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_analyzer_status_bug_critical_text);
                                if (tvAnalyzerStatusBugCriticalText != null) {
                                    i = R.id.tv_analyzer_status_bug_critical_value;
                                    TextView tvAnalyzerStatusBugCriticalValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_analyzer_status_bug_critical_value);
                                    if (tvAnalyzerStatusBugCriticalValue != null) {
                                        i = R.id.tv_analyzer_status_bug_fix;
                                        TextView tvAnalyzerStatusBugFix = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_analyzer_status_bug_fix);
                                        if (tvAnalyzerStatusBugFix != null) {
                                            i = R.id.tv_analyzer_status_bug_no_critical_text;
                                            TextView tvAnalyzerStatusBugNoCriticalText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_analyzer_status_bug_no_critical_text);
                                            if (tvAnalyzerStatusBugNoCriticalText != null) {
                                                i = R.id.tv_analyzer_status_bug_no_critical_value;
                                                TextView tvAnalyzerStatusBugNoCriticalValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_analyzer_status_bug_no_critical_value);
                                                if (tvAnalyzerStatusBugNoCriticalValue != null) {
                                                    i = R.id.tv_analyzer_status_progress;
                                                    TextView tvAnalyzerStatusProgress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_analyzer_status_progress);
                                                    if (tvAnalyzerStatusProgress != null) {
                                                        // llAnalyzerHeader is passed twice, once as the root
                                                        // and once as the header field, so both refer to one
                                                        // object.
                                                        return new LlAnalyzerHeaderBinding(llAnalyzerHeader, btnAnalyzerStatus, cardAnalyzerStatusBugFix, cardAnalyzerStatusBugs, ivAnalyzerStatus, llAnalyzerHeader, lottieAnalyzer, tvAnalyzerStatus, tvAnalyzerStatusBugCriticalText, tvAnalyzerStatusBugCriticalValue, tvAnalyzerStatusBugFix, tvAnalyzerStatusBugNoCriticalText, tvAnalyzerStatusBugNoCriticalValue, tvAnalyzerStatusProgress);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns i into its full
        // "package:type/entry" name for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LlAnalyzerHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater so it can build the root's layout params, but
        // attachment is left to the addView call below. That call needs a non-null parent whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.ll_analyzer_header, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind runs after any attaching, so a missing child throws even though the view may
        // already have been added to parent.
        return bind(inflate);
    }

    public static LlAnalyzerHeaderBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is detached and has no parent-derived layout params
        // until the caller adds it somewhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Gives the same object as getRootLayout and the llAnalyzerHeader field, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
