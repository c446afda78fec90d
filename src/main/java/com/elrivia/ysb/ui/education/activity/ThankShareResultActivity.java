/*
 * Shows who received a thank fee and how much, for one of four package kinds picked by the type
 * string in the state data. On mount, the type selects one fetch method. That method builds a join
 * point from its static part and hands a closure to DispatcherAspectWeave, and the method carries
 * its own @AopDispatcher class. The closure's body later reads an EduGrantPackageInfoVo from the
 * state's operation data under its own key and fills the name and fee labels. The back key is
 * swallowed, so the way out this class provides is the confirm button, which finishes the
 * GROUP_THANK group.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduGrantPackageInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicGrantPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ArticleGrantPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.EduGrantPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QuestionnaireGrantPackageDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.ThankShareResultViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("GROUP_THANK")
@InjectLayout(R.layout.activity_thank_share_result)
public class ThankShareResultActivity extends BaseActivity {
    /**
     * There is one static part per dispatched method. Each is filled once by the static
     * initializer and reused by every Factory.makeJP call; tjp_0 to tjp_3 pair with closures 1, 3,
     * 5 and 7 in that order.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Runs during class initialization, so the static parts are set before any fetch method can
     * build a join point. Each one describes execution of a no-argument void method of this class.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ThankShareResultActivity.java", ThankShareResultActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getQueryArticleGrantPackage",
                "com.elrivia.ysb.ui.education.activity.ThankShareResultActivity", "", "", "", "void"), 71);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEduGrantPackageInfo",
                "com.elrivia.ysb.ui.education.activity.ThankShareResultActivity", "", "", "", "void"), 82);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getZoneScholarshipPackageInfo",
                "com.elrivia.ysb.ui.education.activity.ThankShareResultActivity", "", "", "", "void"), 93);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQuestionnaireScholarshipPackageInfo",
                "com.elrivia.ysb.ui.education.activity.ThankShareResultActivity", "", "", "", "void"), 104);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so pressing back does not leave this screen. All
        // other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Without a type key nothing is fetched and the labels keep their layout values.
        if (state.data.containsKey(FieldContent.type)) {

            String type = (String) state.data.get(FieldContent.type);
            // For example, type TYPE_EDU_PACKAGE runs getEduGrantPackageInfo. An unrecognised type
            // falls to default and fetches nothing.
            switch (type) {
                case "TYPE_ARTICLE_PACKAGE":
                    getQueryArticleGrantPackage();
                    break;
                case "TYPE_EDU_PACKAGE":
                    getEduGrantPackageInfo();
                    break;
                case "TYPE_ZONE_PACKAGE":
                    getZoneScholarshipPackageInfo();
                    break;
                case "TYPE_QUESTIONNAIRE_PACKAGE":
                    getQuestionnaireScholarshipPackageInfo();
                    break;
                default:
                    break;
            }

        }
    }


    @AopDispatcher(ArticleGrantPackageDispatcher.class)
    private void getQueryArticleGrantPackage() {
        // the body runs through the dispatcher aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure carries this activity and the join point, and the body below runs when the
        // aspect invokes it. That body reads the result under QUERY_ARTICLE_GRANT_PACKAGE_INFO, so
        // the aspect must have stored it before running the closure.
        weave.aopMethodInvoke(new ThankShareResultActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The three bodies below have the same shape and differ only in the operation-data key they
     * read.
     */
    static final void getQueryArticleGrantPackage_aroundBody0(ThankShareResultActivity activity, JoinPoint point) {
        EduGrantPackageInfoVo grantPackageInfoVo = (EduGrantPackageInfoVo) activity.state.getOperationData("QUERY_ARTICLE_GRANT_PACKAGE_INFO").object();
        // The string resource serves as a format template, with servName filling its placeholder.
        activity.viewBundle.getThis().tvThankName.setText(String.format(activity.getString(R.string.str_someone_receive_thank_fee), grantPackageInfoVo.servName));
        // A null or empty thankFee leaves the fee label as laid out rather than blanking it.
        if (!TextUtils.isEmpty(grantPackageInfoVo.thankFee)) {
            activity.viewBundle.getThis().tvThankFee.setText(grantPackageInfoVo.thankFee);
        }
    }

    /**
     * 获取课程打赏信息
     */
    @AopDispatcher(EduGrantPackageDispatcher.class)
    public void getEduGrantPackageInfo() {
        // Same dispatch pattern as getQueryArticleGrantPackage, using tjp_1 and closure 3, with
        // EduGrantPackageDispatcher as the named dispatcher.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ThankShareResultActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void getEduGrantPackageInfo_aroundBody2(ThankShareResultActivity activity, JoinPoint point) {
        // Reads QUERY_EDU_GRANT_PACKAGE_INFO; the rest matches the article body.
        EduGrantPackageInfoVo grantPackageInfoVo = (EduGrantPackageInfoVo) activity.state.getOperationData("QUERY_EDU_GRANT_PACKAGE_INFO").object();
        activity.viewBundle.getThis().tvThankName.setText(String.format(activity.getString(R.string.str_someone_receive_thank_fee), grantPackageInfoVo.servName));

        if (!TextUtils.isEmpty(grantPackageInfoVo.thankFee)) {
            activity.viewBundle.getThis().tvThankFee.setText(grantPackageInfoVo.thankFee);
        }
    }

    @AopDispatcher(AcademicGrantPackageDispatcher.class)
    public void getZoneScholarshipPackageInfo() {
        // Dispatched through AcademicGrantPackageDispatcher, using tjp_2 and closure 5.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ThankShareResultActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    static final void getZoneScholarshipPackageInfo_aroundBody4(ThankShareResultActivity activity, JoinPoint point) {
        // Reads QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO into the same two labels.
        EduGrantPackageInfoVo grantPackageInfoVo = (EduGrantPackageInfoVo) activity.state.getOperationData("QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO").object();
        activity.viewBundle.getThis().tvThankName.setText(String.format(activity.getString(R.string.str_someone_receive_thank_fee), grantPackageInfoVo.servName));

        if (!TextUtils.isEmpty(grantPackageInfoVo.thankFee)) {
            activity.viewBundle.getThis().tvThankFee.setText(grantPackageInfoVo.thankFee);
        }
    }

    @AopDispatcher(QuestionnaireGrantPackageDispatcher.class)
    public void getQuestionnaireScholarshipPackageInfo() {
        // Dispatched through QuestionnaireGrantPackageDispatcher, using tjp_3 and closure 7.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ThankShareResultActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    static final void getQuestionnaireScholarshipPackageInfo_aroundBody6(ThankShareResultActivity activity, JoinPoint point) {
        // Reads QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO into the same two labels.
        EduGrantPackageInfoVo grantPackageInfoVo = (EduGrantPackageInfoVo) activity.state.getOperationData("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO").object();
        activity.viewBundle.getThis().tvThankName.setText(String.format(activity.getString(R.string.str_someone_receive_thank_fee), grantPackageInfoVo.servName));

        if (!TextUtils.isEmpty(grantPackageInfoVo.thankFee)) {
            activity.viewBundle.getThis().tvThankFee.setText(grantPackageInfoVo.thankFee);
        }
    }

    /**
     * 点击确定
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_confirm)
    void clickConfirm(View view) {
        // Closes the screens in the GROUP_THANK group, the same name this class is registered
        // under through @InjectGroup and the component's getGroup.
        ContextHandler.finishGroup("GROUP_THANK");
    }

    /**
     * Set by the component's fillViewBundle. Every body above reaches the labels through
     * getThis().
     */
    ViewBundle<ThankShareResultViewBundle> viewBundle;
    /**
     * Never assigned in this class. Mount reads the type from its data map, and each body reads
     * its own operation data from it.
     */
    State state;
}
