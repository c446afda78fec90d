/*
 * Team settings screen. A checkbox controls the admin confirmation flag, tv_change opens
 * SelectorGroupMasterActivity with the team id, and back and refresh return state to the previous
 * screen. Toggling the checkbox writes configKey and configValue into state and calls
 * updataConfig. updataConfig passes a closure to DispatcherAspectWeave, and that closure calls
 * updataConfigBody. updataConfigBody sets CHAT_ID and CHAT_TYPE and then calls isEffect, whose
 * closure runs isEffectBody to mark the team effective in ChatTeamShareData and through the DAO.
 * state.data must hold chatTeamId and the admin flag before constructor runs.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.Im.GroupChatIsEffectDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.ChangeTeamConfigDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.GroupManageViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_group_manage)
@InjectGroup("GROUP_MANAGE_GROUP")
public class GroupManageActivity extends BaseActivity {

    // join point descriptions for the woven updataConfig() and isEffect() executions
    private static JoinPoint.StaticPart updataConfigStaticPart = null;
    private static JoinPoint.StaticPart isEffectStaticPart = null;

    State state;
    ViewBundle<GroupManageViewBundle> viewBundle;

    @InjectService
    ChatTeamDao chatTeamDao;

    static {
        initStaticParts();
    }

    /**
     * Runs once from the static initializer, so both static parts exist before updataConfig or
     * isEffect builds a join point from them.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("GroupManageActivity.java", GroupManageActivity.class);
        updataConfigStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "updataConfig", "com.elrivia.ysb.ui.group.activity.GroupManageActivity", "",
                "", "", "void"), 95);
        isEffectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEffect", "com.elrivia.ysb.ui.group.activity.GroupManageActivity", "", "",
                "", "void"), 103);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setBackArrowClick(new View.OnClickListener() {
            // join point description of this listener's onClick, passed to the click hook
            private final JoinPoint.StaticPart clickStaticPart = createClickStaticPart();

            private JoinPoint.StaticPart createClickStaticPart() {
                Factory factory = new Factory("GroupManageActivity.java", getClass());
                return factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.group.activity.GroupManageActivity$1",
                        "android.view.View", "view", "", "void"), 56);
            }

            @Override
            public void onClick(View v) {
                // The join point carries the clicked view as its argument, and the click hook gets
                // it before back runs; back here is the activity's method, which returns state.
                JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                back();
            }
        });
        // The checkbox shows the inverse of the stored flag, so a stored true leaves it unchecked.
        // The value must be a non-null Boolean because the cast unboxes it.
        viewBundle.getThis().checkBox.setChecked(!(boolean) state.data.get(FieldContent.adminConfirmFlag));
        viewBundle.getThis().checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The key and value ("Y" when checked, "N" otherwise) are left in state before
                // updataConfig is called.
                state.data.put("configKey", FieldContent.adminConfirmFlag);
                state.data.put("configValue", isChecked ? "Y" : "N");
                updataConfig();
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // IS_CHANGE is forwarded only when state holds it; otherwise refresh does nothing and
        // returns no state.
        if (state.data.get("IS_CHANGE") != null) {
            state.post.put("IS_CHANGE", state.data.get("IS_CHANGE"));
            ContextHandler.response(state);
        }
    }


    @InjectDispatcher(id = R.id.tv_change, event = InjectDispatcher.EventType.CLICK)
    void clickChange(View v) {
        // Only chatTeamId is copied into post before moving forward.
        state.post.put("chatTeamId", state.data.get("chatTeamId"));
        ContextHandler.goForward(SelectorGroupMasterActivity.class, state);
    }

    static final void updataConfigBody(GroupManageActivity activity, JoinPoint point) {
        // CHAT_ID copies chatTeamId and CHAT_TYPE is fixed to "CHAT"; both are set before isEffect
        // is called.
        activity.state.data.put("CHAT_ID", activity.state.data.get("chatTeamId"));
        activity.state.data.put("CHAT_TYPE", "CHAT");
        // Called inside the config body, so every checkbox change also leads to an isEffect call.
        activity.isEffect();
    }

    @AopDispatcher(ChangeTeamConfigDispatcher.class)
    void updataConfig() {
        JoinPoint point = Factory.makeJP(updataConfigStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // 69648: closure flags used by the woven around advice
        weave.aopMethodInvoke(new GroupManageActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void isEffectBody(GroupManageActivity activity, JoinPoint point) {
        QueryChatAllListVo chatAllListVo = new QueryChatAllListVo();
        // If the team is not in the shared data, the in-memory flag is skipped, but the DAO update
        // below still runs.
        if (ChatTeamShareData.findChatTeam((String) activity.state.data.get("chatTeamId")) != null) {
            ChatTeamShareData.findChatTeam((String) activity.state.data.get("chatTeamId")).isEffect = true;
        }
        chatAllListVo.isEffect = true;
        chatAllListVo.chatTeamId = (String) activity.state.data.get("chatTeamId");
        // Saves isEffect true for the team id taken from state.
        activity.chatTeamDao.updateEffcet(chatAllListVo);
    }

    @AopDispatcher(GroupChatIsEffectDispatcher.class)
    public void isEffect() {
        JoinPoint point = Factory.makeJP(isEffectStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Same closure pattern as updataConfig, here calling isEffectBody.
        weave.aopMethodInvoke(new GroupManageActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Returns state without adding IS_CHANGE, unlike refresh, which forwards it when present.
        ContextHandler.response(state);
    }

}
