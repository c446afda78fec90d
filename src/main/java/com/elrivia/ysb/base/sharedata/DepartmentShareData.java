/*
 * Caches department records keyed by departmentId and serves three callback lookups: every
 * department of a given type, one record by id, and one name by id. Each falls back to
 * BaseDataDispatcher.initDepartment when the map is empty. It then runs the same logic on the
 * refilled map inside the callback. clear lets a later lookup force that reload.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.DepartmentVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 科室缓存
 */
public class DepartmentShareData {
    private static Map<String, DepartmentVo> departmentVoMap = new LinkedHashMap<>();

    /**
     * Calls equals on each stored departmentTypeId, so every cached record needs a non-null one;
     * no match yields an empty list, not null.
     */
    public static void findDepartmentList(String departmentTypeId, IDataLoadCallback<List<DepartmentVo>> callback) {
        if (callback == null) return;
        if (departmentVoMap.size() > 0) {
            List<DepartmentVo> list = new ArrayList<>();
            for (DepartmentVo vo : new ArrayList<>(departmentVoMap.values())) {
                if (vo.departmentTypeId.equals(departmentTypeId))
                    list.add(vo);
            }
            callback.success(list);
        } else {
            BaseDataDispatcher.getInstance().initDepartment(data -> {
                List<DepartmentVo> list = new ArrayList<>();
                for (DepartmentVo vo : new ArrayList<>(departmentVoMap.values())) {
                    if (vo.departmentTypeId.equals(departmentTypeId))
                        list.add(vo);
                }
                callback.success(list);
            });
        }
    }

    public static void findDepartment(String departmentId, IDataLoadCallback<DepartmentVo> callback) {
        if (callback == null) return;

        if (departmentVoMap.size() > 0) {
            // Scans the values rather than using get. Because init stores each record under its
            // own departmentId, the match is normally the entry under that key.
            for (DepartmentVo vo : new ArrayList<>(departmentVoMap.values())) {
                if (vo.departmentId.equals(departmentId))
                    callback.success(vo);
            }
            // Example: with D1 and D2 cached, asking for D3 finds no match in the loop and reaches
            // this check, so the caller receives null.
            if (!departmentVoMap.containsKey(departmentId)) callback.success(null);
        } else

            BaseDataDispatcher.getInstance().initDepartment(data -> {
                for (DepartmentVo vo : new ArrayList<>(departmentVoMap.values())) {
                    if (vo.departmentId.equals(departmentId))
                        callback.success(vo);
                }
                if (!departmentVoMap.containsKey(departmentId)) callback.success(null);
            });
    }

    public static void findDepartmentName(String departmentId, IDataLoadCallback<String> callback) {
        if (callback == null) return;
        if (departmentVoMap.size() > 0) {
            // An unknown id gives an empty string.
            callback.success(departmentVoMap.containsKey(departmentId) ? departmentVoMap.get(departmentId).departmentName : "");
        } else {
            BaseDataDispatcher.getInstance().initDepartment(data -> {
                callback.success(departmentVoMap.containsKey(departmentId) ? departmentVoMap.get(departmentId).departmentName : "");
            });
        }
    }

    public static void init(List<DepartmentVo> list) {
        departmentVoMap.clear();
        if (list != null && list.size() > 0) {
            for (DepartmentVo vo : list) {
                departmentVoMap.put(vo.departmentId, vo);
            }
        }
    }

    public static void clear(){
        departmentVoMap.clear();
    }
}
