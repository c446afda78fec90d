/*
 * Follows the same search flow as QueryChatLogDetailNewDispatcher but sets no chat id and calls
 * queryChatRecord. The escaped, uppercased text wrapped in percent signs goes to the DAO, errors
 * are logged, and dispatcher.bubble() runs after the try either way.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.MessageSearchVo;

/**
 * 查询聊天记录
 */
public class QueryChatLogNewDispatcher {

    @InjectService
    CommunicationDao chatLogDao;
    Dispatcher dispatcher;
    State state;

    @InjectDispatcherMethod
    void function() {
        try {
            MessageSearchVo vo = new MessageSearchVo();
            String searchContent = (String) state.data.get("SEARCH_CONTENT");// 搜索文字内容
            // Each replaceAll touches a different character, so their order does not matter: a_b?
            // becomes a/_b？.
            if (null != searchContent && (searchContent.contains("%") || searchContent.contains("_") || searchContent.contains("?"))) {
                searchContent = searchContent.replaceAll("%", "/%").replaceAll("_", "/_").replaceAll("[?]", "？");
            }
            // A null search text throws here, and the catch logs it and skips the query.
            vo.searchContent = "%" + searchContent.toUpperCase() + "%";
            LogUtil.testInfo("tester: vo.content: " + vo.searchContent);
            vo.isTran = false;
            chatLogDao.queryChatRecord(vo);
        } catch (Exception e) {
            LogUtil.testInfo(e.getMessage());
        }
        dispatcher.bubble();
    }
}
