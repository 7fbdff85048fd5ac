/*
 * Checks LanCodeCache's language list. With nothing stored, or an empty JSON list under
 * "lanCodeList" in the "LanCode" preferences, it falls back to EN, ZH and CHT; otherwise it
 * returns the stored list in order, and getTopLanCodes(n) cuts the list to at most n entries.
 * lanCodeList is set to null before each case so the next call reads the preferences again.
 */
package com.valtaza.translator.util;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.other.LanCode;

@RunWith(RobolectricTestRunner.class)
public class LanCodeCacheTest {

    @Test
    public void defaultsUnlessAListIsStoredCutToTheTop() {
        LanCodeCache.lanCodeList = null;
        // Asking for 5 of the 3 defaults returns all 3, with no padding.
        assertEquals(Arrays.asList(LanCode.EN, LanCode.ZH, LanCode.CHT), LanCodeCache.getTopLanCodes(5));
        assertEquals(Arrays.asList(LanCode.EN, LanCode.ZH), LanCodeCache.getTopLanCodes(2));

        LanCodeCache.lanCodeList = null;
        SPUtils.getInstance("LanCode").put("lanCodeList", "[]");
        assertEquals(Arrays.asList(LanCode.EN, LanCode.ZH, LanCode.CHT), LanCodeCache.getLanCodeList());

        LanCodeCache.lanCodeList = null;
        SPUtils.getInstance("LanCode").put("lanCodeList", "[\"CHT\",\"AUTO\",\"EN\"]");
        // CHT, AUTO, EN stored, with n = 2, gives the first two in their stored order.
        assertEquals(Arrays.asList(LanCode.CHT, LanCode.AUTO), LanCodeCache.getTopLanCodes(2));
        assertEquals(Arrays.asList(LanCode.CHT, LanCode.AUTO, LanCode.EN), LanCodeCache.getLanCodeList());
    }
}
