/*
 * A confirmation dialog for removing the members named in deleteNameList. On confirm, it picks one
 * delete operation by reading CHAT_TYPE and SELECT_MEMBER_EXT from the Flux State of the current
 * activity. Each delete method builds a join point and hands DispatcherAspectWeave a closure that
 * calls the matching static ...Body method. The bodies read a result object from the state under
 * an operation-specific key. When it qualifies, they set IS_CHANGE in state.post and call
 * ContextHandler.response; deleteCeduMeetingsBody does this without any check. deleteMember's body
 * can also write a system message into local conversation storage and clears cached preference
 * entries.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.IMContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteCEduPresidiumServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteCEduRostrumServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteDEduGuestServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteDEduRostrumServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteDeduAssistantDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteMeetingServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.DeleteChatGroupDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.MemberOutPassiveDispatcher;
import com.elrivia.ysb.ui.education.activity.PresidiumParticipantsActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteMemberPopup extends Dialog implements View.OnClickListener {

    /**
     * Join point descriptors, one per woven method, filled once by initJoinPoints. Each method
     * passes its own descriptor to Factory.makeJP, so the aspects can tell which method is
     * executing.
     */
    private static JoinPoint.StaticPart onClickPart;
    private static JoinPoint.StaticPart deleteMemberPart;
    private static JoinPoint.StaticPart deleteCeduMeetingsPart;
    private static JoinPoint.StaticPart deleteCEduPresidiumServPart;
    private static JoinPoint.StaticPart deleteCEduRostrumServPart;
    private static JoinPoint.StaticPart deleteDEduRostrumServPart;
    private static JoinPoint.StaticPart deleteDEduGuestServPart;
    private static JoinPoint.StaticPart deleteDeduAssistantPart;

    /**
     * Also assigned in the constructor, so the field holds a DAO even before any injection
     * happens. insertConversation uses it to refresh the conversation list entry.
     */
    @InjectService
    CommunicationDao communicationDao;
    /**
     * Used only by insertConversation, to store the system message record.
     */
    @InjectService
    MedchatDao medchatDao;
    /**
     * The State of whichever activity is current when the dialog is constructed. bindEvent,
     * onClick, getPrompt, deleteSpData, insertConversation and every body read from or write to
     * it.
     */
    State state;
    private View popupView;
    /**
     * Names of the members being removed. They are shown in the confirmation text and, in chat
     * groups, written into the system prompt. getPrompt expects at least one entry.
     */
    private List<String> deleteNameList;
    /**
     * Pretty printing with HTML escaping turned off. Only insertConversation uses it, to serialise
     * message content.
     */
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    static {
        // Runs before any instance exists, so every descriptor is set before onClick or a delete
        // method can build a join point.
        initJoinPoints();
    }

    // Static join point descriptors for the woven onClick hook and dispatcher methods
    private static void initJoinPoints() {
        Factory factory = new Factory("DeleteMemberPopup.java", DeleteMemberPopup.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.DeleteMemberPopup",
                "android.view.View", "v", "", "void"), 127);
        deleteMemberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteMember", "com.elrivia.ysb.view.popupwindow.DeleteMemberPopup", "", "",
                "", "void"), 169);
        deleteCeduMeetingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteCeduMeetings", "com.elrivia.ysb.view.popupwindow.DeleteMemberPopup",
                "", "", "", "void"), 266);
        deleteCEduPresidiumServPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteCEduPresidiumServ",
                "com.elrivia.ysb.view.popupwindow.DeleteMemberPopup", "", "", "", "void"), 275);
        deleteCEduRostrumServPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteCEduRostrumServ", "com.elrivia.ysb.view.popupwindow.DeleteMemberPopup",
                "", "", "", "void"), 292);
        deleteDEduRostrumServPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteDEduRostrumServ", "com.elrivia.ysb.view.popupwindow.DeleteMemberPopup",
                "", "", "", "void"), 305);
        deleteDEduGuestServPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteDEduGuestServ", "com.elrivia.ysb.view.popupwindow.DeleteMemberPopup",
                "", "", "", "void"), 318);
        deleteDeduAssistantPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteDeduAssistant", "com.elrivia.ysb.view.popupwindow.DeleteMemberPopup",
                "", "", "", "void"), 331);
    }

    /**
     * The State comes from ContextHandler.currentActivity(), not from the context argument. Only
     * communicationDao is given that state here.
     */
    public DeleteMemberPopup(Activity context, List<String> deleteNameList) {
        super(context);
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
        this.deleteNameList = deleteNameList;
        communicationDao = new CommunicationDao();
        communicationDao.setState(state);
        medchatDao = new MedchatDao();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_empty_message, null);
        setContentView(popupView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 87% of the screen, truncated to an int. For example, a 1080 px wide screen
        // gives 1080 × 0.87 = 939.6, so the width is 939.
        lp.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        this.getWindow().setAttributes(lp); // 设置生效
        // Runs after setContentView, because bindEvent looks up views inside popupView and does
        // nothing while popupView is null.
        bindEvent();

    }

    private void bindEvent() {
        if (popupView != null) {
            TextView tv_1 = popupView.findViewById(R.id.tv_1);
            TextView tv_2 = popupView.findViewById(R.id.tv_2);
            // Both buttons share this listener. onClick tells them apart by view id, and only tv_2
            // starts a deletion.
            tv_1.setOnClickListener(this);
            tv_2.setOnClickListener(this);
            TextView tv_content = popupView.findViewById(R.id.tv_content);
            String memberExt=(String)state.data.get("SELECT_MEMBER_EXT");
            // A String switch throws NullPointerException on null, so a missing SELECT_MEMBER_EXT
            // is replaced with an empty string, which falls into the generic text.
            if(memberExt==null){
                memberExt="";
            }
            switch (memberExt){
                case "DEDU_ASSISTANT":
                    // Role-specific question built as prompt, then the names joined by
                    // assembleName, then "?". For example, [A, B] gives the prompt followed by
                    // "A、B?".
                    tv_content.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_is_delete_assist) + assembleName() + "?");
                    break;
                case "DEDU_ROSTRUM":
                    tv_content.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_is_delete_rostrum)+ assembleName() + "?");
                    break;
                case "DEDU_GUEST":
                    tv_content.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_is_delete_guest)+ assembleName() + "?");
                    break;
                case "CEDU_ROSTRUM":
                    // CEDU_ROSTRUM reuses the same rostrum string as DEDU_ROSTRUM.
                    tv_content.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_is_delete_rostrum)+ assembleName() + "?");
                    break;
                default:
                    // Any other role, including the empty default, shows the generic question
                    // without names.
                    tv_content.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_is_delete));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The click hook runs before any branch, so it also sees tv_1 clicks and clicks on
        // unmatched types.
        JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_2:
                // CHAT, TEAM and EDITOR conversations all use the generic group removal in
                // deleteMember.
                if ("CHAT".equals(state.data.get("CHAT_TYPE")) || "TEAM".equals(state.data.get("CHAT_TYPE"))|| "EDITOR".equals(state.data.get("CHAT_TYPE"))) {
                    deleteMember();
                } else if ("C_EDU".equals(state.data.get("CHAT_TYPE"))) {
                    // Unlike bindEvent, this switch has no null default, so SELECT_MEMBER_EXT must
                    // hold a String here. A C_EDU value outside the three cases triggers no
                    // request.
                    switch ((String)state.data.get("SELECT_MEMBER_EXT")) {
                        case "CEDU_PRESIDIUM":
                            deleteCEduPresidiumServ();
                            break;
                        case "CEDU_ROSTRUM":
                            deleteCEduRostrumServ();
                            break;
                        case "CEDU_PARTICIPANTS":
                            deleteCeduMeetings();
                            break;
                    }
                } else if ("D_EDU".equals(state.data.get("CHAT_TYPE"))) {
                    switch ((String)state.data.get("SELECT_MEMBER_EXT")) {
                        case "DEDU_ASSISTANT":
                            deleteDeduAssistant();
                            break;
                        case "DEDU_ROSTRUM":
                            deleteDEduRostrumServ();
                            break;
                        case "DEDU_GUEST":
                            deleteDEduGuestServ();
                            break;
                        default:
                            // Any other D_EDU role is copied into the servTypeId entry before the
                            // generic deleteMember runs, so the role reaches that removal through
                            // the state.
                            state.data.put(FieldContent.servTypeId,state.data.get("SELECT_MEMBER_EXT"));
                            deleteMember();
                            break;
                    }
                }
                break;
        }
        // Runs on every click, so tv_1 only closes the dialog, and tv_2 closes it right after the
        // delete method returns.
        dismiss();

    }

    static final void deleteMemberBody(DeleteMemberPopup popup, JoinPoint joinPoint) {
        // Nothing is posted unless this object exists and has a non-empty chatTeamId.
        QueryChatAllListVo vo = (QueryChatAllListVo) popup.state.data.get("MEMBER_OUT_PASSIVE");
        if (vo != null && !TextUtils.isEmpty(vo.chatTeamId)) {
            // The local system message is written only for CHAT teams that ChatTeamShareData knows
            // about and whose isEffect is false. TEAM and EDITOR removals skip it.
            if ("CHAT".equals(vo.chatTeamType) && ChatTeamShareData.findChatTeam(vo.chatTeamId) != null && !ChatTeamShareData.findChatTeam(vo.chatTeamId).isEffect) {
                popup.insertConversation(popup.getPrompt(), vo);//插入移除成员的系统消息
            }
            popup.state.post.put("IS_CHANGE", true);
            ContextHandler.response(popup.state);
        }
        // Runs whether or not the response was posted, so cached entries are cleared even when
        // MEMBER_OUT_PASSIVE is missing.
        popup.deleteSpData();
    }

    /**
     * 删除会话成员
     */
    @AopDispatcher({DeleteChatGroupDispatcher.class, MemberOutPassiveDispatcher.class})
    public void deleteMember() {
        // The array order matters: DeleteMemberPopup$AjcClosure1.run reads the popup from index 0
        // and the join point from index 1.
        JoinPoint joinPoint = Factory.makeJP(deleteMemberPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        // The dispatcher aspect runs the request and then the body through the closure
        weave.aopMethodInvoke(new DeleteMemberPopup$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Removes one preference entry per id, with the key chatTeamId + "#" + id. For example,
     * chatTeamId "t1" and ids [s1, s2] remove "t1#s1" and "t1#s2". Nothing is removed when the
     * list is null or empty, or when chatTeamId is empty.
     */
    public void deleteSpData() {
        List<String> servIdArr = (List<String>) state.data.get("servIdArr");
        String chatTeamId = (String) state.data.get("chatTeamId");
        if (servIdArr != null && servIdArr.size() > 0 && !TextUtils.isEmpty(chatTeamId)) {
            for (int i = 0; i < servIdArr.size(); i++) {
                SharedPreferenceUtil.remove(chatTeamId + "#" + servIdArr.get(i));
            }
        }
    }

    /**
     * Each name is followed by a comma, and the substring cuts the last one. For example, [A, B]
     * gives PROMPT_3 + "A,B", then PROMPT_12 for TEAM chats or PROMPT_4 for any other type.
     */
    public String getPrompt() {
        StringBuilder nameBuilder = new StringBuilder(IMContent.Prompt.PROMPT_3);
        for (int i = 0; i < deleteNameList.size(); i++) {
            nameBuilder.append(deleteNameList.get(i));
            nameBuilder.append(",");
        }
        StringBuilder promptBuilder = new StringBuilder(nameBuilder.substring(0, nameBuilder.length() - 1));
        if ("TEAM".equals(state.data.get("CHAT_TYPE"))) {
            promptBuilder.append(IMContent.Prompt.PROMPT_12);
        } else {
            promptBuilder.append(IMContent.Prompt.PROMPT_4);
        }
        return promptBuilder.toString();
    }

    /**
     * Joins names with "、" and puts no separator after the last one. For example, [A, B, C] gives
     * "A、B、C", and an empty list gives "".
     */
    public String assembleName() {
        StringBuilder tempStr = new StringBuilder();
        for (int i = 0; i < deleteNameList.size(); i++) {
            if (i != deleteNameList.size() - 1) {
                tempStr.append(deleteNameList.get(i)).append("、");
            } else {
                tempStr.append(deleteNameList.get(i));
            }
        }
        return tempStr.toString();
    }

    /**
     * Writes two local records from the same prompt and timestamp: a conversation entry whose last
     * message is the prompt, and a message row for the current login servId. The message has
     * sendState -1, type MEDCHAT_INFORMATION, and the prompt serialised as MessageDetailsTxtVo
     * JSON. A null vo writes nothing.
     */
    public void insertConversation(String prompt, QueryChatAllListVo vo) {
        if (vo != null) {
            CommunicationVo communicationVo = new CommunicationVo();
            communicationVo.chatId = vo.chatTeamId;
            communicationVo.chatType = vo.chatTeamType;
            communicationVo.chatName = vo.chatTeamName;
            communicationVo.chatLastMsg = prompt;
            communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
            communicationDao.refreshOneConversation(communicationVo, false);
            MessageDetailsVo detailsVo = new MessageDetailsVo();
            detailsVo.chatId = communicationVo.chatId;
            detailsVo.servId = ServShareData.loginInfoVo().servId;
            detailsVo.chatName = communicationVo.chatName;
            // Reuses the conversation's timestamp, so the message row and the conversation entry
            // carry the same time.
            detailsVo.createDateTime = String.valueOf(communicationVo.getChatDatetime());
            detailsVo.sendState = -1;
            MessageDetailsTxtVo messageDetailsVo = new MessageDetailsTxtVo(prompt);
            detailsVo.content = gson.toJson(messageDetailsVo);
            detailsVo.chatType = communicationVo.chatType;
            detailsVo.messageType = "MEDCHAT_INFORMATION";
            medchatDao.operateMedchatDataTable(detailsVo);
            // Set only after both records are written, and only on the non-null path.
            state.data.put("GROUP_MEMBER_DEL", false);
        }
    }

    /**
     * The only body that posts IS_CHANGE without checking any result object.
     */
    static final void deleteCeduMeetingsBody(DeleteMemberPopup popup, JoinPoint joinPoint) {
        popup.state.post.put("IS_CHANGE", true);
        ContextHandler.response(popup.state);
    }

    /**
     * C端会议删除与会者
     */
    @AopDispatcher(DeleteMeetingServDispatcher.class)
    public void deleteCeduMeetings() {
        JoinPoint joinPoint = Factory.makeJP(deleteCeduMeetingsPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteMemberPopup$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void deleteCEduPresidiumServBody(DeleteMemberPopup popup, JoinPoint joinPoint) {
        // Reads its result through getOperationData(...).object() rather than from state.data like
        // the other bodies. A missing result or an empty chatTeamId posts nothing.
        QueryChatAllListVo vo = (QueryChatAllListVo) popup.state.getOperationData("DELETE_CEDU_PRESIDIUM_SERV").object();
        if (vo != null && !TextUtils.isEmpty(vo.chatTeamId)) {
            // When deleteFlag is set, PresidiumParticipantsActivity is finished before the change
            // is posted.
            if(vo.deleteFlag){
                ContextHandler.finishAppointActivity(PresidiumParticipantsActivity.class);
            }
            popup.state.post.put("IS_CHANGE", true);
            ContextHandler.response(popup.state);
        }
    }

    /**
     * C端讲座删除专场讲者
     */
    @AopDispatcher(value = {DeleteCEduPresidiumServDispatcher.class, MemberOutPassiveDispatcher.class})
    public void deleteCEduPresidiumServ() {
        // Same closure pattern as deleteMember. DeleteMemberPopup$AjcClosure5 expects the popup at
        // index 0 and the join point at index 1.
        JoinPoint joinPoint = Factory.makeJP(deleteCEduPresidiumServPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteMemberPopup$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Posts IS_CHANGE only when the result object under DELETE_CEDU_ROSTRUM_SERV exists and its
     * operFlag is true. Otherwise nothing is sent.
     */
    static final void deleteCEduRostrumServBody(DeleteMemberPopup popup, JoinPoint joinPoint) {
        BaseVo vo=(BaseVo)popup.state.data.get("DELETE_CEDU_ROSTRUM_SERV");
        if(vo!=null && vo.operFlag){
            popup.state.post.put("IS_CHANGE", true);
            ContextHandler.response(popup.state);
        }
    }

    /**
     * C端讲座删除讲者
     */
    @AopDispatcher(value = { DeleteCEduRostrumServDispatcher.class })
    public void deleteCEduRostrumServ() {
        // DeleteMemberPopup$AjcClosure7 reads this array as popup, then join point.
        JoinPoint joinPoint = Factory.makeJP(deleteCEduRostrumServPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteMemberPopup$AjcClosure7(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same operFlag check as the other rostrum body, but it reads the DELETE_DEDU_ROSTRUM_SERV
     * key.
     */
    static final void deleteDEduRostrumServBody(DeleteMemberPopup popup, JoinPoint joinPoint) {
        BaseVo vo=(BaseVo)popup.state.data.get("DELETE_DEDU_ROSTRUM_SERV");
        if(vo!=null && vo.operFlag){
            popup.state.post.put("IS_CHANGE", true);
            ContextHandler.response(popup.state);
        }
    }

    /**
     * D端讲座删除讲者
     */
    @AopDispatcher(value = { DeleteDEduRostrumServDispatcher.class })
    public void deleteDEduRostrumServ() {
        // DeleteMemberPopup$AjcClosure9 reads this array as popup, then join point.
        JoinPoint joinPoint = Factory.makeJP(deleteDEduRostrumServPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteMemberPopup$AjcClosure9(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Posts IS_CHANGE only when the result under DELETE_DEDU_GUEST_SERV is present and its
     * operFlag is true.
     */
    static final void deleteDEduGuestServBody(DeleteMemberPopup popup, JoinPoint joinPoint) {
        BaseVo vo=(BaseVo)popup.state.data.get("DELETE_DEDU_GUEST_SERV");
        if(vo!=null && vo.operFlag){
            popup.state.post.put("IS_CHANGE", true);
            ContextHandler.response(popup.state);
        }
    }

    /**
     * D端讲座删除特邀嘉宾
     */
    @AopDispatcher(value = { DeleteDEduGuestServDispatcher.class })
    public void deleteDEduGuestServ() {
        // DeleteMemberPopup$AjcClosure11 reads this array as popup, then join point.
        JoinPoint joinPoint = Factory.makeJP(deleteDEduGuestServPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteMemberPopup$AjcClosure11(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Posts IS_CHANGE only when the result under DELETE_DEDU_ASSISTANT is present and its operFlag
     * is true.
     */
    static final void deleteDeduAssistantBody(DeleteMemberPopup popup, JoinPoint joinPoint) {
        BaseVo vo=(BaseVo)popup.state.data.get("DELETE_DEDU_ASSISTANT");
        if(vo!=null && vo.operFlag){
            popup.state.post.put("IS_CHANGE", true);
            ContextHandler.response(popup.state);
        }
    }

    /**
     * D端讲座删除助理
     */
    @AopDispatcher(value = { DeleteDeduAssistantDispatcher.class })
    public void deleteDeduAssistant() {
        // DeleteMemberPopup$AjcClosure13 reads this array as popup, then join point.
        JoinPoint joinPoint = Factory.makeJP(deleteDeduAssistantPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteMemberPopup$AjcClosure13(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * The first show() triggers onCreate, which inflates the layout and binds the click handlers.
     */
    public void showPopupWindow() {
        show();
    }
}
