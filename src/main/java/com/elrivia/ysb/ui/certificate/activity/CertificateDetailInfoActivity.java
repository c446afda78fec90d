/*
 * Shows a score certificate's details and lets the user pick a training content and a start and
 * end date, keeping the choices in the shared State. mount fills the fields from earlier values in
 * state.data, or else from the QUERY_SCORE_CERT_INFO object, then runs initUI and state.update.
 * refresh takes up a training content code once one is in state.data, and back returns the state
 * to the previous screen. Dates are held in state with "-" separators and shown on screen with "/"
 * separators. Values meant to travel onward go into state.post, while state.data holds the
 * incoming and current values.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.model.vo.QueryScoreCertInfoVo;
import com.elrivia.ysb.service.dispatcher.data.common.ViewBundleDataDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.certificate.bundle.CertificateDetailInfoViewBundle;
import com.elrivia.ysb.ui.commonselect.activity.SelectTrainContentActivity;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 接收：QUERY_SCORE_CERT_INFO
 * 详情展示
 */
@InjectLayout(value = R.layout.activity_certificate_detail_info)
@InjectGroup("SCORE_CERT_GROUP")
public class CertificateDetailInfoActivity extends BaseActivity {
    /**
     * Static description of the initUI execution, built once at class initialisation by
     * ajc$preClinit and reused on every initUI call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Assigned by the component's fillViewBundle; every view used below is reached through
     * getThis().
     */
    ViewBundle<CertificateDetailInfoViewBundle> viewBundle;

