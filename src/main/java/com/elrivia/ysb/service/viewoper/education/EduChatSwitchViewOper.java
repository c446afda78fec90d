/*
 * Wires the disturb and top toggles of a chat to settings changes. For a group, a toggle writes
 * configKey and configValue into state.data and calls changeDisturb or changeTop, which hand a
 * closure to the dispatcher aspect. The closure body skips local updates when state.data holds
 * ERROR_MESSAGE true and applies them otherwise. For a non-group chat the listener updates local
 * storage directly. Local updates go through communicationDao and, for groups, chatTeamDao and
 * ChatTeamShareData, with query results read back from state under COMMUNICATION_QUERY_ONE.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.group.ChangeEduInviteConfigDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.ChangeTeamConfigDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EduChatSwitchViewOper {
    /**
     * Static join-point descriptions for changeTop, changeDisturb and changeEduDisturb, in that
     * order, built once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Shared flux state. data holds IS_CHANGE, configKey, configValue and ERROR_MESSAGE, and
     * getOperationData returns DAO query results. It must be set before any listener fires.
     */
    State state;

    /**
     * EduChatSwitchViewOper$project$component.autowired creates both DAOs. The local update
     * methods dereference them, so they need to be filled before use.
     */
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    CommunicationDao communicationDao;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduChatSwitchViewOper.java", EduChatSwitchViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "changeTop",
                "com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper",
                "java.lang.String:java.lang.String:java.lang.String:boolean:boolean",
                "chatTeamId:chatType:chatName:isTop:isGroup", "", "void"), 89);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "changeDisturb",
                "com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper", "java.lang.String:boolean:boolean",
                "chatTeamId:isDisturb:isGroup", "", "void"), 97);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeEduDisturb",
                "com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper", "java.lang.String:boolean",
                "chatTeamId:isDisturb", "", "void"), 105);
    }

    /**
     * 监听最近聊天操作
     */
    public void onChatSwitchListener(String chatTeamId, String chatType, String chatName,
                                     ToggleButton toggleButtonDisturb,
                                     ToggleButton toggleButtonTop,
                                     boolean isGroup) {
        // Either toggle may be null and is then left without a listener. These are check-change
        // listeners, so they fire on any setChecked that changes the state as well as on user
        // taps.
        if (toggleButtonDisturb != null) {
            toggleButtonDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // IS_CHANGE is set on every disturb change, even when chatTeamId is empty; the
                    // top listener never sets it.
                    state.data.put("IS_CHANGE",true);
                    if (!TextUtils.isEmpty(chatTeamId)) {
                        // A group stores its configKey and configValue and then goes through the
                        // dispatched changeDisturb. Other chats skip the dispatcher and update
                        // local storage only.
                        if (isGroup) {
                            //科室圈设置免打扰
                            state.data.put("configKey", "disturbFlag");
                            state.data.put("configValue", toggleButtonDisturb.isChecked() ? "Y" : "N");
                            changeDisturb(chatTeamId, toggleButtonDisturb.isChecked(), isGroup);
                        }else{
                            //chatTeam设置免打扰
                            chatTeamLocalDisturb(chatTeamId, toggleButtonDisturb.isChecked(), isGroup);
                        }
                    }
                }
            });
        }

        if (toggleButtonTop != null) {
            toggleButtonTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Same split as the disturb listener, with configKey topFlag and changeTop for
                    // groups.
                    if (!TextUtils.isEmpty(chatTeamId)) {
                        if (isGroup) {
                            //科室圈设置置顶
                            state.data.put("configKey", "topFlag");
                            state.data.put("configValue", toggleButtonTop.isChecked() ? "Y" : "N");
                            changeTop(chatTeamId, chatType, chatName, toggleButtonTop.isChecked(), isGroup);
                            }else{
                            //chatTeam设置置顶
                            chatTeamLocalTop(chatTeamId, chatType, chatName, toggleButtonTop.isChecked(), isGroup);
                            }
                    }
                }
            });
        }
    }

    /**
     * Body of changeTop, run through EduChatSwitchViewOper$AjcClosure1. When state.data has
     * ERROR_MESSAGE true the local pin state is left untouched. A missing or false entry lets
     * chatTeamLocalTop apply it.
     */
    static final void changeTop_aroundBody0(EduChatSwitchViewOper oper, String chatTeamId, String chatType,
            String chatName, boolean isTop, boolean isGroup, JoinPoint point) {
        Boolean errorMessage = (Boolean) oper.state.data.get("ERROR_MESSAGE");
        if (errorMessage != null && errorMessage) {
            return;
        }
        oper.chatTeamLocalTop(chatTeamId, chatType, chatName, isTop, isGroup);

    }

    /**
     * Boxes the booleans for the join point and for the closure array. The order (this, three
     * strings, isTop, isGroup, join point) must match the casts in
     * EduChatSwitchViewOper$AjcClosure1.run.
     */
    @AopDispatcher(ChangeTeamConfigDispatcher.class)
    void changeTop(String chatTeamId, String chatType, String chatName, boolean isTop, boolean isGroup) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[]{chatTeamId, chatType, chatName, Conversions.booleanObject(isTop),
                        Conversions.booleanObject(isGroup)});
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, chatTeamId, chatType, chatName, Conversions.booleanObject(isTop),
                Conversions.booleanObject(isGroup), point};
        weave.aopMethodInvoke(new EduChatSwitchViewOper$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of changeDisturb, with the same ERROR_MESSAGE guard, applying the change through
     * chatTeamLocalDisturb with the caller's isGroup.
     */
    static final void changeDisturb_aroundBody2(EduChatSwitchViewOper oper, String chatTeamId, boolean isDisturb,
            boolean isGroup, JoinPoint point) {
        Boolean errorMessage = (Boolean) oper.state.data.get("ERROR_MESSAGE");
        if (errorMessage != null && errorMessage) {
            return;
        }
        oper.chatTeamLocalDisturb(chatTeamId, isDisturb, isGroup);

    }

    /**
     * Same packing as changeTop; the five slots match the casts in
     * EduChatSwitchViewOper$AjcClosure3.run.
     */
    @AopDispatcher(ChangeTeamConfigDispatcher.class)
    void changeDisturb(String chatTeamId, boolean isDisturb, boolean isGroup) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this,
                new Object[]{chatTeamId, Conversions.booleanObject(isDisturb), Conversions.booleanObject(isGroup)});
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, chatTeamId, Conversions.booleanObject(isDisturb), Conversions.booleanObject(isGroup), point};
        weave.aopMethodInvoke(new EduChatSwitchViewOper$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of changeEduDisturb, with the same guard. isGroup is always false here, so only the
     * communication record's disturb flag is updated, never the chat team entry.
     */
    static final void changeEduDisturb_aroundBody4(EduChatSwitchViewOper oper, String chatTeamId, boolean isDisturb,
            JoinPoint point) {
        Boolean errorMessage = (Boolean) oper.state.data.get("ERROR_MESSAGE");
        if (errorMessage != null && errorMessage) {
            return;
        }
        oper.chatTeamLocalDisturb(chatTeamId, isDisturb, false);

    }

    /**
     * Public, unlike the other two dispatched methods; its four-slot array matches the casts in
     * EduChatSwitchViewOper$AjcClosure5.run.
     */
    @AopDispatcher(ChangeEduInviteConfigDispatcher.class)
    public void changeEduDisturb(String chatTeamId, boolean isDisturb) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, chatTeamId, Conversions.booleanObject(isDisturb));
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, chatTeamId, Conversions.booleanObject(isDisturb), point};
        weave.aopMethodInvoke(new EduChatSwitchViewOper$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Does nothing when ImageLoader.isEmpty reports the id empty. For a group, the chat team's top
     * flag is first updated in ChatTeamShareData and chatTeamDao. Then, for every chat, the
     * communication record is looked up and pinned if found.
     */
    public void chatTeamLocalTop(String chatTeamId, String chatType, String chatName, boolean isTop, boolean isGroup) {
        if (!ImageLoader.isEmpty(chatTeamId)) {
            if (isGroup) {
                //chatTeam置顶
                QueryChatAllListVo queryChatAllListVo = new QueryChatAllListVo();
                queryChatAllListVo.isTop = isTop;
                queryChatAllListVo.setChatTeamId(chatTeamId);
                ChatTeamShareData.updateTop(chatTeamId,isTop);
                chatTeamDao.updateTop(queryChatAllListVo);
            }
            //chat置顶
            communicationDao.queryOne(new CommunicationVo(chatTeamId));
            // The queryOne result is read back from state under COMMUNICATION_QUERY_ONE, so
            // queryOne must have stored it by the time it returns. A null result or empty chatId
            // skips the update.
            CommunicationVo chatCommunicationVo =(CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            if (chatCommunicationVo!=null && !TextUtils.isEmpty(chatCommunicationVo.getChatId())) {
                chatCommunicationVo.isTop=isTop;
                // Pinning stamps the current time as chatTopTime. Unpinning sets chatTopTime equal
                // to chatDatetime again.
                if(isTop){
                    chatCommunicationVo.chatTopTime = DateUtil.getCurrentTimeMillLong();
                }else{
                    chatCommunicationVo.chatTopTime = chatCommunicationVo.chatDatetime;
                }
                communicationDao.updateTop(chatCommunicationVo);
            }
        }

    }
    /**
     * Disturb counterpart of chatTeamLocalTop. Here the communication record is updated before the
     * chat team entry, and the chat team entry only for groups.
     */
    public void chatTeamLocalDisturb(String chatTeamId, boolean isDisturb, boolean isGroup) {
        if (!ImageLoader.isEmpty(chatTeamId)) {
            //chat免打扰
            communicationDao.queryOne(new CommunicationVo(chatTeamId));
            // Same read-back from COMMUNICATION_QUERY_ONE. A missing record or empty chatId skips
            // only the communication update; the group update below still runs.
            CommunicationVo chatCommunicationVo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            if (chatCommunicationVo!=null && !TextUtils.isEmpty(chatCommunicationVo.getChatId())) {
                chatCommunicationVo.isDisturb = isDisturb;
                communicationDao.updateDisturb(chatCommunicationVo);
            }
            if(isGroup){
                //chatTeam免打扰
                QueryChatAllListVo queryChatAllListVo = new QueryChatAllListVo();
                queryChatAllListVo.isDisturb = isDisturb;
                queryChatAllListVo.setChatTeamId(chatTeamId);
                ChatTeamShareData.updateDisturb(chatTeamId,isDisturb);
                chatTeamDao.updateDisturb(queryChatAllListVo);
            }
        }
    }

}
