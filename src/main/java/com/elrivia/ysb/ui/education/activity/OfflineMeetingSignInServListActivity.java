/*
 * Lists the people signed in to one offline meeting. constructor styles the title bar, stores the
 * bundle in state.data under "VIEW" and installs pull-to-refresh and load-more listeners that
 * delegate to the adapter. render attaches OfflineMeetingSignInServListAdapter. mount hands the
 * QueryEduOfflineMeetingSignInServListDispatcher query to DispatcherAspectWeave, whose closure
 * runs mount_aroundBody0 to keep the rows and update state. The header icon opens
 * SendSignInServMessageActivity and a row click opens PersonalDetailActivity, each with an id
 * placed in state.post.
 */
package com.elrivia.ysb.ui.education.activity;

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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingSignInServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.OfflineMeetingSignInServListAdapter;
import com.elrivia.ysb.ui.education.bundle.OfflineMeetingSignInServListViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 说明：签到列表
 */
@InjectLayout(R.layout.activity_offline_meeting_sign_in_serv_list)
public class OfflineMeetingSignInServListActivity extends BaseActivity {
    /**
     * Static join point description for mount, built once in ajc$preClinit and reused by every
     * mount call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<OfflineMeetingSignInServListViewBundle> viewBundle;

    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Holds the rows from the latest query result. Each result overwrites it, even when the result
     * is null.
     */
    private List list;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("OfflineMeetingSignInServListActivity.java",
                OfflineMeetingSignInServListActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.education.activity.OfflineMeetingSignInServListActivity", "", "", "", "void"), 100);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().ctb_title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f8f8f8));
        viewBundle.getThis().ctb_title_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f8f8f8));
        viewBundle.getThis().ctb_title_bar.setIconOne(R.drawable.img_export);
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
        // Putting the bundle into state.data under "VIEW" lets code that holds only the state
        // reach these views.
        state.data.put("VIEW", viewBundle.getThis());
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh hides the end-of-list text and re-enables load-more. This undoes
                // what mount_aroundBody0 does when a result is short.
                viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
                RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
                recyclerViewAdapter.refresh(refreshlayout);
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Each load-more asks the adapter for further rows through paging and turns off
                // its item animation.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
                adapter.paging(refreshlayout);
                adapter.isAnimation = false;
            }
        });

    }


    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, OfflineMeetingSignInServListAdapter.class, null);
    }

    // 调度器查询完成后由切面回调执行
    static final void mount_aroundBody0(OfflineMeetingSignInServListActivity activity, JoinPoint point) {
        // The rows are stored on the activity before any check. A null or empty result skips both
        // the end-of-list handling and state.update().
        activity.list = activity.state.getOperationData("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST").rows();
        List list = activity.list;
        if (list != null && list.size() > 0) {
            // Fewer than 20 rows is treated as the end of the list. For example, 12 rows shows
            // tv_no_data and disables load-more, while exactly 20 rows leaves load-more enabled.
            if (activity.list.size() < 20) {
                activity.viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
            }
            activity.state.update();
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(value = QueryEduOfflineMeetingSignInServListDispatcher.class)
    void mount() {
        // Creates the join point and passes the activity to the aspect in a closure. The list
        // itself is read later in mount_aroundBody0, not here.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new OfflineMeetingSignInServListActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 绑定事件
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one})
    void clickView(View view) {
        // The meeting id is moved from incoming data into post so it reaches
        // SendSignInServMessageActivity through the shared state.
        state.post.put(FieldContent.eduOfflineMeetingId, state.data.get(FieldContent.eduOfflineMeetingId));
        ContextHandler.goForward(SendSignInServMessageActivity.class, false, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * 绑定事件
     *
     * @param adapter
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    void clickItemView(RecyclerViewAdapter<FriendVo> adapter) {
        // Only the clicked row's servId is posted. No view-id check is needed because the handler
        // is bound to ll_content alone.
        state.post.put("servId", adapter.vo().getServId());
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }


}
