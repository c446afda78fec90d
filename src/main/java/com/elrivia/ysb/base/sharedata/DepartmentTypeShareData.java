/*
 * Caches department type records keyed by departmentTypeId, the value
 * DepartmentShareData.findDepartmentList filters by. It answers list and name requests through
 * callbacks, loading via BaseDataDispatcher.initDepartmentType when empty.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.DepartmentTypeVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 科室类型缓存
 */
public class DepartmentTypeShareData {
    private static Map<String, DepartmentTypeVo> departmentTypeVoMap = new LinkedHashMap<>();

    public static void findDepartmentTypeList(IDataLoadCallback<List<DepartmentTypeVo>> callback) {
        if (callback == null) return;
        // Emptiness is the only reload test, so an init with a null or empty list makes the next
        // lookup call the dispatcher again.
        if (departmentTypeVoMap.size() > 0) {
            callback.success(new ArrayList<>(departmentTypeVoMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initDepartmentType(data -> {
                callback.success(new ArrayList<>(departmentTypeVoMap.values()));
            });
        }
    }

    public static void findDepartmentTypeName(String departmentTypeId, IDataLoadCallback<String> callback) {
        if (callback == null) return;
        if (departmentTypeVoMap.size() > 0) {
            // Gives the departmentTypeName of the entry, or an empty string when the id is not a
            // key.
            callback.success(departmentTypeVoMap.containsKey(departmentTypeId) ? departmentTypeVoMap.get(departmentTypeId).departmentTypeName : "");
        } else {
            BaseDataDispatcher.getInstance().initDepartmentType(data -> {
                callback.success(departmentTypeVoMap.containsKey(departmentTypeId) ? departmentTypeVoMap.get(departmentTypeId).departmentTypeName : "");
            });
        }
    }

    public static void init(List<DepartmentTypeVo> list) {
        // Clearing before filling means types from an earlier load never survive a new init.
        departmentTypeVoMap.clear();
        if (list != null && list.size() > 0) {
            for (DepartmentTypeVo vo : list) {
                departmentTypeVoMap.put(vo.departmentTypeId, vo);
            }
        }
    }
}
