/*
 * Records a team join or exit application push as a chat message. operation() first updates the
 * conversation entry and the chat icon. It then copies the push text into the payload and writes
 * the payload as a message row through MedchatDao, and it never requests a notification. It
 * expects pushParam to be non-null and uses the DAOs filled by
 * JoinOrExitTeamMessageeOperPlugin$project$component.autowired.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.JoinTeamOrEditorApplyMessageVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 类描述：-------申请加入和移出团队消息（消息中心）---------
 */
public class JoinOrExitTeamMessageeOperPlugin implements IPushOperPlugin<JoinTeamOrEditorApplyMessageVo> {
    State state;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ServIconDao servIconDao;
    /**
     * Per instance, unlike the static Gson in the interactive plugins; with HTML escaping
     * disabled, characters stay literal in the stored content.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * Replaced on every operation() call, so it only holds the last conversation entry built.
     */
    CommunicationVo communicationVo;

    @Override
    public Class getVoType() {
        return JoinTeamOrEditorApplyMessageVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<JoinTeamOrEditorApplyMessageVo> vo) {
        LogUtil.testInfo("devtest   result=" + vo.pushParam.toString());
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        //刷新会话表
        communicationVo = new CommunicationVo();
        // The conversation time is the device's current time, while the message row below uses the
        // push's createDate.
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = vo.pushParam().chatId;
        communicationVo.chatName = vo.pushParam().chatName;
        communicationVo.chatType = vo.pushParam().chatType;
        communicationVo.chatLastMsg = vo.content;
        // Every push sets the unread count to 1 and clears the do-not-disturb and long-click
        // flags.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        servIconDao.insertOrUpdate(new ServIconEntity(vo.pushParam().chatId, vo.pushParam().chatIcon));
        // 记录消息
        vo.pushParam().content = vo.content;
        messageDetailsVo.chatId = vo.pushParam().chatId;
        // The row is tagged with the servId of the logged-in user from ServShareData.
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.chatType = vo.pushParam().chatType;
        messageDetailsVo.content = gson.toJson(vo.pushParam());
        messageDetailsVo.messageType = "ADD_TEAM";
        messageDetailsVo.createDateTime = vo.createDate;
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = 3;
        medchatDao.operateMedchatDataTable(messageDetailsVo);
        // Set last and unconditionally, so this push type never shows a notification.
        vo.isNotification = false;
    }
}
