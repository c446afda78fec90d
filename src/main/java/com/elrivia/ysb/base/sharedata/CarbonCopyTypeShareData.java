/*
 * Caches carbon-copy type records in a static map keyed by id, filled by init and read through
 * callback lookups. When the map is empty, a lookup asks BaseDataDispatcher to load the data and
 * answers from the map inside the dispatcher's callback. The answer therefore reflects whatever
 * init stored before that callback ran.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.CarbonCopyTypeVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 抄送类型缓存
 */
public class CarbonCopyTypeShareData {
    /**
     * LinkedHashMap keeps the order of the list given to init, so findList returns items in that
     * order.
     */
    private static Map<String, CarbonCopyTypeVo> voMap = new LinkedHashMap<>();

    public static void findList(IDataLoadCallback<List<CarbonCopyTypeVo>> callback) {
        if (callback == null) return;
        if (voMap.size() > 0) {
            callback.success(new ArrayList<>(voMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initCarbonCopyType(data -> {
                callback.success(new ArrayList<>(voMap.values()));
            });
        }
    }

    public static void findName(String carbonCopyTypeId, IDataLoadCallback<String> callback) {
        if (callback == null) return;
        if (voMap.size() > 0) {
            // An id that is not a key in the map yields an empty string rather than null.
            callback.success(voMap.containsKey(carbonCopyTypeId) ? voMap.get(carbonCopyTypeId).carbonCopyTypeName : "");
        } else {
            BaseDataDispatcher.getInstance().initCarbonCopyType(data -> {
                callback.success(voMap.containsKey(carbonCopyTypeId) ? voMap.get(carbonCopyTypeId).carbonCopyTypeName : "");
            });
        }
    }


    public static void init(List<CarbonCopyTypeVo> list) {
        voMap.clear();
        if (list != null && list.size() > 0) {
            for (CarbonCopyTypeVo vo : list) {
                voMap.put(vo.carbonCopyTypeId, vo);
            }
        }
    }
}
