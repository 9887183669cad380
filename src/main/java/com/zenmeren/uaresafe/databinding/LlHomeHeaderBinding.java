/*
 * Holds typed references to the views of the ll_home_header layout, so callers reach them through
 * fields instead of repeated ID lookups. A binding comes from inflate, which inflates the layout
 * and may add it to a parent, or from bind on a view that is already inflated; both paths end in
 * bind. bind casts the root to ConstraintLayout and looks up thirty required descendants by ID.
 * Only when all of them are found does it call the private constructor, which stores them in final
 * fields. If any lookup fails, no binding is created and a NullPointerException names the first
 * missing ID.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmeren.uaresafe.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

/**
 * Final and built only through its static factories, so a caller can never hold a binding with any
 * view field left null.
 */
public final class LlHomeHeaderBinding {
  /**
   * Same object as llHomeHeader, both taken from the one root cast in bind; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind passes the cast root itself here, so this field and getRoot() always
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout llHomeHeader;

  @NonNull
  public final ConstraintLayout llHomeHeaderAnalyzerAnalysing;

  @NonNull
  public final Button llHomeHeaderAnalyzerAnalysingButton;

  @NonNull
  public final TextView llHomeHeaderAnalyzerAnalysingPercent;

  @NonNull
  public final TextView llHomeHeaderAnalyzerAnalysingTitle;

  @NonNull
  public final ConstraintLayout llHomeHeaderAnalyzerProblems;

  @NonNull
  public final LinearLayout llHomeHeaderAnalyzerProblemsCriticsContainer;

  /**
   * Typed as MaterialButton rather than Button, so bind's cast fails with ClassCastException if
   * the layout declares a plain Button under this ID.
   */
  @NonNull
  public final MaterialButton llHomeHeaderAnalyzerProblemsCriticsContainerButton;

  /**
   * Declared as a plain View, so bind casts nothing for it and any view type under that ID is
   * accepted.
   */
  @NonNull
  public final View llHomeHeaderAnalyzerProblemsCriticsContainerCriticsSeparator;

  @NonNull
  public final TextView llHomeHeaderAnalyzerProblemsCriticsContainerCriticsTitle;

  @NonNull
  public final TextView llHomeHeaderAnalyzerProblemsCriticsContainerNotCriticsTitle;

  @NonNull
  public final TextView llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfCritics;

  @NonNull
  public final TextView llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfNotCritics;

  /**
   * One of four Lottie animation views in this binding, along with the fields at 99, 108 and 117;
   * each must resolve to a LottieAnimationView or bind's cast throws.
   */
  @NonNull
  public final LottieAnimationView llHomeHeaderAnalyzerProblemsImage;

  @NonNull
  public final TextView llHomeHeaderAnalyzerProblemsTitle;

  @NonNull
  public final ProgressBar llHomeHeaderAnalyzerProgressBar;

  @NonNull
  public final ConstraintLayout llHomeHeaderAnalyzerSecure;

  @NonNull
  public final Button llHomeHeaderAnalyzerSecureButton;

  @NonNull
  public final ImageView llHomeHeaderAnalyzerSecureImage;

  @NonNull
  public final TextView llHomeHeaderAnalyzerSecureLastDate;

  @NonNull
  public final TextView llHomeHeaderAnalyzerSecureTitle;

  @NonNull
  public final TextView llHomeHeaderAnalyzerSecureTitleLastAnalysis;

  @NonNull
  public final ConstraintLayout llHomeHeaderButtonContainer;

  @NonNull
  public final Button llHomeHeaderGreenButton;

  @NonNull
  public final LottieAnimationView llHomeHeaderGreenButtonAnimationView;

  @NonNull
  public final FrameLayout llHomeHeaderGreenButtonContainer;

  @NonNull
  public final ProgressBar llHomeHeaderProgressBar;

  @NonNull
  public final LottieAnimationView llHomeHeaderSpinner;

  @NonNull
  public final TextView llHomeHeaderSubtitle;

  @NonNull
  public final TextView llHomeHeaderTitle;

  @NonNull
  public final LottieAnimationView shine;

