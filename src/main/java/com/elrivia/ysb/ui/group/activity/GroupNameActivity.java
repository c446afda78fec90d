/*
 * Screen where the user renames a group chat. On the constructor stage it either prefills the
 * current name or shows it as a hint, copies every edit into state and two value objects, and
 * enables the title-bar Complete button only while the text is non-empty. A click disables the
 * button and sends clickComplete through the dispatcher aspect. That body updates the cached team,
 * writes the name through the chat-team and conversation DAOs, then calls isEffect through the
 * remote aspect, which marks the team effective, posts IS_CHANGE and responds with the state. The
 * companion component assigns the DAOs; this class never assigns state.
 */
package com.elrivia.ysb.ui.group.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.document.DocumentDescribe;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.IMContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.Im.GroupChatIsEffectDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.ChangeTeamConfigDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.GroupNameViewBundle;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc 群聊设置名称
 **/
@InjectLayout(R.layout.activity_group_name)
@DocumentCatalog("M02_02_01_03")
@DocumentDescribe("沟通聊天详情页--修改名称")
public class GroupNameActivity extends BaseActivity {
    private static JoinPoint.StaticPart clickCompletePart;
    private static JoinPoint.StaticPart isEffectPart;
    private static JoinPoint.StaticPart onClickPart;
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;
    @InjectService
    MedchatDao medchatDao;
    ViewBundle<GroupNameViewBundle> viewBundle;
    State state;
    /**
     * Both objects build up across edits and are sent to the DAOs when Complete is clicked.
     */
    QueryChatAllListVo vo = new QueryChatAllListVo();
    CommunicationVo communicationVo = new CommunicationVo();
    /**
     * Pretty-printing Gson with HTML escaping off, used to serialize the text content in
     * insertConversation.
     */
    private static Gson gson;

    static {
        // The join point parts must exist before any click, clickComplete or isEffect call builds
        // a JoinPoint from them.
        initJoinPoints();
        gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    }

