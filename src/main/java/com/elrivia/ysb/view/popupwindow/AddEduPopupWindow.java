/*
 * Shows a confirmation dialog for joining an education activity and, on confirm, starts a join
 * request whose result updates either the current activity's views or a detail record. Two
 * constructors set up two modes: one from speech data plus a type, the other from a detail record
 * and its view bundle, which also stores the record's eduId in the shared Flux State. onCreate
 * inflates the layout and calls bindEvent, which picks the hint text; onClick runs the click hook,
 * sends the second button to joinCEdu or joinDEdu, and dismisses. Each join method hands
 * DispatcherAspectWeave a closure whose run calls the matching static body.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeduInviteApplyDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.JoinContinueEducationDispatcher;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity;
import com.elrivia.ysb.ui.education.bundle.EduDetailViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p/>
 * 功能描述：活动--添加评论
 */

public class AddEduPopupWindow extends Dialog implements View.OnClickListener {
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
        // Builds the three static join point descriptors once at class load, before any click or
        // join call uses them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddEduPopupWindow.java", AddEduPopupWindow.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.AddEduPopupWindow", "android.view.View", "v", "", "void"), 107);
        joinCEduJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "joinCEdu", "com.elrivia.ysb.view.popupwindow.AddEduPopupWindow", "", "", "", "void"), 126);
        joinDEduJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "joinDEdu", "com.elrivia.ysb.view.popupwindow.AddEduPopupWindow", "", "", "", "void"), 150);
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
     * 活动详情数据Vo
     */
    private ContinueEducationPlatformVo detailInfoVo;
    /**
     * 活动详情视图
     */
    private EduDetailViewBundle detailViewBundle;

    /**
     * 初始化构造函数
     *
     * @param speechVo 演讲者数据Vo
     * @param type     类型：C_EDU,D_EDU
     */
    public AddEduPopupWindow(ContinueEducationSpeechVo speechVo, int type) {
        // Speech mode: type picks joinCEdu (C_EDU) or joinDEdu (D_EDU) on confirm, while
        // detailInfoVo and detailViewBundle stay null.
        super(ContextHandler.currentActivity());
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
        this.type = type;
        this.speechVo = speechVo;
    }

    /**
     * @param detailInfoVo    活动详情数据Vo
     * @param detailViewBundle 活动详情页面viewBundle
     */
    public AddEduPopupWindow(ContinueEducationPlatformVo detailInfoVo, EduDetailViewBundle detailViewBundle) {
        // Detail mode: type is never assigned and keeps its default of 0, which equals C_EDU, so
        // confirm always takes the joinCEdu path; speechVo stays null, which sends joinCEduBody
        // into its detail branch.
        super(ContextHandler.currentActivity());
        this.detailInfoVo = detailInfoVo;
        this.detailViewBundle = detailViewBundle;
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
        // detailInfoVo must be non-null because getEduId() is called on it; the id is stored in
        // state.data under FieldContent.eduId during construction, before any click can start a
        // request.
        this.state.data.put(FieldContent.eduId, detailInfoVo.getEduId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_add_edu, null);
        setContentView(popupView);
        // 设置显示宽度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 87% of the screen, truncated: 1080 px gives 939 px (939.6 cut down); the cancel
        // flags keep their defaults.
        lp.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(lp);
        bindEvent();
    }

    /**
     * 绑定点击事件
     */
    private void bindEvent() {
        // popupView exists only after onCreate, so a call before then does nothing.
        if (null != popupView) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
            TextView tv_content = (TextView) popupView.findViewById(R.id.tv_content);
            if (null != speechVo) {
                // Speech mode shows the invite-confirm hint when the speaker data reports an
                // invite and the add-edu hint otherwise; detail mode always shows the add-edu
                // hint, and with neither set the layout text stays.
                if (speechVo.isHaveInvite()) {
                    tv_content.setText(getContext().getResources().getString(R.string.str_invite_sure_hint));
                } else {
                    tv_content.setText(getContext().getResources().getString(R.string.str_add_edu_hint));
                }
            } else if (null != detailInfoVo) {
                tv_content.setText(getContext().getResources().getString(R.string.str_add_edu_hint));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The click hook runs first, with this window and the clicked view in the join point.
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // tv_1 only dismisses and tv_2 confirms; every id, handled or not, reaches dismiss().
        switch (v.getId()) {
            case R.id.tv_1:
                break;
            case R.id.tv_2:
                if (type == C_EDU) {
                    joinCEdu();
                } else if (type == D_EDU) {
                    joinDEdu();
                }
                break;
            default:
        }
        dismiss();
    }

    /**
     * 加入活动结果处理
     */
    static final void joinCEduBody(AddEduPopupWindow engine, JoinPoint point) {
        // A missing JOIN_CEDU result or a false operFlag does nothing; a value that is not a
        // BaseVo throws ClassCastException.
        BaseVo baseVo = (BaseVo) engine.state.data.get("JOIN_CEDU");
        if (baseVo != null && baseVo.operFlag) {
            // Speech mode updates and remounts the current activity only when it is exactly
            // ContinueEducationActivity; detail mode needs both detail fields, which the second
            // constructor sets from its arguments.
            if (engine.speechVo != null) {
                if (ContextHandler.currentActivity().getClass().equals(ContinueEducationActivity.class)) {
                    ((ContinueEducationActivity) ContextHandler.currentActivity()).viewBundle.getThis().tv_join_meeting.setVisibility(View.GONE);
                    ((ContinueEducationActivity) ContextHandler.currentActivity()).viewBundle.getThis().tv_member_count.setVisibility(View.VISIBLE);
                    engine.state.data.put("IS_CHANGE", true);
                    ((ContinueEducationActivity) ContextHandler.currentActivity()).mount();
                }
            } else if (engine.detailViewBundle != null && engine.detailInfoVo != null) {
                engine.detailInfoVo.setCanComment(true);
                // The detail branch writes IS_CHANGE to state.post, while the speech branch writes
                // it to state.data, and it makes no mount() call.
                engine.state.post.put("IS_CHANGE",true);
            }
        }
    }

    /**
     * 调用：活动-加入活动
     */
    @AopDispatcher(JoinContinueEducationDispatcher.class)
    public void joinCEdu() {
        JoinPoint point = Factory.makeJP(joinCEduJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The weave gets the closure rather than the body, so whether and when joinCEduBody runs
        // is up to the weave; the closure unpacks {this, point} in that order.
        weave.aopMethodInvoke(new AddEduPopupWindow$JoinCEduClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 邀请参加部门活动结果处理
     */
    static final void joinDEduBody(AddEduPopupWindow engine, JoinPoint point) {
        // Keyed by DEDU_INVITE_APPLY, with no speechVo check; only an exact
        // DepartmentEducationActivity in front is updated, flagged in state.data and remounted.
        BaseVo result = (BaseVo) engine.state.data.get("DEDU_INVITE_APPLY");
        if (result != null && result.operFlag) {
            if (ContextHandler.currentActivity().getClass().equals(DepartmentEducationActivity.class)) {
                ((DepartmentEducationActivity) ContextHandler.currentActivity()).viewBundle.getThis().tv_invite_sure.setVisibility(View.GONE);
                ((DepartmentEducationActivity) ContextHandler.currentActivity()).viewBundle.getThis().tv_member_count.setVisibility(View.VISIBLE);
                engine.state.data.put("IS_CHANGE", true);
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
        weave.aopMethodInvoke(new AddEduPopupWindow$JoinDEduClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only calls show(); onCreate, and with it bindEvent, runs when the dialog is first shown.
     */
    public void showPopupWindow() {
        this.show();
    }
}
