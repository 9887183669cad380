package com.zenmeren.uaresafe.activities;

import android.os.Bundle;

import com.zenmeren.uaresafe.AnalysisIntentService;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.databinding.ItemDeviceNoAnalizedBinding;

/**
 * Shown instead of the problems list while the device was never analysed: its button starts the
 * analysis and returns RESULT_OK, so the main screen opens the analyzer tab.
 */
public class PreAnalysisActivity extends UareSAFEBaseActivity {

    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        ItemDeviceNoAnalizedBinding binding = ItemDeviceNoAnalizedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitleDeviceNoAnalyzed.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_AUN_NO_SE_HA_REALIZADO_ANALISIS));
        binding.tvDescriptionDeviceNoAnalyzed.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ANALICE_SUS_ARCHIVOS_Y_APLICACIONES));
        binding.btnDeviceNoAnalyzed.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_REALIZAR_ANALISIS));
        binding.btnDeviceNoAnalyzed.setOnClickListener(v -> {
            AnalysisIntentService.startActionAnalysis(this, false);
            setResult(RESULT_OK);
            finish();
        });
    }
}
