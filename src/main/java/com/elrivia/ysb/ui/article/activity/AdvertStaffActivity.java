/*
 * Shows a refreshable, pageable vertical list built with AdvertStaffAdapter and opens
 * PersonalDetailActivity when a row's content is tapped. constructor sets up the title bar and
 * attaches the refresh and load-more listeners. render installs the list on recycleView. mount
 * runs its body through DispatcherAspectWeave, with QueryAdvertInfoStaffListDispatcher named on
 * it. The state field is what mount updates and what clickItem fills and hands to the next screen.
 */
package com.elrivia.ysb.ui.article.activity;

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
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.QueryAdvertInfoStaffListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.adapter.AdvertStaffAdapter;
import com.elrivia.ysb.ui.article.viewbundle.ArticleDetailPraiseViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_advert_staff)
public class AdvertStaffActivity extends BaseActivity {
    /**
     * Static join-point description for mount. It is filled once by ajc$preClinit during class
     * initialisation and reused on every mount call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<ArticleDetailPraiseViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AdvertStaffActivity.java", AdvertStaffActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.article.activity.AdvertStaffActivity", "", "",
                "", "void"), 93);
    }

    /**
     * Requires viewBundle to be set already, because every step here dereferences it.
     */
    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setType(16);
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A missing adapter, or one that is not a RecyclerViewAdapter, throws here. The
                // catch then finishes the refresh so the layout does not stay in its refreshing
                // state.
                try {
                    ((RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter()).refresh(refreshLayout);
                } catch (Exception e) {
                    refreshLayout.finishRefresh();
                }
                // Runs on success and on failure alike, so load-more is enabled again after every
                // pull-to-refresh.
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
                recyclerViewAdapter.paging(refreshLayout);
                // Set to false only after paging has been requested for this load-more.
                recyclerViewAdapter.isAnimation = false;
            }
        });
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        // Attaches a vertical list to recycleView with AdvertStaffAdapter as the adapter class and
        // null as the third argument. Both listeners above read recycleView's adapter back and
        // cast it, so they depend on this call.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, AdvertStaffAdapter.class, null);
    }

    /**
     * Body that the closure's run invokes; it only asks the shared state to update.
     */
    static final void mount_aroundBody0(AdvertStaffActivity activity, JoinPoint point) {
        activity.state.update();
    }

    // The body in mount_aroundBody0 is invoked through the dispatcher aspect.
    @AopDispatcher(QueryAdvertInfoStaffListDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Packs this at index 0 and the join point at index 1, the positions
        // AdvertStaffActivity$AjcClosure1.run casts back. It then hands the linked closure to the
        // aspect.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AdvertStaffActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Puts the tapped row's servId and a FROM_ADVERT_STAFF flag into state.post, then passes that
     * same state to goForward so both values travel with it.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_content)
    void clickItem(RecyclerViewAdapter<ServInfoVo> recyclerViewAdapter) {
        state.post.put("servId", recyclerViewAdapter.vo().getServId());
        state.post.put("FROM_ADVERT_STAFF", true);
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }
}
