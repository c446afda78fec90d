/*
 * Shows the invite history screen: who bound the user (the service center) and which doctors the
 * user invited, and lets an unbound user enter an invite code. mount calls
 * QueryInviteRegisterDispatcher, which hands a closure to DispatcherAspectWeave. Once that closure
 * runs, queryInviteRegisterBody reads the query result from state and fills the views. Binding
 * goes through bindRegisterCode, which puts the trimmed code in state.data and then calls
 * bindDoctor. The bind body reads the result and, on success, re-runs the query so the screen
 * shows the new binding.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.RemoteDispatcher.BindDoctorDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryInviteRegisterDispatcher;
import com.elrivia.ysb.ysb.adapter.InviteRegisterAdapter;
import com.elrivia.ysb.ysb.ui.my.bundle.InviteRegisterHistoryViewBundle;
import com.elrivia.ysb.ysb.vo.DoctorInviteVo;
import com.elrivia.ysb.ysb.vo.InviteRegisterVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_invite_register_history)
public class InviteRegisterHistoryActivity extends BaseActivity {

    // Static join point parts used by the woven dispatcher methods
    private static JoinPoint.StaticPart queryStaticPart;
    private static JoinPoint.StaticPart bindStaticPart;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Carries request inputs in data, such as inviteCode, and returns results by operation key
     * through getOperationData; this class reads it but never assigns it.
     */
    State state;
    /**
     * Assigned by the component's fillViewBundle; getThis() yields the
     * InviteRegisterHistoryViewBundle that holds every view touched here.
     */
    ViewBundle<InviteRegisterHistoryViewBundle> viewBundle;

    static {
        // Runs once when the class loads, so both static parts exist before either dispatcher
        // method builds a join point from them.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("InviteRegisterHistoryActivity.java", InviteRegisterHistoryActivity.class);
        // Describes execution of QueryInviteRegisterDispatcher; bindStaticPart below does the same
        // for bindDoctor, and each is reused for every join point its method creates.
        queryStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "QueryInviteRegisterDispatcher",
                "com.elrivia.ysb.ysb.ui.my.activity.InviteRegisterHistoryActivity", "", "", "", "void"), 92);
        bindStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "bindDoctor",
                "com.elrivia.ysb.ysb.ui.my.activity.InviteRegisterHistoryActivity", "", "", "", "void"), 140);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        // tv_right is hidden on this screen; on the share screen the same title-bar view is shown
        // and opens this activity.
        TextView view=  viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        view.setVisibility(View.GONE);
        viewBundle.getThis().titleBar.setTitle("邀请历史");
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The invite data loads as soon as the screen mounts; bindDoctorBody calls the same method
        // again after a successful bind.
        QueryInviteRegisterDispatcher();
    }

    @AopDispatcher(QueryInviteRegisterDispatcher.class)
    public void QueryInviteRegisterDispatcher() {
        // The activity is passed as both this and target of the join point.
        JoinPoint joinPoint = Factory.makeJP(queryStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The closures read state[0] as the activity and state[1] as the join point, so this order
        // must not change.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new InviteRegisterHistoryActivity$QueryInviteRegisterClosure(args).linkClosureAndJoinPoint(69648));
    }

    // Shows the bound service center and the list of doctors invited by the user
    static final void queryInviteRegisterBody(InviteRegisterHistoryActivity activity, JoinPoint joinPoint) {
        // The result is looked up under the I43_QUERY_INVITE_LIST key; if its object is null, no
        // view on screen changes.
        InviteRegisterVo inviteRegisterVo= (InviteRegisterVo) activity.state.getOperationData("I43_QUERY_INVITE_LIST").object();
        if (inviteRegisterVo!=null){
            //查询绑定的服务中心
            DoctorInviteVo bindInfo=inviteRegisterVo.inviteMeServInfo;
            // Counts as bound only when bindInfo exists and inviteCode is non-empty; an inviteCode
            // of "" falls to the else branch and shows the code entry layout.
            if(null!=bindInfo && !TextUtils.isEmpty(bindInfo.inviteCode)){
                activity.viewBundle.getThis().rl_unbind.setVisibility(View.GONE);
                activity.viewBundle.getThis().lt_bind.setVisibility(View.VISIBLE);
                ImageLoader.loadHeaderNotSize(bindInfo.servIcon).into(activity.viewBundle.getThis().iv_bind);
                activity.viewBundle.getThis().tv_name.setText(bindInfo.servName);
                // Joins the hospital title description and hospital name with one space between
                // them.
                activity.viewBundle.getThis().tv_desc.setText(bindInfo.hospitalTitleDesc+" "+
                bindInfo.hospitalName);
                activity.viewBundle.getThis().tv_date.setText("邀请时间："+bindInfo.inviteDatetime);
                activity.viewBundle.getThis().tv_register_code.setText("邀请码："+bindInfo.inviteCode);
            }else{
                //未绑定 需要输入邀请码
                activity.viewBundle.getThis().rl_unbind.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().lt_bind.setVisibility(View.GONE);
            }

            List<DoctorInviteVo> inviteList=inviteRegisterVo.inviteList;
            //设置信息
            if (inviteList!=null && inviteList.size()>0){
                activity.viewBundle.getThis().tv_nodata.setVisibility(View.GONE);
                activity.viewBundle.getThis().recycle_bind_my.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().tv_invite_count.setText("我邀请的医生（"+inviteList.size()+")");
                // Fills recycle_bind_my as a vertical list, with an InviteRegisterAdapter over
                // inviteList.
                activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycle_bind_my,
                        InviteRegisterAdapter.class,inviteList);

            }else{
                activity.viewBundle.getThis().tv_nodata.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().recycle_bind_my.setVisibility(View.GONE);
                // The no-data branch writes a fixed count of 0 rather than reading the list size.
                activity.viewBundle.getThis().tv_invite_count.setText("我邀请的医生（0)");
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.btn_bind_code})
    void bindRegisterCode(View view) {
        // Trimming makes whitespace-only input empty, so "   " becomes "" and gets the toast
        // instead of a bind request.
        String registerNo = viewBundle.getThis().et_code.getText().toString().trim();
        if (!TextUtils.isEmpty(registerNo)) {
            // The code goes into state.data before bindDoctor, so it is already in state when the
            // bind dispatcher runs.
            state.data.put("inviteCode", registerNo);
            bindDoctor();
        } else {
            ToastUtil.showCenterToast("邀请码不能为空");
        }
    }

    @AopDispatcher(BindDoctorDispatcher.class)
    void bindDoctor(){
        // Mirrors QueryInviteRegisterDispatcher, with bindStaticPart and a BindDoctorClosure in
        // its place.
        JoinPoint joinPoint = Factory.makeJP(bindStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new InviteRegisterHistoryActivity$BindDoctorClosure(args).linkClosureAndJoinPoint(69648));
    }

    // Reports the bind result and reloads the invite data on success
    static final void bindDoctorBody(InviteRegisterHistoryActivity activity, JoinPoint joinPoint){
        // A null result shows nothing, so neither toast appears.
        BaseVo result=(BaseVo) activity.state.getOperationData("I44_BIND_INVITE_CODE");
        if (result!=null){
            // On success the query re-runs, so the bound section and the list refresh; on failure
            // the result's own message is shown as a toast.
            if (result.operFlag){
                ToastUtil.showToast("绑定成功");
                activity.QueryInviteRegisterDispatcher();
            }else{
                ToastUtil.showToast(result.message);
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Closes this screen through ContextHandler.
        ContextHandler.finish();
    }
}
