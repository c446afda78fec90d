/*
 * Shows an invitation to join a team and lets the user accept it. The screen fills in the
 * inviter's avatar and name, a count tip, the invitation text, and a grid of invited members.
 * mount and confirm each build a JoinPoint and pass an AroundClosure to DispatcherAspectWeave or
 * RemoteAspectWeave; the closures call back into the static mountBody and confirmBody. mountBody
 * reads the query result from state, fills the views, stores the member list under KEY_LIST and
 * calls state.update, and render builds the grid from that list. Tapping the button disables it
 * and calls confirm, and a remote error on INVITE_JOIN_TEAM_APPLY enables it again through
 * confirmError.
 */
package com.elrivia.ysb.ui.group.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryInviteJionTeamApplyInfoVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryInviteJionTeamApplyInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.GroupInviteDetailAdapter;
import com.elrivia.ysb.ui.group.bundle.GroupInviteDetailViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * describe:邀请详情
 */

@InjectLayout(R.layout.activity_group_invite_detail)
public class GroupInviteDetailActivity extends BaseActivity {
    /**
     * mountBody stores the invited-member list under this key, and render and back read it back,
     * so all three must use this constant.
     */
    private static final String KEY_LIST = "LIST";

    // join point descriptions for the woven mount() and confirm() executions
    private static JoinPoint.StaticPart mountStaticPart = null;
    private static JoinPoint.StaticPart confirmStaticPart = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Assigned by the component's fillViewBundle; getThis() gives the views used by every hook
     * here.
     */
    ViewBundle<GroupInviteDetailViewBundle> viewBundle;
    State state;

    static {
        initStaticParts();
    }

    /**
     * Runs once from the static initializer, so both static parts exist before mount or confirm
     * builds a join point from them.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("GroupInviteDetailActivity.java", GroupInviteDetailActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.group.activity.GroupInviteDetailActivity", "",
                "", "", "void"), 82);
        confirmStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "confirm", "com.elrivia.ysb.ui.group.activity.GroupInviteDetailActivity", "",
                "", "", "void"), 118);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().recyclerView.setNestedScrollingEnabled(false);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The list is an unchecked cast of whatever KEY_LIST holds. If mountBody found no query
        // result, it stored nothing under that key.
        recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView, GroupInviteDetailAdapter.class, (List) state.data.get(KEY_LIST), 5);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Posts IS_CHANGE as true, the same key that GroupManageActivity.refresh checks for and
        // forwards.
        state.post.put("IS_CHANGE", true);
        ContextHandler.response(state);
        recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView, GroupInviteDetailAdapter.class, (List) state.data.get(KEY_LIST), 5);

    }

    static final void mountBody(GroupInviteDetailActivity activity, JoinPoint point) {
        // Reads the QUERY_INVITE_JOIN_TEAM_APPLY_INFO result from state. When it is null, no view
        // is filled and KEY_LIST is not set, but state.update below still runs.
        QueryInviteJionTeamApplyInfoVo vo = (QueryInviteJionTeamApplyInfoVo) activity.state.getOperationData("QUERY_INVITE_JOIN_TEAM_APPLY_INFO").object();
        if (vo != null) {
            //邀请人头像
            activity.viewBundle.getThis().iconIv.fillValue(vo.inviteServIcon);
            //邀请人名称
            activity.viewBundle.getThis().servInviteNameTv.fillValue(vo.inviteServName);
            // The size of invitedServArr is formatted into str_group_invite_tip, so three invited
            // members give "3" as the argument. The list must be non-null.
            activity.viewBundle.getThis().countTipTv.fillValue(String.format(activity.getString(R.string.str_group_invite_tip), "" + vo.invitedServArr.size()));
            //邀请信息
            if (TextUtils.isEmpty(vo.invitedDesc)) {
                // INVISIBLE hides an empty description but keeps its space in the layout, unlike
                // GONE.
                activity.viewBundle.getThis().inviteDecTv.setVisibility(View.INVISIBLE);
            } else {
                // Shows the description wrapped in double quotes, so hello becomes "hello".
                activity.viewBundle.getThis().inviteDecTv.fillValue("\"" + vo.invitedDesc + "\"");
            }
            //按钮
            if (vo.isAgree) {
                // If the invitation is already accepted, the button shows the confirmed text and
                // is disabled so confirm cannot be started from it.
                activity.viewBundle.getThis().sureBtn.setText(R.string.str_confirmed);
                activity.viewBundle.getThis().sureBtn.setEnabled(false);
            }
            activity.state.data.put(KEY_LIST, vo.invitedServArr);
        }

        // Called whether or not a query result was found.
        activity.state.update();

    }

    @AopDispatcher(QueryInviteJionTeamApplyInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Builds a join point for this execution; the closure carries the activity and this join
        // point through to mountBody.
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // 69648: closure flags used by the woven around advice
        weave.aopMethodInvoke(new GroupInviteDetailActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectDispatcher(id = R.id.btn_sure, event = InjectDispatcher.EventType.CLICK)
    void clickComplete(View v) {
        // The button is disabled before confirm, so repeated taps cannot start a second request;
        // confirmError is the only place shown that enables it again.
        viewBundle.getThis().sureBtn.setEnabled(false);
        confirm();
    }

    @AopRemote("INVITE_JOIN_TEAM_APPLY")
    void confirm() {
        JoinPoint point = Factory.makeJP(confirmStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Same pattern as mount, but through RemoteAspectWeave; the component's getValue maps
        // confirm to INVITE_JOIN_TEAM_APPLY.
        weave.aopMethodInvoke(new GroupInviteDetailActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("INVITE_JOIN_TEAM_APPLY")
    void confirmError(BaseVo baseVo) {
        // Enables the button again after a failed confirm so the user can retry.
        viewBundle.getThis().sureBtn.setEnabled(true);
    }

    static final void confirmBody(GroupInviteDetailActivity activity, JoinPoint point) {
        // Only changes the label; the button stays disabled from clickComplete.
        activity.viewBundle.getThis().sureBtn.setText(activity.getText(R.string.str_confirmed));
    }


}
