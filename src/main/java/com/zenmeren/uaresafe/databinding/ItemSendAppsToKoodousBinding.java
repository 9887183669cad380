/*
 * Abstract data-binding base for one row in the list of apps to send. The checkbox, icon, name and
 * size views are public fields. Five bindable variables feed them: a Consumer<Boolean> for
 * checkbox changes, the size in bytes, the selected state, the icon and the name. The setters are
 * abstract, and each getter returns the field its setter fills. The boxed types let every variable
 * be null, so the concrete binding meets nulls when it rebinds. inflate and bind go through
 * ViewDataBinding with the default binding component.
 */
package com.zenmeren.uaresafe.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.R;
import java9.util.function.Consumer;

/**
 * Binds item_send_apps_to_koodous: one app row with its icon, name, size and selection box.
 */
public abstract class ItemSendAppsToKoodousBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkboxSelected;
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final android.widget.TextView textName;
    @NonNull
    public final android.widget.TextView textSize;
    /**
     * Receives checkbox changes; null until setOnCheckedChangeListener runs.
     */
    @Bindable
    protected Consumer<Boolean> mOnCheckedChangeListener;
    /**
     * Raw byte count; the concrete binding turns it into readable text.
     */
    @Bindable
    protected java.lang.Long mSizeInBytes;
    /**
     * Boxed, so an unset value is null rather than false.
     */
    @Bindable
    protected java.lang.Boolean mIsSelected;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected java.lang.String mName;

    protected ItemSendAppsToKoodousBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.checkbox.MaterialCheckBox checkboxSelected, android.widget.ImageView imageIcon, android.widget.TextView textName, android.widget.TextView textSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSelected = checkboxSelected;
        this.imageIcon = imageIcon;
        this.textName = textName;
        this.textSize = textSize;
    }

    public abstract void setOnCheckedChangeListener(@Nullable Consumer<Boolean> onCheckedChangeListener);

    @Nullable
    public Consumer<Boolean> getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    public abstract void setSizeInBytes(@Nullable java.lang.Long sizeInBytes);

    @Nullable
    public java.lang.Long getSizeInBytes() {
        return mSizeInBytes;
    }

    public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the caller adds the row.
     */
    @NonNull
    public static ItemSendAppsToKoodousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSendAppsToKoodousBinding>inflateInternal(inflater, R.layout.item_send_apps_to_koodous, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSendAppsToKoodousBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemSendAppsToKoodousBinding>inflateInternal(inflater, R.layout.item_send_apps_to_koodous, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from item_send_apps_to_koodous instead of inflating a
     * new one.
     */
    public static ItemSendAppsToKoodousBinding bind(@NonNull View view) {
        return (ItemSendAppsToKoodousBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_send_apps_to_koodous);
    }
}
