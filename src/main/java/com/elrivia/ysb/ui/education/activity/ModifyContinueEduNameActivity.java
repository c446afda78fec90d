/*
 * Screen for editing one text setting of a continuing-education service, either the lecture name
 * or the label, chosen by the configKey read from state.data. Typing enables the right title-bar
 * button only for input longer than one character, and mirrors the text into state.data and
 * state.post. Pressing the button calls modifyEduName, which hands the body to the dispatcher
 * aspect. For the name case, that body renames the cached chat team, updates both DAOs and writes
 * a notice conversation and message. In every case it then sets IS_CHANGE and passes state to
 * ContextHandler.response.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.IMContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeCeduConfigDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.ModifyContinueEduNameViewBundle;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_modify_cedu_name)
public class ModifyContinueEduNameActivity extends BaseActivity {

    /**
     * Filled by the component's fillViewBundle; getThis() gives the title bar, the label text view
     * and the edit field.
     */
    ViewBundle<ModifyContinueEduNameViewBundle> viewBundle;
    /**
     * data carries configKey, the current title and the chat id; post collects the entered values
     * and IS_CHANGE before the whole state goes to ContextHandler.response.
     */
    State state;
    //继续教育服务-讲堂名称 eduTitle,//继续教育服务-标签 eduLabel
    String configKey;

    /**
     * The three DAOs are set by the component's autowired before they are used.
     */
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    MedchatDao medchatDao;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Shared by all instances; with HTML escaping off, characters such as < or & in the typed
     * value are written unescaped into the message JSON.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Builds the static join-point description that modifyEduName passes to Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ModifyContinueEduNameActivity.java", ModifyContinueEduNameActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "modifyEduName",
                        "com.elrivia.ysb.ui.education.activity.ModifyContinueEduNameActivity", "", "", "", "void"), 144);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // A configKey other than eduTitle or eduLabel keeps the layout's default texts, but the
        // button is still disabled and the field still wired below.
        configKey = (String) state.data.get("configKey");
        if ("eduTitle".equals(configKey)) {
            viewBundle.getThis().titleBar.setTitle(ContextHandler.currentActivity().getResources().getString(R.string.str_modify_continue_edu_name));
            viewBundle.getThis().tvTitle.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_rostrum_name));
            viewBundle.getThis().etName.setHint(ContextHandler.currentActivity().getResources().getString(R.string.str_input_continue_education_name));
            // Only the name variant switches the left icon to the close image.
            this.viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);

        } else if ("eduLabel".equals(configKey)) {
            viewBundle.getThis().titleBar.setTitle(ContextHandler.currentActivity().getResources().getString(R.string.str_modify_continue_edu_label));
            viewBundle.getThis().tvTitle.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_continue_education_label));
            viewBundle.getThis().etName.setHint(ContextHandler.currentActivity().getResources().getString(R.string.str_input_continue_education_label));
        }
        // The button starts disabled and only the watcher enables it; the watcher is added after
        // setText, so an unedited prefilled title cannot be submitted.
        this.viewBundle.getThis().titleBar.getRightButton().setEnabled(false);
        if (state.data.get(FieldContent.eduTitle) != null) {
            String eduTitle = (String) state.data.get(FieldContent.eduTitle);
            viewBundle.getThis().etName.setText(eduTitle);
            // The cursor goes to the end of the prefilled text, capped at 16: a 20-character title
            // puts it at 16, a 10-character one at 10.
            if (eduTitle.length() > 16)
                viewBundle.getThis().etName.setSelection(16);
            else
                viewBundle.getThis().etName.setSelection(eduTitle.length());
        }
        // Added after setText, so the prefilled value was set before this 32 limit applied.
        AddLengthFilter.lengthFilter(viewBundle.getThis().etName, 32, false);
        viewBundle.getThis().etName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Two characters is the minimum: "ab" enables the button and stores the text,
                // while "a" or an empty field disables it and stores an empty configValue.
                if (s.length() > 1) {
                    viewBundle.getThis().titleBar.getRightButton().setEnabled(true);
                    state.data.put("configValue", s.toString());
                    if ("eduTitle".equals(configKey)) {
                        // The post key depends on configKey; modifyEduName_aroundBody0 reads
                        // CHANGE_CEDU_NAME back as the new team name.
                        state.post.put("CHANGE_CEDU_NAME",s.toString());
                    } else if ("eduLabel".equals(configKey)) {
                        state.post.put("CHANGE_CEDU_LABEL",s.toString());
                    }
                } else {
                    viewBundle.getThis().titleBar.getRightButton().setEnabled(false);
                    state.data.put("configValue", "");
                }
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_title_right)
    void clickComplete(View view) {
        // Clicks arrive here from the listener set in the component's fillViewEvent.
        modifyEduName();
    }

    /**
     * Runs when the dispatcher aspect proceeds with the closure built in modifyEduName, which
     * supplies the activity and the join point.
     */
    static final void modifyEduName_aroundBody0(ModifyContinueEduNameActivity activity, JoinPoint point) {
        //Modify the name of the continuing education chat group
        if ("eduTitle".equals(activity.configKey)) {
            // Looks up the cached team by the chat id in state.data; if no team or an empty
            // chatTeamId is found, nothing is renamed, but IS_CHANGE is still set below.
            QueryChatAllListVo chatTeam = ChatTeamShareData.findChatTeam((String) activity.state.data.get(FieldContent.eduChatId));
            if (chatTeam != null && !TextUtils.isEmpty(chatTeam.chatTeamId)) {
                // The new name is the value last stored under CHANGE_CEDU_NAME by the watcher, so
                // it had at least two characters when written.
                chatTeam.chatTeamName = (String) activity.state.post.get("CHANGE_CEDU_NAME");
                ChatTeamShareData.refreshChatTeam(chatTeam.chatTeamId, chatTeam);
                chatTeam.isChatDefaultName = false;
                activity.chatTeamDao.updateGroupName(chatTeam);
                CommunicationVo communicationVo = new CommunicationVo(chatTeam.chatTeamId);
                communicationVo.chatName = chatTeam.chatTeamName;
                // The conversation row for the same chat id gets the new name, then
                // insertConversation adds a notice quoting that name.
                activity.communicationDao.updateGroupName(communicationVo);
                activity.insertConversation(communicationVo.chatName,chatTeam);
            }
        }
        // Set for every configKey, including eduLabel, where this body changes no local data;
        // ContextHandler.response then receives the whole state, post included.
        activity.state.post.put("IS_CHANGE",true);
        ContextHandler.response(activity.state);
    }

    @AopDispatcher(ChangeCeduConfigDispatcher.class)
    void modifyEduName() {
        // runs the body above through the dispatcher aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Activity first, join point second: the closure's run reads them back as state[0] and
        // state[1].
        Object[] args = {this, point};
        // The body runs only if the aspect proceeds with this closure.
        weave.aopMethodInvoke(new ModifyContinueEduNameActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    //chatTeam 修改后的chatTeamVo
    public void insertConversation(String configValue,QueryChatAllListVo chatTeam) {
        // Called with the renamed team before the null check; on the call from
        // modifyEduName_aroundBody0 the team is already known to be non-null with a chatTeamId.
        chatTeamDao.querySingle(chatTeam);

        if (chatTeam != null && !TextUtils.isEmpty(chatTeam.chatTeamId)) {
            CommunicationVo communicationVo=new CommunicationVo();
            communicationVo.chatId = chatTeam.chatTeamId;
            communicationVo.chatType = chatTeam.chatTeamType;
            communicationVo.chatName = chatTeam.chatTeamName;
            // The preview is the prompt followed by the value in double quotes, e.g. PROMPT_7 +
            // "\"Ward A\"" when the new name is Ward A.
            communicationVo.chatLastMsg = IMContent.Prompt.PROMPT_7 + "\"" + configValue + "\"";
            // This one timestamp feeds chatDatetime and, as a string, the message's
            // createDateTime, so the conversation and the message carry the same time.
            communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
            communicationDao.refreshOneConversation(communicationVo, false);
            //响应消息通道
            MessageDetailsVo detailsVo = new MessageDetailsVo();
            detailsVo.chatId = communicationVo.chatId;
            detailsVo.servId = ServShareData.loginInfoVo().servId;
            detailsVo.createDateTime = String.valueOf(communicationVo.getChatDatetime());
            detailsVo.sendState = -1;
            // The message content is the JSON form of a text message holding chatLastMsg, so the
            // stored message and the conversation preview show the same text.
            detailsVo.content = gson.toJson(new MessageDetailsTxtVo(communicationVo.chatLastMsg));
            detailsVo.chatType = communicationVo.chatType;
            detailsVo.messageType = "MEDCHAT_INFORMATION";
            // Stored as a MEDCHAT_INFORMATION entry for the same chat, under the logged-in service
            // id from ServShareData.
            medchatDao.operateMedchatDataTable(detailsVo);

        }
    }

}
