/*
 * Keeps the recently chosen translation language codes in a static list, loaded lazily as JSON
 * from the "LanCode" preferences store. getLanCodeList fills that list on its first call, and
 * getTopLanCodes reads through it.
 */
package com.valtaza.translator.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import stark.common.other.LanCode;

public class LanCodeCache {

    //最近选择的语言集合
    public static LinkedList<LanCode> lanCodeList;

    //默认语言集合
    public static List<LanCode> defaultLanCodes = new ArrayList<>();

    static {
        defaultLanCodes.add(LanCode.AUTO);
    }

    public static List<LanCode> getTopLanCodes(int topCount) {
        List<LanCode> lanCodes = getLanCodeList();
        if (lanCodes == null || lanCodes.size() == 0) {
            return null;
        }
        List<LanCode> resLanCodes = new ArrayList<>();
        // Returns at most topCount entries from the front. For example, topCount 5 with three
        // stored codes gives three, and a topCount of zero or less gives an empty list.
        for (int i = 0; i < topCount; ++i) {
            if (i < lanCodes.size()) {
                resLanCodes.add(lanCodes.get(i));
            }
        }
        return resLanCodes;
    }

    public static List<LanCode> getLanCodeList() {
        // Once loaded, the list is never reread from preferences.
        if (lanCodeList != null) {
            return lanCodeList;
        }
        // The parse may yield null, which is handled below.
        lanCodeList = GsonUtils.fromJson(SPUtils.getInstance("LanCode").getString("lanCodeList", ""), new TypeToken<LinkedList<LanCode>>(){}.getType());

        if (lanCodeList != null) {
            if (lanCodeList.size() > 0) {
                return lanCodeList;
            }
        } else {
            lanCodeList = new LinkedList<>();
        }

        // Seeds EN, ZH, CHT in that order when nothing usable was stored; these are not written
        // back to preferences here.
        lanCodeList.addLast(LanCode.EN);
        lanCodeList.addLast(LanCode.ZH);
        lanCodeList.addLast(LanCode.CHT);

        return lanCodeList;
    }
}
