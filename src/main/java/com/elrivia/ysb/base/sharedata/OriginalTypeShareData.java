/*
 * Holds original types in a static insertion-ordered map keyed by originalTypeId. The map is
 * filled by init, which always clears first. The list and name finders reply from the map when it
 * is non-empty. Otherwise they call BaseDataDispatcher.initOriginal and read the map again in its
 * callback, so they only see data that is in the map by then.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.OriginalTypeVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OriginalTypeShareData {
    private static Map<String, OriginalTypeVo> originalTypeVoMap = new LinkedHashMap<>();

    public static void findOriginalTypeList(IDataLoadCallback<List<OriginalTypeVo>> callback) {
        if (null == callback) return;
        if (originalTypeVoMap.size() > 0) {
            callback.success(new ArrayList<>(originalTypeVoMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initOriginal(d -> callback.success(new ArrayList<>(originalTypeVoMap.values())));
        }
    }

    public static void findOriginalTypeName(String originalTypeId, IDataLoadCallback<String> callback) {
        if (null == callback) return;
        if (originalTypeVoMap.size() > 0) {
            // Missing ids give "" so callers can display the result without a null check.
            callback.success(originalTypeVoMap.containsKey(originalTypeId) ? originalTypeVoMap.get(originalTypeId).originalTypeName : "");
        } else {
            BaseDataDispatcher.getInstance().initOriginal(d -> callback.success(originalTypeVoMap.containsKey(originalTypeId) ? originalTypeVoMap.get(originalTypeId).originalTypeName : ""));
        }
    }

    public static void init(List<OriginalTypeVo> data) {
        originalTypeVoMap.clear();
        // A null or empty list leaves the map empty, which sends every later finder back to the
        // dispatcher.
        if (null != data && data.size() > 0) {
            for (OriginalTypeVo originalTypeVo : data) {
                originalTypeVoMap.put(originalTypeVo.originalTypeId, originalTypeVo);
            }
        }
    }
}
