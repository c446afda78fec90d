/*
 * Shows a team's grant summary. Construction styles the title bar and sets its right-hand label.
 * Mount goes through the dispatcher aspect tied to QueryTeamGrantInfoDispatcher; the body then
 * reads the query result from state, fills the balance and four amounts, and reveals the content.
 * The mount body is the static mount_aroundBody0, reached through
 * ArticleGrantActivity$AjcClosure1, so mount itself only builds the join point and hands the
 * closure on. state is never assigned here, yet mount and every click dereference it.
 */
package com.elrivia.ysb.ui.frameset.activity;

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
import com.elrivia.ysb.model.vo.EduGrantInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryTeamGrantInfoDispatcher;
import com.elrivia.ysb.ui.article.activity.TeamGrantListActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.ArticleGrantViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_article_grant)
public class ArticleGrantActivity extends BaseActivity {

    /**
     * Describes the execution of mount. It is built once in ajc$preClinit when the class loads and
     * reused by every mount call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<ArticleGrantViewBundle> viewBundle;
    State state;

    private EduGrantInfoVo eduGrantInfoVo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleGrantActivity.java", ArticleGrantActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.frameset.activity.ArticleGrantActivity", "", "", "", "void"), 56);
    }

    /**
     * Runs on the CONSTRUCTOR cycle, after the component has assigned viewBundle. It only styles
     * the title bar and sets the label of tv_right, which is also a click target routed to
     * clickView.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().ctb_title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().ctb_title_bar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().ctb_title_bar.setRightText(getResources().getString(R.string.str_detail_two));
    }

    /**
     * Casts the QUERY_TEAM_GRANT_INFO operation result to EduGrantInfoVo: a result of another type
     * makes the cast throw, and a null object makes the first getter throw. The balance is shown
     * as returned. The four other amounts are each passed as the argument of the str_rmb_two
     * format string. ll_content is made visible only as the last step, so an exception earlier
     * leaves its visibility unchanged.
     */
    static final void mount_aroundBody0(ArticleGrantActivity activity, JoinPoint point) {
        activity.eduGrantInfoVo = (EduGrantInfoVo) activity.state.getOperationData("QUERY_TEAM_GRANT_INFO").object();
        //余额
        activity.viewBundle.getThis().tv_balance.setText(activity.eduGrantInfoVo.getBalance());
        //未认领
        activity.viewBundle.getThis().tv_unclaimed.setText(activity.getResources().getString(R.string.str_rmb_two, activity.eduGrantInfoVo.getUnclaimedAmount()));
        //已领取
        activity.viewBundle.getThis().tv_received.setText(activity.getResources().getString(R.string.str_rmb_two, activity.eduGrantInfoVo.getReceivedAmount()));
        //审核稿酬
        activity.viewBundle.getThis().tv_audit_remuneration.setText(activity.getResources().getString(R.string.str_rmb_two, activity.eduGrantInfoVo.getReadingAmount()));
        //投稿稿酬
        activity.viewBundle.getThis().tv_remuneration.setText(activity.getResources().getString(R.string.str_rmb_two, activity.eduGrantInfoVo.getContributionAmount()));
        activity.viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
    }

    @AopDispatcher(QueryTeamGrantInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // runs mount_aroundBody0 through the dispatcher aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the closure's run, which casts index 0 to the activity and index 1
        // to the JoinPoint.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ArticleGrantActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_right, R.id.ll_balance_card, R.id.ll_unclaimed, R.id.ll_received, R.id.tv_about_grant,
            R.id.ll_audit_remuneration, R.id.ll_remuneration})
    void clickView(View view) {
        // Every branch writes its parameters into state.post and then navigates with that same
        // state through ContextHandler.goForward. tv_right and ll_balance_card share one branch.
        // The four detail rows all open ArticleGrantDetailListActivity and differ only in
        // teamGrantDetailType. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.tv_about_grant:
                state.post.put("WEB_COMMON_DISPLAY_URL", "http://docs-portal.example/aboutTeamGrant");
                state.post.put("sourceType", "ABOUT_EDU_GRANT");
                ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
                // Only this branch does not pass chatTeamId. The transition is set after
                // goForward, because Android applies it to the activity start that has just been
                // requested.
                overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
                break;
            case R.id.tv_right:
            case R.id.ll_balance_card:
                // chatTeamId is copied unchanged from the incoming state.data so the next screen
                // gets the same team id.
                state.post.put("chatTeamId", state.data.get("chatTeamId"));
                state.post.put("SCHOLARSHIP_KEY", "2");
                ContextHandler.goForward(TeamGrantListActivity.class, state);
                break;
            case R.id.ll_received:
                //已领取
                state.post.put("chatTeamId", state.data.get("chatTeamId"));
                state.post.put(FieldContent.teamGrantDetailType, "RECEIVE");
                ContextHandler.goForward(ArticleGrantDetailListActivity.class, state);
                break;
            case R.id.ll_unclaimed:
                //未认领
                state.post.put("chatTeamId", state.data.get("chatTeamId"));
                state.post.put(FieldContent.teamGrantDetailType, "UNCLAIMED");
                ContextHandler.goForward(ArticleGrantDetailListActivity.class, state);
                break;
            case R.id.ll_audit_remuneration:
                //审核稿酬
                state.post.put("chatTeamId", state.data.get("chatTeamId"));
                state.post.put(FieldContent.teamGrantDetailType, "ARTICLE_AUDIT_FEE_PUT_OUT");
                ContextHandler.goForward(ArticleGrantDetailListActivity.class, state);
                break;
            case R.id.ll_remuneration:
                //投稿稿酬
                state.post.put("chatTeamId", state.data.get("chatTeamId"));
                state.post.put(FieldContent.teamGrantDetailType, "ARTICLE_REPORT_FEE_PUT_OUT");
                ContextHandler.goForward(ArticleGrantDetailListActivity.class, state);
                break;
        }
    }


}
