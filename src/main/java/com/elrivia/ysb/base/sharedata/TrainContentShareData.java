/*
 * Caches training content entries in a static map keyed by trainContentCode, in insertion order.
 * findAll answers from the map, or, when the map is empty, through
 * BaseDataDispatcher.initTrainContent by reading the map inside that callback.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.TrainContentVo;
import com.elrivia.ysb.service.dispatcher.data.initialize.BaseDataDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrainContentShareData {
    private static Map<String, TrainContentVo> trainContentVoMap = new LinkedHashMap<>();//培训内容分类

    public static void findAll(IDataLoadCallback<List<TrainContentVo>> callback) {
        if (null == callback) return;
        if (trainContentVoMap.size() > 0) {
            callback.success(new ArrayList<>(trainContentVoMap.values()));
        } else {
            BaseDataDispatcher.getInstance().initTrainContent(d -> callback.success(new ArrayList<>(trainContentVoMap.values())));
        }
    }

    public static void init(List<TrainContentVo> data) {
        trainContentVoMap.clear();
        // A null or empty list leaves the cleared map empty, so findAll keeps going to the
        // dispatcher.
        if (null != data && data.size() > 0) {
            for (TrainContentVo nationalityVo : data) {
                trainContentVoMap.put(nationalityVo.trainContentCode, nationalityVo);
            }
        }
    }

    public static void clear() {
        trainContentVoMap.clear();
    }
}
