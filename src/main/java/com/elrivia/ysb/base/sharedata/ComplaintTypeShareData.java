/*
 * Caches complaint type records keyed by complaintTypeId. Each find method answers at once from a
 * non-empty map. Otherwise it calls BaseDataDispatcher.initComplaintType and answers from the map
 * in its callback, ignoring the data that callback receives.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.ComplaintTypeVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 投诉类型缓存
 */
public class ComplaintTypeShareData {
    /**
     * Iteration order is the order of init's input, which findRemindTypeList passes on to its
     * callers.
     */
    private static Map<String, ComplaintTypeVo> complaintTypeVoMap = new LinkedHashMap<>();

    /**
     * Returns a new list on each call, so changes to the list do not reach the map, although its
     * elements are the cached objects.
     */
    public static void findRemindTypeList(IDataLoadCallback<List<ComplaintTypeVo>> callback) {
        if (callback == null) return;
        if (complaintTypeVoMap.size() > 0) {
            callback.success(new ArrayList<>(complaintTypeVoMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initComplaintType(data -> {
                callback.success(new ArrayList<>(complaintTypeVoMap.values()));
            });
        }
    }

    public static void findComplaintTypeName(String complaintTypeId, IDataLoadCallback<String> callback) {
        if (callback == null) return;

        if (complaintTypeVoMap.size() > 0) {
            callback.success(complaintTypeVoMap.containsKey(complaintTypeId) ? complaintTypeVoMap.get(complaintTypeId).complaintTypeName : "");
        } else {
            BaseDataDispatcher.getInstance().initComplaintType(data -> {
                callback.success(complaintTypeVoMap.containsKey(complaintTypeId) ? complaintTypeVoMap.get(complaintTypeId).complaintTypeName : "");
            });


        }
    }

    public static void init(List<ComplaintTypeVo> list) {
        // Full replacement: entries from an earlier init are dropped, and when two records share
        // an id, the later one in the list wins.
        complaintTypeVoMap.clear();
        if (list != null && list.size() > 0) {
            for (ComplaintTypeVo vo : list) {
                complaintTypeVoMap.put(vo.complaintTypeId, vo);
            }
        }
    }
}
