/*
 * Shows a non-cancelable confirmation dialog with the host's avatar and name, and on confirm
 * starts one of two join requests chosen by type. The constructor ties the dialog to the current
 * activity and fetches that activity's Flux State, which the result handlers later read and write.
 * onCreate inflates the layout and calls bindEvent; onClick runs the click hook, sends the confirm
 * button to joinCEdu or joinDEdu, and then dismisses. Each join method wraps its static body in a
 * closure handed to DispatcherAspectWeave, and the body reads the request result from the shared
 * state and updates the current activity's views.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeduInviteApplyDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.JoinContinueEducationDispatcher;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity;
import com.elrivia.ysb.view.SpecialShapeImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * type selects the flow, C_EDU (0) or D_EDU (1); any other value still shows the dialog, but
 * confirm then does nothing beyond dismissing.
 */
public class AddEduInviteDialog extends Dialog implements View.OnClickListener {
    /**
     * 点击
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    /**
     * 加入活动
     */
    private static JoinPoint.StaticPart joinCEduJoinPoint = null;

    /**
     * 邀请参加部门活动
     */
    private static JoinPoint.StaticPart joinDEduJoinPoint = null;

    /**
     * 初始化切入点
     */
    static {
        // Runs once at class load, so the three static join point descriptors are set before any
        // onClick, joinCEdu or joinDEdu call passes them to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Each static part describes the execution of a public void method of this class; the two join
     * methods take no parameters, and onClick takes one View named v.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AddEduInviteDialog.java", AddEduInviteDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.AddEduInviteDialog", "android.view.View", "v", "", "void"), 103);
        joinCEduJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "joinCEdu", "com.elrivia.ysb.view.popupwindow.AddEduInviteDialog", "", "", "", "void"), 122);
        joinDEduJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "joinDEdu", "com.elrivia.ysb.view.popupwindow.AddEduInviteDialog", "", "", "", "void"), 142);
    }

    /**
     * 订阅者对象
     */
    private State state;

    /**
     * 视图View
     */
    private View popupView;

    /**
     * 类型 0:CEdu,1:DEdu
     */
    private int type;
    /**
     * CEDU
     */
    public static final int C_EDU = 0;
    /**
     * DEDU
     */
    public static final int D_EDU = 1;
    /**
     * 演讲者数据Vo
     */
    private ContinueEducationSpeechVo speechVo;

    /**
     * 初始化构造函数
     *
     * @param speechVo 演讲者数据Vo
     * @param type     类型：C_EDU,D_EDU
     */
    public AddEduInviteDialog(ContinueEducationSpeechVo speechVo, int type) {
        // Both the window context and the Flux State come from the activity that is current at
        // construction; the result handlers later check whichever activity is current at that
        // later time, which may be a different one.
        super(ContextHandler.currentActivity());
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
        this.type = type;
        this.speechVo = speechVo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // width is set explicitly below.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_edu_have_invite, null);
        setContentView(popupView);
        // 设置显示宽度
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 71.25% of the screen, truncated: a 1080 px wide screen gives 769 px (769.5 cut
        // down).
        lp.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.7125);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.EduInviteDialog);
        // With both flags off, back presses and outside taps do not close it; the dialog closes
        // through the dismiss() in onClick.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        bindEvent();
    }

    /**
     * 绑定点击事件
     */
    private void bindEvent() {
        // popupView is set only in onCreate, so this guard turns bindEvent into a no-op if it is
        // called earlier.
        if (null != popupView) {
            ((LinearLayout) popupView.findViewById(R.id.ll_close)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_confirm)).setOnClickListener(this);
            SpecialShapeImageView iv_head = (SpecialShapeImageView) popupView.findViewById(R.id.iv_head);
            TextView tv_name = (TextView) popupView.findViewById(R.id.tv_name);
            // Without speech data or host info, the avatar and name keep their layout defaults.
            if (null != speechVo && null != speechVo.getHostServInfo()) {
                ImageLoader.loadPermImg(speechVo.getHostServInfo().getServIcon()).size("style/250px_style").error(R.drawable.img_head_man).placeHolder(R.drawable.img_head_man).into(iv_head);
                // A null or empty name hides the label but keeps its space (INVISIBLE, not GONE).
                if (!TextUtils.isEmpty(speechVo.getHostServInfo().getServName())) {
                    tv_name.setVisibility(View.VISIBLE);
                    // The label is a role prefix, a space, then the host name; a type other than
                    // C_EDU or D_EDU makes the label visible but leaves the layout's text.
                    if (type == C_EDU) {
                        tv_name.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_compere) + " " + speechVo.getHostServInfo().getServName());
                    } else if (type == D_EDU) {
                        tv_name.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_department_director) + " " + speechVo.getHostServInfo().getServName());
                    }
                } else {
                    tv_name.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The click hook runs before routing, with a join point that carries this dialog and the
        // clicked view.
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // The close button has a case only so that it skips the confirm logic; it and every other
        // id fall through to dismiss().
        switch (v.getId()) {
            case R.id.ll_close:
                break;
            case R.id.tv_confirm:
                if (type == C_EDU) {
                    joinCEdu();
                } else if (type == D_EDU) {
                    joinDEdu();
                }
                break;
            default:
        }
        // Dismissal happens on every click, including confirm, whatever the join request's
        // outcome.
        dismiss();
    }

    /**
     * 加入活动结果处理
     */
    static final void joinCEduBody(AddEduInviteDialog dialog, JoinPoint point) {
        // The result is read under JOIN_CEDU from the state fetched at construction; a missing
        // value or a false operFlag changes nothing, and a value that is not a BaseVo throws
        // ClassCastException. Only the dialog's fields and the current activity are used, never
        // its views.
        BaseVo baseVo = (BaseVo) dialog.state.data.get("JOIN_CEDU");
        if (baseVo != null && baseVo.operFlag) {
            // The activity check uses exact class equality, so a subclass of
            // ContinueEducationActivity, or any other screen in front, skips the view update, the
            // IS_CHANGE flag and the remount.
            if (dialog.speechVo != null && ContextHandler.currentActivity().getClass().equals(ContinueEducationActivity.class)) {
                ((ContinueEducationActivity) ContextHandler.currentActivity()).viewBundle.getThis().tv_join_meeting.setVisibility(View.GONE);
                ((ContinueEducationActivity) ContextHandler.currentActivity()).viewBundle.getThis().tv_member_count.setVisibility(View.VISIBLE);
                dialog.state.data.put("IS_CHANGE", true);
                ((ContinueEducationActivity) ContextHandler.currentActivity()).mount();
            }
        }
    }

    /**
     * 调用：活动-加入活动
     */
    @AopDispatcher(JoinContinueEducationDispatcher.class)
    public void joinCEdu() {
        // The join point carries this dialog as both this and target, with no arguments.
        JoinPoint point = Factory.makeJP(joinCEduJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The weave receives the closure rather than the body, so whether and when joinCEduBody
        // runs is up to the weave; the closure's run unpacks {this, point} in that order.
        weave.aopMethodInvoke(new AddEduInviteDialog$JoinCEduClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 邀请参加部门活动结果处理
     */
    static final void joinDEduBody(AddEduInviteDialog dialog, JoinPoint point) {
        // Same pattern as joinCEduBody, but keyed by DEDU_INVITE_APPLY and without a speechVo
        // check; only an exact DepartmentEducationActivity in front gets its invite button hidden,
        // its member count shown, IS_CHANGE set and mount() called.
        BaseVo result = (BaseVo) dialog.state.data.get("DEDU_INVITE_APPLY");
        if (result != null && result.operFlag) {
            if (ContextHandler.currentActivity().getClass().equals(DepartmentEducationActivity.class)) {
                ((DepartmentEducationActivity) ContextHandler.currentActivity()).viewBundle.getThis().tv_invite_sure.setVisibility(View.GONE);
                ((DepartmentEducationActivity) ContextHandler.currentActivity()).viewBundle.getThis().tv_member_count.setVisibility(View.VISIBLE);
                dialog.state.data.put("IS_CHANGE", true);
                ((DepartmentEducationActivity) ContextHandler.currentActivity()).mount();
            }
        }
    }

    /**
     * 调用：邀请参加部门活动
     */
    @AopDispatcher(DeduInviteApplyDispatcher.class)
    public void joinDEdu() {
        JoinPoint point = Factory.makeJP(joinDEduJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Same handoff as joinCEdu, except the closure's run calls joinDEduBody.
        weave.aopMethodInvoke(new AddEduInviteDialog$JoinDEduClosure(args).linkClosureAndJoinPoint(69648));
    }

}
