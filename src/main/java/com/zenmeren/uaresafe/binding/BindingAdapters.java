package com.zenmeren.uaresafe.binding;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.utils.spannableConfig.MontserratBoldSpannableConfig;
import com.zenmeren.uaresafe.utils.spannableConfig.SpannableConfig;

import java.util.List;

/**
 * The app's binding adapters: visibility and translated texts of the data-binding layouts.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    @BindingAdapter("isGone")
    public static void isGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * original is the string resource's text, which is the translation key.
     */
    @BindingAdapter("translation")
    public static void translation(TextView view, String original) {
        view.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(original));
    }

    /**
     * Fills the translated format's placeholders with the values, shown in bold.
     */
    public static void spannedTranslation(TextView view, String original, List<String> values, SpannableConfig config) {
        Object[] bold = new Object[values.size()];
        for (int i = 0; i < bold.length; i++) bold[i] = "<b>" + values.get(i) + "</b>";
        String text = String.format(UareSAFEApplication.INSTANCE.getTranslatedResource(original), bold);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ((MontserratBoldSpannableConfig) config).applyBoldSpan(builder, Typeface.DEFAULT_BOLD, text.split("(?=</?b>)|(?<=<b>)|(?<=</b>)"), 0);
        view.setText(builder);
    }
}
