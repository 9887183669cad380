package com.zenmeren.uaresafe.activities;

import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.databinding.ActivityQrCaptureBinding;

/**
 * The authenticator's QR scanner: zxing's capture screen shown in the app's own layout.
 */
public class QRCaptureActivity extends CaptureActivity {

    @Override
    protected DecoratedBarcodeView initializeContent() {
        final ActivityQrCaptureBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_capture);
        return binding.zxingBarcodeScanner;
    }
}
