package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import java.util.List;

/**
 * description: 群聊（t_chat_team_#serv#）数据库操作处理类. Each method only names its statement: the
 * database aspect runs it (ChatTeamDao$project$component maps the method to the statement and the
 * entity) and leaves a query's rows in the state under the statement's name, for example
 * CHAT_TEAM_QUERY_SINGLE.
 */
public class ChatTeamDao {

    State state;

    public void setState(State state) {
        this.state = state;
    }

    @AopDatabase("CHAT_TEAM_INSERT_OR_UPDATE")
    public void insertAll(List<QueryChatAllListVo> list) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "全部插入完毕！");
    }

    @AopDatabase("CHAT_TEAM_INSERT_OR_UPDATE")
    public void insertOne(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "单条插入完毕！");
    }

    @AopDatabase("CHAT_TEAM_QUERY_ALL")
    @InjectDatabaseEntity(QueryChatAllListVo.class)
    public void queryAll() {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "全部查询完毕！");
    }

    @AopDatabase("CHAT_TEAM_QUERY_SINGLE")
    @InjectDatabaseEntity(QueryChatAllListVo.class)
    public void querySingle(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "单条查询完毕！");
    }

    @AopDatabase("CHAT_TEAM_DELETE")
    public void detele(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "删除完毕！");
    }

    @AopDatabase("CHAT_TEAM_UPDATE")
    public void updateGroupName(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "群名称更新完毕！");
    }

    @AopDatabase("CHAT_TEAM_UPDATE_ICON")
    public void updateIcon(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "群头像更新完毕！");
    }

    @AopDatabase("UPDATE_GROUP_NAME_AND_ICON")
    public void updateGroupNameAndIcon(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "群名称和头像更新完毕！");
    }

    @AopDatabase("CHAT_TEAM_UPDATE_INFO")
    public void updateChatTeamInfo(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "群信息更新完毕！");
    }

    @AopDatabase("CHAT_TEAM_UPDATE_INFO_LACK_COUNT")
    public void updateChatTeamInfoLackCount(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "群信息（不含人数）更新完毕！");
    }

    @AopDatabase("CHAT_TEAM_UPDATE_INFO_LACK_NAME")
    public void updateChatTeamInfoLackName(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "群信息（不含名称）更新完毕！");
    }

    @AopDatabase("CHAT_TEAM_UPDATE_INFO_LACK_NAME_AND_COUNT")
    public void updateChatTeamInfoLackNameAndCount(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "群信息（不含名称和人数）更新完毕！");
    }

    @AopDatabase("CHAT_TEAM_UPDATE_CONFIG_INFO")
    public void updateChatTeamConfigInfoList(List<QueryChatAllListVo> list) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "群配置全部更新完毕！");
    }

    @AopDatabase("UPDATE_KICKED_STATUS")
    public void updateKickedStatus(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "被移出状态更新完毕！");
    }

    @AopDatabase("CHAT_TEAM_UPDATE_TOP")
    public void updateTop(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "置顶更新完毕！");
    }

    @AopDatabase("CHAT_TEAM_UPDATE_DISTURB")
    public void updateDisturb(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "免打扰更新完毕！");
    }

    @AopDatabase("CHAT_TEAM_UPDATE_EFFECT")
    public void updateEffcet(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "有效状态更新完毕！");
    }

    @AopDatabase("UPDATE_TOP_AND_DISTURB")
    public void updateTopAndDisturb(QueryChatAllListVo vo) {
        LogUtil.testInfo("===================================>t_chat_team_" + ServShareData.loginInfoVo().servId + "置顶和免打扰更新完毕！");
    }
}
