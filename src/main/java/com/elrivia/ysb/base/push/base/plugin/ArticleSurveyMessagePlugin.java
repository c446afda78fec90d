/*
 * Turns an article-survey push into local chat data through the injected DAOs. operation first
 * points the push parameter's link title and URL at the push text and survey URL. It then
 * refreshes the conversation row for that chat and saves the chat icon. Last, it stores a
 * PUBLISH_OVERVIEW message whose body is the whole push parameter serialized as JSON. The DAO
 * fields must be filled by the companion $project$component class before operation runs, or the
 * DAO calls throw NullPointerException. The notification popup is suppressed, and the chat list
 * fragment and IM activity are named for refresh.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.MessageSignVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ArticleSurveyMessagePlugin implements IPushOperPlugin<MessageSignVo> {

    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ServIconDao servIconDao;


    State state;
    CommunicationVo communicationVo;
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Override
    public Class getVoType() {
        return MessageSignVo.class;
    }

    /**
     * 1、刷新联盟聊天列表
     * 2、刷新IM页面
     */
    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<MessageSignVo> vo) {
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        // Both link fields are written on pushParam before it is serialized below, so they appear
        // in the stored JSON body.
        vo.pushParam().linkTitle = vo.content;
        vo.pushParam().linkUrl = vo.pushParam().articleSurveyUrl;

        // 刷新会话表
        communicationVo = new CommunicationVo();
        // The row's time is the current clock time. The message row further down uses the push's
        // createDate instead.
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = vo.pushParam().chatId;
        communicationVo.chatName = vo.pushParam().chatName;
        communicationVo.chatType = vo.pushParam().chatType;
        communicationVo.chatLastMsg = vo.content;
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);

        servIconDao.insertOrUpdate(new ServIconEntity(vo.pushParam().chatId, vo.pushParam().chatIcon));

        // The push text is copied into pushParam for the same reason: the serialized body then
        // carries it too.
        vo.pushParam().content = vo.content;
        messageDetailsVo.chatId = vo.pushParam().chatId;
        // servId comes from the logged-in user rather than the push, so loginInfoVo() must return
        // a non-null object here.
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.chatType = vo.pushParam().chatType;
        messageDetailsVo.content = gson.toJson(vo.pushParam());
        messageDetailsVo.messageType = "PUBLISH_OVERVIEW";
        messageDetailsVo.createDateTime = vo.createDate;
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = 3;
        //更新本地聊天消息表
        medchatDao.operateMedchatDataTable(messageDetailsVo);
        //弹窗不展示
        vo.isNotification = false;
    }
}