    // Static join point parts used by the woven click hook, dispatcher and remote call
    private static void initJoinPoints() {
        Factory factory = new Factory("GroupNameActivity.java", GroupNameActivity.class);
        clickCompletePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "clickComplete", "com.elrivia.ysb.ui.group.activity.GroupNameActivity",
                "android.view.View", "view", "", "void"), 162);
        isEffectPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEffect", "com.elrivia.ysb.ui.group.activity.GroupNameActivity", "", "", "",
                "void"), 182);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.group.activity.GroupNameActivity$1",
                "android.view.View", "v", "", "void"), 92);
    }


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The button starts disabled. Only afterTextChanged or an earlier error in clickComplete
        // can enable it.
        viewBundle.getThis().customTitleBar.getRightButton().setEnabled(false);// 完成按钮不可用
        viewBundle.getThis().customTitleBar.getRightButton().setText(getString(R.string.str_complete));// 完成
        viewBundle.getThis().customTitleBar.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here this is the anonymous listener, matching onClickPart's signature for
                // GroupNameActivity$1.onClick. The hook runs before the button is disabled.
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(Factory.makeJP(onClickPart, this, this, v));
                // Disabling the button before clickComplete blocks repeat taps until the text
                // changes again or an error flag is cleared.
                v.setEnabled(false);
                clickComplete(v);
            }
        });


        // The key "chatName" goes into state.data; the text watcher later adds the edited text
        // under "configValue".
        state.data.put("configKey", "chatName");
        // state.data must hold "chatName" and a Boolean "TYPE". If either is missing, toString or
        // the unboxing throws NullPointerException.
        String chatName = state.data.get("chatName").toString();
        // If TYPE is true, the field stays empty with the name as a hint. If false, the name is
        // prefilled and the cursor moved to its end: "Team" puts the selection at 4.
        if ((Boolean) state.data.get("TYPE")) {
            viewBundle.getThis().editText.setHint(chatName);
        } else {
            viewBundle.getThis().editText.setText(chatName);
            viewBundle.getThis().editText.setSelection(chatName.length());
        }
        // AddLengthFilter gets a limit of 16*2 = 32 and a false flag.
        AddLengthFilter.lengthFilter(viewBundle.getThis().editText, 16*2, false);
        viewBundle.getThis().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit writes the same text to four places. Since only a non-empty edit
                // enables the button, configValue is always set by the time clickComplete reads
                // it.
                state.data.put("configValue", s.toString());
                vo.chatTeamName = s.toString();
                communicationVo.chatName = s.toString();
                state.post.put("CHAT_NAME", s.toString());
                viewBundle.getThis().customTitleBar.getRightButton().setEnabled(s.length() > 0);
            }
        });
    }


    /**
     * Weighs each UTF-16 char: any char at or above 0x80, which takes in both listed ranges,
     * counts 2, and others count 1. For example, "ab中" gives 1+1+2 = 4, and a surrogate pair gives
     * 4.
     */
    private int calculateLength(String c) {
        int len = 0;
        char[] cs = c.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            if (cs[i] >= 0x2e80 && cs[i] <= 0xfe4f) {
                len += 2;
            } else if (cs[i] >= 0xa13f && cs[i] <= 0xaa40) {
                len += 2;
            } else if (cs[i] >= 0x0080) {
                len += 2;
            } else len += 1;
        }
        return len;
    }


    /**
     * If a previous run left ERROR_MESSAGE in state, the button is enabled again and the flag
     * removed before the update goes ahead.
     */
    static final void clickComplete_aroundBody0(GroupNameActivity activity, View v, JoinPoint point) {
        if (activity.state.data.containsKey("ERROR_MESSAGE")) {
            v.setEnabled(true);
            activity.state.data.remove("ERROR_MESSAGE");
        }
        // The cached team's name changes only when the team id is found. Otherwise the cache is
        // skipped and the DAOs are still updated.
        if (ChatTeamShareData.findChatTeam((String) activity.state.data.get("chatTeamId")) != null) {
            ChatTeamShareData.findChatTeam((String) activity.state.data.get("chatTeamId")).setChatTeamName((String) activity.state.data.get("configValue"));
        }
        // The same team id goes into both value objects. isChatDefaultName set to false marks the
        // name as user-chosen.
        activity.vo.chatTeamId = (String) activity.state.data.get("chatTeamId");
        activity.communicationVo.chatId = (String) activity.state.data.get("chatTeamId");
        activity.vo.isChatDefaultName = false;
        // The chat-team update runs first, then the conversation update, then isEffect, in this
        // order.
        activity.chatTeamDao.updateGroupName(activity.vo);
        activity.communicationDao.updateGroupName(activity.communicationVo);
        activity.isEffect();
    }

    @AopDispatcher({GroupChatIsEffectDispatcher.class, ChangeTeamConfigDispatcher.class})
    void clickComplete(View v) {
        // The body runs only when DispatcherAspectWeave proceeds the closure, with
        // GroupChatIsEffectDispatcher and ChangeTeamConfigDispatcher named on the annotation.
        JoinPoint point = Factory.makeJP(clickCompletePart, this, this, v);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, v, point};
        weave.aopMethodInvoke(new GroupNameActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void isEffect_aroundBody2(GroupNameActivity activity, JoinPoint point) {
        // A new local object, not the field vo, so this update carries only isEffect and the team
        // id and not the edited name.
        QueryChatAllListVo vo = new QueryChatAllListVo();
        if (ChatTeamShareData.findChatTeam((String) activity.state.data.get("chatTeamId")) != null) {
            ChatTeamShareData.findChatTeam((String) activity.state.data.get("chatTeamId")).isEffect = true;
        }
        vo.isEffect = true;
        vo.chatTeamId = (String) activity.state.data.get("chatTeamId");
        activity.chatTeamDao.updateEffcet(vo);
        // IS_CHANGE is posted before ContextHandler.response is given the state, so that state
        // already holds the flag when it is handed over.
        activity.state.post.put("IS_CHANGE", true);
        ContextHandler.response(activity.state);
    }

    @AopRemote("TEAM_TAKE_EFFECT")
    public void isEffect() {
        // RemoteAspectWeave gets the closure under "TEAM_TAKE_EFFECT". The component's getValue
        // and getIntercept map "isEffect" to that key and mark it intercepted.
        JoinPoint point = Factory.makeJP(isEffectPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new GroupNameActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
    public void insertConversation(String name){
        // The query result is read back from state under "CHAT_TEAM_QUERY_SINGLE". Nothing is
        // written unless that result exists and has a non-empty team id.
        chatTeamDao.querySingle(vo);
        QueryChatAllListVo queryVO = (QueryChatAllListVo) state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object();
        if (queryVO != null && !TextUtils.isEmpty(queryVO.chatTeamId)) {
            CommunicationVo communicationVo = new CommunicationVo();
            communicationVo.chatId = queryVO.chatTeamId;
            communicationVo.chatType = queryVO.chatTeamType;
            communicationVo.chatName = queryVO.chatTeamName;
            // The last message is PROMPT_7 followed by the quoted name, so "Alpha" gives PROMPT_7
            // + "\"Alpha\"".
            communicationVo.chatLastMsg = IMContent.Prompt.PROMPT_7 + "\"" + name + "\"";
            communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
            communicationDao.refreshOneConversation(communicationVo, false);

            // Builds a local message row from the same chat id, text and timestamp as the
            // conversation, with sendState -1 and type MEDCHAT_INFORMATION.
            MessageDetailsVo messageDetailsVO = new MessageDetailsVo();
            MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo(communicationVo.chatLastMsg);
            messageDetailsVO.chatId = communicationVo.chatId;
            messageDetailsVO.servId = ServShareData.loginInfoVo().servId;
            // Uses the same millisecond value as chatDatetime, so the conversation and the message
            // row share one timestamp.
            messageDetailsVO.createDateTime = String.valueOf(communicationVo.getChatDatetime());
            messageDetailsVO.sendState = -1;
            messageDetailsVO.content = gson.toJson(messageDetailsTxtVo);
            messageDetailsVO.chatType = communicationVo.chatType;
            messageDetailsVO.messageType = "MEDCHAT_INFORMATION";
            medchatDao.operateMedchatDataTable(messageDetailsVO);
        }

    }
}
