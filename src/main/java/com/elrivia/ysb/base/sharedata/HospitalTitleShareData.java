package com.elrivia.ysb.base.sharedata;

import android.text.TextUtils;

import com.elrivia.ysb.model.vo.HospitalTitileVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 医院职称缓存: the titles of each identity (servIdentityId), loaded through
 * D02_HOSPITAL_TITLE_LIST the first time they are asked for.
 */
public class HospitalTitleShareData {
    /**
     * Titles by the servIdentityId they were loaded for ("" for a load without one).
     */
    private static Map<String, List<HospitalTitileVo>> hospitalTitleMap = new LinkedHashMap<>();

    /**
     * The identity the running load asks for; init files its result under it.
     */
    private static String loadingIdentityId = "";

    public static void findHospitalTitleList(String servIdentityId, IDataLoadCallback<List<HospitalTitileVo>> callback) {
        if (callback == null) return;
        String key = servIdentityId == null ? "" : servIdentityId;
        if (hospitalTitleMap.containsKey(key)) {
            callback.success(new ArrayList<>(hospitalTitleMap.get(key)));
        } else {
            load(key, data -> {
                List<HospitalTitileVo> list = hospitalTitleMap.get(key);
                callback.success(list != null ? new ArrayList<>(list) : new ArrayList<>());
            });
        }
    }

    /**
     * The name of a title; an unknown id gives an empty string, never null.
     */
    public static void findHospitalTitleName(String hospitalTitleId, IDataLoadCallback<String> callback) {
        if (callback == null) return;
        String name = findName(hospitalTitleId);
        if (name != null || hospitalTitleMap.containsKey("")) {
            callback.success(name != null ? name : "");
        } else {
            load("", data -> {
                String loaded = findName(hospitalTitleId);
                callback.success(loaded != null ? loaded : "");
            });
        }
    }

    /**
     * Files a loaded list under the identity of the running load.
     */
    public static void init(List<HospitalTitileVo> list) {
        hospitalTitleMap.put(loadingIdentityId, list != null ? new ArrayList<>(list) : new ArrayList<>());
    }

    /**
     * Forgets every title (the names change with the language).
     */
    public static void clear() {
        hospitalTitleMap.clear();
    }

    private static void load(String servIdentityId, IDataLoadCallback<Object> callback) {
        loadingIdentityId = servIdentityId;
        BaseDataDispatcher dispatcher = BaseDataDispatcher.getInstance();
        if (dispatcher.state != null) {
            dispatcher.state.data.put("servIdentityId", servIdentityId);
        }
        dispatcher.initHospitalTitle(callback);
    }

    private static String findName(String hospitalTitleId) {
        if (TextUtils.isEmpty(hospitalTitleId)) {
            return null;
        }
        for (List<HospitalTitileVo> list : hospitalTitleMap.values()) {
            for (HospitalTitileVo vo : list) {
                if (hospitalTitleId.equals(vo.hospitalTitleId) || hospitalTitleId.equals(vo.key)) {
                    return !TextUtils.isEmpty(vo.hospitalTitleName) ? vo.hospitalTitleName : vo.value;
                }
            }
        }
        return null;
    }
}
