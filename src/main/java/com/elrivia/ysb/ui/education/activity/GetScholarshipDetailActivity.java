/*
 * Shows the details of a granted scholarship and lets the user open the item it relates to. On
 * mount, keys in state.data choose one of four query methods: team, academic, questionnaire, or
 * the education default. Each query runs through DispatcherAspectWeave with a closure that calls
 * its static body. That body reads an EduGrantPackageInfoVo from the state's operation data, fills
 * the note, fee, name, title and icon views, and records the ids it showed in state.post. The
 * click handlers then branch on those keys and on scholarshipDetailInfoType to pick the next
 * screen, passing the whole state to it.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.EduGrantPackageInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicGrantPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ArticleGrantPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.EduGrantPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QuestionnaireGrantPackageDispatcher;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.GetScholarshipDetailViewBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;
import com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获得奖学金详情
 */
@InjectLayout(R.layout.activity_get_scholarship_detail)
public class GetScholarshipDetailActivity extends BaseActivity {
    /**
     * Join point static parts, one for each query method. ajc$preClinit fills them once from the
     * static initializer, and each query method passes its own part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    /**
     * data holds the incoming keys that mount and clickTitle read. post collects the ids that the
     * query bodies write and the click handlers test. The whole state is passed to every goForward
     * call.
     */
    State state;
    /**
     * Assigned by the component's fillViewBundle; every view access in this class goes through
     * getThis().
     */
    ViewBundle<GetScholarshipDetailViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    /**
     * Builds four method-execution static parts for the no-argument void query methods, in the
     * order tjp_0 to tjp_3: education, article, academic, questionnaire.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("GetScholarshipDetailActivity.java", GetScholarshipDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryEduGrantPackage",
                "com.elrivia.ysb.ui.education.activity.GetScholarshipDetailActivity", "", "", "", "void"), 84);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryArticleGrantPackage",
                "com.elrivia.ysb.ui.education.activity.GetScholarshipDetailActivity", "", "", "", "void"), 125);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryAcademicGrantPackage",
                "com.elrivia.ysb.ui.education.activity.GetScholarshipDetailActivity", "", "", "", "void"), 148);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryQuestionGrantPackage",
                "com.elrivia.ysb.ui.education.activity.GetScholarshipDetailActivity", "", "", "", "void"), 170);
    }

    /**
     * Gives the title bar and the status bar the same background colour. It reads viewBundle, so
     * the view bundle must be filled before this hook runs.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_fbfaff));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fbfaff));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The checks run in this order, so if several scholarship keys are present
        // TEAM_SCHOLARSHIP wins, then ACADEMIC, then QUESTIONNAIRE. With none of them the
        // education query runs. Only the presence of a key matters, not its value.
        if (state.data.containsKey("TEAM_SCHOLARSHIP")) {
            queryArticleGrantPackage();
        } else if(state.data.containsKey("ACADEMIC_SCHOLARSHIP")){
            queryAcademicGrantPackage();
        } else if(state.data.containsKey("QUESTIONNAIRE_SCHOLARSHIP")){
            queryQuestionGrantPackage();
        } else {
            queryEduGrantPackage();
        }
    }

    /**
     * Body of queryEduGrantPackage, called only from its closure. It casts the
     * QUERY_EDU_GRANT_PACKAGE_INFO result to EduGrantPackageInfoVo and reads its fields at once,
     * so that result must be present and of that type.
     */
    static final void queryEduGrantPackage_aroundBody0(GetScholarshipDetailActivity activity, JoinPoint point) {
        EduGrantPackageInfoVo infoVo = (EduGrantPackageInfoVo) activity.state.getOperationData("QUERY_EDU_GRANT_PACKAGE_INFO").object();
        activity.viewBundle.getThis().tvNote.setText(infoVo.note);
        activity.viewBundle.getThis().tvFee.setText(infoVo.fee);
        // Types "2", "28", "29" and "30" show the service name and content title and store
        // eduContentId and servId. Any other value, or no type key, shows the education title and
        // icon and stores only eduId. For example, type "2" puts eduContentId into state.post, so
        // clickTitle later opens ContinueEduDetailActivity; with no type only eduId is stored, and
        // clickTitle opens ContinueEducationActivity.
        if (activity.state.data.containsKey("scholarshipDetailInfoType") && ("2".equals(activity.state.data.get("scholarshipDetailInfoType"))
                || "28".equals(activity.state.data.get("scholarshipDetailInfoType"))
                || "29".equals(activity.state.data.get("scholarshipDetailInfoType"))
                || "30".equals(activity.state.data.get("scholarshipDetailInfoType")))) {
            activity.viewBundle.getThis().tvName.setText(infoVo.servName);
            // A null or empty content title hides the title view instead of showing blank text.
            if (!TextUtils.isEmpty(infoVo.eduContentTitle)) {
                activity.viewBundle.getThis().tvTitle.setText(infoVo.eduContentTitle);
            } else {
                activity.viewBundle.getThis().tvTitle.setVisibility(View.GONE);
            }
            // The head icon falls back to def_head if loading fails; the other bodies do the same.
            ImageLoader.loadPermImg(infoVo.servIcon).error(R.drawable.def_head).into(activity.viewBundle.getThis().ivIcon);
            activity.state.post.put(FieldContent.eduContentId, infoVo.eduContentId);
            activity.state.post.put("servId", infoVo.servId);
        } else {
            // This branch hides the name row and writes eduId instead of servId.
            activity.viewBundle.getThis().tvName.setVisibility(View.GONE);

            activity.viewBundle.getThis().tvTitle.setText(infoVo.eduTitle);
            ImageLoader.loadPermImg(infoVo.eduIcon).error(R.drawable.def_head).into(activity.viewBundle.getThis().ivIcon);
            activity.state.post.put(FieldContent.eduId, infoVo.eduId);
        }
    }

