/*
 * Exposes the barcode scanner view of the QR capture layout and the static methods that inflate or
 * bind that layout. The class declares no bindable variable, so the scanner field is its only
 * member state.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.R;

/**
 * Binds activity_qr_capture: the camera scanner view of the QR capture screen.
 */
public abstract class ActivityQrCaptureBinding extends ViewDataBinding {
    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner;

    /**
     * Stores the scanner view it is given; the three leading arguments go to ViewDataBinding.
     */
    protected ActivityQrCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @NonNull
    public static ActivityQrCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root is the parent that supplies layout parameters,
        // and the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<ActivityQrCaptureBinding>inflateInternal(inflater, R.layout.activity_qr_capture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityQrCaptureBinding>inflateInternal(inflater, R.layout.activity_qr_capture, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQrCaptureBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, instead of creating a new one.
        return (ActivityQrCaptureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_qr_capture);
    }
}
