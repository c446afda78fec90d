/*
 * Runs the peer-recommendation step of identity authentication. The constructor hook marks the
 * state's authMode as INVITE, mount loads candidates from state entry LIST and preselects the
 * first, render lists them horizontally, and clickItem keeps at most one selected while copying
 * its servId into authInfoCriteria. Pressing next with no ERROR_MESSAGE in state navigates on and,
 * for a real servId, flags the friend list for refresh and stores a local conversation and
 * greeting for the chosen user. mount, clickNext, getMySelfInfo and getFriendInfo hand their work
 * to aspect weaves, which reach the static aroundBody methods through the AjcClosure classes.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.criteria.identity.AuthInfoCriteria;
import com.elrivia.ysb.model.criteria.identity.IdentityInfoCriteria;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.UserInfoVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.ModifyServIdentityDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.ServIdentityAutoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.PeerInvitesCertifyListDispatcher;
import com.elrivia.ysb.service.viewoper.authentication.IdentityInfoViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.bundle.AuthInfoViewBundle;
import com.elrivia.ysb.ui.authentication.bundle.PeerInvitesCertifyBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectUserAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @說明: {@link PeerInvitesCertifyActivity} 同行推荐认证
 */
@InjectLayout(R.layout.activity_peer_invites_certify)
@InjectGroup("IDENTITY_AUTH_GROUP")
public class PeerInvitesCertifyActivity extends BaseActivity {
    /**
     * Static join point parts for mount, clickNext, getMySelfInfo and getFriendInfo, filled once
     * by ajc$preClinit from the static block; each wrapped method builds its JoinPoint from its
     * own part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    ViewBundle<AuthInfoViewBundle> infoViewBundle;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommonButtonEnableViewOper buttonEnableViewOper;
    @InjectService
    IdentityInfoViewOper identityInfoViewOper;

    //通讯录
    @InjectService
    CommunicationDao communicationDao;
    //聊天室
    @InjectService
    MedchatDao medchatDao;

    @InjectService
    ServIconDao servIconDao;

    /**
     * This class reads servIdentityType, LIST and ERROR_MESSAGE from state.data and writes
     * authMode and servIdentityAuthInfo into it.
     */
    State state;

    ViewBundle<PeerInvitesCertifyBundle> viewBundle;

    /**
     * The constructor stores this object under servIdentityAuthInfo; mount and clickItem then
     * write the selected user's servId into its servId field.
     */
    AuthInfoCriteria authInfoCriteria = new AuthInfoCriteria();
    IdentityInfoCriteria identityInfoCriteria = new IdentityInfoCriteria();
    private ArrayList<UserInfoVo> userInfoVos;
    /**
     * Index of the last tapped item, or -1 before any tap; mount preselects item 0 without setting
     * it, which clickItem's last branch accounts for.
     */
    private int tempPosition = -1;

    static {
        ajc$preClinit();
    }

