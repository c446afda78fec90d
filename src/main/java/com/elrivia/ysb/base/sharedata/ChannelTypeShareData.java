/*
 * Keeps channel records in memory, keyed by channel id, for list and name lookups delivered
 * through callbacks. A lookup on an empty cache defers to BaseDataDispatcher.initChannelType and
 * reads the map again once its callback runs. The lambda ignores its data argument, so it relies
 * on init having filled the map by then.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 渠道类型缓存
 */
public class ChannelTypeShareData {
    private static Map<String, ChannelVo> channelTypeVoMap = new LinkedHashMap<>();

    public static void findChannelTypeList(IDataLoadCallback<List<ChannelVo>> callback) {
        if (callback == null) return;
        if (channelTypeVoMap.size() > 0) {
            callback.success(new ArrayList<>(channelTypeVoMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initChannelType(data -> {
                callback.success(new ArrayList<>(channelTypeVoMap.values()));
            });
        }
    }

    /**
     * Returns the channelName of the entry stored under channelId, or an empty string when there
     * is none.
     */
    public static void findComplaintTypeName(String channelId, IDataLoadCallback<String> callback) {
        if (callback == null) return;

        if (channelTypeVoMap.size() > 0) {
            callback.success(channelTypeVoMap.containsKey(channelId) ? channelTypeVoMap.get(channelId).channelName : "");
        }else{
            BaseDataDispatcher.getInstance().initChannelType(data -> {
                callback.success(channelTypeVoMap.containsKey(channelId) ? channelTypeVoMap.get(channelId).channelName : "");
            });
        }
    }

    public static void init(List<ChannelVo> list) {
        // Clearing first makes init a full replacement; a null or empty list leaves the cache
        // empty, so the next lookup triggers a reload.
        channelTypeVoMap.clear();
        if (list != null && list.size() > 0) {
            for (ChannelVo vo : list) {
                channelTypeVoMap.put(vo.channelId, vo);
            }
        }
    }
}
