/*
 * Turns a pushed text message into local chat records and a notification target. operation
 * refreshes a conversation row and upserts the chat icon. It then stores a TEXT message row whose
 * content is the push text, wrapped in IMMessageContentVo and serialized by Gson. Finally it fills
 * the push's intent fields so a notification opens IMActivity for that chat. getVoType and
 * getRefreshLayoutArr report NewServRegisteredVo as the payload type and CommunicationFragment and
 * IMActivity as the screens to refresh. The three DAOs must be injected before operation runs.
 */
package com.elrivia.ysb.base.push.base;

import android.content.Intent;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.NewServRegisteredVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * @description: 通用文本消息推送处理插件类
 */

class CommonMessageOperPlugin implements IPushOperPlugin<NewServRegisteredVo> {
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ServIconDao servIconDao;
    State state;
    /**
     * Public, and replaced on every operation call, so it holds only the conversation from the
     * latest push.
     */
    public CommunicationVo communicationVo;

    /**
     * Pretty printing and disabled HTML escaping shape the stored message content; characters such
     * as < and & stay literal in the JSON.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Override
    public Class getVoType() {
        return NewServRegisteredVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<NewServRegisteredVo> messagePushVo) {
        IMMessageContentVo iMMessageContentVo = new IMMessageContentVo();
        MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo(messagePushVo.content);
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        iMMessageContentVo.custom = messageDetailsTxtVo;

        communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messagePushVo.pushParam().chatId;
        communicationVo.chatName = messagePushVo.pushParam().chatName;
        communicationVo.chatType = messagePushVo.pushParam().chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        // Every push sets the unread count to exactly 1; how this merges with an existing row is
        // left to refreshOneConversation.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        //刷新logo数据库
        servIconDao.insertOrUpdate(new ServIconEntity(messagePushVo.pushParam().chatId, messagePushVo.pushParam().chatIcon));
        //chat_(表数据更新)
        messageDetailsVo.chatId = messagePushVo.pushParam().chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.messageType = "TEXT";
        messageDetailsVo.content = gson.toJson(iMMessageContentVo);
        messageDetailsVo.chatType = messagePushVo.pushParam().chatType;
        messageDetailsVo.chatName = messagePushVo.pushParam().chatName;
        // createDate must match yyyy-MM-dd HH:mm:ss. The parsed date's getTime milliseconds are
        // stored as a decimal string, not as the formatted text.
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = 3;
        medchatDao.operateMedchatDataTable(messageDetailsVo);

        // The intent is only built, not started. It is left on messagePushVo with isNotification
        // true and runClass IMActivity for the code that consumes the push.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMActivity.class);
        intent.putExtra("CHAT_ID", messagePushVo.pushParam().chatId);
        intent.putExtra("CHAT_TYPE", messagePushVo.pushParam().chatType);
        intent.putExtra("CHAT_NAME", messagePushVo.pushParam().chatName);
        messagePushVo.isNotification = true;
        messagePushVo.intentVo = intent;
        messagePushVo.runClass = IMActivity.class;
    }
}
