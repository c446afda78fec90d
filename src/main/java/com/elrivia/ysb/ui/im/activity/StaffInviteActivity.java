/*
 * Shows the status of a staff invitation and lets the user accept it or leave. The mount and
 * confirm methods pass their real bodies to DispatcherAspectWeave inside AspectJ closures. The
 * mount body reads the invite stored in State under QUERY_SP_STAFF_INVITE_STATUS. It then sets the
 * title, the icon and the visibility of the two buttons from the invite's status. The confirm body
 * checks operFlag on the SP_STAFF_INVITE_AGREE result and, when it is true, calls mount again to
 * redraw. Cancel finishes the current context through ContextHandler.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QuerySpStaffInviteVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySpStaffInviteStatusDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.SpStaffInviteAgreeDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.StaffInviteViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_staff_invite)
public class StaffInviteActivity extends BaseActivity {

    /**
     * Static join point descriptors, one for mount and one for confirm, filled once by the static
     * initializer before any instance method builds a runtime join point from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    QuerySpStaffInviteVo staffInviteVo;

    ViewBundle<StaffInviteViewBundle> viewBundle;

    State state;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the dispatcher-woven methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("StaffInviteActivity.java", StaffInviteActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.StaffInviteActivity", "", "", "",
                "void"), 44);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "confirm", "com.elrivia.ysb.ui.im.activity.StaffInviteActivity", "", "", "",
                "void"), 92);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().customTitleBar.setLineVisibility(View.GONE);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {

    }

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {

    }

    /**
     * Runs as the body of mount through StaffInviteActivity$AjcClosure1. It caches the invite on
     * the activity. A status other than "A", "B" or "C" matches no case and leaves every view as
     * it was.
     */
    static final void mount_aroundBody0(StaffInviteActivity activity, JoinPoint point) {
        activity.staffInviteVo = (QuerySpStaffInviteVo) activity.state.getOperationData("QUERY_SP_STAFF_INVITE_STATUS")
                .object();
        switch (activity.staffInviteVo.status) {
            // Status "A" shows the title with the wait icon and makes both confirm and cancel
            // visible.
            case "A":
                activity.viewBundle.getThis().staffInviteTitle.setText(activity.staffInviteVo.title);
                activity.viewBundle.getThis().staffInviteIcon.setImageResource(R.drawable.img_staff_icon_wait);
                activity.viewBundle.getThis().staffInviteConfirm.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().staffInviteICancel.setVisibility(View.VISIBLE);
                break;
            // Statuses "B" and "C" differ only in the icon. In both, showNo sets the title and
            // hides both buttons.
            case "B":
                activity.viewBundle.getThis().staffInviteIcon.setImageResource(R.drawable.img_staff_icon_ok);
                activity.showNo(activity.staffInviteVo.title);
                break;
            case "C":
                activity.viewBundle.getThis().staffInviteIcon.setImageResource(R.drawable.img_staff_icon_fail);
                activity.showNo(activity.staffInviteVo.title);
                break;
        }
    }

    @AopDispatcher(QuerySpStaffInviteStatusDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The closure carries this activity and the join point in the order mount_aroundBody0
        // casts them. The body runs only when the aspect runs the closure, so the dispatcher named
        // on the annotation is part of every mount call.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new StaffInviteActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shared by statuses "B" and "C": it sets the title and hides both action buttons.
     */
    public void showNo(String title) {
        viewBundle.getThis().staffInviteTitle.setText(title);
        viewBundle.getThis().staffInviteConfirm.setVisibility(View.GONE);
        viewBundle.getThis().staffInviteICancel.setVisibility(View.GONE);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.staff_invite_detail_confirm,
            R.id.staff_invite_detail_cancel,
    })
    void onclick(View view) {
        // Confirm goes through the dispatched confirm method, and cancel finishes the context. Any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.staff_invite_detail_confirm:
                confirm();
                break;
            case R.id.staff_invite_detail_cancel:
                ContextHandler.finish();
                break;
        }
    }

    static final void confirm_aroundBody2(StaffInviteActivity activity, JoinPoint point) {
        // When operFlag is true, mount re-reads QUERY_SP_STAFF_INVITE_STATUS and redraws the
        // title, icon and buttons. When it is false, the page stays as it is.
        if (((BaseVo) activity.state.getOperationData("SP_STAFF_INVITE_AGREE")).operFlag) {
            activity.mount();
        }
    }

    @AopDispatcher(SpStaffInviteAgreeDispatcher.class)
    void confirm() {
        // Same closure pattern as mount, using the confirm descriptor and
        // StaffInviteActivity$AjcClosure3.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new StaffInviteActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

}
