/*
 * Shows the full reply list for one education comment, driven by lifecycle hooks and annotated
 * click dispatchers. constructor reads the comment from state.data and writes its id and the view
 * bundle back into that map. It then hands the bundle, the recycler helper and the comment to
 * viewOper. render sets rv_comment up as a vertical list, and mount runs through the dispatcher
 * aspect with QueryDEduCommentListDispatcher and reads that query's rows from state. Header and
 * list clicks go to viewOper to open a profile, reply or close the screen. Long clicks on comment
 * text open an EduCommentPopup.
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
import com.elrivia.ysb.service.dispatcher.data.education.QueryDEduCommentListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.DEduMoreCommentViewOper;
import com.elrivia.ysb.service.viewoper.education.EduCommentViewOper;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.DEduMoreCommentAdapter;
import com.elrivia.ysb.view.popupwindow.EduCommentPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_article_more_comment)
public class DEduMoreCommentActivity extends BaseActivity {
    /**
     * Built once by ajc$preClinit from the static initializer and reused by every mount call to
     * make its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public State state;
    /**
     * Set by the component's fillViewBundle before constructor runs.
     */
    ViewBundle<ArticleMoreCommentViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    DEduMoreCommentViewOper viewOper;
    @InjectService
    EduCommentViewOper eduCommentViewOper;
    /**
     * Set in constructor, so it is null until then, which is why the header click checks it.
     */
    EduPlatformCommentVo commentVo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DEduMoreCommentActivity.java", DEduMoreCommentActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.activity.DEduMoreCommentActivity", "",
                "", "", "void"), 79);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Precondition: state.data holds an EduPlatformCommentVo under FieldContent.data. A
        // missing entry makes the next line throw on null, and any other type fails the cast.
        commentVo = (EduPlatformCommentVo) state.data.get(FieldContent.data);
        state.data.put("commentId", commentVo.getCommentId());

        // Puts the bundle into the shared data map under the key VIEW, next to commentId.
        state.data.put("VIEW", viewBundle.getThis());

        // Must follow injection, since it passes the injected bundle and recycler helper to
        // viewOper.
        viewOper.init(viewBundle.getThis(), recyclerLayoutViewOper, commentVo);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Only rv_comment is configured here, even though the long-click popup can also target
        // rv_new_comment.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_comment, DEduMoreCommentAdapter.class, null);
    }

    // Original mount body, invoked by the dispatcher aspect through the closure
    static final void mount_aroundBody0(DEduMoreCommentActivity activity, JoinPoint point) {
        // Fewer than 20 rows counts as no further data: 19 rows makes pll_no_data visible, while
        // 20 or more hides it.
        if (activity.state.getOperationData("QUERY_DEDU_COMMENT_LIST").rows().size() < 20) {
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.VISIBLE);
        } else {
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.GONE);
        }
        // pll_comment is shown whichever way the no-data check went.
        activity.viewBundle.getThis().pll_comment.setVisibility(View.VISIBLE);
        activity.state.update();
    }

    @AopDispatcher(QueryDEduCommentListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // this serves as both the current and the target object of the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The body is not called directly here. It runs only when the aspect invokes the closure,
        // whose run calls mount_aroundBody0 with this activity and the join point.
        weave.aopMethodInvoke(new DEduMoreCommentActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_head, R.id.tv_comment_name, R.id.tv_comment, R.id.ll_close, R.id.pll_bottom_comment})
    void clickView(View view) {
        // Name and avatar both open the comment author's profile, and the bottom bar and comment
        // text both start a reply with a null adapter and type 1.
        switch (view.getId()) {
            case R.id.tv_comment_name:
            case R.id.iv_head:
                // Guards against a click arriving before constructor has set commentVo.
                if (commentVo != null) {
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
            default:
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.tv_name, R.id.tv_content, R.id.tv_new_content, R.id.tv_reply_name})
    void clickNoIdentification(RecyclerViewAdapter<ArticleInfoRefCommentVo> adapter) {
        // The adapter carries the clicked view and item. tv_name uses the item's getServId while
        // tv_reply_name uses getRefServId, and both content fields reply with the adapter and type
        // 2.
        switch (adapter.clickView.getId()) {
            case R.id.tv_name:
                viewOper.enterPersonDetails(adapter.vo().getServId());
                break;
            case R.id.tv_content:
                viewOper.comment(adapter, 2);
                break;
            case R.id.tv_reply_name:
                viewOper.enterPersonDetails(adapter.vo().getRefServId());
                break;
            case R.id.tv_new_content:
                viewOper.comment(adapter, 2);
                break;
            default:
                break;
        }
    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.tv_content, R.id.tv_new_content})
    void longClick(RecyclerViewAdapter adapter) {
        // Both cases open the same popup, passing the adapter position, but tv_content uses
        // rv_comment with type 5 and tv_new_content uses rv_new_comment with type 7. The popup is
        // positioned at touchX and touchY.
        switch (adapter.clickView.getId()) {
            case R.id.tv_content:
                new EduCommentPopup(this, state, adapter, viewBundle.getThis().rv_comment, 5, adapter.position).showPopWindowForTouchLocation(touchX, touchY);
                break;
            case R.id.tv_new_content:
                new EduCommentPopup(this, state, adapter, viewBundle.getThis().rv_new_comment, 7, adapter.position).showPopWindowForTouchLocation(touchX, touchY);
                break;
            default:
                break;

        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Back and the close button both end the screen through viewOper.finishActivity.
        viewOper.finishActivity();
    }
}
