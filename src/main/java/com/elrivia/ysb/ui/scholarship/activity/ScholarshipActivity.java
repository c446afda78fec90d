/*
 * Shows the scholarship balance and a lecture-invitation summary, and handles the screen's taps.
 * mount, refresh and withdrawDeposit carry no logic of their own. Each builds a join point and a
 * closure and gives them to DispatcherAspectWeave, and the closure later runs the matching static
 * *_aroundBody method. Those bodies read results from state.getOperationData under fixed keys. The
 * methods also carry @AopDispatcher, which names the dispatcher classes for each one. The mount
 * body shows the balance and then calls refresh. refresh calls mount again only while state.data
 * holds IS_CHANGE, and it removes that key first. The other handlers navigate with
 * ContextHandler.goForward, and some of them pass the shared state.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.graphics.Color;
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
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.LectureTaskInfoVo;
import com.elrivia.ysb.model.vo.ScholarshipInfo;
import com.elrivia.ysb.model.vo.WithdrawValidateVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryLectureTaskInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.ScholarshipInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.WithdrawValidateDispatcher;
import com.elrivia.ysb.service.viewoper.common.FontFaceViewOper;
import com.elrivia.ysb.service.viewoper.scholarship.ScholarshipManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.ui.scholarship.bundle.ScholarShipViewBundle;
import com.elrivia.ysb.view.dialog.CommonDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_scholarship)
public class ScholarshipActivity extends BaseActivity {
    // Join point descriptors used when routing the annotated methods through the dispatcher aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Assigned by the component's fillViewBundle; every UI access goes through
     * viewBundle.getThis().
     */
    ViewBundle<ScholarShipViewBundle> viewBundle;

    @InjectService
    FontFaceViewOper fontFaceViewOper;
    @InjectService
    ScholarshipManageViewOper manageViewOper;

    /**
     * Passed on to the screens opened by scholarshipSetting, aboutScholarship and the withdraw
     * dialog, so values put into state.post reach them.
     */
    State state;

    static {
        // Runs once at class load, so all three descriptors exist before any instance calls mount,
        // refresh or withdrawDeposit.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ScholarshipActivity.java", ScholarshipActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity", "", "", "", "void"), 69);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity", "", "", "", "void"), 82);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "withdrawDeposit", "com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity", "android.view.View", "view", "", "void"), 124);
    }

    /**
     * Styles the balance text with the special number font, sets the title bar icon and makes the
     * status bar white; there is no data access here.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        fontFaceViewOper.specialNumberFont(viewBundle.getThis().tvMoney);
        viewBundle.getThis().titleBar.setIconOne(R.drawable.img_sholarship_management);
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
    }

    /**
     * Casts the QUERY_SCHOLARSHIP_INFO result to ScholarshipInfo without a null check, then shows
     * its balance and chains into refresh through its own dispatcher path.
     */
    static final void mount_aroundBody0(ScholarshipActivity activity, JoinPoint joinPoint) {
        ScholarshipInfo scholarshipInfo = (ScholarshipInfo) activity.state.getOperationData("QUERY_SCHOLARSHIP_INFO").object();
        activity.viewBundle.getThis().tvMoney.setText(scholarshipInfo.balance);
        activity.refresh();
    }

    @AopDispatcher({
            ScholarshipInfoDispatcher.class,
            QueryLectureTaskInfoDispatcher.class
    })
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The activity is passed as both the executing object and the target of the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        Object[] closureState = {this, joinPoint};
        // The aspect decides when the closure runs, and the closure is what calls
        // mount_aroundBody0.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new ScholarshipActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void refresh_aroundBody2(ScholarshipActivity activity, JoinPoint joinPoint) {
        // The key is removed before mount() is called, because mount's body calls refresh again.
        // Trace with IS_CHANGE set: refresh removes it, then mount shows the balance and calls
        // refresh, which finds no key and renders. The outer refresh then continues and renders as
        // well.
        if (activity.state.data.containsKey("IS_CHANGE")) {
            activity.state.data.remove("IS_CHANGE");
            activity.mount();
        }
        LectureTaskInfoVo lectureTaskInfoVo = (LectureTaskInfoVo) activity.state.getOperationData("QUERY_LECTURE_TASK_INFO").object();
        // allFee and lectureTaskPreCount are numeric strings parsed as doubles. Example: allFee
        // "0" and lectureTaskPreCount "2" show the row. When both are 0, visibility and texts are
        // left untouched.
        if (Double.parseDouble(lectureTaskInfoVo.allFee) > 0 || Double.parseDouble(lectureTaskInfoVo.lectureTaskPreCount) > 0) {
            activity.viewBundle.getThis().llInvited.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            // A pre-count above zero gives both formatted counts joined by ", ". Otherwise only
            // the success count is shown.
            if (Double.parseDouble(lectureTaskInfoVo.lectureTaskPreCount) > 0) {
                stringBuilder.append(String.format(activity.getString(R.string.str_lectureTaskPreCount), lectureTaskInfoVo.lectureTaskPreCount));
                stringBuilder.append(", ");
                stringBuilder.append(String.format(activity.getString(R.string.str_lectureTaskSuccessCount), lectureTaskInfoVo.lectureTaskSuccessCount));
            } else {
                stringBuilder.append(String.format(activity.getString(R.string.str_lectureTaskSuccessCount), lectureTaskInfoVo.lectureTaskSuccessCount));
            }
            activity.viewBundle.getThis().tvLectureTask.setText(stringBuilder.toString());
            // The fee is prefixed with the currency string and a space, so allFee "12.5" becomes
            // the currency string followed by " 12.5".
            activity.viewBundle.getThis().tvAllFee.setText(activity.getString(R.string.str_rmb) + " " + lectureTaskInfoVo.allFee);
        }
    }

    /**
     * refresh lists only the lecture dispatcher, while mount lists both, so the balance is updated
     * only through mount.
     */
    @AopDispatcher({
            QueryLectureTaskInfoDispatcher.class
    })
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        Object[] closureState = {this, joinPoint};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new ScholarshipActivity$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void scholarshipSetting(View v) {
        // Hands the state to the management screen.
        ContextHandler.goForward(ScholarshipManagementActivity.class, state);
    }

    /**
     * Does nothing unless manageViewOper.isRealNameAndAuth passes.
     */
    static final void withdrawDeposit_aroundBody4(final ScholarshipActivity activity, View v, JoinPoint joinPoint) {
        if (activity.manageViewOper.isRealNameAndAuth(activity)) {
            final WithdrawValidateVo wVo = (WithdrawValidateVo) activity.state.getOperationData("SCHOLARSHIP_WITHDRAW_VALIDATE").object();

            // The constant is compared first, so a null validCode takes the dialog branch.
            // ALL_CHECKED opens the withdraw screen directly, without passing state.
            if ("ALL_CHECKED".equals(wVo.validCode)) {
                ContextHandler.goForward(WithdrawScholarshipActivity.class);
            } else {
                CommonDialog dialog = new CommonDialog(activity, wVo.validMessage, new CommonDialog.DialogClickListener() {
                    @Override
                    public void confirmClick() {
                        // The confirm branch depends on the same code as the button labels below.
                        // NOT_SET_PWD opens password setup. Every other code puts type 3 into
                        // state.post and opens password verification with the state.
                        if ("NOT_SET_PWD".equals(wVo.validCode)) {
                            ContextHandler.goForward(SetPaymentPasswordActivity.class);
                        } else {
                            activity.state.post.put(FieldContent.type, 3);
                            ContextHandler.goForward(VerificationPaymentPasswordActivity.class, activity.state);
                        }
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
                if ("NOT_SET_PWD".equals(wVo.validCode)) {
                    dialog.setButtonContent(activity.getResources().getString(R.string.str_set), activity.getResources().getString(R.string.str_cancel));
                } else {
                    dialog.setButtonContent(activity.getResources().getString(R.string.str_add_bank_card), activity.getResources().getString(R.string.str_cancel));
                }
                // The dialog cannot be dismissed by tapping outside it, so one of its two buttons
                // must be chosen. Cancel does nothing.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    @AopDispatcher({
            WithdrawValidateDispatcher.class
    })
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_withdraw_deposit)
    void withdrawDeposit(View v) {
        // The view is added to the join point arguments, and closureState has three slots that
        // match the indices AjcClosure5 reads.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, v);
        Object[] closureState = {this, v, joinPoint};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new ScholarshipActivity$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_about_detail)
    void aboutScholarship(View v) {
        // Both values go into state.post before the state is handed to the web screen, which reads
        // the source type and the page address from there.
        state.post.put("sourceType", "ABOUT_SCHOLARSHIP");
        state.post.put("WEB_COMMON_DISPLAY_URL", "http://help.example/aboutScholarship");

        ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
        // Called right after goForward, so the new screen slides in from the bottom.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_invited)
    void invitedLecture(View v) {
        // Opens the invitation list without passing state.
        ContextHandler.goForward(InvitedLectureActivity.class);
    }
}
