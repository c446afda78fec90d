/*
 * Caches subjects, stored as ChannelVo, in a static insertion-ordered map keyed by channelId. The
 * list and name finders reply from the map when it is non-empty. Otherwise they call
 * BaseDataDispatcher.initSubject and read the map again in that callback. clear empties the map so
 * the next query reloads.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.model.vo.SubjectVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SubjectShareData {
    private static Map<String, ChannelVo> subjectListVoMap = new LinkedHashMap<>();

    public static void init(List<ChannelVo> data) {
        subjectListVoMap.clear();
        // data must be non-null because isEmpty is called on it directly.
        if(!data.isEmpty()){
            for (ChannelVo subjectVo: data
                 ) {
                subjectListVoMap.put(subjectVo.channelId,subjectVo);
            }
        }
    }

    public static void findSubjectList(IDataLoadCallback<List<ChannelVo>> callback){
        if (null == callback) return;
        if (!subjectListVoMap.isEmpty()){
            callback.success(new ArrayList<>(subjectListVoMap.values()));
        }else{
            BaseDataDispatcher.getInstance().initSubject(d -> callback.success(new ArrayList<>(subjectListVoMap.values())));
        }
    }

    public static void clear(){
        subjectListVoMap.clear();
    }


    public static void findSubjectName(String channelId, IDataLoadCallback<String> callback) {
        if (null == callback)return;
        if (!subjectListVoMap.isEmpty()){
            // Absent ids give null, not "".
            callback.success(subjectListVoMap.containsKey(channelId)?subjectListVoMap.get(channelId).channelName:null);
        }else{
            BaseDataDispatcher.getInstance().initSubject(d -> callback.success(subjectListVoMap.containsKey(channelId)?subjectListVoMap.get(channelId).channelName:null));
        }
    }
}
