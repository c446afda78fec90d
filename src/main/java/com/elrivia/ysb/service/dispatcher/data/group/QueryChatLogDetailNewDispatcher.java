/*
 * Builds a MessageSearchVo from the chat id and search text in state.data, escapes the text, and
 * asks CommunicationDao for chat record details. Any exception is logged, and dispatcher.bubble()
 * runs after the try either way.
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
 * 查询聊天记录详情-新
 */
public class QueryChatLogDetailNewDispatcher {

    @InjectService
    CommunicationDao chatLogDao;
    Dispatcher dispatcher;
    State state;

    @InjectDispatcherMethod
    void function() {
        try {
            MessageSearchVo vo = new MessageSearchVo();
            vo.chatId = (String) state.data.get("CHAT_LOG_TO_DETAIL_ID");// 聊天id
            // 特殊字符处理
            String searchContent = (String) state.data.get("SEARCH_CONTENT");// 搜索文字内容
            if (null != searchContent && (searchContent.contains("%") || searchContent.contains("_") || searchContent.contains("?"))) {
                // Example: 50%_off? becomes 50/%/_off？ here and %50/%/_OFF？% below; the escaped
                // signs carry a slash, while the outer ones do not.
                searchContent = searchContent.replaceAll("%", "/%").replaceAll("_", "/_").replaceAll("[?]", "？");
            }
            // With no SEARCH_CONTENT stored, toUpperCase throws, the catch logs it, and the DAO is
            // not called.
            vo.searchContent = "%" + searchContent.toUpperCase() + "%";
            vo.isTran = false;
            chatLogDao.queryChatRecordDetails(vo);
        } catch (Exception e) {
            LogUtil.testInfo(e.getMessage());
        }
        dispatcher.bubble();
    }
}
