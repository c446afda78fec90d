/*
 * Records a local add-friend tip for a colleague. The str_add_friend_1 text is filled with
 * servName, stored as a MEDCHAT_INFORMATION message in the chat table, and the matching
 * conversation is refreshed with one unread message. The saved invite keys are then cleared.
 */
package com.elrivia.ysb.service.viewoper.register;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;

/**
 * @desc 医生注册初始化 初始化添加好友提示
 */
public class RegisterInitAddFriendTipViewOper {
    /**
     * @method 快速添加好友提示
     */
    public void saveMedchat(String servId, String servName, MedchatDao medchatDao, CommunicationDao communicationDao) {
        String contentFormat = ContextHandler.getApplication().getResources().getString(R.string.str_add_friend_1);
        MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo();
        // The same formatted text is built again for the conversation preview. Only here is it
        // wrapped in a text object.
        messageDetailsTxtVo.setTxt(String.format(contentFormat, servName));
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = servId;
        messageDetailsVo.createDateTime = DateUtil.getCurrentTimeStr();
        messageDetailsVo.sendState = -1;
        messageDetailsVo.messageType = "MEDCHAT_INFORMATION";
        messageDetailsVo.receiveState = 0;
        // The message body is the JSON form of the text object, while chatLastMsg holds the plain
        // text.
        messageDetailsVo.content = GsonUtil.gsonString(messageDetailsTxtVo);
        // servId is the logged-in user, and chatId is the other party, shared with the
        // conversation below so the two records match.
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messageDetailsVo.chatId;
        communicationVo.chatName = servName;
        communicationVo.chatType = "SERV";
        communicationVo.chatLastMsg = String.format(contentFormat, servName);
        communicationVo.chatUnreadMsgCount=1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        medchatDao.operateMedchatDataTable(messageDetailsVo);
        // Runs only after both DAO writes. If either write throws, the invite keys stay stored.
        SharedPreferenceUtil.remove("inviteServId");
        SharedPreferenceUtil.remove("inviteServName");
    }
}
