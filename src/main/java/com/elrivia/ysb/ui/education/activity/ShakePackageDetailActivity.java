/*
 * Shows a grant package's note and fee, picked by a type value in the incoming state, and lets the
 * user move on to the scholarship screen or close. constructor styles the title bar and chooses
 * between the close button and the back arrow; mount reads the type and calls one of two query
 * methods. Each query method builds a join point and hands a closure to DispatcherAspectWeave. The
 * closure then calls a static body that reads the dispatcher's result from state, fills the text
 * views and records servId in state.post, which fundedScholarship later carries forward.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v4.content.ContextCompat;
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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduGrantPackageInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduGrantPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QuestionnaireGrantPackageDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.ShakePackageDetailViewBundle;
import com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_shake_package_detail)
public class ShakePackageDetailActivity extends BaseActivity {
    /**
     * Built once by the static initializer; both query methods pass them to Factory.makeJP, so
     * they must be set before any query runs.
     */
    private static JoinPoint.StaticPart eduGrantPackageStaticPart = null;
    private static JoinPoint.StaticPart questionnaireGrantPackageStaticPart = null;

    /**
     * Must be set before constructor runs, since constructor and mount read state.data straight
     * away.
     */
    State state;
    ViewBundle<ShakePackageDetailViewBundle> viewBundle;

    static {
        initStaticParts();
    }

    // Join point descriptions for the two dispatcher-wrapped query methods
    private static void initStaticParts() {
        // Each signature names one of the two no-argument void query methods, so the aspect sees
        // those methods as its join points.
        Factory factory = new Factory("ShakePackageDetailActivity.java", ShakePackageDetailActivity.class);
        eduGrantPackageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "queryEduGrantPackage",
                "com.elrivia.ysb.ui.education.activity.ShakePackageDetailActivity", "", "", "", "void"), 74);
        questionnaireGrantPackageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "queryQuestionnaireGrantPackage",
                "com.elrivia.ysb.ui.education.activity.ShakePackageDetailActivity", "", "", "", "void"), 85);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        // Only the key's presence matters: with it the close button is hidden and the back arrow
        // stays; without it the back arrow is hidden and the close button is the visible way out.
        if (state.data.containsKey("OFFLINE_ACTIVITY")) {
            viewBundle.getThis().tvClose.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().titleBar.setBackArrowVisibility(View.GONE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Without a type key, or with an unrecognised type, no query runs and the views keep their
        // layout text.
        if (state.data.containsKey(FieldContent.type)) {
            // A non-String value throws ClassCastException here, and a key mapped to null throws
            // NullPointerException in the switch.
            String type = (String) state.data.get(FieldContent.type);
            switch (type) {
                case "TYPE_EDU_PACKAGE":
                    queryEduGrantPackage();
                    break;
                case "TYPE_QUESTIONNAIRE_PACKAGE":
                    queryQuestionnaireGrantPackage();
                    break;
                default:
                    break;
            }
        }
    }

    // Runs the body through the dispatcher aspect, which loads the data first
    @AopDispatcher(EduGrantPackageDispatcher.class)
    private void queryEduGrantPackage() {
        // The activity is both this and target of the join point; the args array is packed in the
        // order the closure reads it back.
        JoinPoint joinPoint = Factory.makeJP(eduGrantPackageStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ShakePackageDetailActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryEduGrantPackageBody(ShakePackageDetailActivity activity, JoinPoint joinPoint) {
        // The cast assumes the dispatcher stored an EduGrantPackageInfoVo under this key; a null
        // result throws when its note is read. The join point argument is not used.
        EduGrantPackageInfoVo eduGrantPackageInfoVo = (EduGrantPackageInfoVo) activity.state.getOperationData("QUERY_EDU_GRANT_PACKAGE_INFO").object();
        activity.viewBundle.getThis().tvNote.setText(eduGrantPackageInfoVo.note);
        activity.viewBundle.getThis().tvFee.setText(eduGrantPackageInfoVo.fee);
        // Stored in state.post so that fundedScholarship, which forwards state, passes servId to
        // the scholarship screen.
        activity.state.post.put("servId",eduGrantPackageInfoVo.servId);
    }

    // Runs the body through the dispatcher aspect, which loads the data first
    @AopDispatcher(QuestionnaireGrantPackageDispatcher.class)
    private void queryQuestionnaireGrantPackage() {
        JoinPoint joinPoint = Factory.makeJP(questionnaireGrantPackageStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ShakePackageDetailActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryQuestionnaireGrantPackageBody(ShakePackageDetailActivity activity, JoinPoint joinPoint) {
        // A different key but the same value type as the education path, so both package kinds
        // fill the same two views and set servId the same way.
        EduGrantPackageInfoVo eduGrantPackageInfoVo = (EduGrantPackageInfoVo) activity.state.getOperationData("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO").object();
        activity.viewBundle.getThis().tvNote.setText(eduGrantPackageInfoVo.note);
        activity.viewBundle.getThis().tvFee.setText(eduGrantPackageInfoVo.fee);
        activity.state.post.put("servId",eduGrantPackageInfoVo.servId);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_funded_scholarship)
    void fundedScholarship(View v) {
        // The whole state goes forward, including the servId put into state.post by whichever
        // query body ran.
        ContextHandler.goForward(ScholarshipActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_close)
    void close(View v) {
        ContextHandler.finish();
    }
}
