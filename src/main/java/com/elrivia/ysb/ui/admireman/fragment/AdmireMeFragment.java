/*
 * Shows the QUERY_SELF_ADMIRED_LIST rows in a refreshable list with an empty-state view. After the
 * framework fills viewBundle and the opers, constructor() publishes the views to static fields,
 * puts the login servId into state and binds the refresh header. mount() hands its body to
 * DispatcherAspectWeave under QueryAdmiredListDispatcher, and that body switches between the empty
 * and list views by row count. refresh() re-runs mount() only when the activity state carries a
 * change flag, and the click handlers open the detail or history screens.
 */
package com.elrivia.ysb.ui.admireman.fragment;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryAdmiredListDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.admireman.activity.AdmireMeHistoryActivity;
import com.elrivia.ysb.ui.admireman.adapter.AdmireMeAdapter;
import com.elrivia.ysb.ui.admireman.bundle.AdmireFragmentViewBundle;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 赞美我的人
 */
@InjectLayout(R.layout.fragment_admire_me)
@MarkRefresh
public class AdmireMeFragment extends BaseFragment {
    /**
     * Static join-point data for mount's execution. It is filled once in ajc$preClinit and passed
     * to Factory.makeJP on every mount() call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /****************** 布局 **********************/
    public static View emptyView;//空数据布局
    /**
     * These are static, so every instance shares them. They hold the views of the most recently
     * constructed fragment until that fragment's view is destroyed.
     */
    public static View refreshView;//刷新
    /**
     * Set by the component's fillViewBundle before constructor(); every view is read through
     * getThis().
     */
    ViewBundle<AdmireFragmentViewBundle> viewBundle;
    /****************** 服务层 *******************/
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    RefreshHeadViewOper refreshHeadViewOper;

    /****************** 数据层 *******************/
    State state;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;

    //用于查询列表的大小
    int size = 0;
    View addView = null;
    View searchView = null;

    static {
        ajc$preClinit();
    }

    //切面连接点的静态信息
    private static void ajc$preClinit() {
        Factory factory;
        // Describes mount as a parameterless void method execution, the signature the dispatcher
        // aspect sees through the join point.
        ajc$tjp_0 = (factory = new Factory("AdmireMeFragment.java", AdmireMeFragment.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.admireman.fragment.AdmireMeFragment", "", "", "",
                "void"), 98);
    }

    /**
     * 设置标题栏控件
     *
     * @param addView
     * @param searchView
     */
    public void setTitleBar(View addView, View searchView) {
        this.addView = addView;
        this.searchView = searchView;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        //控件初始化
        emptyView = viewBundle.getThis().pflNone;
        refreshView = viewBundle.getThis().smartRefreshLayout;
        //页面参数
        state.data.put("servId", ServShareData.loginInfoVo().servId);
        //刷新控件设置
        refreshHeadViewOper.bind(viewBundle.getThis().smartRefreshLayout, viewBundle.getThis().recycleview);

    }

    //mount 的方法体，由切面在请求完成后执行
    static final void mount_aroundBody0(AdmireMeFragment fragment, JoinPoint point) {
        // The row count decides which view shows: 0 rows make pflNone VISIBLE and
        // smartRefreshLayout INVISIBLE, and 5 rows do the reverse. INVISIBLE keeps each view's
        // layout space.
        fragment.size = fragment.state.getOperationData("QUERY_SELF_ADMIRED_LIST").rows().size();
        fragment.viewBundle.getThis().pflNone.setVisibility(fragment.size == 0 ? View.VISIBLE : View.INVISIBLE);
        fragment.viewBundle.getThis().smartRefreshLayout.setVisibility(fragment.size == 0 ? View.INVISIBLE : View.VISIBLE);
        fragment.placeHolderViewOper.addPlaceHolder(fragment.size, fragment.viewBundle.getThis().recycleview, fragment.viewBundle.getThis().pflNone);
        // The list is set up vertically with AdmireMeAdapter on every mount, including the
        // re-mount from refresh().
        fragment.recyclerLayoutViewOper.vertical(fragment.viewBundle.getThis().recycleview, AdmireMeAdapter.class, null);
    }

    @AopDispatcher(QueryAdmiredListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order, fragment then join point, must match the casts of state[0] and state[1] in
        // AdmireMeFragment$AjcClosure1.run.
        Object[] args = {this, point};
        // mount's body runs only through this closure when the weave invokes it; mount() itself
        // never touches the views.
        weave.aopMethodInvoke(new AdmireMeFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Without the flag in the activity state, refresh does nothing. The flag is removed before
        // remounting so that one set flag causes one reload, and the paging offset goes back to 0
        // so this list pages from the start.
        if (FluxHandler.getState(getActivity()).data.containsKey("CHANGE_PEER_FRIEND_ID")) {
            FluxHandler.getState(getActivity()).data.remove("CHANGE_PEER_FRIEND_ID");
            ((PagingEntity) state.paging.get("QUERY_SELF_ADMIRED_LIST")).setOffset(0);
            mount();
        }
    }


    /**
     * item点击
     *
     * @param adapter
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {2131297426, 2131298653})
    void clickItem(RecyclerViewAdapter<QueryAdmireListVo> adapter) {
        // state.post is filled before goForward is handed the state, so the tapped row's servId
        // goes with it.
        state.post.put("servId", adapter.vo().servId);
        // isNew is cleared before notifyItemChanged, so the row redrawn at adapter.position
        // reflects the cleared flag.
        adapter.vo().isNew = false;
        ContextHandler.goForward(PersonalDetailActivity.class, state, false);
        adapter.notifyItemChanged(adapter.position);
    }


    /**
     * 查看所有赞美我的
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_history_none)
    void clickBottom(View v) {
        ContextHandler.goForward(AdmireMeHistoryActivity.class, state, false);
    }

    /**
     * 查看所有赞美我的
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131300127)
    void clickHostoryItem(RecyclerViewAdapter adapter) {
        // History list items reuse clickBottom with the clicked view, so they also open
        // AdmireMeHistoryActivity.
        clickBottom(adapter.clickView);
    }

    /**
     * Left empty; the component's callRender still calls it and returns true.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The identity check keeps this fragment from clearing statics that a newer instance has
        // already overwritten. The null check covers a viewBundle that was never set.
        if (viewBundle != null && emptyView == viewBundle.getThis().pflNone) {
            emptyView = null;
        }
        if (viewBundle != null && refreshView == viewBundle.getThis().smartRefreshLayout) {
            refreshView = null;
        }
    }
}
