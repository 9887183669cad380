package com.zenmeren.uaresafe.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.apkUpload.UploadAPkToKoodousParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.checkApps.CheckAppsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server answers turned into the app's responses by its parsers. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    @Test
    public void koodousUploadSucceedsOnAny2xxAndFailsWithoutAnswer() {
        UploadAPkToKoodousParser parser = new UploadAPkToKoodousParser();
        BaseUareSAFEResponse created = (BaseUareSAFEResponse) parser.parse(new Pair<>("", 201));
        assertTrue(created.success);
        BaseUareSAFEResponse rejected = (BaseUareSAFEResponse) parser.parse(new Pair<>("", 403));
        assertFalse(rejected.success);
        BaseUareSAFEResponse none = (BaseUareSAFEResponse) parser.parse(null);
        assertFalse(none.success);
        assertEquals(-1, none.responseCode);
    }

    @Test
    public void checkAppsFailureWithoutErrorGetsTheTranslatedMessage() {
        for (BaseUareSAFEParser<?> parser : new BaseUareSAFEParser<?>[] {new GetTipsParser(6), new CheckAppsParser()}) {
            BaseUareSAFEResponse failed = (BaseUareSAFEResponse) parser.parse(new Pair<>("{\"code\":500}", 500));
            assertFalse(failed.success);
            assertEquals(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION), failed.errorMessage);
        }
    }
}
