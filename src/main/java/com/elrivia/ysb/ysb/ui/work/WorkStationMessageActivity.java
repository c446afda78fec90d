/*
 * Shows the workstation team message list and offers a title-bar action that clears it. Lifecycle
 * annotations lead the framework to constructor, mount, refresh and back. mount, pass and
 * cleanTeamMessage each build a JoinPoint from a static descriptor and wrap {this, point} in a
 * closure for an aspect, and that closure then calls the matching _aroundBody method. The pass and
 * cleanTeamMessage bodies both end by calling mount, so the list reloads after either action.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.TeamMessageListVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.TeamJoinApplyDispather;
import com.elrivia.ysb.service.dispatcher.data.workstation.TeamMessageListDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.WorkstationMessageViewBundle;
import com.elrivia.ysb.ysb.adapter.WorkstationMessageAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @describe 工作站消息列表
 */
@InjectLayout(R.layout.activity_workstation_message)
public class WorkStationMessageActivity extends BaseActivity {

    /**
     * Filled once by ajc$preClinit in the static initializer and then passed to Factory.makeJP by
     * mount, pass and cleanTeamMessage, in that order.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Assigned by autowired in the companion component, not by this class.
     */
    @InjectService
    public RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommonDialogViewOper commonDialogViewOper;

    /**
     * Assigned by fillViewBundle; titleBar and recyclerView are reached through getThis().
     */
    ViewBundle<WorkstationMessageViewBundle> viewBundle;

    /**
     * Holds operation data: mount reads the G13 list rows from it, and the adapter-click pass
     * writes teamApplyId into its data map.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // join point descriptors for the woven mount, pass and cleanTeamMessage methods
    private static void ajc$preClinit() {
        // Each descriptor is the method-execution of a no-argument void method; the modifier
        // strings "0" and "1" match the package-private mount and pass and the public
        // cleanTeamMessage.
        Factory factory = new Factory("WorkStationMessageActivity.java", WorkStationMessageActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.work.WorkStationMessageActivity", "", "", "",
                "void"), 68);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "pass", "com.elrivia.ysb.ysb.ui.work.WorkStationMessageActivity", "", "", "",
                "void"), 81);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cleanTeamMessage", "com.elrivia.ysb.ysb.ui.work.WorkStationMessageActivity",
                "", "", "", "void"), 97);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){

        viewBundle.getThis().titleBar.setRightText("清除");
        // Inside the anonymous listener, this would mean the listener, so the activity is captured
        // here to call cleanTeamMessage.
        WorkStationMessageActivity activity = this;
        viewBundle.getThis().titleBar.setOnRightClick(v->{
            commonDialogViewOper.showTip("是否清除消息列表","确定","取消");
            // Each title-bar click sets a new listener on the shared dialog operator, replacing
            // the one set by the click before.
            commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {
                    // The clear goes through the remote aspect, and its body then remounts the
                    // list.
                    activity.cleanTeamMessage();
                }

                @Override
                public void clickCancel() {

                }
            });
        });
    }

    /**
     * Run by MountClosure: the rows of the G13_TEAM_NESSAGE_LIST operation are bound to the
     * recycler view as a vertical list with WorkstationMessageAdapter, so state must already hold
     * that operation.
     */
    static final void mount_aroundBody0(WorkStationMessageActivity activity, JoinPoint point){

        List data = activity.state.getOperationData("G13_TEAM_NESSAGE_LIST").rows();
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, WorkstationMessageAdapter.class, data);
    }

    @AopDispatcher(TeamMessageListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){

        // The activity is both this and target of the join point, and the {this, point} order must
        // match the state slots MountClosure reads.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MountClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh(){

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
        ContextHandler.finish();
    }

    /**
     * Handles a click on a row's btn_pass: it copies that row's teamApplyId into state.data before
     * the no-argument pass hands off to the TeamJoinApplyDispather aspect.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_pass)
    public void pass(RecyclerViewAdapter<TeamMessageListVo> adapter){

        state.data.put("teamApplyId",adapter.vo().teamApplyId);
        pass();
    }

    /**
     * Run by PassClosure: it remounts so the list shows the result of the pass.
     */
    static final void pass_aroundBody2(WorkStationMessageActivity activity, JoinPoint point){

        activity.mount();
    }

    @AopDispatcher(TeamJoinApplyDispather.class)
    void pass(){

        // Built the same way as in mount, but with this method's descriptor and PassClosure.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PassClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Run by CleanTeamMessageClosure: it remounts the list after the remote clear.
     */
    static final void cleanTeamMessage_aroundBody4(WorkStationMessageActivity activity, JoinPoint point){
        activity.mount();
    }

    /**
     * This value matches the key that getValue returns for cleanTeamMessage, the only name for
     * which getIntercept returns true.
     */
    @AopRemote("G15_CLEAN_TEAM_NESSAGE")
    public void cleanTeamMessage(){
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // This uses RemoteAspectWeave, where mount and pass use the dispatcher aspect.
        weave.aopMethodInvoke(new CleanTeamMessageClosure(args).linkClosureAndJoinPoint(69648));
    }
}
