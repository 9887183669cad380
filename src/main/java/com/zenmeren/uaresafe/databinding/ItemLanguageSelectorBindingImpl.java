/*
 * Concrete binding for the language row. setViewModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock. If either bit was set and a model is present, it writes the translated language
 * name into the name text. The flag icon is found but never written here.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.adapters.LanguageSelectorAdapter$LanguageSelectorItemViewModel;
import com.zenmeren.uaresafe.utils.I18nUtils;

/**
 * Binding for item_language_selector.
 */
public class ItemLanguageSelectorBindingImpl extends ItemLanguageSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns: slot 0 is the root, 1
     * is the flag icon and 2 is the name.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_language_selector_flag_icon, 1);
        sViewsWithIds.put(R.id.item_language_selector_name, 2);
    }

    public ItemLanguageSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLanguageSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // it rather than building a new one.
        setRootTag(root);
        // Sets bit 0x2 so the first pending pass rebinds. If setViewModel arrives before that
        // pass, both bits are set and the name is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 57 is the id that setViewModel itself reports through notifyPropertyChanged. Any other
        // id returns false, which tells the caller this layout has no such variable.
        if (57 == variableId) {
            setViewModel((LanguageSelectorAdapter$LanguageSelectorItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LanguageSelectorAdapter$LanguageSelectorItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count passed up is 0, so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageSelectorAdapter$LanguageSelectorItemViewModel viewModel = mViewModel;
        // Example: setViewModel sets 0x1, and 0x1 & 0x3 is non-zero, so the text is set. A null
        // model still clears the bits above, and the name keeps its previous text.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(this.itemLanguageSelectorName, I18nUtils.getLanguageAsTranslation(viewModel.language));
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
