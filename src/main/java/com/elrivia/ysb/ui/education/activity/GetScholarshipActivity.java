/*
 * Shows a scholarship package that was received. On mount, the type string in state.data picks one
 * of four query methods. Each query method hands a closure to the dispatcher aspect together with
 * the dispatcher class named in its annotation. When the closure runs, it reads the package from
 * the operation data under its own key and fills the screen through setDate. The three click
 * handlers forward state to other screens. thankShare also passes on the loaded package and the
 * trade number.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduGrantPackageInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicGrantPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ArticleGrantPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.EduGrantPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QuestionnaireGrantPackageDispatcher;
import com.elrivia.ysb.service.viewoper.education.GetScholarViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.GetScholarshipViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity;
import com.elrivia.ysb.view.NumberChangeTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description 获取奖学金包
 **/
@InjectLayout(R.layout.activity_get_scholarship)
@InjectGroup("GROUP_THANK")
public class GetScholarshipActivity extends BaseActivity {

    /**
     * One static join point part for each dispatched query method, in the order eduGrant, article,
     * academic, questionnaire; ajc$preClinit fills them in the static initialiser.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    /**
     * Set by the component's fillViewBundle before the constructor hook reads it.
     */
    ViewBundle<GetScholarshipViewBundle> viewBundle;

    @InjectService
    GetScholarViewOper viewOper;

    /**
     * Stays null until one of the query bodies has run; setDate and thankShare read it.
     */
    private EduGrantPackageInfoVo packageInfoVo;

