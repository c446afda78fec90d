package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.JournalTypeVo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 期刊类型缓存
 */
public class JournalTypeShareData {
    /**
     * Keyed by journalTypeId, in the order init received them.
     */
    private static Map<String, JournalTypeVo> journalTypeVoMap = new LinkedHashMap<>();

    public static void init(List<JournalTypeVo> list) {
        journalTypeVoMap.clear();
        if (list != null && list.size() > 0) {
            for (JournalTypeVo vo : list) {
                journalTypeVoMap.put(vo.journalTypeId, vo);
            }
        }
    }
}
