/*
 * Shows a volunteer's sign-in details for confirmation, lets the user pick a meeting ticket, and
 * either signs in or refuses identity authentication. mount, signIn and helpServIdentityAuth hand
 * their work to DispatcherAspectWeave through around closures, and their real bodies live in the
 * static aroundBody methods. The click handlers and the mount body exchange values through the
 * shared state.data map: servId, ticketId, authMode and status are written there, each followed by
 * a state update or a dispatcher call. The two finishing steps are reading
 * HELP_SERV_IDENTITY_AUTH, which can close the page, and re-enabling the sign-in button.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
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
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MeetingTicketsVo;
import com.elrivia.ysb.model.vo.SignInServInfoVo;
import com.elrivia.ysb.model.vo.SignServIdentityInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.OfflineMeetingTicketListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QuerySignServInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.SignInDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.HelpServIdentityAuthDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.OfflineMeetingTicketAdapter;
import com.elrivia.ysb.ui.education.bundle.SignServInfoConfirmViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 志愿者信息弹层页面
 */
@InjectLayout(R.layout.activity_sign_serv_info_confirm)
public class SignServInfoConfirmActivity extends BaseActivity {
    /**
     * Static join-point descriptions for mount, signIn and helpServIdentityAuth in that order.
     * They are filled once by ajc$preClinit and then read by each call that builds a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Shared store used by mount, ticket selection and both authentication paths. Operation
     * results are read from it, and request values are written into its data map.
     */
    State state;
    /**
     * Set by the component's fillViewBundle. Every view access in this class goes through
     * getThis().
     */
    ViewBundle<SignServInfoConfirmViewBundle> viewBundle;

    static {
        // Runs before any instance exists, so the static parts are never null when mount, signIn
        // or helpServIdentityAuth call Factory.makeJP.
        ajc$preClinit();
    }

