/*
 * Caches country records for list and single-record lookups, loading through
 * BaseDataDispatcher.initCountry when empty. clear empties the map so that the next lookup
 * reloads.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.CountryListVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 国家缓存
 */
public class CountryShareData {
    /**
     * Keyed by each record's countryId, which is the key findCountryCode looks up.
     */
    private static Map<String, CountryListVo> countryListVoMap = new LinkedHashMap<>();

    public static void findCountryLityList(IDataLoadCallback<List<CountryListVo>> callback) {
        if (callback == null) return;
        if ( ! countryListVoMap.isEmpty() ) {
            callback.success(new ArrayList<>(countryListVoMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initCountry(data -> {
                callback.success(new ArrayList<>(countryListVoMap.values()));
            });
        }
    }

    public static void clear(){
        countryListVoMap.clear();
    }

    public static void findCountryCode(String countryCode, IDataLoadCallback<CountryListVo> callback) {
        if (callback == null) return;
        if ( ! countryListVoMap.isEmpty() ) {
            // Hands back the whole CountryListVo, or null when no record has that key.
            callback.success(countryListVoMap.containsKey(countryCode) ? countryListVoMap.get(countryCode) : null);
        } else {
            BaseDataDispatcher.getInstance().initCountry(data -> {
                callback.success(countryListVoMap.containsKey(countryCode) ? countryListVoMap.get(countryCode) : null);
            });
        }
    }

    public static void init(List<CountryListVo> list) {
        countryListVoMap.clear();
        // Only isEmpty is checked here, so callers must pass a non-null list; an empty one just
        // leaves the map cleared.
        if ( ! list.isEmpty() ) {
            for (CountryListVo vo : list) {
                countryListVoMap.put(vo.countryId, vo);
            }
        }
    }
}
