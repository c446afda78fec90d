/*
 * Shows the details of one thank-fee grant package and links onward from it. mount picks one of
 * four query methods by checking which key is present in state.data. Each query method reads an
 * EduGrantPackageInfoVo from state and fills the views with the receiver name, fee, icon and
 * title. It also records ids in state.post, and those ids later decide what the head and title
 * clicks open.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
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
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.THankFeeDetailViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;

@InjectLayout(R.layout.activity_thank_fee_detail)
public class ThankFeeDetailActivity extends BaseActivity {

    /**
     * Assigned by the component's fillViewBundle; getThis returns the THankFeeDetailViewBundle
     * whose views are filled below.
     */
    ViewBundle<THankFeeDetailViewBundle> viewBundle;
    /**
     * data carries the incoming keys that select the package type; post collects the ids that the
     * click handlers navigate with.
     */
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The status bar and the title bar both get color_f2f2f2, so the two match.
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The checks run in a fixed order, so when several keys are present TEAM_SCHOLARSHIP wins,
        // then ACADEMIC_SCHOLARSHIP, then QUESTIONNAIRE_SCHOLARSHIP. With none of these keys,
        // queryEduGrantPackage is the fallback.
        if (state.data.containsKey("TEAM_SCHOLARSHIP")) {
            queryArticleGrantPackage();
        } else if (state.data.containsKey("ACADEMIC_SCHOLARSHIP")) {
            queryAcademicGrantPackage();
        } else if(state.data.containsKey("QUESTIONNAIRE_SCHOLARSHIP")){
            queryQuestionGrantPackage();
        }else {
            queryEduGrantPackage();
        }
    }

    //查询继续教育捐赠包详情
    @AopDispatcher(EduGrantPackageDispatcher.class)
    void queryEduGrantPackage() {
        // The cast assumes the value under this operation key is an EduGrantPackageInfoVo; all
        // four query methods read the same VO type, each under its own key.
        EduGrantPackageInfoVo vo = (EduGrantPackageInfoVo) state.getOperationData("QUERY_EDU_GRANT_PACKAGE_INFO").object();
        // servName is formatted into the str_someone_receive_thank_fee template, the same way in
        // every query method.
        viewBundle.getThis().tvThankName.setText(String.format(getString(R.string.str_someone_receive_thank_fee), vo.servName));
        // A null or empty thankFee leaves tvThankFee with whatever text it already has.
        if (!TextUtils.isEmpty(vo.thankFee)) {
            viewBundle.getThis().tvThankFee.setText(vo.thankFee);
        }
        // When the type is "2", the page shows the provider's name, the content title and
        // servIcon, and stores eduContentId and servId. The head then opens the person and the
        // title opens the content detail. Any other type, or no type, hides the name, shows the
        // education title and icon, and stores only eduId, so both clicks open
        // ContinueEducationActivity.
        if (state.data.containsKey("scholarshipDetailInfoType") && "2".equals(state.data.get("scholarshipDetailInfoType"))) {
            viewBundle.getThis().tvName.setText(vo.servName);
            if (!TextUtils.isEmpty(vo.eduContentTitle)) {
                viewBundle.getThis().tvTitle.setText(vo.eduContentTitle);
            } else {
                // With no content title the view is removed rather than left blank, so there is no
                // title to click.
                viewBundle.getThis().tvTitle.setVisibility(View.GONE);
            }
            ImageLoader.loadPermImg(vo.servIcon).error(R.drawable.def_head).into(viewBundle.getThis().ivIcon);
            state.post.put(FieldContent.eduContentId,vo.eduContentId);
            state.post.put("servId",vo.servId);
        } else {
            viewBundle.getThis().tvName.setVisibility(View.GONE);
            viewBundle.getThis().tvTitle.setText(vo.eduTitle);
            ImageLoader.loadPermImg(vo.eduIcon).error(R.drawable.def_head).into(viewBundle.getThis().ivIcon);
            state.post.put(FieldContent.eduId,vo.eduId);
        }
    }

    //查询文章捐赠包详情
    @AopDispatcher(ArticleGrantPackageDispatcher.class)
    void queryArticleGrantPackage() {
        EduGrantPackageInfoVo vo = (EduGrantPackageInfoVo) state.getOperationData("QUERY_ARTICLE_GRANT_PACKAGE_INFO").object();
        viewBundle.getThis().tvThankName.setText(String.format(getString(R.string.str_someone_receive_thank_fee), vo.servName));
        if (!TextUtils.isEmpty(vo.thankFee)) {
            viewBundle.getThis().tvThankFee.setText(vo.thankFee);
        }
        // The article, academic-space and questionnaire queries all show the provider's icon and
        // name and store servId; they differ only in the title shown and the content id stored.
        ImageLoader.loadPermImg(vo.servIcon).error(R.drawable.def_head).into(viewBundle.getThis().ivIcon);
        viewBundle.getThis().tvName.setText(vo.servName);
        viewBundle.getThis().tvTitle.setText(vo.articleTitle);
        state.post.put("servId",vo.servId);
        // articleId is what later routes the title click to ArticleDetailsActivity.
        state.post.put("articleId",vo.articleId);
    }

    //查询学术空间 捐赠包详情
    @AopDispatcher(AcademicGrantPackageDispatcher.class)
    void queryAcademicGrantPackage() {
        EduGrantPackageInfoVo vo = (EduGrantPackageInfoVo) state.getOperationData("QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO").object();
        viewBundle.getThis().tvThankName.setText(String.format(getString(R.string.str_someone_receive_thank_fee), vo.servName));
        if (!TextUtils.isEmpty(vo.thankFee)) {
            viewBundle.getThis().tvThankFee.setText(vo.thankFee);
        }
        ImageLoader.loadPermImg(vo.servIcon).error(R.drawable.def_head).into(viewBundle.getThis().ivIcon);
        viewBundle.getThis().tvName.setText(vo.servName);
        viewBundle.getThis().tvTitle.setText(vo.servZoneTitle);
        state.post.put("servId", vo.servId);
        // servZoneId is what later routes the title click to AcademicSpaceDetailsActivity.
        state.post.put(FieldContent.servZoneId, vo.servZoneId);
    }

    //查询问卷调查捐赠包详情
    @AopDispatcher(QuestionnaireGrantPackageDispatcher.class)
    void queryQuestionGrantPackage() {
        EduGrantPackageInfoVo vo = (EduGrantPackageInfoVo) state.getOperationData("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO").object();
        viewBundle.getThis().tvThankName.setText(String.format(getString(R.string.str_someone_receive_thank_fee), vo.servName));
        if (!TextUtils.isEmpty(vo.thankFee)) {
            viewBundle.getThis().tvThankFee.setText(vo.thankFee);
        }
        ImageLoader.loadPermImg(vo.servIcon).error(R.drawable.def_head).into(viewBundle.getThis().ivIcon);
        viewBundle.getThis().tvName.setText(vo.servName);
        viewBundle.getThis().tvTitle.setText(vo.questionnaireTitle);
        state.post.put("servId", vo.servId);
        // questionnaireId is what later routes the title click to QuestionnaireDetailActivity.
        state.post.put("questionnaireId", vo.questionnaireId);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_head)
    void clickIcon(View view) {
        // These are two separate ifs, not else-if. Each query method puts only one of servId and
        // eduId, so a single route matches per click.
        if(state.post.containsKey("servId")) {
            ContextHandler.goForward(PersonalDetailActivity.class, state);
        }
        if(state.post.containsKey(FieldContent.eduId)) {
            ContextHandler.goForward(ContinueEducationActivity.class, state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_title)
    void clickTitle(View view) {
        // Only the education pair uses else-if. The remaining checks are separate ifs, and each
        // query method puts exactly one of these five ids, so one route matches.
        if(state.post.containsKey(FieldContent.eduContentId)) {
            ContextHandler.goForward(ContinueEduDetailActivity.class, state);
        }else if(state.post.containsKey(FieldContent.eduId)) {
            ContextHandler.goForward(ContinueEducationActivity.class, state);
        }
        if(state.post.containsKey("articleId")) {
            ContextHandler.goForward(ArticleDetailsActivity.class, state);
        }
        if(state.post.containsKey(FieldContent.servZoneId)) {
            // isMyAcademicSpace is set to false in state.post before the forward, which passes
            // state along.
            state.post.put(FieldContent.isMyAcademicSpace,false);
            ContextHandler.goForward(AcademicSpaceDetailsActivity.class, false, state);
        }
        if(state.post.containsKey("questionnaireId")) {
            ContextHandler.goForward(QuestionnaireDetailActivity.class, false, state);
            // The transition is applied to whatever currentActivity returns right after the
            // forward call.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
        }
    }
}
