/*
 * Caches school majors in a static insertion-ordered map keyed by schoolMajorId, filled by init.
 * The list and name finders answer from the map when it is non-empty. Otherwise they call
 * BaseDataDispatcher.initSchoolMajor and read the map again in its callback. clear empties the
 * cache so the next query triggers that reload path.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.SchoolMajorVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchoolMajorShareData {
    private static Map<String,SchoolMajorVo> schoolMajorVoMap = new LinkedHashMap<>();

    public static void findSchoolMajorList(IDataLoadCallback<List<SchoolMajorVo>> callback){
        if(null == callback)return;
        if (schoolMajorVoMap.size()>0){
            callback.success(new ArrayList<>(schoolMajorVoMap.values()));
        }else{
            BaseDataDispatcher.getInstance().initSchoolMajor(d -> callback.success(new ArrayList<>(schoolMajorVoMap.values())));
        }
    }

    public static void findSchoolMajorName(String schoolMajorId, IDataLoadCallback<String> callback) {
        if(null == callback)return;
        if (schoolMajorVoMap.size()>0){
            // Unknown ids give "" instead of null.
            callback.success(schoolMajorVoMap.containsKey(schoolMajorId) ? schoolMajorVoMap.get(schoolMajorId).schoolMajorName : "");
        }else{
            BaseDataDispatcher.getInstance().initSchoolMajor(d -> callback.success(schoolMajorVoMap.containsKey(schoolMajorId) ? schoolMajorVoMap.get(schoolMajorId).schoolMajorName : ""));
        }
    }

    public static void init(List<SchoolMajorVo> data) {
        schoolMajorVoMap.clear();
        // A null or empty list leaves the cleared map empty.
        if(null != data && data.size()>0){
            for (SchoolMajorVo schoolMajorVo:data
            ) {
                // A duplicate id overwrites the earlier value but keeps the earlier position.
                schoolMajorVoMap.put(schoolMajorVo.schoolMajorId,schoolMajorVo);
            }
        }
    }

    public static void clear(){
        schoolMajorVoMap.clear();
    }
}