    // AspectJ join point signatures for the woven methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("PeerInvitesCertifyActivity.java", PeerInvitesCertifyActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.authentication.activity.PeerInvitesCertifyActivity", "", "", "", "void"), 114);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "clickNext",
                "com.elrivia.ysb.ui.authentication.activity.PeerInvitesCertifyActivity", "android.view.View", "view", "",
                "void"), 138);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getMySelfInfo",
                "com.elrivia.ysb.ui.authentication.activity.PeerInvitesCertifyActivity", "", "", "", "void"), 160);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFriendInfo",
                "com.elrivia.ysb.ui.authentication.activity.PeerInvitesCertifyActivity", "java.lang.String", "servId",
                "", "void"), 168);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().recyclerView.setNestedScrollingEnabled(false);
        // servIdentityType is read from state, not set here, and is passed to both
        // identityInfoViewOper calls along with the INVITE mode.
        state.data.put("authMode", "INVITE");
        state.data.put("servIdentityAuthInfo", authInfoCriteria);
        identityInfoViewOper.checkButton(buttonEnableViewOper, "INVITE", (String) state.data.get("servIdentityType"), viewBundle.getThis().btnNext);
        identityInfoViewOper.initByServIdentity(infoViewBundle, (String) state.data.get("servIdentityType"), identityInfoCriteria, this);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // userInfoVos is assigned only in mount_aroundBody0, so what the list shows depends on
        // that body having run.
        recyclerLayoutViewOper.horizontal(viewBundle.getThis().recyclerView, SelectUserAdapter.class, userInfoVos);
    }

    static final void mount_aroundBody0(PeerInvitesCertifyActivity activity, JoinPoint joinPoint) {
        // The unchecked cast expects UserInfoVo objects under LIST; a null or empty list takes the
        // else branch.
        activity.userInfoVos = (ArrayList<UserInfoVo>) activity.state.data.get("LIST");
        // Example: a list of three users leaves user 0 selected, the button requirement complete,
        // authInfoCriteria.servId set to user 0's servId, and the list and declaration shown in
        // place of the no-friend view.
        if (activity.userInfoVos != null && activity.userInfoVos.size() > 0) {
            activity.userInfoVos.get(0).isselect = true;
            activity.buttonEnableViewOper.completeRequire(activity.identityInfoViewOper.isTeacher());
            activity.authInfoCriteria.servId = activity.userInfoVos.get(0).getServId();
            activity.viewBundle.getThis().llNoFriend.setVisibility(View.GONE);
            activity.viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tvDeclaration.setVisibility(View.VISIBLE);
        } else {
            // With no users, authInfoCriteria.servId keeps whatever value it already had.
            activity.viewBundle.getThis().recyclerView.setVisibility(View.GONE);
            activity.viewBundle.getThis().tvDeclaration.setVisibility(View.GONE);
            activity.viewBundle.getThis().llNoFriend.setVisibility(View.VISIBLE);
        }
        activity.state.update();
    }

    @AopDispatcher(PeerInvitesCertifyListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // mount does not run its body directly: it packs this and a JoinPoint into AjcClosure1 and
        // hands it to DispatcherAspectWeave, and mount_aroundBody0 runs when that closure's run is
        // called.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new PeerInvitesCertifyActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void clickNext_aroundBody2(PeerInvitesCertifyActivity activity, View view, JoinPoint joinPoint) {
        // When state holds ERROR_MESSAGE nothing below runs, so there is no navigation and no
        // contact update.
        if (!activity.state.data.containsKey("ERROR_MESSAGE")) {
            ServShareData.loginInfoVo().authFlag = "Y";
            // IdentityAuthenticationActivity is opened while the group is finished when
            // IS_REGISTER_AUTH is true or IS_IDENTITY_AUTH is false; only when IS_REGISTER_AUTH is
            // false and IS_IDENTITY_AUTH is true does the group finish with no new screen.
            if (SharedPreferenceUtil.getValueBoolean("IS_REGISTER_AUTH")) {
                ContextHandler.goForwardFinishGroup(IdentityAuthenticationActivity.class, "IDENTITY_AUTH_GROUP");
            } else if (!SharedPreferenceUtil.getValueBoolean("IS_IDENTITY_AUTH")) {
                ContextHandler.goForwardFinishGroup(IdentityAuthenticationActivity.class, "IDENTITY_AUTH_GROUP");
            } else {
                ContextHandler.finishGroup("IDENTITY_AUTH_GROUP");
            }
            //如果是同行推荐的话，刷新通讯录加一个请求1请求到联系人的联系人，2更新到数据
            if (!TextUtils.isEmpty(activity.authInfoCriteria.servId) && !activity.authInfoCriteria.servId.equals("0")) {
                activity.getMySelfInfo();
                activity.getFriendInfo(activity.authInfoCriteria.servId);
            }
        }
    }

    /**
     * 功能：页面下一步
     */
    @AopDispatcher({ModifyServIdentityDispatcher.class, ServIdentityAutoDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_next)
    void clickNext(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, view, joinPoint};
        weave.aopMethodInvoke(new PeerInvitesCertifyActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @AopDispatcher(QueryFriendListDispatcher.class)
    private void getMySelfInfo() {
        // Its body, getMySelfInfo_aroundBody4, only sets FriendShareData's refresh flag.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new PeerInvitesCertifyActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    static final void getMySelfInfo_aroundBody4(PeerInvitesCertifyActivity activity, JoinPoint joinPoint) {
        FriendShareData.setRefresh(true);
    }

    static final void getFriendInfo_aroundBody6(PeerInvitesCertifyActivity activity, String servId, JoinPoint joinPoint) {
        //通过servId，查询到联系人的在该系统用户信息标识
        for (UserInfoVo e : activity.userInfoVos) {
            if (e.servId.equals(servId)) {
                activity.saveMedchat(e.servId, e.servName);
                LogUtil.testInfo("============数据库存储完毕");
            }
        }
    }

    @AopAsync
    public void getFriendInfo(String servId) {
        // This method goes through AsyncAspectWeave, not DispatcherAspectWeave; servId travels in
        // closure state slot 1.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, servId);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, servId, joinPoint};
        weave.aopMethodInvoke(new PeerInvitesCertifyActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    public void saveMedchat(String servId, String servName) {
        // The str_add_friend_1 resource is a format string that takes servName; the formatted text
        // becomes both the message body and the conversation's last message.
        String addFriend1 = ContextHandler.currentActivity().getResources().getString(R.string.str_add_friend_1);
        MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo();
        messageDetailsTxtVo.setTxt(String.format(addFriend1, servName));
        // HTML escaping is off, so characters such as < and & in the name stay literal in the JSON
        // content.
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        // chatId holds the peer's servId, while the servId field below holds the logged-in user's.
        messageDetailsVo.chatId = servId;
        messageDetailsVo.createDateTime = DateUtil.getCurrentTimeStr();
        messageDetailsVo.sendState = -1;
        messageDetailsVo.messageType = "MEDCHAT_INFORMATION";
        messageDetailsVo.receiveState = 0;
        messageDetailsVo.content = gson.toJson(messageDetailsTxtVo);
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        insertConversation(messageDetailsVo, String.format(addFriend1, servName), servName);
    }

    public void insertConversation(MessageDetailsVo chatVo, String chatLastMsg, String chatName) {
        // The conversation row is stamped with the current time and one unread message and
        // refreshed through communicationDao before the message itself reaches medchatDao.
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = chatVo.chatId;
        communicationVo.chatName = chatName;
        communicationVo.chatType = "SERV";
        communicationVo.chatLastMsg = chatLastMsg;
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        medchatDao.operateMedchatDataTable(chatVo);
        LogUtil.testInfo("============数据库存储完毕");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item)
    void clickItem(RecyclerViewAdapter recyclerViewAdapter) {
        int position = recyclerViewAdapter.position;
        if (tempPosition == position) { //选择的是上一次的
            // Tapping the remembered item again toggles it: a selected item is cleared and the
            // requirement marked unfinished, and an unselected one is reselected with its servId
            // stored again.
            if (userInfoVos.get(tempPosition).isselect) {
                userInfoVos.get(tempPosition).setIsselect(false);
                buttonEnableViewOper.unfinishedRequire(identityInfoViewOper.isTeacher());
            } else {
                userInfoVos.get(tempPosition).setIsselect(true);
                buttonEnableViewOper.completeRequire(identityInfoViewOper.isTeacher());
                authInfoCriteria.servId = userInfoVos.get(tempPosition).getServId();
            }
            this.viewBundle.getThis().recyclerView.getAdapter().notifyItemChanged(tempPosition);
        } else if (tempPosition != -1) { //不是上一次的,并且上一次记录不为-1
            // Example: with tempPosition 1, a tap on 3 clears and redraws item 1, sets
            // tempPosition to 3, selects item 3, stores its servId, redraws it and marks the
            // requirement complete.
            userInfoVos.get(tempPosition).setIsselect(false);
            this.viewBundle.getThis().recyclerView.getAdapter().notifyItemChanged(tempPosition);
            tempPosition = position;
            userInfoVos.get(tempPosition).setIsselect(true);
            authInfoCriteria.servId = userInfoVos.get(tempPosition).getServId();
            this.viewBundle.getThis().recyclerView.getAdapter().notifyItemChanged(tempPosition);
            buttonEnableViewOper.completeRequire(identityInfoViewOper.isTeacher());
        } else {  //随便点击默认都一样
            // Example: after mount, item 0 is selected and tempPosition is -1; a first tap on 2
            // clears item 0 and selects item 2, while a first tap on 0 keeps item 0 selected;
            // either way tempPosition becomes the tapped index.
            if (position != 0) {//当点击的位置不是第0个的时候
                userInfoVos.get(0).setIsselect(false);
                this.viewBundle.getThis().recyclerView.getAdapter().notifyItemChanged(0);
            }
            tempPosition = position;
            userInfoVos.get(position).setIsselect(true);
            authInfoCriteria.servId = userInfoVos.get(position).getServId();
            this.viewBundle.getThis().recyclerView.getAdapter().notifyItemChanged(position);
            buttonEnableViewOper.completeRequire(identityInfoViewOper.isTeacher());
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        identityInfoViewOper.refreshServIdentityCode();
    }
}
