/*
 * Lists a team's research articles, or one person's when state.data's FieldContent.type is SERV.
 * constructor() sets the refresh handling, empty-view texts, back arrow and a title chosen by
 * type, and render() attaches TeamAchievementAdapter with no initial rows. mount() runs through
 * the dispatcher aspect, whose body reads the query result for the type and switches between the
 * list and the empty view. Tapping a row opens article details, the article's index page or the
 * auditor's profile, and long-pressing a grantable article opens GrantDialog. refresh() marks a
 * granted row and sets isChange, and back() returns that flag to the caller.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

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
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.TeamArticleListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.TeamArticleDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.exponent.activity.ArticleExponentActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.teamdetail.adapter.TeamAchievementAdapter;
import com.elrivia.ysb.ui.teamdetail.bundle.TeamAchievementViewBundle;
import com.elrivia.ysb.view.dialog.GrantDialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:团队科研成果
 */
@InjectLayout(R.layout.activity_team_achievement)
public class TeamAchievementActivity extends BaseActivity {
    /**
     * Static description of mount's execution, built once in the static initializer; mount() uses
     * it to create a fresh JoinPoint on each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;
    State state;
    ViewBundle<TeamAchievementViewBundle> viewBundle;
    /**
     * False until refresh() marks a row as granted; back() returns it to the caller as IS_CHANGE.
     */
    private boolean isChange;
    public static final String TEAM = "TEAM";
    public static final String SERV = "SERV";

    static {
        // Runs when the class loads, so ajc$tjp_0 is already set before any mount() call reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("TeamAchievementActivity.java", TeamAchievementActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.teamdetail.activity.TeamAchievementActivity", "",
                "", "", "void"), 92);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        SmartRefreshLayoutUtils.setRefreshAndLoadListenerTwo(viewBundle.getThis().smart_refresh_Layout, viewBundle.getThis().recycleView);
        viewBundle.getThis().tv_empty_title.setText(getString(R.string.str_not_reports_article));
        viewBundle.getThis().tv_empty_content.setText(getString(R.string.str_team_achievement_hint));
        // The back arrow goes through back() too, so IS_CHANGE is posted whether the user taps the
        // arrow or the BACK cycle fires.
        viewBundle.getThis().title_bar.setBackArrowClick(view -> {
            back();
        });
        // Only the exact value SERV picks the personal title; any other type, including TEAM or no
        // value at all, gets the team title.
        if (SERV.equals(state.data.get(FieldContent.type))) {
            viewBundle.getThis().title_bar.setTitle(getString(R.string.str_personal_achievements));
        } else {
            viewBundle.getThis().title_bar.setTitle(getString(R.string.str_team_achievement));
        }

    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The adapter is attached with a null list, so the list starts with no rows.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, TeamAchievementAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(TeamArticleDispatcher.class)
    void mount() {
        // runs mount_aroundBody0 through the dispatcher aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // The activity and the join point are packed in this order because the closure's run()
        // reads index 0 as the activity and index 1 as the join point.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new TeamAchievementActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Picks QUERY_SERV_ARTICLE_LIST when the type is SERV and QUERY_TEAM_ARTICLE_LIST otherwise,
     * then takes its rows. For example, 3 rows show the refresh layout and hide the empty view,
     * while 0 rows or null rows hide the list and show the empty view. state.update() runs after
     * the visibility change in both cases.
     */
    static final void mount_aroundBody0(TeamAchievementActivity activity, JoinPoint point) {
        List<TeamArticleListVo> list = null;
        if (SERV.equals(activity.state.data.get(FieldContent.type))) {
            list = activity.state.getOperationData("QUERY_SERV_ARTICLE_LIST").rows();
        } else {
            list = activity.state.getOperationData("QUERY_TEAM_ARTICLE_LIST").rows();
        }
        if (list != null && list.size() > 0) {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().pll_empty_content.setVisibility(View.GONE);
        } else {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            activity.viewBundle.getThis().pll_empty_content.setVisibility(View.VISIBLE);
        }
        activity.state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_article, R.id.tv_exponent, R.id.iv_head})
    void clickItemView(RecyclerViewAdapter<TeamArticleListVo> adapter) {
        // Each branch reads the clicked row through adapter.vo(). The article and index branches
        // post articleId, while the head branch posts the auditor's servId and sourceType 7.
        switch (adapter.clickView.getId()) {
            //点击跳转文章详情
            case R.id.ll_article:
                state.post.put("articleId", adapter.vo().getArticleId());
                ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                break;
            //点击跳转指数
            case R.id.tv_exponent:
                state.post.put("articleId", adapter.vo().getArticleId());
                ContextHandler.goForward(ArticleExponentActivity.class, false, state);
                break;
            case R.id.iv_head:
                state.post.put("sourceType", "7");
                state.post.put("servId", adapter.vo().auditorServId);
                ContextHandler.goForward(PersonalDetailActivity.class, state, false);
                break;
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.ll_article, R.id.ll_content})
    void longClickItemView(RecyclerViewAdapter<TeamArticleListVo> adapter) {
        // The dialog opens only for articles whose isCanGrant() is true. It receives the row
        // position and the article id; refresh() later uses a position in state.data to find the
        // row to update.
        if (adapter.vo().isCanGrant()) {
            GrantDialog dialog = new GrantDialog(this, state, adapter.position, adapter.vo().getArticleId());
            dialog.show();
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Does nothing unless position is in state.data. position is always removed afterwards, so
        // an old index never carries into a later refresh. isSendSuccess is removed before it is
        // used, so the row is updated once per success. For example, position 2 with isSendSuccess
        // present shows row 2's grant logo, clears its canGrant flag, redraws that row and sets
        // isChange.
        if (state.data.containsKey("position")) {
            if (state.data.containsKey(FieldContent.isSendSuccess)) {
                state.data.remove(FieldContent.isSendSuccess);
                // Unboxes the stored value, so position must have been stored as an Integer or
                // this cast throws.
                int position = (int) state.data.get("position");
                RecyclerViewAdapter<TeamArticleListVo> adapter = (RecyclerViewAdapter<TeamArticleListVo>) viewBundle.getThis().recycleView.getAdapter();
                List<TeamArticleListVo> list = adapter.getList();
                list.get(position).setShowGrantLogo(true);
                list.get(position).setCanGrant(false);
                adapter.notifyItemChanged(list, position);
                isChange = true;
            }
            state.data.remove("position");
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // The flag is posted before response(), so the caller receives it together with the
        // response.
        state.post.put("IS_CHANGE", isChange);
        ContextHandler.response(state);
    }

}