  /**
   * Private so that only bind can call it, after every argument has been found non-null; the
   * constructor itself checks nothing.
   */
  private LlHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llHomeHeader,
      @NonNull ConstraintLayout llHomeHeaderAnalyzerAnalysing,
      @NonNull Button llHomeHeaderAnalyzerAnalysingButton,
      @NonNull TextView llHomeHeaderAnalyzerAnalysingPercent,
      @NonNull TextView llHomeHeaderAnalyzerAnalysingTitle,
      @NonNull ConstraintLayout llHomeHeaderAnalyzerProblems,
      @NonNull LinearLayout llHomeHeaderAnalyzerProblemsCriticsContainer,
      @NonNull MaterialButton llHomeHeaderAnalyzerProblemsCriticsContainerButton,
      @NonNull View llHomeHeaderAnalyzerProblemsCriticsContainerCriticsSeparator,
      @NonNull TextView llHomeHeaderAnalyzerProblemsCriticsContainerCriticsTitle,
      @NonNull TextView llHomeHeaderAnalyzerProblemsCriticsContainerNotCriticsTitle,
      @NonNull TextView llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfCritics,
      @NonNull TextView llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfNotCritics,
      @NonNull LottieAnimationView llHomeHeaderAnalyzerProblemsImage,
      @NonNull TextView llHomeHeaderAnalyzerProblemsTitle,
      @NonNull ProgressBar llHomeHeaderAnalyzerProgressBar,
      @NonNull ConstraintLayout llHomeHeaderAnalyzerSecure,
      @NonNull Button llHomeHeaderAnalyzerSecureButton,
      @NonNull ImageView llHomeHeaderAnalyzerSecureImage,
      @NonNull TextView llHomeHeaderAnalyzerSecureLastDate,
      @NonNull TextView llHomeHeaderAnalyzerSecureTitle,
      @NonNull TextView llHomeHeaderAnalyzerSecureTitleLastAnalysis,
      @NonNull ConstraintLayout llHomeHeaderButtonContainer, @NonNull Button llHomeHeaderGreenButton,
      @NonNull LottieAnimationView llHomeHeaderGreenButtonAnimationView,
      @NonNull FrameLayout llHomeHeaderGreenButtonContainer,
      @NonNull ProgressBar llHomeHeaderProgressBar, @NonNull LottieAnimationView llHomeHeaderSpinner,
      @NonNull TextView llHomeHeaderSubtitle, @NonNull TextView llHomeHeaderTitle,
      @NonNull LottieAnimationView shine) {
    // Plain field copies in the same order as the parameters; the order has no effect because
    // nothing here reads one field while setting another.
    this.rootView = rootView;
    this.llHomeHeader = llHomeHeader;
    this.llHomeHeaderAnalyzerAnalysing = llHomeHeaderAnalyzerAnalysing;
    this.llHomeHeaderAnalyzerAnalysingButton = llHomeHeaderAnalyzerAnalysingButton;
    this.llHomeHeaderAnalyzerAnalysingPercent = llHomeHeaderAnalyzerAnalysingPercent;
    this.llHomeHeaderAnalyzerAnalysingTitle = llHomeHeaderAnalyzerAnalysingTitle;
    this.llHomeHeaderAnalyzerProblems = llHomeHeaderAnalyzerProblems;
    this.llHomeHeaderAnalyzerProblemsCriticsContainer = llHomeHeaderAnalyzerProblemsCriticsContainer;
    this.llHomeHeaderAnalyzerProblemsCriticsContainerButton = llHomeHeaderAnalyzerProblemsCriticsContainerButton;
    this.llHomeHeaderAnalyzerProblemsCriticsContainerCriticsSeparator = llHomeHeaderAnalyzerProblemsCriticsContainerCriticsSeparator;
    this.llHomeHeaderAnalyzerProblemsCriticsContainerCriticsTitle = llHomeHeaderAnalyzerProblemsCriticsContainerCriticsTitle;
    this.llHomeHeaderAnalyzerProblemsCriticsContainerNotCriticsTitle = llHomeHeaderAnalyzerProblemsCriticsContainerNotCriticsTitle;
    this.llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfCritics = llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfCritics;
    this.llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfNotCritics = llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfNotCritics;
    this.llHomeHeaderAnalyzerProblemsImage = llHomeHeaderAnalyzerProblemsImage;
    this.llHomeHeaderAnalyzerProblemsTitle = llHomeHeaderAnalyzerProblemsTitle;
    this.llHomeHeaderAnalyzerProgressBar = llHomeHeaderAnalyzerProgressBar;
    this.llHomeHeaderAnalyzerSecure = llHomeHeaderAnalyzerSecure;
    this.llHomeHeaderAnalyzerSecureButton = llHomeHeaderAnalyzerSecureButton;
    this.llHomeHeaderAnalyzerSecureImage = llHomeHeaderAnalyzerSecureImage;
    this.llHomeHeaderAnalyzerSecureLastDate = llHomeHeaderAnalyzerSecureLastDate;
    this.llHomeHeaderAnalyzerSecureTitle = llHomeHeaderAnalyzerSecureTitle;
    this.llHomeHeaderAnalyzerSecureTitleLastAnalysis = llHomeHeaderAnalyzerSecureTitleLastAnalysis;
    this.llHomeHeaderButtonContainer = llHomeHeaderButtonContainer;
    this.llHomeHeaderGreenButton = llHomeHeaderGreenButton;
    this.llHomeHeaderGreenButtonAnimationView = llHomeHeaderGreenButtonAnimationView;
    this.llHomeHeaderGreenButtonContainer = llHomeHeaderGreenButtonContainer;
    this.llHomeHeaderProgressBar = llHomeHeaderProgressBar;
    this.llHomeHeaderSpinner = llHomeHeaderSpinner;
    this.llHomeHeaderSubtitle = llHomeHeaderSubtitle;
    this.llHomeHeaderTitle = llHomeHeaderTitle;
    this.shine = shine;
  }

  /**
   * Returns the layout's top-level view, the one to pass to setContentView or to add to a
   * container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; the caller must
   * add it to a view hierarchy itself.
   */
  @NonNull
  public static LlHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LlHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent. Passing false
    // here keeps the inflater from attaching the view, so the view is added, at most once, by the
    // branch below.
    View root = inflater.inflate(R.layout.ll_home_header, parent, false);
    // The view is attached before bind runs, so a missing ID still throws after the view has been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares its lookups with callers that bind an existing view, so a missing view is reported
    // the same way on both paths.
    return bind(root);
  }

  /**
   * rootView must be the root of an ll_home_header layout. Any other view fails either the cast to
   * ConstraintLayout or one of the ID lookups.
   */
  @NonNull
  public static LlHomeHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below. The last ID stored in id is the one that could not be found.
    missingId: {
      // Throws ClassCastException, not the missing-view error, when the root is not a
      // ConstraintLayout. The same cast is repeated at the constructor call.
      ConstraintLayout llHomeHeader = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      // Example: if ll_home_header_analyzer_problems is absent, the first five lookups pass, id
      // stays at that ID, and the message names it.
      id = R.id.ll_home_header_analyzer_analysing;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID; the cast throws ClassCastException if a view has the ID but the wrong type.
      ConstraintLayout llHomeHeaderAnalyzerAnalysing = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerAnalysing == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_analysing_button;
      Button llHomeHeaderAnalyzerAnalysingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerAnalysingButton == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_analysing_percent;
      TextView llHomeHeaderAnalyzerAnalysingPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerAnalysingPercent == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_analysing_title;
      TextView llHomeHeaderAnalyzerAnalysingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerAnalysingTitle == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_problems;
      ConstraintLayout llHomeHeaderAnalyzerProblems = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerProblems == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_problems_critics_container;
      LinearLayout llHomeHeaderAnalyzerProblemsCriticsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerProblemsCriticsContainer == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_problems_critics_container_button;
      MaterialButton llHomeHeaderAnalyzerProblemsCriticsContainerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerProblemsCriticsContainerButton == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_problems_critics_container_critics_separator;
      // No cast here, because the field's type is View.
      View llHomeHeaderAnalyzerProblemsCriticsContainerCriticsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerProblemsCriticsContainerCriticsSeparator == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_problems_critics_container_critics_title;
      TextView llHomeHeaderAnalyzerProblemsCriticsContainerCriticsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerProblemsCriticsContainerCriticsTitle == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_problems_critics_container_not_critics_title;
      TextView llHomeHeaderAnalyzerProblemsCriticsContainerNotCriticsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerProblemsCriticsContainerNotCriticsTitle == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_problems_critics_container_number_of_critics;
      TextView llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfCritics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfCritics == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_problems_critics_container_number_of_not_critics;
      TextView llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfNotCritics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfNotCritics == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_problems_image;
      LottieAnimationView llHomeHeaderAnalyzerProblemsImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerProblemsImage == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_problems_title;
      TextView llHomeHeaderAnalyzerProblemsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerProblemsTitle == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_progress_bar;
      ProgressBar llHomeHeaderAnalyzerProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_secure;
      ConstraintLayout llHomeHeaderAnalyzerSecure = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerSecure == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_secure_button;
      Button llHomeHeaderAnalyzerSecureButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerSecureButton == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_secure_image;
      ImageView llHomeHeaderAnalyzerSecureImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerSecureImage == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_secure_last_date;
      TextView llHomeHeaderAnalyzerSecureLastDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerSecureLastDate == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_secure_title;
      TextView llHomeHeaderAnalyzerSecureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerSecureTitle == null) {
        break missingId;
      }

      id = R.id.ll_home_header_analyzer_secure_title_last_analysis;
      TextView llHomeHeaderAnalyzerSecureTitleLastAnalysis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderAnalyzerSecureTitleLastAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_home_header_button_container;
      ConstraintLayout llHomeHeaderButtonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_home_header_green_button;
      Button llHomeHeaderGreenButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderGreenButton == null) {
        break missingId;
      }

      id = R.id.ll_home_header_green_button_animation_view;
      LottieAnimationView llHomeHeaderGreenButtonAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderGreenButtonAnimationView == null) {
        break missingId;
      }

      id = R.id.ll_home_header_green_button_container;
      FrameLayout llHomeHeaderGreenButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderGreenButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_home_header_progress_bar;
      ProgressBar llHomeHeaderProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_home_header_spinner;
      LottieAnimationView llHomeHeaderSpinner = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderSpinner == null) {
        break missingId;
      }

      id = R.id.ll_home_header_subtitle;
      TextView llHomeHeaderSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_home_header_title;
      TextView llHomeHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderTitle == null) {
        break missingId;
      }

      // The thirtieth and last lookup. Reaching the return means every required view was present
      // and had the expected type.
      id = R.id.shine;
      LottieAnimationView shine = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      // Every local passed here is non-null, which upholds the @NonNull promise on all the public
      // fields.
      return new LlHomeHeaderBinding((ConstraintLayout) rootView, llHomeHeader,
          llHomeHeaderAnalyzerAnalysing, llHomeHeaderAnalyzerAnalysingButton,
          llHomeHeaderAnalyzerAnalysingPercent, llHomeHeaderAnalyzerAnalysingTitle,
          llHomeHeaderAnalyzerProblems, llHomeHeaderAnalyzerProblemsCriticsContainer,
          llHomeHeaderAnalyzerProblemsCriticsContainerButton,
          llHomeHeaderAnalyzerProblemsCriticsContainerCriticsSeparator,
          llHomeHeaderAnalyzerProblemsCriticsContainerCriticsTitle,
          llHomeHeaderAnalyzerProblemsCriticsContainerNotCriticsTitle,
          llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfCritics,
          llHomeHeaderAnalyzerProblemsCriticsContainerNumberOfNotCritics,
          llHomeHeaderAnalyzerProblemsImage, llHomeHeaderAnalyzerProblemsTitle,
          llHomeHeaderAnalyzerProgressBar, llHomeHeaderAnalyzerSecure,
          llHomeHeaderAnalyzerSecureButton, llHomeHeaderAnalyzerSecureImage,
          llHomeHeaderAnalyzerSecureLastDate, llHomeHeaderAnalyzerSecureTitle,
          llHomeHeaderAnalyzerSecureTitleLastAnalysis, llHomeHeaderButtonContainer,
          llHomeHeaderGreenButton, llHomeHeaderGreenButtonAnimationView,
          llHomeHeaderGreenButtonContainer, llHomeHeaderProgressBar, llHomeHeaderSpinner,
          llHomeHeaderSubtitle, llHomeHeaderTitle, shine);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.zenmeren.uaresafe:id/shine".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above, since a successful pass returns inside
    // it. The label and the local string share the name missingId without clashing, because Java
    // keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
