/*
 * Lets a doctor pick follow-up index types from a list and send a routine follow-up. Mount reads
 * the V15_INDEX_TYPE_LIST rows from state into voList and shows them in a vertical recycler.
 * Adapter taps toggle each row's click flag and keep a running count on the title bar button.
 * Pressing that button collects the selected ids, asks for a remark in a dialog, and puts both
 * into state.data. It then runs sendRoutineVisit through the dispatcher aspect, which broadcasts
 * and closes the screen once a VisitIdCriteria result is present.
 */
package com.elrivia.ysb.ui.im.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.VisitIdCriteria;
import com.elrivia.ysb.model.vo.IndexTypeInfoVo;
import com.elrivia.ysb.service.dispatcher.data.QueryIndexTypeListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.SendRoutineVisitDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.DoctorRoutineFollowUpAdapter;
import com.elrivia.ysb.ui.im.bundle.DoctorRoutineFollowUpViewBuild;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_routine_follow_up)
public class DoctorRoutineFollowUpActivity extends BaseActivity {
    /**
     * Join-point descriptions for mount and sendRoutineVisit, filled once in the static
     * initializer before any instance is used.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @InjectService
    LearningManageViewOper diagOper;
    @InjectService
    RecyclerLayoutViewOper viewOper;
    ViewBundle<DoctorRoutineFollowUpViewBuild> viewBundle;
    State state;
    /**
     * Number of rows currently selected. Only clickChineseMedicine changes it, and its value is
     * shown on the confirm button.
     */
    int count = 0;
    /**
     * Selected index type ids, each turned into a string by GsonUtil. The list is rebuilt on every
     * confirm tap.
     */
    List<String> list = new ArrayList<>();

    /**
     * Rows handed to the adapter in mount. The confirm handler reads each row's click flag from
     * this list.
     */
    List<IndexTypeInfoVo> voList ;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorRoutineFollowUpActivity.java", DoctorRoutineFollowUpActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.DoctorRoutineFollowUpActivity", "",
                "", "", "void"), 98);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendRoutineVisit",
                "com.elrivia.ysb.ui.im.activity.DoctorRoutineFollowUpActivity", "", "", "", "void"), 126);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setTitle("选择随访项目");
        viewBundle.getThis().titleBar.setRightText("确认");
        viewBundle.getThis().titleBar.getRightTextView().setTextColor(ContextCompat.getColor(this,R.color.color_005a80));
        DoctorRoutineFollowUpActivity activity = this;
        viewBundle.getThis().titleBar.setOnRightClick(view -> {

            // Cleared first, so tapping confirm again does not add ids left over from an earlier
            // tap.
            activity.list.clear();
            for(int i =0 ;i < voList.size();i++){
                if(voList.get(i).isClick()){
                    activity.list.add(GsonUtil.gsonString(voList.get(i).getIndexTypeId()));
                }
            }

            if(activity.list.size() > 0){
                activity.diagOper.showCommonFollowDialog(activity, new LearningManageViewOper.DialogClickListener() {
                    @Override
                    public void confirmClick(String remark) {
                        // Stores the list's toString form, so entries "3" and "7" give [3, 7].
                        // Both values are in state.data before sendRoutineVisit is called.
                        activity.state.data.put("indexTypeIdArr",activity.list.toString());
                        activity.state.data.put("memo",remark);
                        activity.sendRoutineVisit();
                    }
                    @Override
                    public void cancelClick() {

                    }
                });
            }else{
                // With nothing selected, only a toast is shown and no dialog or request follows.
                ToastUtil.showToast("请选择随访指标");
            }
        });
    }

    static final void mount_aroundBody0(DoctorRoutineFollowUpActivity activity, JoinPoint point) {
        // Runs through AjcClosure1 rather than directly. It takes the rows stored under
        // V15_INDEX_TYPE_LIST and binds them to the recycler with DoctorRoutineFollowUpAdapter.
        activity.voList = activity.state.getOperationData("V15_INDEX_TYPE_LIST").rows();
        activity.viewOper.vertical(activity.viewBundle.getThis().recyclerView, DoctorRoutineFollowUpAdapter.class,activity.voList);
    }

    @AopDispatcher(QueryIndexTypeListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Does not run the body itself: it packs this and a new join point into AjcClosure1 and
        // gives it to DispatcherAspectWeave, which is left to call mount_aroundBody0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorRoutineFollowUpActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = {R.id.view_root,R.id.iv_view})
    void clickChineseMedicine(RecyclerViewAdapter<IndexTypeInfoVo> adapter) {
        // Each tap flips one row's flag and moves count by one. For example, selecting two rows
        // and then clearing one leaves count at 1, so the button shows the verify text followed by
        // (1).
        if (adapter.vo().isClick()) {// 选中变为没选
            adapter.vo().setClick(false);
            count--;
        } else { // 没选择变为选中
            adapter.vo().setClick(true);
            count++;
        }
        adapter.notifyDataChange();
        if (count > 0){
            viewBundle.getThis().titleBar.setRightText(getResources().getString(R.string.str_verify)+"("+count+")");
        }else{
            viewBundle.getThis().titleBar.setRightText(getResources().getString(R.string.str_verify));
        }
    }

    static final void sendRoutineVisit_aroundBody2(DoctorRoutineFollowUpActivity activity, JoinPoint point) {
        // If the result is null, nothing happens: no broadcast is sent and the screen stays open.
        VisitIdCriteria visitIdCriteria = (VisitIdCriteria) activity.state.getOperationData("V16_SEND_ROUTINE_VISIT").object();
        if(visitIdCriteria != null){
            // Sends the IM_SEND_ROUTINEFOLLOWUP broadcast through the application context, then
            // closes this screen.
            ContextHandler.getApplication().sendBroadcast(new Intent("IM_SEND_ROUTINEFOLLOWUP"));
            ContextHandler.finish();
        }
    }

    @AopDispatcher(SendRoutineVisitDispatcher.class)
    void sendRoutineVisit() {
        // Follows the same pattern as mount, with AjcClosure3 carrying this and the join point to
        // DispatcherAspectWeave.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorRoutineFollowUpActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

}
