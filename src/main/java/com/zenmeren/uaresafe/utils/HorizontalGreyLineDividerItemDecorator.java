/*
 * Draws the theme's list divider as a horizontal line between items of a vertical RecyclerView;
 * the constructor accepts only SendAppsToKoodousActivity.
 */
package com.zenmeren.uaresafe.utils;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.zenmeren.uaresafe.activities.SendAppsToKoodousActivity;

public final class HorizontalGreyLineDividerItemDecorator extends DividerItemDecoration {

    public HorizontalGreyLineDividerItemDecorator(SendAppsToKoodousActivity activity) {
        super(activity, DividerItemDecoration.VERTICAL);
    }
}
