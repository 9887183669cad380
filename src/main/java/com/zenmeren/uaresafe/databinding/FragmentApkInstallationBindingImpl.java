/*
 * Pushes the file name, installation progress and detection flag into the installation screen's
 * views. Each setter stores its value, ORs a bit into mDirtyFlags (0x1 detection, 0x2 name, 0x4
 * progress) and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and clears
 * the bits under the lock and derives a text colour and a message template from the unboxed
 * detection flag. It then writes only the views whose input bits are set, using the masks 0x9, 0xb
 * and 0xc, which all include 0x8.
 */
package com.zenmeren.uaresafe.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.utils.spannableConfig.MontserratBoldSpannableConfig;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.binding.BindingAdapters;

import java.text.MessageFormat;

import java9.util.Optional;

@SuppressLint("RestrictedApi")
public class FragmentApkInstallationBindingImpl extends FragmentApkInstallationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 are views with an id but no expression. Slot 0 is the root, and slots 1 to
        // 6 are the views this class writes to.
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.container_content, 8);
        sViewsWithIds.put(R.id.container_buttons, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentApkInstallationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one more than the highest slot used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentApkInstallationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-parameter order must match the abstract constructor. For example, slot 6 is
        // buttonStop, slot 2 is the progress indicator and slot 4 is textPercent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout's binding tags on each bound view once mapBindings has used them.
        this.buttonStop.setTag(null);
        this.labelInstalling.setTag(null);
        this.labelPerformingInstallation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarInstallation.setTag(null);
        this.textInstallingFile.setTag(null);
        this.textPercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass. For example, 0x8 & 0xb, 0x8 & 0xc and 0x8 &
                // 0x9 are all nonzero, so every view is written.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (28 == variableId) {
            setIsDetected((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setFileName((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setInstallationProgress((java.lang.Integer) variable);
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
            // The file name uses bit 0x2. Bit 0x1 belongs to isDetected, not to the first field
            // declared.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setInstallationProgress(@Nullable Integer InstallationProgress) {
        this.mInstallationProgress = InstallationProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsDetected(@Nullable Boolean IsDetected) {
        this.mIsDetected = IsDetected;
        synchronized(this) {
            // A change in the flag affects both the text colour (mask 0x9) and the message
            // template (mask 0xb).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDetected = mIsDetected;
        java.lang.String fileName = mFileName;
        android.content.res.Resources textInstallingFileAndroidResourcesObject = null;
        java.lang.Integer installationProgress = mInstallationProgress;
        // Unboxed on every pass, whatever the bits. A null flag counts as false, so it gets the
        // white colour and the plain template.
        boolean javaLangBooleanFalse = ViewDataBinding.safeUnbox(isDetected);
        java.util.List<java.lang.String> textInstallingFileFileNameJavaLangString = null;
        int textInstallingFileAndroidColorColorCompatOrAndroidRColorWhiteColorMalwareFound = 0;
        java.lang.String textInstallingFileAndroidStringTR_INSTALANDO_ARCHIVO_EXTERNO_NO_SEGURO_PLACEHOLDER_FORMATTEDTextInstallingFileAndroidStringTR_INSTALANDO_ARCHIVO_EXTERNO_PLACEHOLDER_FORMATTED = null;
        int installationProgressSafeUnbox = 0;

        // 0xb covers detection, name and full invalidate, because the message depends on both the
        // template and the name.
        if((dirtyFlags & 0xbL) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                        if(javaLangBooleanFalse) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0xbL) != 0) {
                        if(javaLangBooleanFalse) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                // Built whenever the message is rebuilt, even if only the flag changed. A null
                // name gives a one-element list holding null.
                textInstallingFileFileNameJavaLangString = java.util.Arrays.asList(fileName);


                // Only detection or a full invalidate recolours the text. For example, setFileName
                // alone gives 0x2, and 0x2 & 0x9 = 0, so the colour is skipped, while 0x2 & 0xb =
                // 0x2 still rebuilds the message.
                if((dirtyFlags & 0x9L) != 0) {
                        if(javaLangBooleanFalse) {

                                // getColorFromResource resolves the colour through
                                // textInstallingFile's own context.
                                textInstallingFileAndroidColorColorCompatOrAndroidRColorWhiteColorMalwareFound = androidx.databinding.ViewDataBinding.getColorFromResource(textInstallingFile, R.color.color_malware_found);
                        }
                        else {

                                textInstallingFileAndroidColorColorCompatOrAndroidRColorWhiteColorMalwareFound = androidx.databinding.ViewDataBinding.getColorFromResource(textInstallingFile, android.R.color.white);
                        }
                }


                // true selects TR_INSTALANDO_ARCHIVO_EXTERNO_NO_SEGURO_PLACEHOLDER_FORMATTED, and
                // false or null selects TR_INSTALANDO_ARCHIVO_EXTERNO_PLACEHOLDER_FORMATTED.
                if((dirtyFlags & 0xbL) != 0) {
                        if(javaLangBooleanFalse) {
                                textInstallingFileAndroidResourcesObject = textInstallingFile.getResources();
                                textInstallingFileAndroidStringTR_INSTALANDO_ARCHIVO_EXTERNO_NO_SEGURO_PLACEHOLDER_FORMATTEDTextInstallingFileAndroidStringTR_INSTALANDO_ARCHIVO_EXTERNO_PLACEHOLDER_FORMATTED = textInstallingFileAndroidResourcesObject.getString(R.string.TR_INSTALANDO_ARCHIVO_EXTERNO_NO_SEGURO_PLACEHOLDER_FORMATTED);
                        }
                        else {
                                textInstallingFileAndroidResourcesObject = textInstallingFile.getResources();
                                textInstallingFileAndroidStringTR_INSTALANDO_ARCHIVO_EXTERNO_NO_SEGURO_PLACEHOLDER_FORMATTEDTextInstallingFileAndroidStringTR_INSTALANDO_ARCHIVO_EXTERNO_PLACEHOLDER_FORMATTED = textInstallingFileAndroidResourcesObject.getString(R.string.TR_INSTALANDO_ARCHIVO_EXTERNO_PLACEHOLDER_FORMATTED);
                        }
                }
        }

        if((dirtyFlags & 0xcL)  != 0) {
            // A null progress becomes 0 for the progress indicator.
            installationProgressSafeUnbox = ViewDataBinding.safeUnbox(installationProgress);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fixed labels are written only on a full invalidate (0x8), never when a setter
            // changes a value.
            BindingAdapters.translation( this.buttonStop, this.buttonStop.getResources().getString(R.string.TR_DETENER));
            BindingAdapters.translation( this.labelInstalling, this.labelInstalling.getResources().getString(R.string.TR_INSTALACION));
            BindingAdapters.translation( this.labelPerformingInstallation, this.labelPerformingInstallation.getResources().getString(R.string.TR_REALIZANDO_INSTALACION));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progressBarInstallation.setProgress(installationProgressSafeUnbox);
            // Null is shown as "0%", and 42 gives "42%". MessageFormat formats the Integer with
            // the default locale's number format.
            this.textPercent.setText(MessageFormat.format("{0}%", Optional.ofNullable(installationProgress).orElse(0)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Uses the colour chosen above, which stays at 0 unless the 0x9 branch computed it.
            // This line runs under the same 0x9 mask.
            this.textInstallingFile.setTextColor(textInstallingFileAndroidColorColorCompatOrAndroidRColorWhiteColorMalwareFound);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Combines the template chosen from the detection flag with the one-element name list.
            BindingAdapters.spannedTranslation(this.textInstallingFile, textInstallingFileAndroidStringTR_INSTALANDO_ARCHIVO_EXTERNO_NO_SEGURO_PLACEHOLDER_FORMATTEDTextInstallingFileAndroidStringTR_INSTALANDO_ARCHIVO_EXTERNO_PLACEHOLDER_FORMATTED, textInstallingFileFileNameJavaLangString, new MontserratBoldSpannableConfig());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDetected
        flag 1 (0x2L): fileName
        flag 2 (0x4L): installationProgress
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(isDetected)
        flag 5 (0x20L): safeUnbox(isDetected)
        flag 6 (0x40L): safeUnbox(isDetected)
        flag 7 (0x80L): safeUnbox(isDetected)
    flag mapping end*/
}
