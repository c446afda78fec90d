/*
 * Shows the paid-detail info for a team article. On mount it reads the result of the
 * QUERY_TEAM_ARTICLE_PAID_DETAIL_INFO operation from the shared State, gives it to the view
 * operator, fills a vertical list when paid services are present, and ends the pull-to-refresh.
 * mount does not run this logic directly: it builds an AspectJ join point and hands
 * DispatcherAspectWeave a closure, and that closure calls mountAroundBody. A click on the title,
 * sender avatar, name or a list item puts an id into state.post and moves forward to the article
 * or personal detail screen.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.support.v4.content.ContextCompat;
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
import com.elrivia.ysb.model.vo.ArticlePaidDetailInfoVo;
import com.elrivia.ysb.model.vo.ServPaidVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryTeamArticlePaidDetailInfoDispatcher;
import com.elrivia.ysb.service.viewoper.article.ArticlePaidDetailInfoViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.ArticlePaidDetailServAdapter;
import com.elrivia.ysb.ui.frameset.bundle.ArticleGrantDetailInfoViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_article_grant_detail_info)
public class ArticlePaidDetailInfoActivity extends BaseActivity {
    /**
     * Set once by the static initializer and reused for every join point that mount creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    ArticlePaidDetailInfoViewOper viewOper;

    ViewBundle<ArticleGrantDetailInfoViewBundle> viewBundle;

    /**
     * Stays null until mount finds a query result; clickView does nothing while it is null.
     */
    private ArticlePaidDetailInfoVo detailInfoVo;
    /**
     * Carries both the query result read in mountAroundBody and the parameters passed on when
     * navigating.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // 织入 mount 方法的连接点信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticlePaidDetailInfoActivity.java", ArticlePaidDetailInfoActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.frameset.activity.ArticlePaidDetailInfoActivity",
                        "", "", "", "void"), 65);
    }

    /**
     * Gives the status bar and title bar the color_fafafa background, then initialises viewOper.
     * viewBundle and viewOper must already be injected at this point.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        this.viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_fafafa));
        this.viewBundle.getThis().title_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fafafa));
        viewOper.init(this, viewBundle.getThis());
    }

    /**
     * This is the real body of mount, reached only through
     * ArticlePaidDetailInfoActivity$AjcClosure1.run. It is static and takes the activity as a
     * parameter so the closure can call it.
     */
    static final void mountAroundBody(ArticlePaidDetailInfoActivity activity, JoinPoint point) {
        // The unchecked cast throws ClassCastException if the stored object is not an
        // ArticlePaidDetailInfoVo.
        activity.detailInfoVo = (ArticlePaidDetailInfoVo) activity.state.getOperationData("QUERY_TEAM_ARTICLE_PAID_DETAIL_INFO").object();
        // With no result, nothing is rendered and finishRefresh is not called.
        if (activity.detailInfoVo != null) {
            activity.viewOper.setDate(activity.detailInfoVo);
            // The list is built only for a non-null array with at least one item; otherwise
            // recycleView is left as it is.
            if (activity.detailInfoVo.getServPaidArr() != null && activity.detailInfoVo.getServPaidArr().size() > 0) {
                activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycleView, ArticlePaidDetailServAdapter.class, activity.detailInfoVo.getServPaidArr());
            }
            activity.viewBundle.getThis().smart_refresh_Layout.finishRefresh();
        }
    }

    /**
     * The dispatcher annotation marks mount for the aspect, and the body below only hands control
     * over. mountAroundBody runs only when the weave invokes the closure.
     */
    @AopDispatcher(QueryTeamArticlePaidDetailInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // 经 DispatcherAspectWeave 调度后再执行 mountAroundBody
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order matters: the closure's run reads state[0] as the activity and state[1] as the
        // join point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ArticlePaidDetailInfoActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    /**
     * Opens the personal detail page for the tapped service row, passing that row's servId.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    void clickItem(RecyclerViewAdapter<ServPaidVo> adapter) {
        this.state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, false, this.state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_title, R.id.iv_send_head, R.id.tv_name})
    void clickView(View view) {
        // Before mount has loaded data, every click is ignored, so the null checks inside the
        // cases never fail.
        if (detailInfoVo == null) return;
        switch (view.getId()) {
            case R.id.tv_title:
                if (detailInfoVo != null) {
                    this.state.post.put("articleId", detailInfoVo.getArticleId());
                    ContextHandler.goForward(ArticleDetailsActivity.class, false, this.state);
                }
                break;
            case R.id.iv_send_head:
            // The avatar and the name share one branch, and both open the sender's personal page
            // by servId.
            case R.id.tv_name:
                if (detailInfoVo != null) {
                    this.state.post.put("servId", detailInfoVo.getServId());
                    ContextHandler.goForward(PersonalDetailActivity.class, false, this.state);
                }
                break;
        }
    }
}
