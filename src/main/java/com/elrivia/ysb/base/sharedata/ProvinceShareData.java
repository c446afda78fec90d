/*
 * Caches provinces in a static map keyed by provinceCode, in the order init received them.
 * findProvinceList and findProvinceName reply from the map when it has entries. Otherwise they
 * defer to BaseDataDispatcher.initProvince and re-read the map inside that callback rather than
 * using its argument.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.ProvinceListVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProvinceShareData {
    private static Map<String, ProvinceListVo> provinceVoMap = new LinkedHashMap<>();

    public static void findProvinceList(IDataLoadCallback<List<ProvinceListVo>> callback) {
        if (null == callback) return;
        if (provinceVoMap.size() > 0) {
            callback.success(new ArrayList<>(provinceVoMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initProvince(d -> callback.success(new ArrayList<>(provinceVoMap.values())));
        }
    }

    public static void findProvinceName(String provinceCode, IDataLoadCallback<String> callback) {
        if (null == callback) return;
        if (provinceVoMap.size() > 0) {
            // Unknown codes give "" rather than null.
            callback.success(provinceVoMap.containsKey(provinceCode) ? provinceVoMap.get(provinceCode).provinceName : "");
        } else {
            BaseDataDispatcher.getInstance().initProvince(d -> callback.success(provinceVoMap.containsKey(provinceCode) ? provinceVoMap.get(provinceCode).provinceName : ""));
        }
    }

    /**
     * The map is cleared before filling, so a null or empty list wipes the cache and the next
     * query goes to the dispatcher again.
     */
    public static void init(List<ProvinceListVo> data) {
        provinceVoMap.clear();
        if (null != data && data.size() > 0) {
            for (ProvinceListVo provinceVo : data) {
                provinceVoMap.put(provinceVo.provinceCode, provinceVo);
            }
        }
    }
}
