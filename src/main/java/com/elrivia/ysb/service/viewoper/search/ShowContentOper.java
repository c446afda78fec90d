package com.elrivia.ysb.service.viewoper.search;

import android.text.TextUtils;

import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.model.vo.ResultMessageSearchVo;
import com.elrivia.ysb.model.vo.ShowJsonVo;
import com.elrivia.ysb.service.viewoper.group.ChatRecordShowChangeViewOper;

/**
 * Turns a stored chat-record search hit into what a result row shows.
 */
public class ShowContentOper {

    private final ChatRecordShowChangeViewOper showChangeViewOper = new ChatRecordShowChangeViewOper();

    /**
     * Element 0 is the type prefix (e.g. "[图片]", empty for plain text), element 1 the text kept
     * in showJson. A missing type or an unreadable showJson gives empty strings.
     */
    public String[] showContentByType(String searchType, String searchSubType, String showJson) {
        String[] contentArr = {"", ""};
        ShowJsonVo showJsonVo = null;
        if (!TextUtils.isEmpty(showJson)) {
            try {
                showJsonVo = GsonUtil.gsonToBean(showJson, ShowJsonVo.class);
            } catch (RuntimeException e) {
                showJsonVo = null;
            }
        }
        if (showJsonVo == null) {
            showJsonVo = new ShowJsonVo();
        }
        if (!TextUtils.isEmpty(searchType) && !TextUtils.isEmpty(searchSubType)) {
            ResultMessageSearchVo vo = new ResultMessageSearchVo();
            vo.searchType = searchType;
            vo.searchSubType = searchSubType;
            vo.showJson = GsonUtil.gsonString(showJsonVo);
            contentArr[0] = showChangeViewOper.searchContent(searchType, searchSubType, vo);
        }
        contentArr[1] = showJsonVo.text == null ? "" : showJsonVo.text;
        return contentArr;
    }
}
