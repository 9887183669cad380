/*
 * Concrete binding for item_breach that maps six views into slots, stores the adapter variable and
 * fills the see-more text. The constructor marks bit 0x2 dirty through invalidateAll. As a result,
 * the first executeBindings reads the TR_VER_MAS string and shows whatever
 * UareSAFEApplication.INSTANCE.getTranslatedResource returns for it. Setting the adapter only
 * stores the reference and marks nothing dirty, so it does not cause a rebind on its own.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.BreachesListActivity;


public class ItemBreachBindingImpl extends ItemBreachBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the image and three texts are found by id. The card in slot 0 and the see-more text
        // in slot 1 are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_breach, 2);
        sViewsWithIds.put(R.id.tv_breach_title, 3);
        sViewsWithIds.put(R.id.tv_breach_domain, 4);
        sViewsWithIds.put(R.id.tv_breach_date, 5);
    }

    public ItemBreachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots: 0 and 1 found by tag, 2 to 5 found through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBreachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: see-more 1, card 0, image 2, date 5,
        // domain 4, title 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        // Both tag-located views have their binding tags cleared once captured.
        this.btnBreachSeeMore.setTag(null);
        this.cardBreach.setTag(null);
        // Stores this binding as the root's tag so the view maps back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests to set the see-more text; bit 0x1 is not
                // set here.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable BreachesListActivity adapter) {
        // Only stores the reference: no dirty bit is set and requestRebind is not called.
        this.mAdapter = adapter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted. Its value is cast and passed to setAdapter, so
        // an object of another type throws ClassCastException.
        if (3 == variableId) {
            setAdapter((com.zenmeren.uaresafe.activities.BreachesListActivity) variable);
        }
        else {
            // False tells the caller this id does not belong to the layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a request arriving mid-pass sets a
            // fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit comes from invalidateAll, which the constructor calls, so the text is filled on
        // the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            TextView seeMoreView = this.btnBreachSeeMore;
            // The string resource is read first, then passed through the application's translation
            // lookup before being shown.
            String seeMoreText = seeMoreView.getResources().getString(R.string.TR_VER_MAS);
            TextViewBindingAdapter.setText(seeMoreView, UareSAFEApplication.INSTANCE.getTranslatedResource(seeMoreText));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
