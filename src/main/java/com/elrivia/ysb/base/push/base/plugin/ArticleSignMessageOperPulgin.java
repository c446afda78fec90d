/*
 * Records a sign-confirmation push as a SIGN_CONFIRM message in a service chat. operation copies
 * the push content into the push parameters and serialises those parameters as the message
 * content. It then writes the conversation and the message through insertConversation, and only
 * after that saves the chat icon. Unlike the article plugins, it sets no notification or intent
 * fields on the push.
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

public class ArticleSignMessageOperPulgin implements IPushOperPlugin<MessageSignVo> {
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ServIconDao servIconDao;

    State state;

    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Override
    public Class getVoType() {
        return MessageSignVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<MessageSignVo> vo) {
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        // Copying the content first means the JSON built below includes the push content text.
        vo.pushParam().content = vo.content;
        messageDetailsVo.chatId = vo.pushParam().chatId;
        messageDetailsVo.createDateTime = DateUtil.getCurrentTimeStr();
        messageDetailsVo.sendState = 3;
        messageDetailsVo.messageType = "SIGN_CONFIRM";
        messageDetailsVo.receiveState = 0;
        // servId is the logged-in user's id, not a value taken from the push.
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.content = gson.toJson(vo.pushParam());
        insertConversation(messageDetailsVo, vo.content, vo.title);
        ServIconEntity servIconEntity = new ServIconEntity(vo.pushParam().chatId, vo.pushParam().chatIcon);
        servIconDao.insertOrUpdate(servIconEntity);
    }

    public void insertConversation(MessageDetailsVo vo, String chatLastMsg, String chatName) {
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = vo.chatId;
        communicationVo.chatName = chatName;
        // The chat type is fixed to SERVICE and does not come from the message, which has no
        // chatType set here.
        communicationVo.chatType = "SERVICE";
        communicationVo.chatLastMsg = chatLastMsg;
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;

        communicationDao.refreshOneConversation(communicationVo, true);
        medchatDao.operateMedchatDataTable(vo);
    }
}
