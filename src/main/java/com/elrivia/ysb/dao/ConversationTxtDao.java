/*
 * Each method is an empty hook: its @AopDatabase value names the operation to run, and its body
 * only writes a test log line. Query methods add @InjectDatabaseEntity with the class that results
 * map into, matching what the companion component returns for the same name. Single and batch
 * inserts share one insert-or-update key.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ChatLogSearchVo;
import com.elrivia.ysb.model.vo.ResultMessageSearchVo;

import java.util.List;

/**
 * 会话文本表的数据库操作，实际的数据库读写由 @AopDatabase 切面完成
 */
public class ConversationTxtDao {
    /**
     * Results are fetched from a State by operation key, as DisturbDao does with its own state
     * field.
     */
    State<ChatLogSearchVo> state;

    /**
     * 功能描述：删除会话文本
     */
    @AopDatabase("CONVERSATION_QUERY_TEXT_DELETE")
    public void deleteForChatId(ChatLogSearchVo vo) {
        // The log text ends in the current login's servId, so loginInfoVo() must return a login
        // when this runs, or the field access throws.
        LogUtil.testInfo("===================================>c_conversation_query_text_" + ServShareData.loginInfoVo().servId + "会话文本清空完毕！");
    }

    /**
     * 功能描述：插入单个会话
     */
    @AopDatabase("CONVERSATION_QUERY_TEXT_INSERT_OR_UPDATE")
    public void insert(ChatLogSearchVo vo) {
        LogUtil.testInfo("===================================>c_conversation_query_text_" + ServShareData.loginInfoVo().servId + "插入完毕！");
    }

    /**
     * 功能描述：批量插入会话
     */
    @AopDatabase("CONVERSATION_QUERY_TEXT_INSERT_OR_UPDATE")
    public void insertList(List<ChatLogSearchVo> list) {
        LogUtil.testInfo("===================================>c_conversation_query_text_" + ServShareData.loginInfoVo().servId + "批量插入完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_TEXT_QUERY")
    @InjectDatabaseEntity(value = ChatLogSearchVo.class)
    public void query(ChatLogSearchVo vo) {
        // The operation key and entity class here must stay in step with the "query" cases in the
        // companion component's switches.
        LogUtil.testInfo("===================================>c_conversation_query_text_" + ServShareData.loginInfoVo().servId + "查询数据完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_TEXT_QUERY_DETAIL")
    @InjectDatabaseEntity(value = ChatLogSearchVo.class)
    public void queryDetail(ChatLogSearchVo vo) {
        LogUtil.testInfo("===================================>c_conversation_query_text_" + ServShareData.loginInfoVo().servId + "查询详情数据完毕！");
    }

    /**
     * 搜索消息内容
     *
     * @param vo
     */
    @AopDatabase("CONVERSATION_QUERY_SEARCH_QUERY_SEARCH")
    @InjectDatabaseEntity(value = ResultMessageSearchVo.class)
    public void querySearch(ResultMessageSearchVo vo) {
        LogUtil.testInfo("===================================>c_conversation_query_text_" + ServShareData.loginInfoVo().servId + "查询详情数据完毕！");
    }
    /**
     * 搜索消息内容
     *
     * @param vo
     */
    @AopDatabase("CONVERSATION_QUERY_SEARCH_QUERY_SEARCH_ESCAPE")
    @InjectDatabaseEntity(value = ResultMessageSearchVo.class)
    public void querySearchEscape(ResultMessageSearchVo vo) {
        // Differs from querySearch only in its operation key; both map results into
        // ResultMessageSearchVo.
        LogUtil.testInfo("===================================>c_conversation_query_text_" + ServShareData.loginInfoVo().servId + "查询详情数据完毕！");
    }
}
