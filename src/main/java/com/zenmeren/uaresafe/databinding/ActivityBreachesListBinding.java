/*
 * Holds direct references to the breaches list layout's three views and the activity variable
 * bound to it, and provides the static methods that inflate or bind that layout. The constructor
 * is protected, so callers obtain an instance through inflate or bind. getActivity only returns
 * mActivity, so it reflects whatever the setActivity implementation stored there.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.BreachesListActivity;

/**
 * Binds activity_breaches_list: the breaches list and its toolbar, with the activity as variable.
 */
public abstract class ActivityBreachesListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPasswordsUpdated;
    @NonNull
    public final androidx.appcompat.widget.Toolbar myAwesomeToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBreaches;
    @Bindable
    protected BreachesListActivity mActivity;

    /**
     * The three leading arguments go to ViewDataBinding first. The views follow in field order and
     * are stored unchanged, so passing two of the same type in the wrong order would compile but
     * bind the wrong view.
     */
    protected ActivityBreachesListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnPasswordsUpdated, androidx.appcompat.widget.Toolbar myAwesomeToolbar, androidx.recyclerview.widget.RecyclerView rvBreaches) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPasswordsUpdated = btnPasswordsUpdated;
        this.myAwesomeToolbar = myAwesomeToolbar;
        this.rvBreaches = rvBreaches;
    }

    public abstract void setActivity(@Nullable BreachesListActivity activity);

    @Nullable
    public BreachesListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityBreachesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; when attachToRoot is true, the inflated
        // view is added to root.
        return ViewDataBinding.<ActivityBreachesListBinding>inflateInternal(inflater, R.layout.activity_breaches_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreachesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself, for
        // example with setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityBreachesListBinding>inflateInternal(inflater, R.layout.activity_breaches_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBreachesListBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, instead of creating a new one.
        return (ActivityBreachesListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_breaches_list);
    }
}
