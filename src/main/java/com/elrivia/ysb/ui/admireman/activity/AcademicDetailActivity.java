/*
 * Shows an article detail screen with a grid of like avatars and a vertical comment list, and
 * sends taps on to other screens. The component class fills viewBundle and the two services and
 * calls the constructor, render and mount hooks. mount does not run its body directly. It hands a
 * closure to the dispatcher aspect, which runs mountAroundBody to update the state and set data
 * through viewOper. The click handlers put keys into state.post and then call
 * ContextHandler.goForward with that state.
 */
package com.elrivia.ysb.ui.admireman.activity;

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
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleDetailDispatcher;
import com.elrivia.ysb.service.viewoper.admire.AcademicDetailViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.admireman.adapter.AcademicDetailCommentAdapter;
import com.elrivia.ysb.ui.admireman.adapter.ArticleMessageDetailPraiseAdapter;
import com.elrivia.ysb.ui.admireman.bundle.AcademicDetailViewBundle;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.exponent.activity.ArticleExponentActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.teamdetail.activity.EditorialAndTeamActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.activity_academic_detail)
public class AcademicDetailActivity extends BaseActivity {
    /**
     * Static description of the mount execution, built once in the static block and reused for
     * every join point that mount creates.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;
    @InjectService
    public AcademicDetailViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<AcademicDetailViewBundle> viewBundle;
    RecyclerViewAdapter<ArticleCommentVo> adapter;

    static {
        Factory factory = new Factory("AcademicDetailActivity.java", AcademicDetailActivity.class);
        // The signature text names mount, its owning class and its void return, so it has to
        // change whenever mount's signature does.
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.admireman.activity.AcademicDetailActivity", "",
                        "", "", "void"), 69);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Needs viewBundle and viewOper to have been set by the component before this hook runs.
        viewOper.init(viewBundle.getThis());
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        //初始化 赞列表
        recyclerLayoutViewOper.grid(viewBundle.getThis().rv_praise_head, ArticleMessageDetailPraiseAdapter.class, null, 7);
        //初始化评论列表
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_comment, AcademicDetailCommentAdapter.class, null);
    }

    static final void mountAroundBody(AcademicDetailActivity activity, JoinPoint joinPoint) {
        // This is the real body of mount, reached only when the dispatcher aspect proceeds with
        // the closure. state.update runs before setData fills the bundle.
        activity.state.update();
        activity.viewOper.setData(activity, activity.viewBundle.getThis());
    }

    @AopDispatcher(value = ArticleDetailDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // the body runs through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure carries this and the join point; if the aspect never proceeds,
        // mountAroundBody and so the data setup never run.
        weave.aopMethodInvoke(new AcademicDetailActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,
            id = {R.id.iv_head, R.id.tv_index, R.id.tv_team_num, R.id.pll_article_part})
    void clickGoForward(View v) {
        // Each id sends different keys. The head sends sourceType "1" and servId to the personal
        // page. The article part and the index both send articleId, but to two different screens.
        // The team count sends servId only. Any other id does nothing.
        switch (v.getId()) {
            case R.id.iv_head:
                state.post.put("sourceType", "1");
                state.post.put("servId", viewOper.articleListVo.getAuditorServId());
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.pll_article_part:
                state.post.put("articleId", viewOper.articleListVo.articleId);
                ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                break;
            case R.id.tv_index:
                state.post.put("articleId", viewOper.articleListVo.getArticleId());
                ContextHandler.goForward(ArticleExponentActivity.class, false, state);
                break;
            case R.id.tv_team_num:
                state.post.put("servId", viewOper.articleListVo.getAuditorServId());
                ContextHandler.goForward(EditorialAndTeamActivity.class, false, state);
                break;
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,
            id = {R.id.iv_show_more})
    @InjectIdentification
    void clickPriseAndComment(View v) {
        viewOper.showPopWindow(v);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,
            id = {R.id.tv_name})
    void clickName(View v) {
        state.post.put("servId", viewOper.articleListVo.getAuditorServId());
        state.post.put("sourceType", "1");
        // Same target and keys as tapping the head, but through the goForward overload that takes
        // the state before the boolean.
        ContextHandler.goForward(PersonalDetailActivity.class, state, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = {R.id.pll_comment})
    void clickItem(RecyclerViewAdapter<ArticleCommentVo> adapter) {
        // A tap on a comment row opens the comment dialog, while a long press on the same row id
        // goes to clickLongItem instead.
        viewOper.showCommentDialog(viewBundle.getThis(), adapter);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK,
            id = {R.id.pll_comment})
    void clickLongItem(RecyclerViewAdapter<ArticleCommentVo> adapter) {
        viewOper.showCopyAndDeletDialog(adapter,viewBundle.getThis().rv_comment,5);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = {R.id.biv_head})
    void clickPriseHead(RecyclerViewAdapter<ArticleLikeVo> adapter) {
        // The servId comes from adapter.vo() rather than from the article, unlike the head and
        // name taps.
        state.post.put("servId", adapter.vo().servId);
        state.post.put("sourceType", "1");
        ContextHandler.goForward(PersonalDetailActivity.class, state, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = {R.id.iv_academic_head})
    void clickCommentHead(RecyclerViewAdapter<ArticleCommentVo> adapter) {
        state.post.put("servId", adapter.vo().servId);
        state.post.put("sourceType", "1");
        ContextHandler.goForward(PersonalDetailActivity.class, state, false);
    }

    /**
     * Valid only after fillViewBundle has set viewBundle.
     */
    public AcademicDetailViewBundle getViewBundle() {
        return viewBundle.getThis();
    }
}
