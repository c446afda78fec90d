/*
 * Caches city records keyed by cityCode and answers list and name requests via IDataLoadCallback.
 * The first time the map is found empty, it loads through BaseDataDispatcher.initCity. Both
 * branches read the same static map, so the deferred answer depends on init having run before the
 * dispatcher invokes the lambda.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.CityListVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 城市缓存
 */
public class CityShareData {
    private static Map<String, CityListVo> cityVoMap = new LinkedHashMap<>();

    public static void findCityList(IDataLoadCallback<List<CityListVo>> callback) {
        if (callback == null) return;
        // A non-empty map is taken as complete; a single missing code does not trigger a reload.
        if (cityVoMap.size() > 0) {
            callback.success(new ArrayList<>(cityVoMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initCity(data -> {
                callback.success(new ArrayList<>(cityVoMap.values()));
            });
        }
    }

    public static void findCityName(String cityCode, IDataLoadCallback<String> callback) {
        if (callback == null) return;

        if (cityVoMap.size() > 0) {
            // An absent cityCode gives an empty string.
            callback.success(cityVoMap.containsKey(cityCode) ? cityVoMap.get(cityCode).cityName : "");
        } else {
            BaseDataDispatcher.getInstance().initCity(data -> {
                callback.success(cityVoMap.containsKey(cityCode) ? cityVoMap.get(cityCode).cityName : "");
            });
        }
    }

    public static void init(List<CityListVo> list) {
        cityVoMap.clear();
        if (list != null && list.size() > 0) {
            for (CityListVo vo : list) {
                cityVoMap.put(vo.cityCode, vo);
            }
        }
    }
}
