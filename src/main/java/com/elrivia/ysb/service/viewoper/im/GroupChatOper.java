/*
 * Handles group-chat membership actions: creating a chat, adding chat members, and adding entries
 * to the education rosters, then recording prompt messages and telling the caller to refresh. Each
 * annotated public method builds a join point and hands a closure to DispatcherAspectWeave or
 * RemoteAspectWeave; the closure calls the matching static aroundBody method. Those bodies read
 * remote results through state.getOperationData and pass data along in state.data: createOneGroup
 * stores CREATE_CHAT_GROUP before createSelfGroupLocalData reads it, and addGroupChatMember stores
 * MEMBER_IN before updateLocalGroup reads it. Every body reads state, so setState must come first.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.IMContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsGroupConfirmRevokeVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.QueryTeamConfigInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.AddCeduMeetingPlaceServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.AddCeduPresidiumServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.AddDeduGuestDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.CreateSelfGroupDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.MemberInDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTeamConfigInfoDispatcher;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.view.dialog.ForwardDialog;
import com.elrivia.ysb.view.dialog.SelectContactsErrorAlertDialog;
import com.elrivia.ysb.view.dialog.SendInvitePopupDialog;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupChatOper {
    /**
     * Static join point descriptions, one per intercepted method, filled once by ajc$preClinit
     * when the class loads and reused for each call's JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    /**
     * Shared by updateLocalGroup for SharedPreferences values and by insertConversation for
     * message content, so both stored JSON strings are pretty-printed and keep HTML characters
     * unescaped.
     */
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * Shared flux state: data carries values between steps (CHAT_TYPE, MEMBER_IN,
     * CREATE_CHAT_GROUP, CHAT_CONTACTS_TITLE) and post carries results back through
     * ContextHandler.response or goForward.
     */
    State state;
    /**
     * Result kept by createOneGroup; createSelfGroupLocalData does nothing while this is null and
     * takes CHAT_ID from it.
     */
    private QueryChatAllListVo queryChatAllListVo;
    /**
     * createOneGroup searches this list for the logged-in user when that user is not among the
     * selected colleagues.
     */
    private List<FriendVo> initFriendVoList = new ArrayList<>();
    /**
     * Members picked for the group; only COLLEAGUE_FRIEND entries that are not deleted, or
     * ADMIRE_AT_ME and ADMIRE_OF_ME entries, are added to a new group or saved locally.
     */
    private List<FriendVo> selectedFriendVoList = new ArrayList<>();
    /**
     * A non-empty list adds a PROMPT_5 ... PROMPT_6 conversation entry built from these members'
     * names.
     */
    private List<FriendVo> singleDelFriendVoList = new ArrayList<>();
    // 故数组转成集合 不创建则为空指针
    private List<String> servIdArr = new ArrayList<>();
    private List<String> mobileArr = new ArrayList<>();
    /**
     * Set by queryGroupConfig; updateLocalGroup reads isMaster and chatTeamExtInfo.isAllowInvite
     * from it to choose the CHAT branch.
     */
    private QueryTeamConfigInfoVo queryTeamConfigInfoVo;
    /**
     * The single counterpart for SERV chats; createOneGroup adds it only when it has a non-empty
     * servId and is an undeleted COLLEAGUE_FRIEND.
     */
    private FriendVo friendVo;
    /**
     * The four DAO fields are set by the component's autowired, not here; none is created by this
     * class.
     */
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;
    /**
     * Dismissed on success and on each error path; every use checks for null first, so running
     * without a dialog is allowed.
     */
    private StandardDialog standardDialog;

    static {
        // Fills the join point parts once at class load, before any operation method can build a
        // JoinPoint from them.
        ajc$preClinit();
    }

    // 织入切面所需的连接点静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupChatOper.java", GroupChatOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryGroupConfig", "com.elrivia.ysb.service.viewoper.im.GroupChatOper", "",
                "", "", "void"), 101);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateLocalGroup", "com.elrivia.ysb.service.viewoper.im.GroupChatOper", "",
                "", "", "void"), 138);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createOneGroup", "com.elrivia.ysb.service.viewoper.im.GroupChatOper", "", "",
                "", "void"), 217);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "createSelfGroupLocalData",
                "com.elrivia.ysb.service.viewoper.im.GroupChatOper", "", "", "", "void"), 306);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addGroupChatMember", "com.elrivia.ysb.service.viewoper.im.GroupChatOper", "",
                "", "", "void"), 444);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addCeduRostrumMember", "com.elrivia.ysb.service.viewoper.im.GroupChatOper",
                "", "", "", "void"), 472);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addDeduRostrumMember", "com.elrivia.ysb.service.viewoper.im.GroupChatOper",
                "", "", "", "void"), 488);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addCeduPresidiumMember", "com.elrivia.ysb.service.viewoper.im.GroupChatOper",
                "", "", "", "void"), 506);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addCeduMeeting", "com.elrivia.ysb.service.viewoper.im.GroupChatOper", "", "",
                "", "void"), 515);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addDeduGuestMember", "com.elrivia.ysb.service.viewoper.im.GroupChatOper", "",
                "", "", "void"), 522);
    }

    /**
     * Reads the team config result and lets only the creator, or a plain member when isAllowInvite
     * is true, go on to addGroupChatMember; a plain member without that right gets the invite
     * popup and the standard dialog closes. Chat types other than CHAT do nothing, a null config
     * only closes the dialog, and an exception is logged and swallowed, so the flow stops without
     * a response.
     */
    static final void queryGroupConfig_aroundBody0(GroupChatOper oper, JoinPoint point) {
        try {
            // Kept in the field because updateLocalGroup checks isMaster and isAllowInvite again
            // after the member add returns.
            oper.queryTeamConfigInfoVo = (QueryTeamConfigInfoVo) oper.state.getOperationData("QUERY_TEAM_CONFIG_INFO").object();
            if (oper.queryTeamConfigInfoVo != null) {
                if ("CHAT".equals(oper.state.data.get("CHAT_TYPE"))) {
                    if (oper.queryTeamConfigInfoVo.isMaster) {//讨论组创建者
                        oper.addGroupChatMember();
                    } else {//普通成员
                        if (!oper.queryTeamConfigInfoVo.chatTeamExtInfo.isAllowInvite) {//普通成员不允许邀请
                            new SendInvitePopupDialog(ContextHandler.currentActivity(), oper.state).show();
                            if (oper.standardDialog != null) {
                                oper.standardDialog.dismiss();
                            }
                        } else {//普通成员允许邀请
                            oper.addGroupChatMember();
                        }
                    }
                }
            } else {
                if (oper.standardDialog != null) {
                    oper.standardDialog.dismiss();
                }
            }
        } catch (Exception e) {
            LogUtil.testInfo("dev: exception: " + e.toString());
        }
    }

    /**
     * Dispatched with QueryTeamConfigInfoDispatcher. The closure array {this, point} must keep
     * this order, because GroupChatOper$AjcClosure1.run casts state[0] to the operator and
     * state[1] to the join point.
     */
    @AopDispatcher(QueryTeamConfigInfoDispatcher.class)
    public void queryGroupConfig() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupChatOper$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Finishes a member add from the MEMBER_IN entry: saves each eligible selected member to
     * SharedPreferences, writes prompt messages chosen by CHAT_TYPE, then posts IS_CHANGE and
     * responds. A null MEMBER_IN does nothing at all. A CHAT_TYPE other than CHAT, TEAM, EDITOR,
     * C_EDU or D_EDU saves the members but never responds.
     */
    static final void updateLocalGroup_aroundBody2(GroupChatOper oper, JoinPoint point) {
        QueryChatAllListVo queryChatAllListVo1 = (QueryChatAllListVo) (oper.state.data.get("MEMBER_IN"));
        if (queryChatAllListVo1 != null) {
            List<FriendVo> friendVoList = new ArrayList<>();
            for (FriendVo friVo : oper.selectedFriendVoList) {
                // && binds tighter than ||, so the deleted check applies only to COLLEAGUE_FRIEND:
                // a deleted ADMIRE_AT_ME or ADMIRE_OF_ME member still passes, while a deleted
                // COLLEAGUE_FRIEND does not.
                if ("COLLEAGUE_FRIEND".equals(friVo.userType) && !friVo.isDelete() || "ADMIRE_AT_ME".equals(friVo.userType) || "ADMIRE_OF_ME".equals(friVo.userType)) {
                    friendVoList.add(friVo);
                    // Key is the SELECT_GROUP_MEMBERS_TEAM_ID value, '#', then the servId; for
                    // example team T1 and servId S9 give "T1#S9", holding that member as JSON.
                    SharedPreferenceUtil.push(oper.state.data.get("SELECT_GROUP_MEMBERS_TEAM_ID") + "#" + friVo.getServId(), oper.gson.toJson(friVo));
                }
            }
            if ("CHAT".equals(oper.state.data.get("CHAT_TYPE"))) {
                // A plain member without invite rights responds only once ADD_CHAT_GROUP_SERV has
                // a result, and writes no prompt messages.
                if (oper.queryTeamConfigInfoVo != null && !oper.queryTeamConfigInfoVo.isMaster && !oper.queryTeamConfigInfoVo.chatTeamExtInfo.isAllowInvite) {//讨论组普通成员，不允许邀请
                    QueryChatAllListVo cdMedVo = (QueryChatAllListVo) oper.state.getOperationData("ADD_CHAT_GROUP_SERV").object();
                    if (cdMedVo != null) {
                        oper.state.post.put("IS_CHANGE", true);
                        ContextHandler.response(oper.state);
                    }
                } else {
                    // 群聊成员变动提示
                    if (oper.singleDelFriendVoList.size() > 0) {
                        if (friendVoList.size() > 0) {
                            // The revoke prompt is written only when the team is found in
                            // ChatTeamShareData and is not isEffect; the GROUP_MEMBER_REVOKE type
                            // makes insertConversation store revoke content carrying servIdArr.
                            if (ChatTeamShareData.findChatTeam(queryChatAllListVo1.chatTeamId) != null && !ChatTeamShareData.findChatTeam(queryChatAllListVo1.chatTeamId).isEffect) {
                                oper.insertConversation(IMContent.Prompt.PROMPT_1 + GroupInfoOper.assemblePromptExceptSingleDel(friendVoList) + IMContent.Prompt.PROMPT_2, false, "GROUP_MEMBER_REVOKE");
                            }
                        }
                        // Written after the revoke prompt, so of the two messages the
                        // singleDelFriendVoList notice is recorded second.
                        oper.insertConversation(IMContent.Prompt.PROMPT_5 + GroupInfoOper.assembleCommonName(oper.singleDelFriendVoList) + IMContent.Prompt.PROMPT_6, false);
                    } else {
                        // Same revoke prompt as above, without the singleDelFriendVoList notice.
                        if (friendVoList.size() > 0) {
                            if (ChatTeamShareData.findChatTeam(queryChatAllListVo1.chatTeamId) != null && !ChatTeamShareData.findChatTeam(queryChatAllListVo1.chatTeamId).isEffect) {
                                oper.insertConversation(IMContent.Prompt.PROMPT_1 + GroupInfoOper.assemblePromptExceptSingleDel(friendVoList) + IMContent.Prompt.PROMPT_2, false, "GROUP_MEMBER_REVOKE");
                            }
                        }
                    }
                    // Reached by the creator or an inviting member whether or not any prompt was
                    // written.
                    oper.state.post.put("IS_CHANGE", true);
                    ContextHandler.response(oper.state);
                }
            } else if ("TEAM".equals(oper.state.data.get("CHAT_TYPE")) || "EDITOR".equals(oper.state.data.get("CHAT_TYPE"))) {
                if (oper.singleDelFriendVoList.size() > 0) {
                    oper.insertConversation(IMContent.Prompt.PROMPT_5 + GroupInfoOper.assembleCommonName(oper.singleDelFriendVoList) + IMContent.Prompt.PROMPT_6, false);
                }
                oper.state.post.put("IS_CHANGE", true);
                ContextHandler.response(oper.state);
            } else if ("C_EDU".equals(oper.state.data.get("CHAT_TYPE")) || "D_EDU".equals(oper.state.data.get("CHAT_TYPE"))) {
                if (oper.singleDelFriendVoList.size() > 0) {
                    oper.insertConversation(IMContent.Prompt.PROMPT_5 + GroupInfoOper.assembleCommonName(oper.singleDelFriendVoList) + IMContent.Prompt.PROMPT_6, false);
                }
                oper.state.post.put("IS_CHANGE", true);
                ContextHandler.response(oper.state);
            }
        }
    }

    /**
     * Dispatched with MemberInDispatcher; addGroupChatMember's body calls it right after storing
     * MEMBER_IN.
     */
    @AopDispatcher(MemberInDispatcher.class)
    public void updateLocalGroup() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupChatOper$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called through the component for a failed CREATE_CHAT_GROUP; the error_code_999 toast
     * appears only when a standard dialog is set, which is then closed.
     */
    @InjectRemoteError("CREATE_CHAT_GROUP")
    public void createGroupError(BaseVo baseVo) {
        if (standardDialog != null) {
            ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.error_code_999));
            standardDialog.dismiss();
        }
    }

    /**
     * Builds the new group's member list in servInfoArr from the CREATE_CHAT_GROUP result:
     * eligible selected members, the SERV counterpart, and the logged-in user when not already
     * selected, each with isEffect set and the new chatTeamId. It then marks a default name,
     * stores the result under CREATE_CHAT_GROUP and calls createSelfGroupLocalData. A null result
     * stops here, leaving the dialog open.
     */
    static final void createOneGroup_aroundBody4(GroupChatOper oper, JoinPoint point) {
        oper.queryChatAllListVo = (QueryChatAllListVo) oper.state.getOperationData("CREATE_CHAT_GROUP").object();
        QueryChatAllListVo queryChatAllListVo = oper.queryChatAllListVo;
        //获取建群结果数据
        if (queryChatAllListVo != null) {
            for (FriendVo friVo : oper.selectedFriendVoList) {
                if ("COLLEAGUE_FRIEND".equals(friVo.userType) && !friVo.isDelete() || "ADMIRE_AT_ME".equals(friVo.userType) || "ADMIRE_OF_ME".equals(friVo.userType)) {
                    friVo.isEffect = true;
                    friVo.chatTeamId = queryChatAllListVo.chatTeamId;
                    // servInfoArr can be null in the result, so it is created on the first add;
                    // the same guard repeats before every add below.
                    if (queryChatAllListVo.servInfoArr != null) {
                        queryChatAllListVo.servInfoArr.add(friVo);
                    } else {
                        queryChatAllListVo.servInfoArr = new ArrayList<>();
                        queryChatAllListVo.servInfoArr.add(friVo);
                    }
                }
            }
            if ("SERV".equals(oper.state.data.get("CHAT_TYPE"))) {
                if (oper.friendVo != null && !TextUtils.isEmpty(oper.friendVo.getServId())) {
                    if ("COLLEAGUE_FRIEND".equals(oper.friendVo.userType) && !oper.friendVo.isDelete()) {
                        oper.friendVo.chatTeamId = queryChatAllListVo.chatTeamId;
                        oper.friendVo.isEffect = true;
                        if (queryChatAllListVo.servInfoArr != null) {
                            queryChatAllListVo.servInfoArr.add(oper.friendVo);
                        } else {
                            queryChatAllListVo.servInfoArr = new ArrayList<>();
                            queryChatAllListVo.servInfoArr.add(oper.friendVo);
                        }
                    }
                }
            }
            // 检查自己是否已在所选成员中
            boolean isOwner = false;
            // Only COLLEAGUE_FRIEND entries are checked, deleted or not, and each gets the
            // chatTeamId here even when the first loop skipped it. Example: the user selected as
            // an undeleted colleague sets isOwner, and the block below is skipped so the user is
            // not added twice.
            for (FriendVo friVo : oper.selectedFriendVoList) {
                if (!"COLLEAGUE_FRIEND".equals(friVo.getUserType())) {
                    continue;
                }
                friVo.chatTeamId = queryChatAllListVo.chatTeamId;
                if (friVo.getServId().equals(ServShareData.loginInfoVo().servId)) {
                    isOwner = true;
                }
            }
            // When not selected, the user is taken from initFriendVoList if found; a non-empty
            // list that lacks the user adds nobody. Only an empty initFriendVoList builds a new
            // FriendVo from the login info.
            if (!isOwner) {
                if (oper.initFriendVoList.size() > 0) {
                    for (int i = 0; i < oper.initFriendVoList.size(); i++) {
                        if (oper.initFriendVoList.get(i).getServId().equals(ServShareData.loginInfoVo().servId)) {
                            oper.initFriendVoList.get(i).isEffect = true;
                            oper.initFriendVoList.get(i).chatTeamId = queryChatAllListVo.chatTeamId;
                            if (queryChatAllListVo.servInfoArr != null) {
                                queryChatAllListVo.servInfoArr.add(oper.initFriendVoList.get(i));
                            } else {
                                queryChatAllListVo.servInfoArr = new ArrayList<>();
                                queryChatAllListVo.servInfoArr.add(oper.initFriendVoList.get(i));
                            }
                            break;
                        }
                    }
                } else {
                    FriendVo friVo = new FriendVo(ServShareData.loginInfoVo().servId);
                    friVo.isEffect = true;
                    friVo.servName = ServShareData.loginInfoVo().servName;
                    friVo.servIcon = ServShareData.loginInfoVo().servIcon;
                    friVo.setChatTeamId(queryChatAllListVo.chatTeamId);
                    if (queryChatAllListVo.servInfoArr != null) {
                        queryChatAllListVo.servInfoArr.add(friVo);
                    } else {
                        queryChatAllListVo.servInfoArr = new ArrayList<>();
                        queryChatAllListVo.servInfoArr.add(friVo);
                    }
                }
            }
            queryChatAllListVo.isChatDefaultName = true;
            // createSelfGroupLocalData and insertConversation read the group from this key, so it
            // must be stored before the call below.
            oper.state.data.put("CREATE_CHAT_GROUP", queryChatAllListVo);
            oper.createSelfGroupLocalData();
        }

    }

    /**
     * Runs through RemoteAspectWeave under CREATE_CHAT_GROUP; the component routes that key's
     * failure to createGroupError.
     */
    @AopRemote("CREATE_CHAT_GROUP")
    public void createOneGroup() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupChatOper$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Records the creation prompts, puts the new chat's icon, name, id and type CHAT into
     * state.post, closes the dialog and moves on according to CHAT_CONTACTS_TITLE. It relies on
     * createOneGroup having set both the queryChatAllListVo field and the CREATE_CHAT_GROUP entry.
     */
    static final void createSelfGroupLocalData_aroundBody6(GroupChatOper oper, JoinPoint point) {
        if (oper.queryChatAllListVo != null) {
            QueryChatAllListVo chatAllListVo = (QueryChatAllListVo) oper.state.data.get("CREATE_CHAT_GROUP");
            List<FriendVo> reminderFriendVoList = new ArrayList<>();
            // The logged-in user is kept out of the prompt list. Example: a servInfoArr holding
            // only the creator leaves it empty, so the face-to-face creation string is written
            // instead of PROMPT_1 ... PROMPT_2.
            if (chatAllListVo.servInfoArr != null && chatAllListVo.servInfoArr.size() > 0) {
                for (FriendVo friendVo : chatAllListVo.servInfoArr) {
                    if (!ServShareData.loginInfoVo().servId.equals(friendVo.getServId())) {
                        reminderFriendVoList.add(new FriendVo(friendVo));
                    }
                }
                // When singleDelFriendVoList has entries its notice is written after the creation
                // prompt; isCreateChat true makes both use the CREATE_CHAT_GROUP entry.
                if (oper.singleDelFriendVoList != null && oper.singleDelFriendVoList.size() > 0) {
                    if (reminderFriendVoList.size() > 0) {
                        oper.insertConversation(IMContent.Prompt.PROMPT_1 + GroupInfoOper.assemblePromptExceptSingleDel(reminderFriendVoList) + IMContent.Prompt.PROMPT_2, true);
                    } else {
                        oper.insertConversation(ContextHandler.getApplication().getString(R.string.str_face_to_face_create_group), true);
                    }
                    oper.insertConversation(IMContent.Prompt.PROMPT_5 + GroupInfoOper.assembleCommonName(oper.singleDelFriendVoList) + IMContent.Prompt.PROMPT_6, true);
                } else {
                    if (reminderFriendVoList.size() > 0) {
                        oper.insertConversation(IMContent.Prompt.PROMPT_1 + GroupInfoOper.assemblePromptExceptSingleDel(reminderFriendVoList) + IMContent.Prompt.PROMPT_2, true);
                    } else {
                        oper.insertConversation(ContextHandler.getApplication().getString(R.string.str_face_to_face_create_group), true);
                    }
                }
            } else {
                // With no members in servInfoArr, only the singleDelFriendVoList notice can be
                // written.
                if (oper.singleDelFriendVoList != null && oper.singleDelFriendVoList.size() > 0) {
                    oper.insertConversation(IMContent.Prompt.PROMPT_5 + GroupInfoOper.assembleCommonName(oper.singleDelFriendVoList) + IMContent.Prompt.PROMPT_6, true);
                }
            }
            if (chatAllListVo != null) {
                // IS_DEFAULT_NAME goes into data, while the chat fields go into post, which the
                // goForward calls below carry in state.
                oper.state.data.put("IS_DEFAULT_NAME", true);
                oper.state.post.put("CHAT_ICON", chatAllListVo.getChatTeamIcon());
                oper.state.post.put("CHAT_NAME", chatAllListVo.getChatTeamName());
                oper.state.post.put("CHAT_ID", oper.queryChatAllListVo.chatTeamId);
                oper.state.post.put("CHAT_TYPE", "CHAT");
            }
            if (oper.standardDialog != null) {
                oper.standardDialog.dismiss();
            }
            String chatContactsTitle = (String) oper.state.data.get("CHAT_CONTACTS_TITLE");
            // FACE_TO_FACE opens IMActivity and then finishes the group registered under that
            // name; LAUNCH_GROUP_CHAT opens IMActivity with the extra true argument; AND_FORWARD
            // prepares forward data and shows a ForwardDialog; any other title does nothing more.
            switch (chatContactsTitle) {
                case "LAUNCH_GROUP_CHAT_FACE_TO_FACE":
                    ContextHandler.goForward(IMActivity.class, oper.state);
                    ContextHandler.finishGroup("LAUNCH_GROUP_CHAT_FACE_TO_FACE");
                    break;
                case "LAUNCH_GROUP_CHAT":
                    ContextHandler.goForward(IMActivity.class, true, oper.state);
                    break;
                case "LAUNCH_GROUP_CHAT_AND_FORWARD":
                    List<String> headUrl = new ArrayList<>();
                    oper.state.data.put("FORWARD_CHAT_TYPE", "CHAT");
                    // The forward target comes from ChatTeamShareData, not from the create result;
                    // if the team is not found there, the head URL list stays empty and
                    // FORWARD_TO_IM_BEAN_KEY is not set.
                    QueryChatAllListVo queryChatAllListVo = ChatTeamShareData.findChatTeam(chatAllListVo.chatTeamId);
                    if (queryChatAllListVo != null) {
                        for (FriendVo temp : queryChatAllListVo.servInfoArr) {
                            headUrl.add(temp.getServIcon());
                        }
                        oper.state.data.put("FORWARD_TO_IM_BEAN_KEY", queryChatAllListVo);
                    }
                    oper.state.data.put("FORWARD_TO_IM_HEAD_URL_KEY", headUrl);
                    new ForwardDialog(ContextHandler.currentActivity()).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Package-private and dispatched with CreateSelfGroupDispatcher; createOneGroup's body calls
     * it after storing CREATE_CHAT_GROUP.
     */
    @AopDispatcher(CreateSelfGroupDispatcher.class)
    void createSelfGroupLocalData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupChatOper$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * A null messageType stores a plain text message of the default type.
     */
    public void insertConversation(String chatLastMsg, boolean isCreateChat) {
        insertConversation(chatLastMsg, isCreateChat, null);
    }

    /**
     * Updates the conversation list entry and stores a local message for the group taken from
     * CREATE_CHAT_GROUP when isCreateChat is true, or from MEMBER_IN otherwise; only the MEMBER_IN
     * path copies isTop and isDisturb. Any exception, such as a missing state entry, is swallowed,
     * which can leave the conversation refreshed without the message saved.
     */
    public void insertConversation(String chatLastMsg, boolean isCreateChat, String messageType) {
        try {
            //更新或创建排序会话
            CommunicationVo vo = new CommunicationVo();
            QueryChatAllListVo queryChatAllList;
            if (isCreateChat) {
                queryChatAllList = (QueryChatAllListVo) state.data.get("CREATE_CHAT_GROUP");
            } else {
                queryChatAllList = (QueryChatAllListVo) state.data.get("MEMBER_IN");
                vo.isTop = queryChatAllList.isTop();
                vo.isDisturb = queryChatAllList.isDisturb();
            }
            vo.chatId = queryChatAllList.chatTeamId;
            vo.chatName = queryChatAllList.chatTeamName;
            // An empty team type falls back to CHAT, and the message record below reuses the same
            // value.
            vo.chatType = TextUtils.isEmpty(queryChatAllList.chatTeamType) ? "CHAT" : queryChatAllList.chatTeamType;
            vo.chatLastMsg = chatLastMsg;
            vo.chatDatetime = DateUtil.getCurrentTimeMillLong();
            communicationDao.refreshOneConversation(vo, false);
            //保存到本地聊天记录
            MessageDetailsVo detailsVo = new MessageDetailsVo();
            detailsVo.chatId = vo.chatId;
            detailsVo.servId = ServShareData.loginInfoVo().servId;
            detailsVo.chatName = vo.chatName;
            // The message takes the conversation's millisecond time as text, so both records share
            // one timestamp.
            detailsVo.createDateTime = String.valueOf(vo.getChatDatetime());
            detailsVo.sendState = -1;
            detailsVo.chatType = vo.chatType;
            // An empty messageType stores MEDCHAT_INFORMATION; GROUP_MEMBER_REVOKE also switches
            // the content to the revoke form with chatTeamId and servIdArr, while every other type
            // stores plain text content.
            detailsVo.messageType = TextUtils.isEmpty(messageType) ? "MEDCHAT_INFORMATION" : messageType;
            detailsVo.content = gson.toJson("GROUP_MEMBER_REVOKE".equals(messageType) ? new MessageDetailsGroupConfirmRevokeVo(chatLastMsg, queryChatAllList.chatTeamId, servIdArr) : new MessageDetailsTxtVo(chatLastMsg));
            medchatDao.operateMedchatDataTable(detailsVo);
        } catch (Exception e) {
        }
    }

    /**
     * Stores the ADD_CHAT_GROUP_SERV result under MEMBER_IN, even when null, then calls
     * updateLocalGroup, which does nothing for a null entry.
     */
    static final void addGroupChatMember_aroundBody8(GroupChatOper oper, JoinPoint point) {
        QueryChatAllListVo cdMedVo = (QueryChatAllListVo) oper.state.getOperationData("ADD_CHAT_GROUP_SERV").object();
        oper.state.data.put("MEMBER_IN", cdMedVo);
        oper.updateLocalGroup();
    }

    /**
     * Remote key ADD_CHAT_GROUP_SERV; in this class queryGroupConfig calls it, and the component
     * routes its failure to errorAddGroupMember.
     */
    @AopRemote("ADD_CHAT_GROUP_SERV")
    public void addGroupChatMember() {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupChatOper$AjcClosure9(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Closes the standard dialog and shows an error dialog whose hint is the server message, or
     * empty when ImageLoader.isEmpty reports the message empty. Its button closes that dialog and,
     * only when the network is connected, posts IS_CHANGE and responds; offline, the screen is
     * left as it is.
     */
    @InjectRemoteError("ADD_CHAT_GROUP_SERV")
    void errorAddGroupMember(BaseVo baseVo) {
        if (standardDialog != null) {
            standardDialog.dismiss();
        }
        SelectContactsErrorAlertDialog dialog = new SelectContactsErrorAlertDialog(ContextHandler.currentActivity());
        dialog.setErrorHint(!ImageLoader.isEmpty(baseVo.message) ? baseVo.message : "");
        dialog.setOnClick(new View.OnClickListener() {
            private JoinPoint.StaticPart ajc$tjp_0;

            {
                Factory factory = new Factory("GroupChatOper.java", getClass());
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.service.viewoper.im.GroupChatOper$1",
                        "android.view.View", "v", "", "void"), 459);
            }

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                // The click hook runs before the dialog is dismissed and before the network check.
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                dialog.dismiss();
                if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                    state.post.put("IS_CHANGE", true);
                    ContextHandler.response(state);
                }
            }
        });
    }

    /**
     * A successful add needs no local work here; it only posts IS_CHANGE and responds.
     */
    static final void addCeduRostrumMember_aroundBody10(GroupChatOper oper, JoinPoint point) {
        oper.state.post.put("IS_CHANGE", true);
        ContextHandler.response(oper.state);
    }

    @AopRemote("ADD_CEDU_ROSTRUM_SERV")
    public void addCeduRostrumMember() {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupChatOper$AjcClosure11(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shows the server message, closes the dialog and finishes the current screen, so a failed add
     * leaves the screen instead of staying on it.
     */
    @InjectRemoteError("ADD_CEDU_ROSTRUM_SERV")
    public void addCeduRostrumMemberErr(BaseVo baseVo) {
        ToastUtil.showToast(baseVo.message);
        if (standardDialog != null) {
            standardDialog.dismiss();
        }
        ContextHandler.finish();
    }

    /**
     * Same success handling as addCeduRostrumMember, for ADD_DEDU_ROSTRUM_SERV.
     */
    static final void addDeduRostrumMember_aroundBody12(GroupChatOper oper, JoinPoint point) {
        oper.state.post.put("IS_CHANGE", true);
        ContextHandler.response(oper.state);
    }

    @AopRemote("ADD_DEDU_ROSTRUM_SERV")
    public void addDeduRostrumMember() {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupChatOper$AjcClosure13(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same failure handling as addCeduRostrumMemberErr, for ADD_DEDU_ROSTRUM_SERV.
     */
    @InjectRemoteError("ADD_DEDU_ROSTRUM_SERV")
    public void addDeduRostrumMemberErr(BaseVo baseVo) {
        ToastUtil.showToast(baseVo.message);
        if (standardDialog != null) {
            standardDialog.dismiss();
        }
        ContextHandler.finish();
    }

    /**
     * Offline, returns without responding, so the caller gets no IS_CHANGE.
     */
    static final void addCeduPresidiumMember_aroundBody14(GroupChatOper oper, JoinPoint point) {
        if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
            return;
        }
        oper.state.post.put("IS_CHANGE", true);
        ContextHandler.response(oper.state);
    }

    /**
     * Dispatched with AddCeduPresidiumServDispatcher rather than through the remote aspect, so no
     * component error handler applies to it.
     */
    @AopDispatcher(AddCeduPresidiumServDispatcher.class)
    public void addCeduPresidiumMember() {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupChatOper$AjcClosure15(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only posts IS_CHANGE and responds; unlike addCeduPresidiumMember it has no network check.
     */
    static final void addCeduMeeting_aroundBody16(GroupChatOper oper, JoinPoint point) {
        oper.state.post.put("IS_CHANGE", true);
        ContextHandler.response(oper.state);

    }

    /**
     * Dispatched with AddCeduMeetingPlaceServDispatcher; its closure is
     * GroupChatOper$AjcClosure17.
     */
    @AopDispatcher(AddCeduMeetingPlaceServDispatcher.class)
    public void addCeduMeeting() {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupChatOper$AjcClosure17(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only posts IS_CHANGE and responds, with no network check.
     */
    static final void addDeduGuestMember_aroundBody18(GroupChatOper oper, JoinPoint point) {
        oper.state.post.put("IS_CHANGE", true);
        ContextHandler.response(oper.state);
    }

    /**
     * Dispatched with AddDeduGuestDispatcher; its closure is GroupChatOper$AjcClosure19.
     */
    @AopDispatcher(AddDeduGuestDispatcher.class)
    public void addDeduGuestMember() {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupChatOper$AjcClosure19(os).linkClosureAndJoinPoint(69648));
    }

    public List<FriendVo> getSelectedFriendVoList() {
        return selectedFriendVoList;
    }

    /**
     * Replaces the list itself; createOneGroup and updateLocalGroup iterate it without a null
     * check, so a list is expected here.
     */
    public void setSelectedFriendVoList(List<FriendVo> groupChatMembersList) {
        this.selectedFriendVoList = groupChatMembersList;
    }

    public List<FriendVo> getSingleDelFriendVoList() {
        return singleDelFriendVoList;
    }

    public void setSingleDelFriendVoList(List<FriendVo> singleDelFriendVoList) {
        this.singleDelFriendVoList = singleDelFriendVoList;
    }

    public QueryTeamConfigInfoVo getQueryTeamConfigInfoVo() {
        return queryTeamConfigInfoVo;
    }

    public void setQueryTeamConfigInfoVo(QueryTeamConfigInfoVo queryTeamConfigInfoVo) {
        this.queryTeamConfigInfoVo = queryTeamConfigInfoVo;
    }

    public List<String> getServIdArr() {
        return servIdArr;
    }

    /**
     * This list is the one read when a GROUP_MEMBER_REVOKE message is built.
     */
    public void setServIdArr(List<String> servIdArr) {
        this.servIdArr = servIdArr;
    }

    public List<String> getMobileArr() {
        return mobileArr;
    }

    public void setMobileArr(List<String> mobileArr) {
        this.mobileArr = mobileArr;
    }

    public FriendVo getFriendVo() {
        return friendVo;
    }

    public void setFriendVo(FriendVo friendVo) {
        this.friendVo = friendVo;
    }

    public List<FriendVo> getInitFriendVoList() {
        return initFriendVoList;
    }

    /**
     * createOneGroup calls size() on this list, so a list is expected rather than null.
     */
    public void setInitFriendVoList(List<FriendVo> initFriendVoList) {
        this.initFriendVoList = initFriendVoList;
    }

    public StandardDialog getStandardDialog() {
        return standardDialog;
    }

    public void setStandardDialog(StandardDialog standardDialog) {
        this.standardDialog = standardDialog;
    }

    /**
     * Must be called before any operation, since every aroundBody method and insertConversation
     * read state.
     */
    public void setState(State state) {
        this.state = state;
    }
}