    /**
     * Shared by mount, refresh, the click handlers and back; it is not assigned anywhere in this
     * class.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CertificateDetailInfoActivity.java", CertificateDetailInfoActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "initUI",
                "com.elrivia.ysb.ui.certificate.activity.CertificateDetailInfoActivity", "", "", "", "void"), 94);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The back arrow goes through back(), so it returns the state the same way the BACK
        // lifecycle call does.
        viewBundle.getThis().titleBar.setBackArrowClick(v -> back());
    }

    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // The cast assumes a QueryScoreCertInfoVo was stored under this key; it is used only in
        // the branches where a value is missing from state.data.
        QueryScoreCertInfoVo queryScoreCertInfoVo = (QueryScoreCertInfoVo) state.data.get("QUERY_SCORE_CERT_INFO");
        if (state.data.get("startDate") != null) {
            // An existing date such as "2020-01-05" is shown as "2020/01/05", and post receives
            // "2020-01-05".
            viewBundle.getThis().startDate.fillValue(((String) state.data.get("startDate")).replaceAll("-", "/"));
            state.post.put("startDate", state.data.get("startDate").toString().replaceAll("/", "-"));
        } else {
            // With no earlier value, the certificate's own date is converted to "-" form for both
            // post and data; this branch does not fill the date view.
            state.post.put("startDate", queryScoreCertInfoVo.startDate.replaceAll("/", "-"));
            state.data.put("startDate", queryScoreCertInfoVo.startDate.replaceAll("/", "-"));
        }

        if (state.data.get("endDate") != null) {
            viewBundle.getThis().endDate.fillValue(((String) state.data.get("endDate")).replaceAll("-", "/"));
            state.post.put("endDate", state.data.get("endDate").toString().replaceAll("/", "-"));
        } else {
            state.post.put("endDate", queryScoreCertInfoVo.endDate.replaceAll("/", "-"));
            state.data.put("endDate", queryScoreCertInfoVo.endDate.replaceAll("/", "-"));
        }

        if (state.data.get(FieldContent.projectContent) != null) {
            viewBundle.getThis().projectContent.fillValue((String) state.data.get(FieldContent.projectContent));
            state.post.put(FieldContent.projectContent, state.data.get(FieldContent.projectContent));
            // The code is carried forward only when the content came from state.data; the else
            // branch posts just the content text.
            state.post.put(FieldContent.trainContentCode, state.data.get(FieldContent.trainContentCode));
        } else {
            state.post.put(FieldContent.projectContent, queryScoreCertInfoVo.projectContent);
            state.data.put(FieldContent.projectContent, queryScoreCertInfoVo.projectContent);
        }
        state.data.put("scoreCertCode", queryScoreCertInfoVo.scoreCertCode);
        state.data.put("score", queryScoreCertInfoVo.score);
        // initUI and state.update run only after every value above has been placed into state.
        initUI();
        state.update();
    }

    @AopDispatcher(ViewBundleDataDispatcher.class)
    void initUI() {
        // Combines the static part with this instance. The closure carries the activity and join
        // point to the aspect, whose aopMethodInvoke decides how the body is run; the number is
        // passed through unchanged.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new CertificateDetailInfoActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    // Body of initUI, invoked through the dispatcher aspect
    static final void initUI_aroundBody0(CertificateDetailInfoActivity target, JoinPoint joinPoint) {
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Does nothing until state.data holds a trainContentCode. The description is then read
        // with toString, so it must be present together with the code.
        if (state.data.get(FieldContent.trainContentCode) != null) {
            String fillContent = state.data.get(FieldContent.trainContentDesc).toString();
            String fillCode = state.data.get(FieldContent.trainContentCode).toString();
            viewBundle.getThis().projectContent.setText(fillContent);
            state.post.put(FieldContent.projectContent, fillContent);
            state.post.put(FieldContent.trainContentCode, fillCode);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.projectContent)
    void clickSelectTrainContent(View view) {
        // Posts the current code before the same state object is handed to
        // SelectTrainContentActivity.
        state.post.put(FieldContent.trainContentCode, state.data.get(FieldContent.trainContentCode));
        ContextHandler.goForward(SelectTrainContentActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.startTimeLL)
    void clickStart(View view) {
        selectDate(true);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.endTimeLL)
    void clickEnd(View view) {
        selectDate(false);
    }

    private void selectDate(boolean isStart) {
        // The picker opens on the day InfoUtils reports, with the year list built by
        // InfoUtils.getYearList(2008, 0).
        String inputYear = InfoUtils.getYear();
        String inputMonth = InfoUtils.getMonth();
        String inputDay = InfoUtils.getDay();

        LinkageBottomMenu bottomMenuUtils = new LinkageBottomMenu(ContextHandler.currentActivity());
        bottomMenuUtils.setData6(InfoUtils.getYearList(2008, 0), InfoUtils.getMonthList(), InfoUtils.getDayList(),
                inputYear, inputMonth, inputDay);
        bottomMenuUtils.setListener6(new LinkageBottomMenu.LinkageCommonBottomMenuListener6() {
            @Override
            public void result5(BottomMenuVo leftMenu, BottomMenuVo middleMenu, BottomMenuVo rightMenu) {
                // Joins the picked contents with "-"; for example "2021", "03" and "07" give
                // "2021-03-07", the same form the stored dates use.
                String inputTime = leftMenu.getContent() + "-" + middleMenu.getContent() + "-" + rightMenu.getContent();
                if (isStart) {
                    // Compares the pick against the end date currently shown, converted to "-"
                    // form. When compareTime returns true, a toast appears and nothing changes.
                    if (DateUtil.compareTime(inputTime, viewBundle.getThis().endDate.getText().toString().replaceAll("/", "-"))) {
                        ToastUtil.showToast(getString(R.string.str_select_correct_time));
                        return;
                    }
                    viewBundle.getThis().startDate.setText(inputTime.replaceAll("-", "/"));
                    // Only post is updated here; state.data keeps the value set in mount.
                    state.post.put("startDate", inputTime);
                } else {
                    // This is the same check with the shown start date first and the pick second,
                    // so both branches pass dates in start, end order.
                    if (DateUtil.compareTime(viewBundle.getThis().startDate.getText().toString().replaceAll("/", "-"), inputTime)) {
                        ToastUtil.showToast(getString(R.string.str_select_correct_time));
                        return;
                    }
                    viewBundle.getThis().endDate.setText(inputTime.replaceAll("-", "/"));
                    state.post.put("endDate", inputTime);
                }

            }
        });
        bottomMenuUtils.show();
    }

    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back() {
        // Hands the whole state, including post, back to the previous screen.
        ContextHandler.response(state);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {

    }
}
