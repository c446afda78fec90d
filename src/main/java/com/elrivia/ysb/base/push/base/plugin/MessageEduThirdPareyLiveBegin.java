/*
 * Records a pushed MESSAGE_EDU_THIRD_PARTY_LIVE_BEGIN message locally and prepares how it is
 * opened. operation builds a MessageRemindVo from the push, refreshes the sender's conversation
 * through CommunicationDao with a new CommunicationVo, then stores a NOTIFICATION_REMIND row
 * through MedchatDao whose chat fields are copied from that conversation. Finally it attaches an
 * Intent to IMMessageNotificationActivity, marks the push as a notification and sets runClass to
 * IMActivity. The DAO fields are filled by the companion autowired method and must be set before
 * operation is called.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.EduThirdPareyLiveVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

public class MessageEduThirdPareyLiveBegin implements IPushOperPlugin<EduThirdPareyLiveVo> {

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    State state;
    /**
     * Overwritten by each operation call; it keeps only the most recent push's conversation.
     */
    public CommunicationVo communicationVo;

    @Override
    public Class getVoType() {
        // Same class as the EduThirdPareyLiveVo type argument that pushParam() yields.
        return EduThirdPareyLiveVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        // Returns a fresh single-entry array each time it is called.
        return new Class[]{IMMessageNotificationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<EduThirdPareyLiveVo> messagePushVo) {
        MessageRemindVo remindVo = new MessageRemindVo();
        // Identifies this push kind inside the serialized remind record stored below.
        remindVo.type = "MESSAGE_EDU_THIRD_PARTY_LIVE_BEGIN";
        // The full push parameter goes in as JSON text, so the stored row keeps everything the
        // push carried.
        remindVo.messageContent = GsonUtil.gsonString(messagePushVo.pushParam());
        remindVo.title = messagePushVo.content;

        MessageDetailsVo deDetailsVo = new MessageDetailsVo();
        communicationVo = new CommunicationVo();
        // Current device time, while createDateTime below is taken from the push's createDate
        // string.
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messagePushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = messagePushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = messagePushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        // A single push always contributes one unread message.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        // Runs before the details row is built, since that row reuses chatId, chatType and
        // chatName from communicationVo.
        communicationDao.refreshOneConversation(communicationVo, true);
        deDetailsVo.chatId = communicationVo.chatId;
        deDetailsVo.servId = ServShareData.loginInfoVo().servId;
        deDetailsVo.messageType = "NOTIFICATION_REMIND";
        // Serialized only after type, messageContent and title are all set, so the JSON holds all
        // three.
        deDetailsVo.content = GsonUtil.gsonString(remindVo);
        deDetailsVo.chatType = communicationVo.chatType;
        deDetailsVo.chatName = communicationVo.chatName;
        // The concatenation yields yyyy-MM-dd HH:mm:ss; the parsed date's epoch milliseconds are
        // stored as text, so 2000 ms becomes "2000".
        deDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH" + ":mm:ss").getTime());
        deDetailsVo.receiveState = 1;
        deDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(deDetailsVo);

        // Built against the activity ContextHandler reports as current, carrying the same chat id
        // and type as the stored row.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID", messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE", messagePushVo.pushParam().senderInfo.chatType);
        messagePushVo.intentVo = intent;
        messagePushVo.isNotification = true;
        // runClass is IMActivity while the intent targets IMMessageNotificationActivity; the two
        // fields are set independently.
        messagePushVo.runClass = IMActivity.class;
    }
}
