/*
 * Handles a push that grants authorization. It sets the logged-in user's isHaveAuth flag and saves
 * the service account icon. It then stores the push text as a TEXT chat message and refreshes that
 * chat's conversation row. Last, it prepares a notification that opens the chat in IMActivity. The
 * chat id, type and name for all of these come from the push parameter. The DAO fields must be set
 * by the companion $project$component class before operation runs.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.AuthPermissionMessageVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class AuthPermissionMessageOperPlugin implements IPushOperPlugin<AuthPermissionMessageVo> {
    @InjectService
    ServIconDao servIconDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    CommunicationVo communicationVo;
    State state;
    /**
     * HTML escaping is off, so characters such as <, > and & in the text stay literal in the
     * stored JSON.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Override
    public Class getVoType() {
        return AuthPermissionMessageVo.class;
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
    public void operation(MessagePushVo<AuthPermissionMessageVo> vo) {
        // The flag is set on the shared login object first, so it is already true even if a later
        // DAO call throws.
        ServShareData.loginInfoVo().isHaveAuth = true;
        //服务号头像
        servIconDao.insertOrUpdate(new ServIconEntity(vo.pushParam().chatId, vo.pushParam().chatIcon));
        IMMessageContentVo contentVo = new IMMessageContentVo();
        MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo(vo.content);
        MessageDetailsVo messageVo = new MessageDetailsVo();
        // The text object sits under custom of an IMMessageContentVo, so the stored JSON has one
        // extra level compared with the friend-agree plugin's body.
        contentVo.custom = messageDetailsTxtVo;
        messageVo.chatId = vo.pushParam().chatId;
        messageVo.createDateTime = DateUtil.getCurrentTimeStr();
        messageVo.messageType = "TEXT";
        messageVo.receiveState = 1;
        messageVo.chatType = vo.pushParam().chatType;
        messageVo.chatName = vo.pushParam().chatName;
        messageVo.sendState = 3;
        messageVo.content = gson.toJson(contentVo);
        // 刷新会话表
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = vo.pushParam().chatId;
        communicationVo.chatName = vo.pushParam().chatName;
        communicationVo.chatType = vo.pushParam().chatType;
        communicationVo.chatLastMsg = vo.content;
        communicationVo.chatUnreadMsgCount = 1;
        // The do-not-disturb flag is taken from the push here, while the article survey plugin
        // fixes it to false.
        communicationVo.isDisturb = vo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        // The conversation row is written before the message. Each push sets the unread count to a
        // fixed 1.
        communicationDao.refreshOneConversation(communicationVo, true);
        //更新本地聊天消息表
        medchatDao.operateMedchatDataTable(messageVo);
        // The Intent carries the chat's id, type and name for IMActivity. It is stored on vo
        // together with runClass, with isNotification set to true.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMActivity.class);
        intent.putExtra("CHAT_ID", vo.pushParam().chatId);
        intent.putExtra("CHAT_TYPE", vo.pushParam().chatType);
        intent.putExtra("CHAT_NAME", vo.pushParam().chatName);
        vo.isNotification = true;
        vo.intentVo = intent;
        vo.runClass = IMActivity.class;
    }
}
