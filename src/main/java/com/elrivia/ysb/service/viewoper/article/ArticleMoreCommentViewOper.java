/*
 * Drives a screen that shows one parent comment with its replies and lets the user add more
 * replies. init binds the parent comment into the view bundle and wires refresh and load-more on
 * rv_comment, putting the parent comment id into state before each request. comment opens a
 * CommentDialog and, for non-empty text, calls the zone, article or advert comment method chosen
 * by forwardType. Each of those methods passes through DispatcherAspectWeave, reads its result
 * from state and hands it to refreshCommentDate. refreshCommentDate appends the reply to
 * rv_new_comment and, when a tradeNo comes back, runs a second dispatched query that can open a
 * package or scholarship dialog.
 */
package com.elrivia.ysb.service.viewoper.article;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AdvertInfoScholarshipReceiveVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticlePackageInfoVo;
import com.elrivia.ysb.model.vo.ZonePackageInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneScholarshipPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryAdvertInfoScholarshipReceiveDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryArticleGrantPackageAwaitInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.adapter.ArticleNewMoreCommentAdapter;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.dialog.MicroPaperPackageDialog;
import com.elrivia.ysb.view.popupwindow.AdvertScholarshipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleMoreCommentViewOper {

    /**
     * Static join-point descriptors, one for each dispatched method. The static initializer fills
     * them once, and each dispatched method passes its own descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    /**
     * autowired in ArticleMoreCommentViewOper$project$component first sets this field. init later
     * replaces it with the operator its caller passes in.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    private ArticleMoreCommentViewBundle viewBundle;
    /**
     * Shared map of data and post values used by every listener, dialog callback and dispatched
     * call. It must be assigned before init, which reads FieldContent.type from it.
     */
    public State state;
    private Activity activity;
    /**
     * Parent comment shown at the top of the screen. Its id is written into state as commentId
     * before refresh, load-more and replies with replyTarget 1.
     */
    private ArticleInfoCommentVo commentVo;
    /**
     * Set once in init. comment and refreshCommentDate test for 1 and 0 and send any other value
     * down the advert branch.
     */
    private int                  forwardType;//0文章 1圈子 2广告

    static {
        // The descriptors are built before any instance exists, because every dispatched method
        // reads one when it runs.
        ajc$preClinit();
    }

    // join point descriptors for the dispatcher-woven methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleMoreCommentViewOper.java", ArticleMoreCommentViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "zoneComment",
                "com.elrivia.ysb.service.viewoper.article.ArticleMoreCommentViewOper", "", "", "", "void"), 212);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "articleComment",
                "com.elrivia.ysb.service.viewoper.article.ArticleMoreCommentViewOper", "", "", "", "void"), 222);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "advertComment",
                "com.elrivia.ysb.service.viewoper.article.ArticleMoreCommentViewOper", "", "", "", "void"), 232);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryArticlePackageInfo",
                "com.elrivia.ysb.service.viewoper.article.ArticleMoreCommentViewOper", "", "", "", "void"), 298);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryZonePackageInfo",
                "com.elrivia.ysb.service.viewoper.article.ArticleMoreCommentViewOper", "", "", "", "void"), 310);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAdvertPackageInfo",
                "com.elrivia.ysb.service.viewoper.article.ArticleMoreCommentViewOper", "", "", "", "void"), 321);
    }

    /**
     * 初始赋值
     */
    public void init(ArticleMoreCommentViewBundle viewBundle, RecyclerLayoutViewOper recyclerLayoutViewOper, ArticleInfoCommentVo commentVo) {
        // The (int) cast unboxes the value stored under FieldContent.type, so init throws
        // NullPointerException when that key is missing.
        activity = ContextHandler.currentActivity();
        forwardType = (int) state.data.get(FieldContent.type);
        this.viewBundle = viewBundle;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        this.commentVo = commentVo;
        // Sizes the status_bar view to the device status-bar height. Its layout params must be
        // LinearLayout.LayoutParams, or the cast fails.
        int statusBarHeight = DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.status_bar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewBundle.status_bar.setLayoutParams(layoutParams);
        // A new list on each init. refreshCommentDate appends to it, so replies posted on this
        // screen build up until init runs again.
        newCommentList = new ArrayList<>();
        // Both lists lose focus and nested scrolling, which leaves scrolling to the enclosing
        // refresh layout.
        viewBundle.rv_comment.setFocusable(false);
        viewBundle.rv_comment.setFocusableInTouchMode(false);
        viewBundle.rv_comment.setNestedScrollingEnabled(false);
        viewBundle.rv_new_comment.setFocusable(false);
        viewBundle.rv_new_comment.setFocusableInTouchMode(false);
        viewBundle.rv_new_comment.setNestedScrollingEnabled(false);
        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // commentId is set back to the parent comment before each reload, because comment
                // with replyTarget 2 may have overwritten it with a reply's id.
                state.data.put("commentId", commentVo.getCommentId());
                ((RecyclerViewAdapter) viewBundle.rv_comment.getAdapter()).refresh(refreshLayout);
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        });

        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Same reset as for refresh, so paging asks for the next page of the parent
                // comment's replies and not of a reply.
                state.data.put("commentId", commentVo.getCommentId());
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rv_comment.getAdapter();
                adapter.paging(refreshLayout);
                adapter.isAnimation = false;
            }
        });
        if (commentVo != null) {
            ImageLoader.loadHeader(commentVo.getServIcon())
                    .into(viewBundle.iv_head);

            viewBundle.tv_comment_name.setText(commentVo.getServName());
            // Name colour by relationType: empty, "1" or "4" use color_friend, "2" uses
            // color_my_admire, "3" uses color_admire_me, and any other value uses color_333333.
            String relationType = commentVo.getRelationType();
            if (TextUtils.isEmpty(relationType)) {
                viewBundle.tv_comment_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_friend));
            } else if ("2".equals(relationType)) {
                viewBundle.tv_comment_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_my_admire));
            } else if ("3".equals(relationType)) {
                viewBundle.tv_comment_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_admire_me));
            } else if ("1".equals(relationType) || "4".equals(relationType)) {
                viewBundle.tv_comment_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_friend));
            } else {
                viewBundle.tv_comment_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
            }
            // An empty main or sub description leaves the existing text of tv_hospital or
            // tv_department in place rather than clearing it.
            if (!TextUtils.isEmpty(commentVo.getMainDesc())) {
                viewBundle.tv_hospital.setText(commentVo.getMainDesc());
            }
            if (!TextUtils.isEmpty(commentVo.getSubDesc())) {
                viewBundle.tv_department.setText(commentVo.getSubDesc());
            }
            viewBundle.tv_comment.setText(commentVo.getContent());
            // createDatetime takes precedence over commentDatetimeDesc, and both are parsed with
            // the pattern yyyy-MM-dd HH:mm:ss. When both are empty, tv_time keeps its existing
            // text.
            if (!TextUtils.isEmpty(commentVo.getCreateDatetime())) {
                viewBundle.tv_time.setText(
                        DateUtil.formatTimeForWeChatMomentsDetail(commentVo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
            } else if (!TextUtils.isEmpty(commentVo.getCommentDatetimeDesc())) {
                viewBundle.tv_time.setText(
                        DateUtil.formatTimeForWeChatMomentsDetail(commentVo.getCommentDatetimeDesc(), "yyyy-MM-dd HH:mm:ss"));
            }
        }


    }

    /**
     * Puts the chosen user's servId and sourceType "1" into state.post and forwards that state to
     * PersonalDetailActivity.
     */
    public void enterPersonDetails(String servId) {
        state.post.put("servId", servId);
        state.post.put("sourceType", "1");
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }

    /**
     * replyTarget picks the reply target. 1 replies to the parent comment, and 2 replies to the
     * adapter's current ArticleInfoRefCommentVo, whose name goes into the hint. Any other
     * replyTarget keeps an empty hint and whatever commentId state already holds.
     */
    public void comment(RecyclerViewAdapter adapter, int replyTarget) {
        String replyName = "";
        if (replyTarget == 1) {
            state.data.put("commentId", commentVo.getCommentId());
            replyName = activity.getResources().getString(R.string.str_reply2);
        } else if (replyTarget == 2) {
            replyName = activity.getResources().getString(R.string.str_reply) + ((ArticleInfoRefCommentVo) adapter.vo()).getServName() + "：";
            state.data.put("commentId", ((ArticleInfoRefCommentVo) adapter.vo()).getCommentId());
        }
        // The id key follows forwardType: FieldContent.servZoneId for 1, "articleId" for 0, and
        // "advertId" for any other value. A missing key leaves articleId null.
        Object articleId;
        if (forwardType == 1) {
            articleId = state.data.get(FieldContent.servZoneId);
        }else if (forwardType == 0){
            articleId = state.data.get("articleId");
        }else {
            articleId = state.data.get("advertId");
        }
        // Draft key for the dialog. For example, an activity class x.A with articleId 42 and
        // commentId 7 gives "class x.A_42_7", and without a commentId key the key ends at "_42". A
        // null articleId appears as "null".
        String conversationId = activity.getClass().toString() + "_" + articleId;
        if (state.data.containsKey("commentId")) {
            Object commentId = state.data.get("commentId");
            conversationId = conversationId + "_" + commentId;
        }
        // Empty input is ignored. Non-empty text is stored under "content" and sent through the
        // comment method that matches forwardType, using the same mapping as articleId.
        CommentDialog commentDialog = new CommentDialog(activity, conversationId, replyName, content -> {
            if (!TextUtils.isEmpty(content)) {
                state.data.put("content", content);
                if (forwardType == 1){
                    zoneComment();
                }else if (forwardType == 0){
                    articleComment();
                }else {
                    advertComment();
                }
            }
        });
        commentDialog.show();
    }

    /**
     * Runs only when the aspect invokes the closure. It reads the ZONE_COMMENT result from state,
     * and refreshCommentDate ignores a null object.
     */
    static final void zoneComment_aroundBody0(ArticleMoreCommentViewOper oper, JoinPoint point) {
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) oper.state.getOperationData("ZONE_COMMENT").object();
        oper.refreshCommentDate(articleCommentVo);
    }

    // the body runs through the dispatcher aspect, which performs the request first
    @AopDispatcher(ZoneCommentDispatcher.class)
    public void zoneComment() {
        // Wraps {this, point} in AjcClosure1, whose run calls zoneComment_aroundBody0. The body
        // executes only when aopMethodInvoke runs that closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleMoreCommentViewOper$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same flow as the zone variant, but it reads the ARTICLE_COMMENT result.
     */
    static final void articleComment_aroundBody2(ArticleMoreCommentViewOper oper, JoinPoint point) {
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) oper.state.getOperationData("ARTICLE_COMMENT").object();
        oper.refreshCommentDate(articleCommentVo);
    }

    @AopDispatcher(ArticleCommentDispatcher.class)
    public void articleComment() {
        // Wraps {this, point} in AjcClosure3, whose run calls articleComment_aroundBody2.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleMoreCommentViewOper$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same flow as the zone variant, but it reads the ADVERT_COMMENT result.
     */
    static final void advertComment_aroundBody4(ArticleMoreCommentViewOper oper, JoinPoint point) {
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) oper.state.getOperationData("ADVERT_COMMENT").object();
        oper.refreshCommentDate(articleCommentVo);
    }

    @AopDispatcher(AdvertCommentDispatcher.class)
    public void advertComment() {
        // Wraps {this, point} in AjcClosure5, whose run calls advertComment_aroundBody4.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleMoreCommentViewOper$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Copies the returned ArticleCommentVo into an ArticleInfoRefCommentVo, appends it, rebinds
     * rv_new_comment and marks state.post with IS_CHANGE. A null result changes nothing.
     */
    public void refreshCommentDate(ArticleCommentVo articleCommentVo) {
        if (articleCommentVo != null) {
            viewBundle.pll_comment.setVisibility(View.VISIBLE);
            viewBundle.rv_new_comment.setVisibility(View.VISIBLE);
            // The divider is shown only when rv_comment already holds loaded replies. With 0
            // loaded replies it stays hidden.
            if (((RecyclerViewAdapter) viewBundle.rv_comment.getAdapter()).getList().size() > 0) {
                viewBundle.pll_comment_line.setVisibility(View.VISIBLE);
            } else {
                viewBundle.pll_comment_line.setVisibility(View.GONE);
            }
            ArticleInfoRefCommentVo vo = new ArticleInfoRefCommentVo();
            vo.setServId(articleCommentVo.getServId());
            vo.setServName(articleCommentVo.getServName());
            vo.setRelationType(articleCommentVo.getRelationType());
            vo.setContent(articleCommentVo.getContent());
            vo.setCommentId(articleCommentVo.getCommentId());
            // Reply-to fields are copied only when the new comment's refServId differs from the
            // parent comment's servId. A reply aimed at the parent's author therefore carries no
            // ref fields.
            if (!commentVo.getServId().equals(articleCommentVo.getRefServId())) {
                vo.setRefServId(articleCommentVo.getRefServId());
                vo.setRefServName(articleCommentVo.getRefServName());
                vo.setRefRelationType(articleCommentVo.getRefRelationType());
            }
            newCommentList.add(vo);
            // vertical receives the whole list on each append, not just the new row.
            recyclerLayoutViewOper.vertical(viewBundle.rv_new_comment, ArticleNewMoreCommentAdapter.class, newCommentList);
            // IS_CHANGE stays in state.post, which finishActivity passes to
            // ContextHandler.response.
            state.post.put("IS_CHANGE", true);
            // Only types 1 and 0 store tradeNo under FieldContent.tradeNo before querying. Any
            // other type calls queryAdvertPackageInfo with state as it is.
            if (!TextUtils.isEmpty(articleCommentVo.getTradeNo())) {
                if (forwardType == 1) {
                    state.data.put(FieldContent.tradeNo, articleCommentVo.getTradeNo());
                    queryZonePackageInfo();
                }else if (forwardType == 0){
                    state.data.put(FieldContent.tradeNo, articleCommentVo.getTradeNo());
                    queryArticlePackageInfo();
                }else {
                    queryAdvertPackageInfo();
                }
            }
        }
    }

    /**
     * Passes state, which includes IS_CHANGE once a reply was added, to ContextHandler.response,
     * then sets the exit animation pair.
     */
    public void finishActivity() {
        ContextHandler.response(state);
        activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }


    /**
     * Shows MicroPaperPackageDialog on the current activity's support fragment manager with the
     * article package result. A null result shows nothing.
     */
    static final void queryArticlePackageInfo_aroundBody6(ArticleMoreCommentViewOper oper, JoinPoint point) {
        ArticlePackageInfoVo vo = (ArticlePackageInfoVo) oper.state.getOperationData("QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO").object();
        if (vo != null) {
            MicroPaperPackageDialog.newInstance(vo).show(ContextHandler.currentActivity().getSupportFragmentManager(), oper.state);
        }
    }

    @AopDispatcher(QueryArticleGrantPackageAwaitInfoDispatcher.class)
    public void queryArticlePackageInfo() {
        // Wraps {this, point} in AjcClosure7, whose run calls queryArticlePackageInfo_aroundBody6.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleMoreCommentViewOper$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

    static final void queryZonePackageInfo_aroundBody8(ArticleMoreCommentViewOper oper, JoinPoint point) {
        ZonePackageInfoVo vo = (ZonePackageInfoVo) oper.state.getOperationData("QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO").object();
    }

    @AopDispatcher(QueryZoneScholarshipPackageDispatcher.class)
    public void queryZonePackageInfo() {
        // Wraps {this, point} in AjcClosure9, whose run calls queryZonePackageInfo_aroundBody8.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleMoreCommentViewOper$AjcClosure9(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shows AdvertScholarshipDialog with the title, money text and logo from the scholarship
     * result. A null result shows nothing.
     */
    static final void queryAdvertPackageInfo_aroundBody10(ArticleMoreCommentViewOper oper, JoinPoint point) {
        AdvertInfoScholarshipReceiveVo vo = (AdvertInfoScholarshipReceiveVo) oper.state.getOperationData("ADVERT_INFO_SCHOLARSHIP_RECEIVE").object();
        if (vo != null) {
            new AdvertScholarshipDialog(vo.title,vo.moneyDesc,vo.logo).show();
        }
    }

    @AopDispatcher(QueryAdvertInfoScholarshipReceiveDispatcher.class)
    public void queryAdvertPackageInfo() {
        // Wraps {this, point} in AjcClosure11, whose run calls
        // queryAdvertPackageInfo_aroundBody10.
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleMoreCommentViewOper$AjcClosure11(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Replies posted on this screen, in the order they were posted. The list is null until init
     * assigns it.
     */
    private List<ArticleInfoRefCommentVo> newCommentList;

}
