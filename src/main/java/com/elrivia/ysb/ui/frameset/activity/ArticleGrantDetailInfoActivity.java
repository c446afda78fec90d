/*
 * Displays the detail record read from state under QUERY_TEAM_GRANT_DETAIL_INFO, together with a
 * vertical list built on TeamDetailGrantDetailServAdapter, and opens article or personal pages on
 * tap. The constructor hook colors the title bar and initializes viewOper, and the render hook
 * sets up the list. The body of the mount hook runs through DispatcherAspectWeave with
 * QueryTeamGrantDetailInfoDispatcher. When a record is found, mount triggers a second dispatched
 * call, getEduDetailDetailServList, then hands the record to viewOper. The record cached in
 * detailInfoVo is shared by the mount body and the click handlers.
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
import com.elrivia.ysb.model.vo.EduGrantDetailServListVo;
import com.elrivia.ysb.model.vo.TeamGrantDetailInfoVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryTeamGrantDetailInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryTeamGrantDetailServListDispatcher;
import com.elrivia.ysb.service.viewoper.article.ArticleGrantDetailInfoViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.TeamDetailGrantDetailServAdapter;
import com.elrivia.ysb.ui.frameset.bundle.ArticleGrantDetailInfoViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_article_grant_detail_info)
public class ArticleGrantDetailInfoActivity extends BaseActivity {
    /**
     * Join-point static parts for mount and getEduDetailDetailServList, filled once by
     * ajc$preClinit from the static initializer, so they exist before any instance method builds a
     * join point from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    ViewBundle<ArticleGrantDetailInfoViewBundle> viewBundle;
    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ArticleGrantDetailInfoViewOper viewOper;

    /**
     * Set by the mount body; stays null if state held no record, which makes clickView drop every
     * tap.
     */
    private TeamGrantDetailInfoVo detailInfoVo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleGrantDetailInfoActivity.java", ArticleGrantDetailInfoActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount",
                "com.elrivia.ysb.ui.frameset.activity.ArticleGrantDetailInfoActivity", "", "", "", "void"), 74);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEduDetailDetailServList",
                "com.elrivia.ysb.ui.frameset.activity.ArticleGrantDetailInfoActivity", "", "", "", "void"), 87);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        // The status-bar area and the bar itself both use color_fafafa; the first reads it through
        // the application's resources, the second through this activity.
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_fafafa));
        viewBundle.getThis().title_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fafafa));
        viewOper.init(ArticleGrantDetailInfoActivity.this, viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, TeamDetailGrantDetailServAdapter.class, null);

    }

    /**
     * Real body of mount, reached only via ArticleGrantDetailInfoActivity$AjcClosure1.run; the
     * cast expects the object stored under QUERY_TEAM_GRANT_DETAIL_INFO to be a
     * TeamGrantDetailInfoVo.
     */
    static final void mount_aroundBody0(ArticleGrantDetailInfoActivity activity, JoinPoint point) {
        activity.detailInfoVo = (TeamGrantDetailInfoVo) activity.state.getOperationData("QUERY_TEAM_GRANT_DETAIL_INFO").object();
        if (activity.detailInfoVo != null) {
            // The list query is dispatched before setDate, so viewOper gets the record only after
            // getEduDetailDetailServList returns; with a null record neither call happens.
            activity.getEduDetailDetailServList();
            activity.viewOper.setDate(activity.detailInfoVo);
        }
    }

    // the body runs through the dispatcher aspect
    @AopDispatcher(QueryTeamGrantDetailInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Builds a join point from ajc$tjp_0 and hands the aspect a closure holding this activity
        // and the join point; the body runs only if that closure's run is called.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleGrantDetailInfoActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Real body of getEduDetailDetailServList, reached via AjcClosure3.run; its only step is
     * state.update.
     */
    static final void getEduDetailDetailServList_aroundBody2(ArticleGrantDetailInfoActivity activity, JoinPoint point) {
        activity.state.update();
    }

    /**
     * Same closure pattern as mount, using ajc$tjp_1 and QueryTeamGrantDetailServListDispatcher;
     * called from the mount body only when a record exists.
     */
    @AopDispatcher(QueryTeamGrantDetailServListDispatcher.class)
    public void getEduDetailDetailServList() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleGrantDetailInfoActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(id = {R.id.tv_title, R.id.iv_send_head, R.id.tv_name}, event = InjectDispatcher.EventType.CLICK)
    void clickView(View view) {
        // Without a loaded record there is no article id or servId to send, so the tap is ignored.
        if (detailInfoVo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title://跳转文章详情界面
                if (detailInfoVo != null) {
                    // articleId goes into state.post, and that same state object is passed to
                    // goForward for ArticleDetailsActivity.
                    state.post.put("articleId", detailInfoVo.getArticleId());
                    ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                }
                break;
            case R.id.iv_send_head:
            // Avatar and name taps both open PersonalDetailActivity with the record's servId.
            case R.id.tv_name:
                if (detailInfoVo != null) {
                    state.post.put("servId", detailInfoVo.getServId());
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                }
                break;
        }
    }

    @InjectDispatcher(id = {R.id.ll_content}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickItem(RecyclerViewAdapter<EduGrantDetailServListVo> viewAdapter) {
        // Row taps send the tapped row's servId rather than the record's, and do not check
        // detailInfoVo.
        state.post.put("servId", viewAdapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }
}
