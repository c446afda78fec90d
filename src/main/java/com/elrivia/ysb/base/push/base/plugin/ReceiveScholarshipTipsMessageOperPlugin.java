/*
 * Turns a scholarship-tips push into chat data: it refreshes the conversation-list row, caches the
 * chat icon, stores the message in the chat table and clears an at-me flag for that chat. The DAOs
 * are set by the matching $project$component autowired method, which must run before operation.
 * The push is not shown as a system notification, and runClass is IMActivity.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.ReceiveScholarshipTipsVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

public class ReceiveScholarshipTipsMessageOperPlugin implements IPushOperPlugin<ReceiveScholarshipTipsVo> {
    @InjectService
    MedchatDao medchatDao;

    @InjectService
    CommunicationDao communicationDao;

    @InjectService
    ServIconDao servIconDao;

    /**
     * Public and replaced on every call to operation, so it holds only the row built for the
     * latest push.
     */
    public CommunicationVo communicationVo;
    State state;

    @Override
    public Class getVoType() {
        return ReceiveScholarshipTipsVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{IMActivity.class, IMMessageNotificationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<ReceiveScholarshipTipsVo> messagePushVo) {

        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
        //会话列表显示的内容：替换奖学金占位符
        String contentStr = messagePushVo.content.replace("#SCHOLARSHIP#", ContextHandler.currentActivity().getString(R.string.str_scholarship));
        // pushParam().content gets the raw push text, placeholder included; only contentStr, the
        // conversation preview, has the scholarship string substituted.
        messagePushVo.pushParam().content=messagePushVo.content;
        CommonOperationContentVo ccvo = new CommonOperationContentVo();
        ccvo.setOperationType("SCHOLARSHIP_PACKAGE_NEW");
        // The push's trade number becomes the operation id, and "SCHOLARSHIP_PACKAGE_NEW" is the
        // operation type of the stored message.
        ccvo.setOperationId(messagePushVo.pushParam().tradeNo);
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        // The payload, with its content reset above, and the operation info are bundled here and
        // later serialised to JSON as the message content.
        imMessageContentVo.custom = messagePushVo.pushParam;
        imMessageContentVo.operationInfo = ccvo;
        communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messagePushVo.pushParam().chatId;
        communicationVo.chatName = messagePushVo.pushParam().chatName;
        communicationVo.chatType = messagePushVo.pushParam().chatType;
        communicationVo.chatLastMsg = contentStr;
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true, 0);

        // Inserts or replaces the icon entry for this chatId, using the icon sent in the push.
        servIconDao.insertOrUpdate(new ServIconEntity(messagePushVo.pushParam().chatId, messagePushVo.pushParam().chatIcon));
        messageDetailsVo.chatId = messagePushVo.pushParam().chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.messageType = "RECEIVE_SCHOLARSHIP_TIPS_MESSAGE";
        messageDetailsVo.content = GsonUtil.gsonString(imMessageContentVo);
        messageDetailsVo.chatType = messagePushVo.pushParam().chatType;
        messageDetailsVo.chatName = messagePushVo.pushParam().chatName;
        // createDate must parse with the "yyyy-MM-dd HH:mm:ss" pattern. The date is stored as
        // epoch milliseconds in text form.
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        // This plugin and ScholarshipArticleAuditPaidPlugin store the pair receiveState 1,
        // sendState -1; ScanCodeJoinChatMessageOperPlugin stores receiveState 0.
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(messageDetailsVo);
        messagePushVo.isNotification = false;
        messagePushVo.runClass = IMActivity.class;

        // The key joins the tag, the logged-in servId and the chatId, so the flag is cleared for
        // this user and this chat only.
        SharedPreferenceUtil.push("SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId, false);

    }

}
