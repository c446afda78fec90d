/*
 * Help screen that lists Q&A items. mount goes through the dispatcher aspect tied to
 * QueryQAListDispatcher, and its body shows the top view when the QUERY_QA_VIDEO_LIST rows are
 * non-empty, then calls state.update(). render binds those same rows to the recycler view. Tapping
 * a row stores its id in state.post and opens the image or video detail screen depending on
 * qaType. The feedback icon and text open FeedbackActivity with type OTHER.
 */
package com.elrivia.ysb.ui.helper.activity;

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
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.QueryQAListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryQAListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.helper.adapter.SelectQAVideoAdapter;
import com.elrivia.ysb.ui.helper.bundle.UserHelperViewBundle;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 使用帮助
 */
@InjectLayout(R.layout.activity_user_helper)
public class UserHelperActivity extends BaseActivity {
    /**
     * Static join-point descriptor for mount, built once in the static initializer and reused on
     * every mount call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<UserHelperViewBundle> viewBundle;
    State state;

    static {
        ajc$preClinit();
    }

    // 初始化 mount 的切入点
    private static void ajc$preClinit() {
        Factory factory = new Factory("UserHelperActivity.java", UserHelperActivity.class);
        // Describes mount as a method-execution join point that takes no parameters and returns
        // void.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.helper.activity.UserHelperActivity", "", "", "",
                        "void"), 69);
    }

    /**
     * Runs in the constructor phase through callConstructor: it tints the title bar and the status
     * bar the same grey and sets the icon that clickFeedBack listens on.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_d7d7d7));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_d7d7d7));
        viewBundle.getThis().titleBar.setIconOne(R.drawable.img_feedback_black);
    }

    /**
     * Binds the QUERY_QA_VIDEO_LIST rows as a vertical list using SelectQAVideoAdapter; the same
     * rows decide topView visibility in mount.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        //加载列表数据
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectQAVideoAdapter.class,
                state.getOperationData("QUERY_QA_VIDEO_LIST").rows());
    }

    /**
     * Actual mount body, reached only through the closure's run when the dispatcher advice
     * proceeds; the point argument is not used here.
     */
    static final void mount_aroundBody0(UserHelperActivity activity, JoinPoint point) {
        // The top view is only ever switched to visible here and never hidden, so with zero rows
        // it keeps whatever visibility the layout gives it.
        if (activity.state.getOperationData("QUERY_QA_VIDEO_LIST").rows().size() > 0) {
            activity.viewBundle.getThis().topView.setVisibility(View.VISIBLE);
        }
        activity.state.update();
    }

    /**
     * 查询使用帮助列表
     */
    @AopDispatcher(QueryQAListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Instead of running the body directly, mount packs this and the join point into a closure
        // and hands it to DispatcherAspectWeave, whose advice decides when the body runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new UserHelperActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 查看视频选择
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item)
    void clickItem(RecyclerViewAdapter<QueryQAListVo> adapter) {
        // The chosen item's qaVideoId goes into the shared state's post map before navigating, and
        // that state is passed to the next screen.
        this.state.post.put(FieldContent.qaVideoId, adapter.vo().qaVideoId);
        // Only the exact string IMG opens the image detail screen; any other qaType, including
        // null, opens the video detail screen.
        if ("IMG".equals(adapter.vo().qaType)) {
            ContextHandler.goForward(UserHelperImageDetailActivity.class, state);
        } else {
            ContextHandler.goForward(UserHelperDetailActivity.class, state);
        }
    }

    /**
     * 意见反馈点击
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one, R.id.tv_need_more_help})
    @InjectIdentification
    void clickFeedBack(View view) {
        // Type OTHER is written into state.post, and the same state object is passed along to
        // FeedbackActivity.
        state.post.put(FieldContent.type, "OTHER");
        ContextHandler.goForward(FeedbackActivity.class, state);
    }
}
