/*
 * Binds the analysis history item layout, a CardView root holding eleven TextViews, with no data
 * binding variables. inflate loads the layout and hands the root to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when all of them are present; otherwise it
 * throws. The fields are final and are set once by the private constructor, which only bind calls.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot is the only way to reach the card itself; the text views are exposed as public fields.
 */
public final class ItemAnalysisHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvItemHistoricAppsAnalyzed;

  @NonNull
  public final TextView tvItemHistoricAppsAnalyzedValue;

  @NonNull
  public final TextView tvItemHistoricBreachesFound;

  @NonNull
  public final TextView tvItemHistoricBreachesFoundValue;

  @NonNull
  public final TextView tvItemHistoricElapsedTime;

  @NonNull
  public final TextView tvItemHistoricElapsedTimeValue;

  @NonNull
  public final TextView tvItemHistoricMalwareFound;

  @NonNull
  public final TextView tvItemHistoricMalwareFoundValue;

  @NonNull
  public final TextView tvItemHistoricTitle;

  @NonNull
  public final TextView tvItemHistoricTitleDate;

  @NonNull
  public final TextView tvItemHistoricTitleHour;

  /**
   * Private, so an instance can only come from bind after every view has been found.
   */
  private ItemAnalysisHistoryBinding(@NonNull CardView rootView,
      @NonNull TextView tvItemHistoricAppsAnalyzed,
      @NonNull TextView tvItemHistoricAppsAnalyzedValue,
      @NonNull TextView tvItemHistoricBreachesFound,
      @NonNull TextView tvItemHistoricBreachesFoundValue,
      @NonNull TextView tvItemHistoricElapsedTime, @NonNull TextView tvItemHistoricElapsedTimeValue,
      @NonNull TextView tvItemHistoricMalwareFound,
      @NonNull TextView tvItemHistoricMalwareFoundValue, @NonNull TextView tvItemHistoricTitle,
      @NonNull TextView tvItemHistoricTitleDate, @NonNull TextView tvItemHistoricTitleHour) {
    this.rootView = rootView;
    this.tvItemHistoricAppsAnalyzed = tvItemHistoricAppsAnalyzed;
    this.tvItemHistoricAppsAnalyzedValue = tvItemHistoricAppsAnalyzedValue;
    this.tvItemHistoricBreachesFound = tvItemHistoricBreachesFound;
    this.tvItemHistoricBreachesFoundValue = tvItemHistoricBreachesFoundValue;
    this.tvItemHistoricElapsedTime = tvItemHistoricElapsedTime;
    this.tvItemHistoricElapsedTimeValue = tvItemHistoricElapsedTimeValue;
    this.tvItemHistoricMalwareFound = tvItemHistoricMalwareFound;
    this.tvItemHistoricMalwareFoundValue = tvItemHistoricMalwareFoundValue;
    this.tvItemHistoricTitle = tvItemHistoricTitle;
    this.tvItemHistoricTitleDate = tvItemHistoricTitleDate;
    this.tvItemHistoricTitleHour = tvItemHistoricTitleHour;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view separately below. This way the
    // returned root is the card rather than the parent, while a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_analysis_history, parent, false);
    // Precondition: attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // break missingId leaves this block with id holding the first missing view's id and skips the
    // return, falling through to the throw below.
    missingId: {
      id = R.id.tv_item_historic_apps_analyzed;
      // findChildViewById returns null when no view with this id is found, and that null is what
      // triggers each break.
      TextView tvItemHistoricAppsAnalyzed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoricAppsAnalyzed == null) {
        break missingId;
      }

      id = R.id.tv_item_historic_apps_analyzed_value;
      TextView tvItemHistoricAppsAnalyzedValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoricAppsAnalyzedValue == null) {
        break missingId;
      }

      id = R.id.tv_item_historic_breaches_found;
      TextView tvItemHistoricBreachesFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoricBreachesFound == null) {
        break missingId;
      }

      id = R.id.tv_item_historic_breaches_found_value;
      TextView tvItemHistoricBreachesFoundValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoricBreachesFoundValue == null) {
        break missingId;
      }

      id = R.id.tv_item_historic_elapsed_time;
      TextView tvItemHistoricElapsedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoricElapsedTime == null) {
        break missingId;
      }

      id = R.id.tv_item_historic_elapsed_time_value;
      TextView tvItemHistoricElapsedTimeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoricElapsedTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_item_historic_malware_found;
      TextView tvItemHistoricMalwareFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoricMalwareFound == null) {
        break missingId;
      }

      id = R.id.tv_item_historic_malware_found_value;
      TextView tvItemHistoricMalwareFoundValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoricMalwareFoundValue == null) {
        break missingId;
      }

      id = R.id.tv_item_historic_title;
      TextView tvItemHistoricTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoricTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_historic_title_date;
      TextView tvItemHistoricTitleDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoricTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_item_historic_title_hour;
      TextView tvItemHistoricTitleHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoricTitleHour == null) {
        break missingId;
      }

      // Precondition: rootView must be a CardView, or this cast throws ClassCastException.
      return new ItemAnalysisHistoryBinding((CardView) rootView, tvItemHistoricAppsAnalyzed,
          tvItemHistoricAppsAnalyzedValue, tvItemHistoricBreachesFound,
          tvItemHistoricBreachesFoundValue, tvItemHistoricElapsedTime, tvItemHistoricElapsedTimeValue,
          tvItemHistoricMalwareFound, tvItemHistoricMalwareFoundValue, tvItemHistoricTitle,
          tvItemHistoricTitleDate, tvItemHistoricTitleHour);
    }
    // getResourceName returns the full name, for example
    // "com.zenmeren.uaresafe:id/tv_item_historic_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_item_historic_title is absent, the lookups stop at the ninth id and the
    // message ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
