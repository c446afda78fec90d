/*
 * Caches nationalities in a static map keyed by nationalityId, kept in the order init received
 * them. Each finder answers straight from the map when it holds entries. When it is empty, the
 * finder calls BaseDataDispatcher.initNationality and reads the map again inside that callback,
 * ignoring the callback's argument. init replaces the whole cache, and clear empties it so the
 * next query goes to the dispatcher again.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.NationalityVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NationalityShareData {
    private static Map<String, NationalityVo> nationalityVoMap = new LinkedHashMap<>();//民族

    public static void findNationalityList(IDataLoadCallback<List<NationalityVo>> callback) {
        if (null == callback) return;
        if (nationalityVoMap.size() > 0) {
            callback.success(new ArrayList<>(nationalityVoMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initNationality(d -> callback.success(new ArrayList<>(nationalityVoMap.values())));
        }
    }

    public static void clear() {
        nationalityVoMap.clear();
    }

    public static void findNationalityName(String nationalityId, IDataLoadCallback<String> callback) {
        if (null == callback) return;
        if (nationalityVoMap.size() > 0) {
            // An unknown or null id yields "" rather than null, so callers can show the result
            // directly.
            callback.success(nationalityVoMap.containsKey(nationalityId) ? nationalityVoMap.get(nationalityId).nationalityName : "");
        } else {
            BaseDataDispatcher.getInstance().initNationality(d -> callback.success(nationalityVoMap.containsKey(nationalityId) ? nationalityVoMap.get(nationalityId).nationalityName : ""));
        }
    }

    public static void init(List<NationalityVo> data) {
        nationalityVoMap.clear();
        if (null != data && data.size() > 0) {
            for (NationalityVo nationalityVo : data) {
                // A repeated id keeps its first position in the LinkedHashMap but takes the later
                // value.
                nationalityVoMap.put(nationalityVo.nationalityId, nationalityVo);
            }
        }
    }
}
