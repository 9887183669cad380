/*
 * Builds styled text from a token array that has already been split, where the tokens "<b>" and
 * "</b>" mark bold regions. applyBoldSpan appends each plain token to the builder, and on a
 * closing tag it covers the text appended since its own start with a CustomTypefaceSpan. Nested
 * tags recurse, and each call returns the index just past the tokens it consumed. The span swaps
 * in the given typeface for both drawing and measuring, and fakes any bold or italic style the old
 * typeface had that the new one lacks.
 */
package com.zenmeren.uaresafe.utils.spannableConfig;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class MontserratBoldSpannableConfig implements SpannableConfig {


    /**
     * Aplicar negrita a partir de un texto entre etiquetas &lt;b&gt;&lt;/b&gt;
     */
    public final int applyBoldSpan(SpannableStringBuilder builder, Typeface boldTypeface, String[] parts, int i) {
        // Start offset is the builder length before this call appends anything, so the span covers
        // only text added inside this tag pair.
        int boldStart = Math.max(builder.length(), 0);

        for( ;i < parts.length ; ) {
            String part = parts[i];
            if ("<b>".equals(part))
                i = applyBoldSpan(builder, boldTypeface, parts, i + 1);
            else if ("</b>".equals(part)) {
                builder.setSpan(new CustomTypefaceSpan(boldTypeface), boldStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Returns the index after "</b>" so the caller resumes with the next token.
                return i + 1;
            }else {
                builder.append(part);
                ++i;
            }
        }

        // When the tokens run out before a "</b>", no span is set and parts.length is returned.
        return i;
    }

    public static class CustomTypefaceSpan extends TypefaceSpan {
        public final Typeface newType;

        public CustomTypefaceSpan(Typeface type) {
            super("");
            newType = type;
        }

        public static void applyCustomTypeFace(Paint paint, Typeface tf) {
            Typeface typeface = paint.getTypeface();
            int fake = typeface == null ? 0 : typeface.getStyle();
            // Keeps only the old styles the new typeface lacks, e.g. old BOLD_ITALIC (3) and new
            // BOLD (1) give 3 & ~1 = 2, so only italic is faked.
            fake &= ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(tf);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyCustomTypeFace(ds, newType);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyCustomTypeFace(paint, newType);
        }
    }

}
