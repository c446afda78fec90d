/*
 * Turns a score-accumulation push into a chat conversation, a stored sender icon and a stored text
 * message, with no system notification. operation takes chatId, chatName and chatType directly
 * from the payload and upserts the conversation through CommunicationDao.insertOrUpdate. It saves
 * the chat icon under the same chatId, then stores a TEXT message whose content is pretty-printed
 * JSON of an IMMessageContentVo. The companion autowired method must set all three DAO fields
 * before operation runs.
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
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.push.ScoreAccumulationVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.ui.frameset.fragment.MyselfFragment;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.learning.activity.LearningManagementActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ScoreAccumulationMessageOperPlugin implements IPushOperPlugin<ScoreAccumulationVo> {

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ServIconDao servIconDao;
    /**
     * Pretty printing adds line breaks and indentation to the stored content. With HTML escaping
     * disabled, characters such as <, > and & are written literally instead of as unicode escapes.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    public CommunicationVo communicationVo;
    State state;

    @Override
    public Class getVoType() {
        return ScoreAccumulationVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{MyselfFragment.class, CommunicationFragment.class, IMActivity.class, LearningManagementActivity.class};
    }

    @Override
    public void operation(MessagePushVo<ScoreAccumulationVo> messagePushVo) {
        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
        // The push text becomes the custom part of the message content and is serialized together
        // with it.
        imMessageContentVo.custom = new MessageDetailsTxtVo(messagePushVo.content);

        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        // The top time equals the chat time, so both hold the same millisecond value taken when
        // the push is handled.
        communicationVo.chatTopTime = communicationVo.chatDatetime;
        communicationVo.chatId = messagePushVo.pushParam().chatId;
        communicationVo.chatName = messagePushVo.pushParam().chatName;
        communicationVo.chatType = messagePushVo.pushParam().chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        communicationVo.chatUnreadMsgCount = 1;
        // Do-not-disturb is always false here; unlike the scholarship plugins, it does not come
        // from the payload.
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;

        communicationDao.insertOrUpdate(communicationVo);
        // The icon is keyed by the same chatId as the conversation and message, so a later push
        // for that chat upserts the same entry.
        servIconDao.insertOrUpdate(new ServIconEntity(messagePushVo.pushParam().chatId, messagePushVo.pushParam().chatIcon));

        messageDetailsVo.chatId = messagePushVo.pushParam().chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.messageType = "TEXT";
        messageDetailsVo.content = gson.toJson(imMessageContentVo);
        // createDate is stored exactly as received, without parsing.
        messageDetailsVo.createDateTime = messagePushVo.createDate;
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = 3;
        medchatDao.operateMedchatDataTable(messageDetailsVo);
        // No intent or runClass is set; the push only updates local data.
        messagePushVo.isNotification = false;
    }
}