    /**
     * 查询继续教育获取奖学金信息
     */
    @AopDispatcher(EduGrantPackageDispatcher.class)
    void queryEduGrantPackage() {
        // Builds the runtime join point and hands aopMethodInvoke a closure that holds this
        // activity and the join point. The body above runs only when the closure's run method is
        // invoked.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GetScholarshipDetailActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of queryArticleGrantPackage. It fills note, fee, icon and name like the others and uses
     * the article title. It stores servId and articleId, which clickIcon and clickTitle test to
     * choose a screen.
     */
    static final void queryArticleGrantPackage_aroundBody2(GetScholarshipDetailActivity activity, JoinPoint point) {
        EduGrantPackageInfoVo infoVo = (EduGrantPackageInfoVo) activity.state.getOperationData("QUERY_ARTICLE_GRANT_PACKAGE_INFO").object();
        activity.viewBundle.getThis().tvNote.setText(infoVo.note);
        activity.viewBundle.getThis().tvFee.setText(infoVo.fee);
        ImageLoader.loadPermImg(infoVo.servIcon).error(R.drawable.def_head).into(activity.viewBundle.getThis().ivIcon);
        activity.viewBundle.getThis().tvName.setText(infoVo.servName);
        activity.viewBundle.getThis().tvTitle.setText(infoVo.articleTitle);
        activity.state.post.put("servId", infoVo.servId);
        activity.state.post.put("articleId", infoVo.articleId);
    }

    /**
     * 查询文章获取奖学金信息
     */
    @AopDispatcher(ArticleGrantPackageDispatcher.class)
    void queryArticleGrantPackage() {
        // Same wrapping as queryEduGrantPackage, using tjp_1 and the closure that calls
        // queryArticleGrantPackage_aroundBody2.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GetScholarshipDetailActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of queryAcademicGrantPackage. It reads the QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO result,
     * shows the zone title, and stores servId and servZoneId for the click handlers.
     */
    static final void queryAcademicGrantPackage_aroundBody4(GetScholarshipDetailActivity activity, JoinPoint point) {
        EduGrantPackageInfoVo infoVo = (EduGrantPackageInfoVo) activity.state.getOperationData("QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO").object();
        activity.viewBundle.getThis().tvNote.setText(infoVo.note);
        activity.viewBundle.getThis().tvFee.setText(infoVo.fee);
        ImageLoader.loadPermImg(infoVo.servIcon).error(R.drawable.def_head).into(activity.viewBundle.getThis().ivIcon);
        activity.viewBundle.getThis().tvName.setText(infoVo.servName);
        activity.viewBundle.getThis().tvTitle.setText(infoVo.servZoneTitle);
        activity.state.post.put("servId", infoVo.servId);
        activity.state.post.put(FieldContent.servZoneId, infoVo.servZoneId);
    }

    /**
     * 查询小组获取奖学金信息
     */
    @AopDispatcher(AcademicGrantPackageDispatcher.class)
    void queryAcademicGrantPackage() {
        // Same wrapping, using tjp_2 and the closure that calls
        // queryAcademicGrantPackage_aroundBody4.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GetScholarshipDetailActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of queryQuestionGrantPackage. It shows the questionnaire title and stores servId and
     * questionnaireId for the click handlers.
     */
    static final void queryQuestionGrantPackage_aroundBody6(GetScholarshipDetailActivity activity, JoinPoint point) {
        EduGrantPackageInfoVo infoVo = (EduGrantPackageInfoVo) activity.state.getOperationData("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO").object();
        activity.viewBundle.getThis().tvNote.setText(infoVo.note);
        activity.viewBundle.getThis().tvFee.setText(infoVo.fee);
        ImageLoader.loadPermImg(infoVo.servIcon).error(R.drawable.def_head).into(activity.viewBundle.getThis().ivIcon);
        activity.viewBundle.getThis().tvName.setText(infoVo.servName);
        activity.viewBundle.getThis().tvTitle.setText(infoVo.questionnaireTitle);
        activity.state.post.put("servId", infoVo.servId);
        activity.state.post.put("questionnaireId", infoVo.questionnaireId);
    }

    /**
     * 查询问卷信息
     */
    @AopDispatcher(QuestionnaireGrantPackageDispatcher.class)
    void queryQuestionGrantPackage(){
        // Same wrapping, using tjp_3 and the closure that calls
        // queryQuestionGrantPackage_aroundBody6.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GetScholarshipDetailActivity$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Opens ScholarshipActivity with the current state, whichever query filled it.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_funded_scholarship)
    void fundedScholarship(View view) {
        //赞助奖学金
        ContextHandler.goForward(ScholarshipActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_head)
    void clickIcon(View view) {
        // The two checks are independent, so if state.post holds both servId and eduId, both
        // screens are started, the personal page first.
        if (state.post.containsKey("servId")) {
            //跳转个人文章主页
            ContextHandler.goForward(PersonalDetailActivity.class, state);
        }
        if (state.post.containsKey(FieldContent.eduId)) {
            //跳转继续教育主页
            ContextHandler.goForward(ContinueEducationActivity.class, state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_title)
    void clickTitle(View view) {
        // A type of "28", "29" or "30" in state.data takes precedence over any ids in state.post.
        // These branches copy eduContentId from state.data into state.post and then open a live
        // screen with the bottom-in animation.
        if("28".equals(state.data.get("scholarshipDetailInfoType"))){
            //跳转到视频直播
            state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
            ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
        } else if("29".equals(state.data.get("scholarshipDetailInfoType"))){
            //跳转到视频直播
            state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
            ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
        } else if("30".equals(state.data.get("scholarshipDetailInfoType"))){
            //跳转到语音直播
            state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
            ContextHandler.goForward(LiveAudioDetailActivity.class, false, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
        } else {
            // Otherwise each matching id starts its own screen in this order: education detail or
            // home, article, group, questionnaire. When both eduContentId and eduId exist, the
            // detail screen wins.
            if (state.post.containsKey(FieldContent.eduContentId)) {
                //  跳转继续教育详情
                ContextHandler.goForward(ContinueEduDetailActivity.class, state);
            } else if (state.post.containsKey(FieldContent.eduId)) {
                //  跳转继续教育主页
                ContextHandler.goForward(ContinueEducationActivity.class, state);
            }
            if (state.post.containsKey("articleId")) {
                //  跳转文章详情
                ContextHandler.goForward(ArticleDetailsActivity.class, state);
            }
            if (state.post.containsKey(FieldContent.servZoneId)) {
                //  跳转小组详情
                state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(state.post.get("servId")));
                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, false, state);
            }
            if (state.post.containsKey("questionnaireId")) {
                //  跳转问卷详情
                ContextHandler.goForward(QuestionnaireDetailActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            }
        }
    }

    /**
     * Replaces the default exit animation with activity_nomal and activity_bottom_out. The call
     * must come right after super.finish() to apply to this exit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
