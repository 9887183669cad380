/*
 * Binds one nullable string, the APK file name, into the analysis screen's views. The setter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, then writes only the views whose bits were set. Bit
 * 0x1 tracks the file name, and bit 0x2 makes the fixed labels be written.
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
public class FragmentApkAnalysisBindingImpl extends FragmentApkAnalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 in the bindings array hold views that have an id but no binding expression.
        // Slot 0 is the root, and slots 1 to 4 are the four text views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.container_content, 6);
        sViewsWithIds.put(R.id.container_buttons, 7);
        sViewsWithIds.put(R.id.av_loading_indicator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentApkAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 must exceed the highest slot used, which is 8, or the lookup of
        // bindings[8] in the next constructor fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentApkAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange always returning false, because no observable
        // fields are tracked. The casts must follow the superclass constructor's parameter order,
        // or views get bound to the wrong fields or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to mark bound views once mapBindings has consumed them.
        this.buttonStop.setTag(null);
        this.labelAnalyzing.setTag(null);
        this.labelAnalyzingFiles.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAnalyzingExternalFile.setTag(null);
        // Links this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but executeBindings tests the file-name text with mask 0x3. For
                // example, 0x2 & 0x3 = 0x2, so a full invalidate also rebuilds the file-name
                // message.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist, so any set bit is the only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same id setApkFileName reports through notifyPropertyChanged. Any other id
        // returns false so the caller knows the value was not taken, and a non-String value for id
        // 6 throws ClassCastException.
        if (6 == variableId) {
            setApkFileName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApkFileName(@Nullable String ApkFileName) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.mApkFileName = ApkFileName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // The rebind is scheduled, not run here, so several setter calls before the next frame
        // collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside one lock means a setter that runs during binding
        // sets a bit that survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String apkFileName = mApkFileName;
        java.util.List<java.lang.String> textAnalyzingExternalFileApkFileNameJavaLangString = null;

        if((dirtyFlags & 0x3L) != 0) {
                // A null name still gives a one-element list holding null, not an empty list.
                textAnalyzingExternalFileApkFileNameJavaLangString = java.util.Arrays.asList(apkFileName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on 0x2, so setting the file name alone (0x1) does not re-translate these
            // labels.
            BindingAdapters.translation( this.buttonStop, this.buttonStop.getResources().getString(R.string.TR_DETENER));
            BindingAdapters.translation( this.labelAnalyzing, this.labelAnalyzing.getResources().getString(R.string.TR_ANALIZANDO));
            BindingAdapters.translation( this.labelAnalyzingFiles, this.labelAnalyzingFiles.getResources().getString(R.string.TR_ANALIZANDO_ARCHIVO));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Rebuilt on either bit. The template comes from resources, and the one-element list
            // supplies its argument.
            BindingAdapters.spannedTranslation(this.textAnalyzingExternalFile, this.textAnalyzingExternalFile.getResources().getString(R.string.TR_ESTAMOS_ANALIZANDO_EL_ARCHIVO_EXTERNO_PLACEHOLDER_FORMATTED), textAnalyzingExternalFileApkFileNameJavaLangString, new MontserratBoldSpannableConfig());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apkFileName
        flag 1 (0x2L): null
    flag mapping end*/
}
