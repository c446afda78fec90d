/*
 * Screen that shows a team taken from a scanned QR code and lets the user apply to join it.
 * mount() reads a DoctorTeamInfoVo from state.data and fills in the team name, the group name with
 * its count and the avatar; if the value is missing it is only logged. A click on btn_apply stores
 * the teamId and calls apply(). The aspect, given DoctorApplyJoinTeamDispatccher, receives
 * apply()'s body as a closure. The body sets "end" in state.post and sends the state through
 * ContextHandler.response.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.DoctorTeamInfoVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.DoctorApplyJoinTeamDispatccher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorApplyTeamViewBunlde;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描    述：扫码成功后带着二维码信息的申请成为团队成员
 */
@InjectLayout(R.layout.activity_doctor_apply_team)
public class DoctorApplyTeamActivity extends BaseActivity {

    /**
     * Describes apply()'s execution join point. ajc$preClinit() sets it once when the class loads,
     * and every apply() call reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    ViewBundle<DoctorApplyTeamViewBunlde> viewBundle;
    DoctorTeamInfoVo doctorTeamInfoVo;// 获得团队信息

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The signature strings describe apply as a no-argument void method of this class, which
        // lets the aspect identify the join point.
        Factory factory = new Factory("DoctorApplyTeamActivity.java", DoctorApplyTeamActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "apply", "com.elrivia.ysb.ysb.ui.my.activity.DoctorApplyTeamActivity", "", "",
                        "", "void"), 75);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // If the key is absent this gives null, which the else branch handles; a value of another
        // type would throw ClassCastException at this cast.
        doctorTeamInfoVo = (DoctorTeamInfoVo) state.data.get("QRCODE_TO_APPLY_TEAM_VALUE_KEY");
        // 获取参数从自身的state中获取
        if (doctorTeamInfoVo != null) {
            // For example, a team named "A" with a total count of 5 shows the group name as
            // "A(5)", and the leader name is followed by a fixed suffix.
            viewBundle.getThis().tvTeamName.setText(doctorTeamInfoVo.getLeaderName() + "团队");
            viewBundle.getThis().tvGroupName.setText(doctorTeamInfoVo.getTeamName() + "(" + doctorTeamInfoVo.getTotalCnt() + ")");
            ImageLoader.loadHeaderNotSize(doctorTeamInfoVo.getTeamIcon()).into(viewBundle.getThis().ivAvatar);
        } else {
            LogUtil.testInfo("回传的值是空的");
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {

    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
        viewBundle.getThis().customTitleBar.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
        viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
    }

    @InjectDispatcher(id = R.id.btn_apply, event = InjectDispatcher.EventType.CLICK)
    public void onClick(View view) {
        //点击申请成为医生团队团队成员:绑定团队
        if (doctorTeamInfoVo != null) {
            // The teamId is put into state.data before apply() so it is already in the state when
            // the dispatcher aspect runs.
            state.data.put("teamId", doctorTeamInfoVo.getTeamId());
            apply();
        }
    }

    static final void apply_aroundBody0(DoctorApplyTeamActivity activity, JoinPoint point) {
        // The body runs only when the aspect invokes the closure, so these two steps follow
        // whatever the aspect does first.
        activity.state.post.put("end", true);
        ContextHandler.response(activity.state);
    }

    // The body runs through the dispatcher aspect, which performs the join request first
    @AopDispatcher(DoctorApplyJoinTeamDispatccher.class)
    public void apply() {
        // Builds this call's join point, with the activity as both the executing object and the
        // target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        // The closure holds {this, point}, and its run() calls apply_aroundBody0, so the aspect
        // controls whether and when the body executes.
        weave.aopMethodInvoke(new DoctorApplyTeamActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {

    }
}
