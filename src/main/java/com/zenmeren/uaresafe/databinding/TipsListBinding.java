/*
 * Holds typed references to the views of the tips list layout: a root LinearLayout with an image,
 * a title, a no-items text, a swipe-refresh container and a recycler view. Both inflate overloads
 * go through bind. bind looks up each required view by id and fails with the resource name of the
 * first view it cannot find.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmeren.uaresafe.R;

public final class TipsListBinding {

    /**
     * The layout root, returned by getRoot. The other fields are views found under it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTipsList;

    @NonNull
    public final RecyclerView rvTipsList;

    @NonNull
    public final SwipeRefreshLayout srlTipsList;

    @NonNull
    public final TextView tvNoitemsTipsList;

    @NonNull
    public final TextView tvTitleTipsList;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private TipsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTipsList,
            @NonNull RecyclerView rvTipsList, @NonNull SwipeRefreshLayout srlTipsList,
            @NonNull TextView tvNoitemsTipsList, @NonNull TextView tvTitleTipsList) {
        this.rootView = rootView;
        this.imgTipsList = imgTipsList;
        this.rvTipsList = rvTipsList;
        this.srlTipsList = srlTipsList;
        this.tvNoitemsTipsList = tvNoitemsTipsList;
        this.tvTitleTipsList = tvTitleTipsList;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TipsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller adds getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that bind receives the layout's own root, which is then
        // added manually. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.tips_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipsListBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup breaks out on the first missing view, leaving id set to that
        // view's id for the error below.
        missingId: {
            id = R.id.img_tips_list;
            ImageView imgTipsList = ViewBindings.findChildViewById(rootView, id);
            if (imgTipsList == null) {
                break missingId;
            }

            id = R.id.rv_tips_list;
            RecyclerView rvTipsList = ViewBindings.findChildViewById(rootView, id);
            if (rvTipsList == null) {
                break missingId;
            }

            id = R.id.srl_tips_list;
            SwipeRefreshLayout srlTipsList = ViewBindings.findChildViewById(rootView, id);
            if (srlTipsList == null) {
                break missingId;
            }

            id = R.id.tv_noitems_tips_list;
            TextView tvNoitemsTipsList = ViewBindings.findChildViewById(rootView, id);
            if (tvNoitemsTipsList == null) {
                break missingId;
            }

            id = R.id.tv_title_tips_list;
            TextView tvTitleTipsList = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTipsList == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of any other type throws
            // ClassCastException.
            return new TipsListBinding((LinearLayout) rootView, imgTipsList, rvTipsList,
                    srlTipsList, tvNoitemsTipsList, tvTitleTipsList);
        }
        // Example: if the recycler view is absent, id still holds R.id.rv_tips_list, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
