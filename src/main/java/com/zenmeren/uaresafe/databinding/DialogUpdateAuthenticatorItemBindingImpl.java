/*
 * Concrete binding for the update dialog. It maps the layout's views into an array and hands them
 * to the abstract parent, then fills the label and both buttons with translated strings. A single
 * dirty bit drives this: the constructor sets it through invalidateAll, requestRebind schedules
 * executeBindings, and executeBindings clears the bit under the object's lock before writing the
 * texts. No variables or observed fields take part, so the texts are written again only after
 * another invalidateAll.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;


public class DialogUpdateAuthenticatorItemBindingImpl extends DialogUpdateAuthenticatorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only input_name is located by id, and it goes into slot 4 of the bindings array. The
        // other slots are filled from binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_name, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUpdateAuthenticatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a 5-slot array: 0 the root layout, 1 the label, 2 the save
        // button, 3 the cancel button, 4 the name input. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUpdateAuthenticatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that were used to find these views, so the views no longer carry
        // them once binding is set up.
        this.buttonCancel.setTag(null);
        this.buttonSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLabelCambiarNombreDelSitio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only flag this binding ever checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. An invalidateAll that arrives while the
        // texts are being written sets the bit again and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Texts are resolved through the application's translation lookup
            TextViewBindingAdapter.setText(this.buttonCancel, UareSAFEApplication.INSTANCE.getTranslatedResource(this.buttonCancel.getResources().getString(R.string.TR_CANCELAR)));
            TextViewBindingAdapter.setText(this.buttonSave, UareSAFEApplication.INSTANCE.getTranslatedResource(this.buttonSave.getResources().getString(R.string.TR_GUARDAR)));
            TextViewBindingAdapter.setText(this.textLabelCambiarNombreDelSitio, UareSAFEApplication.INSTANCE.getTranslatedResource(this.textLabelCambiarNombreDelSitio.getResources().getString(R.string.TR_CAMBIAR_NOMBRE_DEL_SITIO)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
