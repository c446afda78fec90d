/*
 * Caches service identities in a static map keyed by servIdentityId. It answers queries for the
 * full list, for two filtered lists, and for one entry's name, type or object. Every finder
 * replies from the map when it is non-empty and otherwise calls
 * BaseDataDispatcher.initServIdentity, reading the map again inside that callback. The filtered
 * lists are built fresh from a copy of the map values, so callers can change them without touching
 * the cache. Lookups for a missing id return null, unlike the "" used by several sibling caches.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.ServIdentityVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServIdentityShareData {

    private static Map<String,ServIdentityVo> servIdentityListVoMap = new LinkedHashMap<>();

    public static void init(List<ServIdentityVo> data) {
        servIdentityListVoMap.clear();
        // data must be non-null here because isEmpty is called on it directly; an empty list just
        // leaves the cleared map empty.
        if(!data.isEmpty()){
            for (ServIdentityVo servIdentityVo: data
            ) {
                // A repeated id replaces the earlier value while keeping its original position.
                servIdentityListVoMap.put(servIdentityVo.servIdentityId,servIdentityVo);
            }
        }
    }

    public static void findServIdentityList(IDataLoadCallback<List<ServIdentityVo>> callback){
        if (null == callback) return;
        if (!servIdentityListVoMap.isEmpty()){
            callback.success(new ArrayList<>(servIdentityListVoMap.values()));
        }else{
            BaseDataDispatcher.getInstance().initServIdentity(d -> callback.success(new ArrayList<>(servIdentityListVoMap.values())));
        }
    }

    public static void findRegisterServIdentityList(IDataLoadCallback<List<ServIdentityVo>> callback){
        if (null == callback) return;
        if (!servIdentityListVoMap.isEmpty()){
            callback.success(getRegisterShowList(new ArrayList<>(servIdentityListVoMap.values())));
        }else{
            BaseDataDispatcher.getInstance().initServIdentity(d -> callback.success(getRegisterShowList(new ArrayList<>(servIdentityListVoMap.values()))));
        }
    }

    public static void findDoctorServIdentityList(IDataLoadCallback<List<ServIdentityVo>> callback){
        if (null == callback) return;
        if (!servIdentityListVoMap.isEmpty()){
            callback.success(getScoreRegisterList(new ArrayList<>(servIdentityListVoMap.values())));
        }else{
            BaseDataDispatcher.getInstance().initServIdentity(d -> callback.success(getScoreRegisterList(new ArrayList<>(servIdentityListVoMap.values()))));
        }
    }

    /**
     * Emptying the map makes the next finder reload through the dispatcher.
     */
    public static void clear(){
        servIdentityListVoMap.clear();
    }


    public static void findServIdentityName(String servIdentityId, IDataLoadCallback<String> callback) {
        if (null == callback)return;
        if (!servIdentityListVoMap.isEmpty()){
            // The result is null both when the id is absent and when the entry's name is null, so
            // callers must check.
            callback.success(servIdentityListVoMap.containsKey(servIdentityId)? servIdentityListVoMap.get(servIdentityId).servIdentityName:null);
        }else{
            BaseDataDispatcher.getInstance().initServIdentity(d -> callback.success(servIdentityListVoMap.containsKey(servIdentityId)? servIdentityListVoMap.get(servIdentityId).servIdentityName:null));
        }
    }

    public static void findServIdentityType(String servIdentityId, IDataLoadCallback<String> callback) {
        if (null == callback)return;
        if (!servIdentityListVoMap.isEmpty()){
            // Like the name lookup, this returns null for an absent id.
            callback.success(servIdentityListVoMap.containsKey(servIdentityId)? servIdentityListVoMap.get(servIdentityId).servIdentityType:null);
        }else{
            BaseDataDispatcher.getInstance().initServIdentity(d -> callback.success(servIdentityListVoMap.containsKey(servIdentityId)? servIdentityListVoMap.get(servIdentityId).servIdentityType:null));
        }
    }

    public static void findServIdentityVo(String servIdentityId, IDataLoadCallback<ServIdentityVo> callback){
        if (null == callback)return;
        if (!servIdentityListVoMap.isEmpty()){
            // Returns the cached object itself, so changes made by the caller show up in later
            // lookups.
            callback.success(servIdentityListVoMap.containsKey(servIdentityId)? servIdentityListVoMap.get(servIdentityId):null);
        }else{
            BaseDataDispatcher.getInstance().initServIdentity(d -> callback.success(servIdentityListVoMap.containsKey(servIdentityId)? servIdentityListVoMap.get(servIdentityId):null));
        }
    }

    /**
     * Drops only entries typed exactly "SALE" (case-sensitive); a null type is kept because
     * "SALE".equals(null) is false, so types DOCTOR, SALE and null give DOCTOR and null.
     */
    private static List<ServIdentityVo> getRegisterShowList(List<ServIdentityVo> list){
        List<ServIdentityVo> tempList = new ArrayList<>();
        for (ServIdentityVo vo :list){
            if (!"SALE".equals(vo.servIdentityType)){
                tempList.add(vo);
            }
        }
        return tempList;
    }

    /**
     * 过滤注册列表，只保留医生身份
     */
    private static List<ServIdentityVo> getScoreRegisterList(List<ServIdentityVo> list){
        // A null type fails the "DOCTOR" equals check, so from types DOCTOR, SALE and null only
        // DOCTOR survives.
        List<ServIdentityVo> tempList = new ArrayList<>();
        for (ServIdentityVo vo :list){
            if ("DOCTOR".equals(vo.servIdentityType)){
                tempList.add(vo);
            }
        }
        return tempList;
    }
}
