/*
 * Caches duty records keyed by dutyId and serves three callback lookups: the full list, a list
 * filtered by servIdentityType, and a name lookup. Each falls back to BaseDataDispatcher.initDuty
 * and repeats its logic inside the callback. findDutyName also takes that path when only the id is
 * missing. clear empties the map so the next lookup reloads.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.DutyVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 职务缓存
 */
public class DutyShareData {
    private static Map<String, DutyVo> dutyVoMap = new LinkedHashMap<>();

    public static void findDutyList(IDataLoadCallback<List<DutyVo>> callback) {
        if (callback == null) return;
        if (dutyVoMap.size() > 0) {
            callback.success(new ArrayList<>(dutyVoMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initDuty(data -> {
                callback.success(new ArrayList<>(dutyVoMap.values()));
            });
        }
    }

    public static void findDutyListByIdentity(String servIdentityType, IDataLoadCallback<List<DutyVo>> callback) {
        if (callback == null) return;
        if (dutyVoMap.size() > 0) {
            // Copies the values so the index loop runs over a fixed list; each cached record needs
            // a non-null servIdentityType for the equals call.
            List<DutyVo> dutyVos = new ArrayList<>(dutyVoMap.values());
            List<DutyVo> result = new ArrayList<>();
            for (int i = 0; i < dutyVos.size(); i++) {
                DutyVo vo = dutyVos.get(i);
                if (vo.servIdentityType.equals(servIdentityType)) {
                    result.add(vo);
                }
            }
            // No match gives an empty list rather than null.
            callback.success(result);
        } else {
            BaseDataDispatcher.getInstance().initDuty(data -> {
                List<DutyVo> dutyVos = new ArrayList<>(dutyVoMap.values());
                List<DutyVo> result = new ArrayList<>();
                for (int i = 0; i < dutyVos.size(); i++) {
                    DutyVo vo = dutyVos.get(i);
                    if (vo.servIdentityType.equals(servIdentityType)) {
                        result.add(vo);
                    }
                }
                callback.success(result);
            });

        }
    }

    public static void findDutyName(String dutyId, IDataLoadCallback<String> callback) {
        if (callback == null) return;
        // Unlike the other lookups, a miss on a filled map also reloads. Example: with ten duties
        // cached and dutyId not among them, initDuty is called. The callback then answers the name
        // if the reload brought that id, or an empty string if not.
        if (dutyVoMap.size() > 0 && dutyVoMap.get(dutyId) != null) {
            callback.success(dutyVoMap.containsKey(dutyId) ? dutyVoMap.get(dutyId).dutyName : "");
        } else {
            BaseDataDispatcher.getInstance().initDuty(data -> {
                callback.success(dutyVoMap.containsKey(dutyId) ? dutyVoMap.get(dutyId).dutyName : "");
            });
        }
    }

    public static void init(List<DutyVo> list) {
        dutyVoMap.clear();
        if (list != null && list.size() > 0) {
            for (DutyVo vo : list) {
                dutyVoMap.put(vo.dutyId, vo);
            }
        }
    }

    public static void clear(){
        dutyVoMap.clear();
    }
}
