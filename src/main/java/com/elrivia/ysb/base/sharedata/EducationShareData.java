/*
 * Caches education records keyed by educationId and answers list and name requests via callbacks.
 * When the map is empty it calls BaseDataDispatcher.initEducation and reads the map again in the
 * dispatcher's callback. clear resets the map so the next request reloads.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.EducationVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 学历缓存
 */
public class EducationShareData {
    /**
     * Insertion-ordered, so findEducationList lists records in the order init received them.
     */
    private static Map<String, EducationVo> educationVoMap = new LinkedHashMap<>();

    public static void findEducationList(IDataLoadCallback<List<EducationVo>> callback) {
        if (callback == null) return;
        if (educationVoMap.size() > 0) {
            callback.success(new ArrayList<>(educationVoMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initEducation(data -> {
                callback.success(new ArrayList<>(educationVoMap.values()));
            });
        }
    }

    public static void findEducationName(String educationId, IDataLoadCallback<String> callback) {
        if (callback == null) return;

        if (educationVoMap.size() > 0) {
            // Gives an empty string for an id with no entry.
            callback.success(educationVoMap.containsKey(educationId) ? educationVoMap.get(educationId).educationName : "");
        } else {
            BaseDataDispatcher.getInstance().initEducation(data -> {
                callback.success(educationVoMap.containsKey(educationId) ? educationVoMap.get(educationId).educationName : "");
            });
        }
    }

    public static void init(List<EducationVo> list) {
        // Null or empty input leaves the map empty after the clear, so the next request reloads.
        educationVoMap.clear();
        if (list != null && list.size() > 0) {
            for (EducationVo vo : list) {
                educationVoMap.put(vo.educationId, vo);
            }
        }
    }

    public static void clear(){
        educationVoMap.clear();
    }
}
