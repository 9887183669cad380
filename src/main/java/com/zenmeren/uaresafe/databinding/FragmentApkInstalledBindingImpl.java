/*
 * Binds one nullable file name into the installed screen's views. setFileName and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock and writes only what they select: 0x1 marks a changed name, and 0x2 writes the fixed
 * labels. Either bit rebuilds the formatted message.
 */
package com.zenmeren.uaresafe.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenmeren.uaresafe.utils.spannableConfig.MontserratBoldSpannableConfig;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.binding.BindingAdapters;

@SuppressLint("RestrictedApi")
public class FragmentApkInstalledBindingImpl extends FragmentApkInstalledBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the badge image is an id-only view, in slot 5. Slot 0 is the root, and slots 1 to 4
        // are the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_ic_badge_success, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentApkInstalledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one more than the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentApkInstalledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, slot 4 is the back button and
        // slot 3 is the message text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout's binding tags once mapBindings has consumed them.
        this.frgApkInstalledBackButton.setTag(null);
        this.labelCongratulations.setTag(null);
        this.labelInstallationCompleted.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTheFileWasInstalled.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes labels and message alike.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so a full invalidate also rebuilds the file-name message.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the id setFileName reports. Other ids return false, and a non-String value
        // throws ClassCastException.
        if (21 == variableId) {
            setFileName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileName(@Nullable String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Scheduled rather than run inline, so repeated sets before the next frame share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one lock keeps a bit set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileName = mFileName;
        java.util.List<java.lang.String> textTheFileWasInstalledFileNameJavaLangString = null;

        if((dirtyFlags & 0x3L) != 0) {
                // A null name yields a one-element list holding null.
                textTheFileWasInstalledFileNameJavaLangString = java.util.Arrays.asList(fileName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidate writes these labels. A name change alone (0x1) skips them.
            BindingAdapters.translation( this.frgApkInstalledBackButton, this.frgApkInstalledBackButton.getResources().getString(R.string.TR_ACEPTAR));
            BindingAdapters.translation( this.labelCongratulations, this.labelCongratulations.getResources().getString(R.string.TR_ENHORABUENA_EXCLAMATION));
            BindingAdapters.translation( this.labelInstallationCompleted, this.labelInstallationCompleted.getResources().getString(R.string.TR_INSTALACION_REALIZADA));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The template comes from resources, with the one-element name list as its argument
            // and a new span config on each pass.
            BindingAdapters.spannedTranslation(this.textTheFileWasInstalled, this.textTheFileWasInstalled.getResources().getString(R.string.TR_EL_ARCHIVO_EXTERNO_SE_HA_INSTALADO_PLACEHOLDER_FORMATTED), textTheFileWasInstalledFileNameJavaLangString, new MontserratBoldSpannableConfig());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileName
        flag 1 (0x2L): null
    flag mapping end*/
}
