/*
 * Opens the language selector, lays out its list so that holders exist, then clicks the first row.
 * It checks the app language, a translated string and the screen started next.
 */
package com.zenmeren.uaresafe.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing a language row switches the app's texts and is kept for the next start. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectorTest {

    @Test
    public void choosingEnglishTranslatesTheApp() {
        LanguageSelectorActivity activity = Robolectric.setupActivity(LanguageSelectorActivity.class);
        RecyclerView list = activity.mBinding.recyclerViewListLanguages;
        // Measuring and laying out at 1000 by 1000 pixels creates the view holders; without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Sorted codes: en, es
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 is "en", so English texts follow and the main activity is started.
        assertEquals("en", UareSAFEApplication.INSTANCE.language);
        assertEquals("Language", UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_IDIOMA));
        assertEquals(UareSAFEMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
