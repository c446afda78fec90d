/*
 * Shows the offline meetings of one education item and switches between the list and an empty-data
 * view. render attaches a vertical recycler with OfflineMeetingAdapter. mount hands the
 * QueryEduOfflineMeetingListDispatcher query to DispatcherAspectWeave, and the weave's closure
 * runs mount_aroundBody0 on the stored rows. Clicks write ids into state.post and navigate to
 * CreateMeetingActivity or SigninActivity, passing this activity's state. refresh reads flags in
 * state.data to reload the whole list or to pass single-row results to viewOper.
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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.OfflineMeetingViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.OfflineMeetingAdapter;
import com.elrivia.ysb.ui.education.bundle.OfflineMeetingViewBundle;
import com.elrivia.ysb.view.popupwindow.OfflineMeetingListPopup;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 说明：线下会议
 */
@InjectLayout(R.layout.activity_offline_meeting)
public class OfflineMeetingActivity extends BaseActivity {
    /**
     * Static description of mount's execution join point. ajc$preClinit builds it once in the
     * static initializer, and every mount call reuses it to make its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    OfflineMeetingViewOper viewOper;

    /**
     * Shared state: handlers read incoming flags and values from state.data and put values for the
     * next screen into state.post.
     */
    State state;

    ViewBundle<OfflineMeetingViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("OfflineMeetingActivity.java", OfflineMeetingActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.activity.OfflineMeetingActivity", "",
                "", "", "void"), 72);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // viewOper receives the unwrapped bundle here. Its result methods, called later from
        // refresh, take no view arguments.
        viewOper.init(viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, OfflineMeetingAdapter.class, null);
    }

    // 调度器查询完成后由切面回调执行
    static final void mount_aroundBody0(OfflineMeetingActivity activity, JoinPoint point) {
        // Reads the rows stored under the dispatcher's operation key. A null list and an empty
        // list are treated alike: the refresh layout is hidden and rl_no_data is shown.
        List list = activity.state.getOperationData("QUERY_EDU_OFFLINE_MEETING_LIST").rows();
        if (list != null && list.size() > 0) {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().rl_no_data.setVisibility(View.GONE);
            // state.update() runs only in the non-empty branch. With zero rows, only the
            // visibility swap happens.
            activity.state.update();
        } else {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            activity.viewBundle.getThis().rl_no_data.setVisibility(View.VISIBLE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(value = QueryEduOfflineMeetingListDispatcher.class)
    void mount() {
        // Builds the runtime join point and passes the activity and join point to the aspect
        // inside a closure. The closure's run executes mount_aroundBody0, so mount itself does no
        // view work.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new OfflineMeetingActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 绑定事件
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one, R.id.tv_create_activity})
    void clickView(View view) {
        // eduId is copied from incoming data into post. The meeting id set by clickItemView and
        // any leftover data are removed so they are not carried into CreateMeetingActivity.
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        state.post.remove(FieldContent.eduOfflineMeetingId);
        state.post.remove(FieldContent.data);
        ContextHandler.goForward(CreateMeetingActivity.class, false, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * 绑定事件
     *
     * @param adapter
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    void clickItemView(RecyclerViewAdapter<OfflineMeetingVo> adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.ll_content://适配器控件点击
                state.post.put(FieldContent.eduOfflineMeetingId, adapter.vo().getEduOfflineMeetingId());
                // The row position is saved in state.data. On return, refresh checks it to decide
                // whether to run the row result handlers, then removes it.
                state.data.put("position", adapter.position);
                ContextHandler.goForward(SigninActivity.class, false, state);
                break;
        }
    }

    /**
     * 绑定事件
     *
     * @param adapter
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.ll_content)
    void longClickItemView(RecyclerViewAdapter<OfflineMeetingVo> adapter) {
        // The popup appears only when the row allows at least one of grant, delete or modify.
        // Otherwise a long press does nothing.
        if (adapter.vo().isCanGrant() || adapter.vo().isCanDelete() || adapter.vo().isCanModify()) {
            OfflineMeetingListPopup popup = new OfflineMeetingListPopup(adapter, viewBundle.getThis());
            popup.showPopWindowForTouchLocation(touchX, touchY);
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // IS_CHANGE triggers a full reload. The flag is removed first so the next refresh does not
        // reload again. Then the scroll view moves to y=1, the adapter enters refresh state and
        // mount reruns the query.
        if (state.data.containsKey("IS_CHANGE")) {
            state.data.remove("IS_CHANGE");
            viewBundle.getThis().scrollview.scrollTo(0, 1);
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
            adapter.setRefreshState();
            mount();

        }
        // The position flag means the user returned from a row's screen, and each result flag that
        // is present calls its viewOper handler. isSendSuccess is removed here, but signInCount
        // and updatedDate stay in state.data. Because position is removed last, those handlers run
        // again only after a new row click sets position.
        if (state.data.containsKey("position")) {
            if (state.data.containsKey(FieldContent.isSendSuccess)) {
                state.data.remove(FieldContent.isSendSuccess);
                viewOper.sendGrantResult();
            }
            if (state.data.containsKey(FieldContent.signInCount)) {
                viewOper.detailResult();
            }
            if (state.data.containsKey(FieldContent.updatedDate)) {
                viewOper.updatedResult();
            }
            state.data.remove("position");

        }
    }
}
