/*
 * Screen that shows one comment and its replies in a vertical list. The framework runs
 * constructor, render and mount as lifecycle hooks. constructor takes the comment from state and
 * initialises viewOper, render binds the reply list to CEduMoreCommentAdapter, and mount, routed
 * through the dispatcher aspect, sets the no-data and comment panels from the loaded rows. Clicks
 * on the header, the comment field, the close button and list items go to viewOper for profile
 * navigation, replies and closing, and long clicks on comment text open an EduCommentPopup.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryCEduCommentListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.CEduMoreCommentViewOper;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.CEduMoreCommentAdapter;
import com.elrivia.ysb.view.popupwindow.EduCommentPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 评论列表
 *
 */

@InjectLayout(R.layout.activity_article_more_comment)
public class CEduMoreCommentActivity extends BaseActivity {

    /**
     * Static description of mount's execution, built once in the static initializer and reused for
     * each join point that mount creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    CEduMoreCommentViewOper viewOper;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    ViewBundle<ArticleMoreCommentViewBundle> viewBundle;
    public State state;
    EduPlatformCommentVo commentVo;

    static {
        ajc$preClinit();
    }

    // static join point describing the execution of mount()
    private static void ajc$preClinit() {
        Factory factory = new Factory("CEduMoreCommentActivity.java", CEduMoreCommentActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.activity.CEduMoreCommentActivity",
                        "", "", "", "void"), 75);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The value stored under FieldContent.data is cast to EduPlatformCommentVo and used at
        // once; its id is stored as commentId, and the view bundle is stored under VIEW.
        commentVo = (EduPlatformCommentVo) state.data.get(FieldContent.data);
        state.data.put("commentId", commentVo.getCommentId());
        state.data.put("VIEW",viewBundle.getThis());
        viewOper.init(viewBundle.getThis(), recyclerLayoutViewOper, commentVo);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_comment, CEduMoreCommentAdapter.class, null);
    }

    static final void mount_aroundBody0(CEduMoreCommentActivity activity, JoinPoint joinPoint) {
        // Runs as the body of mount when the aspect proceeds. pll_no_data is shown when the list
        // has fewer than 20 rows, so 12 rows show it and 20 or more hide it. pll_comment is shown
        // in both cases, and state.update() is called after both visibility changes.
        if (activity.state.getOperationData("QUERY_CEDU_COMMENT_LIST").rows().size() < 20) {
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.VISIBLE);
        } else {
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.GONE);
        }
        activity.viewBundle.getThis().pll_comment.setVisibility(View.VISIBLE);
        activity.state.update();
    }

    @AopDispatcher({QueryCEduCommentListDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // the mount body runs through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // mount does not run its body directly: it wraps this and the join point in the closure
        // and hands that to the dispatcher aspect. The body only reads rows stored under
        // QUERY_CEDU_COMMENT_LIST, so that data must be in state when the closure runs.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new CEduMoreCommentActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_head, R.id.tv_comment_name,R.id.tv_comment, R.id.ll_close,R.id.pll_bottom_comment})
    @InjectIdentification
    void clickView(View view) {
        // The avatar and the name open the commenter's profile, which is skipped when commentVo is
        // null. The bottom bar and the comment field start a reply in mode 1 with no adapter. The
        // close button finishes the screen.
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.tv_comment_name:
                if(commentVo !=null){
                    viewOper.enterPersonDetails(commentVo.getServId());
                }
                break;
            case R.id.pll_bottom_comment:
            case R.id.tv_comment:
                viewOper.comment(null, 1);
                break;
            case R.id.ll_close:
                viewOper.finishActivity();
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.tv_name, R.id.tv_reply_name, R.id.tv_content,R.id.tv_new_content})
    void clickNoIdentification(RecyclerViewAdapter<ArticleInfoRefCommentVo> adapter) {
        // List-item clicks: the reply-target name opens the refServId profile, the author name
        // opens the servId profile, and either content view starts a reply in mode 2 with the
        // clicked adapter.
        switch (adapter.clickView.getId()) {
            case R.id.tv_reply_name:
                viewOper.enterPersonDetails(adapter.vo().getRefServId());
                break;
            case R.id.tv_name:
                viewOper.enterPersonDetails(adapter.vo().getServId());
                break;
            case R.id.tv_content:
            case R.id.tv_new_content:
                viewOper.comment(adapter, 2);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.tv_content,R.id.tv_new_content})
    @InjectIdentification
    void longClick(RecyclerViewAdapter adapter) {
        // The two content views differ only in the list and the number passed to the popup: 4 with
        // rv_comment and 6 with rv_new_comment. Both popups are placed at touchX and touchY.
        switch (adapter.clickView.getId()) {
            case R.id.tv_content:
                new EduCommentPopup(this,state,adapter,viewBundle.getThis().rv_comment, 4, adapter.position).showPopWindowForTouchLocation(touchX,touchY);
                break;
            case R.id.tv_new_content:
                new EduCommentPopup(this,state,adapter,viewBundle.getThis().rv_new_comment, 6, adapter.position).showPopWindowForTouchLocation(touchX,touchY);
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        viewOper.finishActivity();
    }
}
