/*
 * Binds the breaches-list screen layout to a BreachesListActivity. It maps the layout's views into
 * fields and records which inputs changed in a bit mask. On rebind it wires the single button's
 * click to the activity and sets the button's translated label. setActivity and invalidateAll each
 * set a bit in mDirtyFlags and ask for a rebind; executeBindings then takes and clears the mask
 * under the object lock and updates only the views tied to the set bits. Bit 0x1 stands for the
 * activity and bit 0x2 for a full refresh, so the label is recomputed only on a full refresh.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.BreachesListActivity;
import com.zenmeren.uaresafe.utils.I18nUtils;


public class ActivityBreachesListBindingImpl extends ActivityBreachesListBinding  {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots after the tagged ones: slot 0
        // is the root and slot 1 the button, so the toolbar takes 2 and the list 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_awesome_toolbar, 2);
        sViewsWithIds.put(R.id.rv_breaches, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityPasswordsUpdatedAndroidViewViewOnClickListener;

    public ActivityBreachesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the views found under root, matched by tag or
        // by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBreachesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields; none are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Toolbar) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // The tags were only needed to find the views in mapBindings; resetting them leaves the
        // views' tags null.
        this.btnPasswordsUpdated.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so exactly the full-refresh bit 0x2 is set; run from
                // the constructor, this replaces the all-ones starting value before the first
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the activity; any other id returns false, so the caller knows this
        // layout does not declare it.
        if (2 == variableId) {
            setActivity((BreachesListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable BreachesListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks only the click listener for update; the label is left alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the activity variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setters called during this pass mark bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BreachesListActivity activity = mActivity;
        android.view.View.OnClickListener activityPasswordsUpdatedAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a new activity and a full refresh. Example: right after
        // construction the mask is 0x2, so this block runs; with no activity set yet, the listener
        // stays null and the button gets no click handler.
        if ((dirtyFlags & 0x3L) != 0) {
                // read activity

            if (activity != null) {

                // read activity::passwordsUpdated
                OnClickListenerImpl activityPasswordsUpdatedAndroidViewViewOnClickListener1 = (mActivityPasswordsUpdatedAndroidViewViewOnClickListener == null) ? null : mActivityPasswordsUpdatedAndroidViewViewOnClickListener;
                // The listener object is created once and reused; only its target activity is
                // replaced.
                if (mActivityPasswordsUpdatedAndroidViewViewOnClickListener == null) {
                    activityPasswordsUpdatedAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                    mActivityPasswordsUpdatedAndroidViewViewOnClickListener = activityPasswordsUpdatedAndroidViewViewOnClickListener1;
                }
                // setValue returns null for a null activity, so the button's listener is cleared
                // rather than left pointing at no target.
                activityPasswordsUpdatedAndroidViewViewOnClickListener = activityPasswordsUpdatedAndroidViewViewOnClickListener1.setValue(activity);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPasswordsUpdated.setOnClickListener(activityPasswordsUpdatedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Reads the button's label resource and shows whatever the application's
            // getTranslatedResource returns for it.
            String passwordsUpdatedText = btnPasswordsUpdated.getResources().getString(R.string.TR_HE_ACTUALIZADO_MI_CONTRASENA);
            TextViewBindingAdapter.setText(this.btnPasswordsUpdated, UareSAFEApplication.INSTANCE.getTranslatedResource(passwordsUpdatedText));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity; onClick passes the clicked view to its passwordsUpdated method.
         */
        private BreachesListActivity value;
        public OnClickListenerImpl setValue(BreachesListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.passwordsUpdated(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
