package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryServIdentityConfirmInfoVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.HelpServIdentityAuthDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServIdentityConfirmInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServIdentityLogInfoDispatcher;
import com.elrivia.ysb.service.viewoper.authentication.IdentityConfirmInfoViewOper;
import com.elrivia.ysb.ui.authentication.bundle.IdentityConfirmInfoViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.ComplaintActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@InjectGroup("IDENTITY_AUTH_GROUP")
@InjectLayout(R.layout.activity_identity_verification)
public class IdentityConfirmInfoActivity extends BaseActivity {
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // The unchecked cast and unboxing need "isIdentityAuth" to be present, or a
        // NullPointerException is thrown. It picks both authMode and which query fills the screen.
        if ((Boolean) state.data.get("isIdentityAuth")) {
            state.data.put("authMode", "QR_CODE");
            getIdentityConfirmInfo();
        } else {
            state.data.put("authMode", "HELP");
            getHelpLogInfo();
        }
    }

    /**
     * Both entry modes pass the same QueryServIdentityConfirmInfoVo type to viewOper.setData. Only
     * the operation-data key differs between them.
     */
    @AopDispatcher(QueryServIdentityConfirmInfoDispatcher.class)
    public void getIdentityConfirmInfo() {
        //二维码扫码认证
        QueryServIdentityConfirmInfoVo queryServIdentityConfirmInfoVo = (QueryServIdentityConfirmInfoVo) state.getOperationData("QUERY_SERV_IDENTITY_CONFIRM_INFO").object();
        viewOper.setData(IdentityConfirmInfoActivity.this, viewBundle.getThis(), queryServIdentityConfirmInfoVo);
    }

    @AopDispatcher(QueryServIdentityLogInfoDispatcher.class)
    public void getHelpLogInfo() {
        //帮助功能进入的认证
        QueryServIdentityConfirmInfoVo queryServIdentityConfirmInfoVo = (QueryServIdentityConfirmInfoVo) state.getOperationData("QUERY_SERV_IDENTITY_LOG_INFO").object();
        viewOper.setData(IdentityConfirmInfoActivity.this, viewBundle.getThis(), queryServIdentityConfirmInfoVo);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_info_true)
    void clickInfoTrue(View view) {
        // ACCEPT is written to both state.data and state.post before the auth call.
        state.data.put("status", "ACCEPT");
        state.post.put("status", "ACCEPT");
        helpServIdentityAuth(true);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_info_false)
    void clickInfoFalse(View view) {
        // The same button serves two roles depending on its current label. Only the "information
        // false" text leads to a refusal; any other label opens the complaint screen.
        if (((TextView) view).getText().equals(getString(R.string.str_information_false))) {//信息有误
            state.data.put("status", "REFUSE");
            state.post.put("status", "REFUSE");
            helpServIdentityAuth(false);
        } else {//投诉
            // The complaint targets the servId held in state.data, and the whole state is
            // forwarded.
            state.post.put(FieldContent.complaintUserId, state.data.get("servId"));
            ContextHandler.goForward(ComplaintActivity.class, state);
        }
    }

    @AopDispatcher(HelpServIdentityAuthDispatcher.class)
    void helpServIdentityAuth(boolean isTrue) {
        BaseVo vo = (BaseVo) state.data.get("HELP_SERV_IDENTITY_AUTH");
        // A missing result or operFlag false leaves the screen and the friend list untouched.
        if (vo != null && vo.operFlag) {
            // Runs the query chosen by isIdentityAuth again, so the page shows the status after
            // the decision.
            mount();
            if (isTrue) {
                LogUtil.testInfo("servId=========>>" + state.data.get("servId"));
                FriendVo friendVo = FriendShareData.findFriendVo((String) state.data.get("servId"));
                // A new friend is fetched only on acceptance, and only when the shared friend
                // cache has no entry for this servId.
                if (friendVo == null) {
                    //请求好友信息
                    getFriendInfo();
                }
            }
        }
    }

    /**
     * save medchat
     */
    public void saveMedchat(String chatId, String name) {
        // The formatted text is used as both the message body and the conversation's last message.
        String addFriendFormat = ContextHandler.currentActivity().getResources().getString(R.string.str_add_friend_2);
        MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo();
        messageDetailsTxtVo.setTxt(String.format(addFriendFormat, name));
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        // The chat id is the friend's servId, while servId below is the logged-in user's.
        messageDetailsVo.chatId = chatId;
        messageDetailsVo.createDateTime = DateUtil.getCurrentTimeStr();
        messageDetailsVo.sendState = -1;
        messageDetailsVo.messageType = "MEDCHAT_INFORMATION";
        messageDetailsVo.receiveState = 0;
        messageDetailsVo.content = gson.toJson(messageDetailsTxtVo);
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        insertConversation(messageDetailsVo, String.format(addFriendFormat, name), name);
    }

    public void insertConversation(MessageDetailsVo messageDetailsVo, String lastMsg, String name) {
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messageDetailsVo.chatId;
        communicationVo.chatName = name;
        communicationVo.chatType = "SERV";
        communicationVo.chatLastMsg = lastMsg;
        // One unread message: the notice created above.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        // The conversation row is written before its first message row.
        communicationDao.refreshOneConversation(communicationVo, true);//插入新增的聊天会话
        medchatDao.operateMedchatDataTable(messageDetailsVo);//插入新增的聊天信息
    }

    /**
     * Runs once QUERY_FRIEND_INFO has answered. It expects a non-null FriendVo, because servId and
     * servName are read from it without a check.
     */
    @AopDispatcher(QueryFriendInfoDispatcher.class)
    public void getFriendInfo() {
        FriendVo friendVo = (FriendVo) state.getOperationData("QUERY_FRIEND_INFO").object();
        // The shared cache is updated first, so a later findFriendVo for this servId finds the
        // friend.
        FriendShareData.refreshFriend(friendVo, true);
        insertLocalFriendData(friendVo);
        saveMedchat(friendVo.servId, friendVo.servName);
    }

    @AopAsync
    public void insertLocalFriendData(FriendVo friendVo) {
        // The friend is stored in both the icon table and the friend table.
        servIconDao.insertOrUpdate(friendVo);
        new FriendDao().insertOrUpdate(friendVo);
    }

    State state;
    @InjectService
    IdentityConfirmInfoViewOper viewOper;
    ViewBundle<IdentityConfirmInfoViewBundle> viewBundle;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ServIconDao servIconDao;
    /**
     * A single shared instance is used. HTML escaping is off, so characters such as < and & are
     * stored literally in message content.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
}