    /**
     * Shared with the next screen: setDate and thankShare write into state.post, and every
     * goForward call passes it on.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // Static join point descriptors for the dispatcher-woven query methods
    private static void ajc$preClinit() {
        // Each signature names a no-argument void method, so Factory.makeJP in the query methods
        // passes the activity as both this and target with no arguments.
        Factory factory = new Factory("GetScholarshipActivity.java", GetScholarshipActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryEduGrantPackage",
                "com.elrivia.ysb.ui.education.activity.GetScholarshipActivity", "", "", "", "void"), 94);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryArticleGrantPackage",
                "com.elrivia.ysb.ui.education.activity.GetScholarshipActivity", "", "", "", "void"), 103);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryAcademicGrantPackage",
                "com.elrivia.ysb.ui.education.activity.GetScholarshipActivity", "", "", "", "void"), 112);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryQuestionnaireGrantPackage",
                "com.elrivia.ysb.ui.education.activity.GetScholarshipActivity", "", "", "", "void"), 121);
    }

    /**
     * Tints the status bar and the title bar with the same colour and starts the icon animation
     * that the fee counter's listener later cancels in setDate.
     */
    @InjectCycle (InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_fbfaff));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fbfaff));
        viewOper.startScholarshipAnim(viewBundle.getThis().ivScholarIcon);
    }

    /**
     * A missing type key or a type outside the four cases queries nothing, so packageInfoVo stays
     * null and the screen keeps its layout defaults.
     */
    @InjectCycle (InjectCycle.CycleType.MOUNT)
    void mount() {
        if (state.data.containsKey(FieldContent.type)) {
            switch ((String) state.data.get(FieldContent.type)) {
                case "TYPE_EDU_PACKAGE":
                    //  查询教育包资金
                    queryEduGrantPackage();
                    break;
                case "TYPE_ARTICLE_PACKAGE":
                    //  查询在线文章资金包
                    queryArticleGrantPackage();
                    break;
                case "TYPE_ZONE_PACKAGE":
                    //  查询圈子资金包
                    queryAcademicGrantPackage();
                    break;
                case "TYPE_QUESTIONNAIRE_PACKAGE":
                    //  查询问卷资金包
                    queryQuestionnaireGrantPackage();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs only when the aspect runs closure 1. It expects state to hold operation data under the
     * eduGrant key by then and casts that object to EduGrantPackageInfoVo.
     */
    static final void queryEduGrantPackage_aroundBody0(GetScholarshipActivity activity, JoinPoint joinPoint) {
        activity.packageInfoVo = (EduGrantPackageInfoVo) activity.state.getOperationData ("QUERY_EDU_GRANT_PACKAGE_INFO").object();
        activity.setDate();
    }

    /**
     * The body is not called directly: a join point and a closure go to DispatcherAspectWeave,
     * which receives EduGrantPackageDispatcher through this annotation.
     */
    @AopDispatcher (EduGrantPackageDispatcher.class)
    void queryEduGrantPackage() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // Closures 1, 3, 5 and 7 map in that order to the four query bodies, and each passes the
        // same flag value.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new GetScholarshipActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same as the eduGrant body, but reads the article package key; the result is still cast to
     * EduGrantPackageInfoVo.
     */
    static final void queryArticleGrantPackage_aroundBody2(GetScholarshipActivity activity, JoinPoint joinPoint) {
        activity.packageInfoVo = (EduGrantPackageInfoVo) activity.state.getOperationData ("QUERY_ARTICLE_GRANT_PACKAGE_INFO").object();
        activity.setDate();
    }

    @AopDispatcher (ArticleGrantPackageDispatcher.class)
    void queryArticleGrantPackage() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new GetScholarshipActivity$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * The academic query reads the zone scholarship key, matching the "TYPE_ZONE_PACKAGE" case in
     * mount.
     */
    static final void queryAcademicGrantPackage_aroundBody4(GetScholarshipActivity activity, JoinPoint joinPoint) {
        activity.packageInfoVo = (EduGrantPackageInfoVo) activity.state.getOperationData ("QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO").object();
        activity.setDate();
    }

    @AopDispatcher (AcademicGrantPackageDispatcher.class)
    void queryAcademicGrantPackage() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new GetScholarshipActivity$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the questionnaire key and fills the screen the same way as the other three bodies.
     */
    static final void queryQuestionnaireGrantPackage_aroundBody6(GetScholarshipActivity activity, JoinPoint joinPoint) {
        activity.packageInfoVo = (EduGrantPackageInfoVo) activity.state.getOperationData ("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO").object();
        activity.setDate();
    }

    @AopDispatcher (QuestionnaireGrantPackageDispatcher.class)
    void queryQuestionnaireGrantPackage() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new GetScholarshipActivity$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Fills the views from packageInfoVo, which must be non-null when this runs.
     */
    private void setDate() {
        viewBundle.getThis().tvNote.setText(packageInfoVo.note);
        viewBundle.getThis().tvFee.setText(packageInfoVo.fee);
        // The fee is set as text first, and start then animates it with the two-decimal format
        // option.
        viewBundle.getThis().tvFee.start(NumberChangeTextView.NumberFormatEnum.FORMAT_2);
        // When the fee counter's listener fires, the icon animation started in the constructor
        // hook is cancelled.
        viewBundle.getThis().tvFee.setListener(() -> viewOper.cancelAnimator(viewBundle.getThis().ivScholarIcon));
        // Falls back to the default head drawable if the server icon fails to load.
        ImageLoader.loadPermImg (packageInfoVo.servIcon).error(R.drawable.def_head).into(viewBundle.getThis().ivServIcon);
        viewBundle.getThis().tvName.setText(packageInfoVo.servName);
        // Puts servId into state.post so that the screens opened by fundedScholarship and
        // clickHead receive it in the shared state.
        state.post.put("servId", packageInfoVo.servId);
    }

    /**
     * Opens ScholarshipActivity with the current state, including servId once setDate has run.
     */
    @InjectDispatcher (event = InjectDispatcher.EventType.CLICK, id = R.id.tv_funded_scholarship)
    void fundedScholarship(View view){
        ContextHandler.goForward(ScholarshipActivity.class,state);
    }

    /**
     * Before opening MoreScholarshipActivity, copies the trade number into state.post under the
     * package trade key, the loaded package under "TYPE", and the type string again under its own
     * key.
     */
    @InjectDispatcher (event = InjectDispatcher.EventType.CLICK, id = R.id.tv_thank)
    void thankShare(View view){
        state.post.put(FieldContent.packageTradeNo,state.data.get(FieldContent.tradeNo));
        state.post.put("TYPE",packageInfoVo);
        state.post.put(FieldContent.type,state.data.get(FieldContent.type));
        ContextHandler.goForward(MoreScholarshipActivity.class,state);
    }

    /**
     * Opens PersonalDetailActivity for the server whose icon was tapped, relying on the servId
     * that setDate put into state.post.
     */
    @InjectDispatcher (event = InjectDispatcher.EventType.CLICK, id = R.id.iv_serv_icon)
    void clickHead(View view){
        ContextHandler.goForward(PersonalDetailActivity.class,state);
    }

}