    // AspectJ 连接点静态信息
    private static void ajc$preClinit() {
        // Each static part records an execution join point with modifier text, method name,
        // declaring class, parameter types, parameter names and return type, plus a trailing int
        // passed as given.
        Factory factory = new Factory("SignServInfoConfirmActivity.java", SignServInfoConfirmActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.activity.SignServInfoConfirmActivity",
                "", "", "", "void"), 64);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "signIn", "com.elrivia.ysb.ui.education.activity.SignServInfoConfirmActivity",
                "android.view.View", "view", "", "void"), 183);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "helpServIdentityAuth",
                "com.elrivia.ysb.ui.education.activity.SignServInfoConfirmActivity", "", "", "", "void"), 200);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Turns rvTicket into a vertical list driven by OfflineMeetingTicketAdapter, which is what
        // onSelectTicket's ADAPTER_CLICK events come from.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rvTicket,OfflineMeetingTicketAdapter.class,null);
    }

    static final void mount_aroundBody0(SignServInfoConfirmActivity activity, JoinPoint point) {

        // Requires the sign-in info operation to hold an object. If object() returns null, the
        // servId put below throws.
        SignInServInfoVo signInServInfoVo = (SignInServInfoVo) activity.state.getOperationData("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO").object();

        // servId only reaches the store through the state.update() at the end of this body, after
        // all views are filled.
        activity.state.data.put("servId", signInServInfoVo.servId);

        // Each text view is overwritten only for non-empty values. An empty or null field leaves
        // the layout's own text in place.
        if (!TextUtils.isEmpty(signInServInfoVo.servName)) {
            activity.viewBundle.getThis().tvName.setText(signInServInfoVo.servName);
        }

        if (!TextUtils.isEmpty(signInServInfoVo.mobile)) {
            // The phone number is shown after the cell-phone title string. For example, the title
            // followed by mobile 13800000000 yields the title and the digits as one string.
            activity.viewBundle.getThis().tvMobile.setText(activity.getString(R.string.str_cell_phone_number_title) + signInServInfoVo.mobile);
        }

        if (!TextUtils.isEmpty(signInServInfoVo.cityDesc)) {
            activity.viewBundle.getThis().tvCityCode.setText(signInServInfoVo.cityDesc);
        }

        ImageLoader.loadHeader(signInServInfoVo.servIcon).into(activity.viewBundle.getThis().ivHead);

        // When authentication is needed, the confirm button is relabelled and the reject button
        // and tips are revealed. Otherwise they keep their layout state.
        if (signInServInfoVo.isNeedAuth) {
            activity.viewBundle.getThis().btnInfoTrue.setText(activity.getString(R.string.str_confirm_sign_in));
            activity.viewBundle.getThis().btnInfoFalse.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tvTips.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(signInServInfoVo.servIdentityId)) {
            // The identity type is resolved by callback, so the panels below are filled whenever
            // the callback runs, not necessarily before the ticket check. Switching on a null type
            // string would throw.
            ServIdentityShareData.findServIdentityType(signInServInfoVo.servIdentityId, type -> {
                SignServIdentityInfoVo servIdentityInfoVo = signInServInfoVo.servIdentityInfo;
                if (servIdentityInfoVo != null) {
                    // 医学人
                    switch (type) {
                        // SALE falls through to SCIENCE, so both types share the science panel and
                        // the work-unit field.
                        case "SALE":
                        case "SCIENCE":
                            activity.viewBundle.getThis().pllScience.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(servIdentityInfoVo.workUnit)) {
                                activity.viewBundle.getThis().tvWorkUnit.setText(servIdentityInfoVo.workUnit);
                            }
                            break;
                        case "DOCTOR":
                            activity.viewBundle.getThis().pllDoctor.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(servIdentityInfoVo.hospitalName)) {
                                activity.viewBundle.getThis().tvHospital.setText(servIdentityInfoVo.hospitalName);
                            }

                            if (!TextUtils.isEmpty(servIdentityInfoVo.subjectName)) {
                                activity.viewBundle.getThis().tvSubject.setText(servIdentityInfoVo.subjectName);
                            }

                            if (!TextUtils.isEmpty(servIdentityInfoVo.hospitalTitle)) {
                                activity.viewBundle.getThis().tvDutyTilte.setText(servIdentityInfoVo.hospitalTitle);
                            }

                            if (!TextUtils.isEmpty(servIdentityInfoVo.duty)) {
                                activity.viewBundle.getThis().tvDutyPosition.setText(servIdentityInfoVo.duty);
                            }

                            break;
                        case "STUDENT":
                            activity.viewBundle.getThis().pllStudent.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(servIdentityInfoVo.schoolName)) {
                                activity.viewBundle.getThis().tvSchool.setText(servIdentityInfoVo.schoolName);
                            }

                            if (!TextUtils.isEmpty(servIdentityInfoVo.subjectName)) {
                                activity.viewBundle.getThis().tvStusubject.setText(servIdentityInfoVo.subjectName);
                            }

                            if (!TextUtils.isEmpty(servIdentityInfoVo.educationDesc)) {
                                activity.viewBundle.getThis().tvEducation.setText(servIdentityInfoVo.educationDesc);
                            }

                            if (!TextUtils.isEmpty(servIdentityInfoVo.enrolYear)) {
                                activity.viewBundle.getThis().tvEnrolYear.setText(servIdentityInfoVo.enrolYear);
                            }
                            break;
                        // Unrecognised types show no identity panel at all.
                        default:
                            break;
                    }
                }
            });
        }
        // The ticket section is shown only when the ticket-list operation returned rows. For
        // example, 0 rows gives GONE and 2 rows gives VISIBLE.
        int size = activity.state.getOperationData("QUERY_EDU_OFFLINE_MEETING_TICKET_LIST").rows().size();
        if (size > 0) {
            activity.viewBundle.getThis().llTicket.setVisibility(View.VISIBLE);
        } else {
            activity.viewBundle.getThis().llTicket.setVisibility(View.GONE);
        }

        activity.state.update();
    }

    /**
     * 基本信息dispatcher
     */
    @AopDispatcher({QuerySignServInfoDispatcher.class, OfflineMeetingTicketListDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Packs this activity and the join point into closure 1, which the weave runs to reach
        // mount_aroundBody0. Both dispatchers named in the annotation take part in that call.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SignServInfoConfirmActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 会议门票选择dispatcher
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_item)
    void onSelectTicket(RecyclerViewAdapter<MeetingTicketsVo> recyclerViewAdapter) {
        // Records the ticket from the tapped item and pushes the change through state.update().
        state.data.put("ticketId", recyclerViewAdapter.vo().ticketId);
        state.update();
    }

    /**
     * 签到dispatcher
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_info_true)
    void clickSignIn(View view) {
        // Disabling the button first means repeated taps cannot start another sign-in until
        // signIn_aroundBody2 enables it again.
        view.setEnabled(false);
        signIn(view);
    }

    static final void signIn_aroundBody2(SignServInfoConfirmActivity activity, View view, JoinPoint point) {
        // The body does nothing but restore the button that clickSignIn disabled.
        view.setEnabled(true);
    }

    /**
     * 签到dispatcher
     */
    @AopDispatcher(SignInDispatcher.class)
    void signIn(View view) {
        // Builds the join point with the clicked view as its argument, so closure 3 can hand that
        // same view to signIn_aroundBody2.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, view, point};
        weave.aopMethodInvoke(new SignServInfoConfirmActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 拒绝身份认证dispatcher
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_info_false)
    void clickInfoFalse(View view) {
        // Both values are placed in state.data before helpServIdentityAuth runs, so they are
        // already present when its dispatcher is invoked.
        state.data.put("authMode", "QR_CODE");
        state.data.put("status", "REFUSE");
        helpServIdentityAuth();
    }

    static final void helpServIdentityAuth_aroundBody4(SignServInfoConfirmActivity activity, JoinPoint point) {
        // The page closes only when the HELP_SERV_IDENTITY_AUTH entry exists and its operFlag is
        // true. A missing entry or a false flag leaves the page open.
        BaseVo fluxData = (BaseVo) activity.state.data.get("HELP_SERV_IDENTITY_AUTH");
        if (fluxData != null && fluxData.operFlag) {
            ContextHandler.finish();
        }
    }

    /**
     * 协助身份认证，成功后关闭页面
     */
    @AopDispatcher(HelpServIdentityAuthDispatcher.class)
    void helpServIdentityAuth() {
        // Same pattern as mount: this activity and the join point go into closure 5, and the weave
        // drives helpServIdentityAuth_aroundBody4 through it.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SignServInfoConfirmActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }
}
