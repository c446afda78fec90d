/*
 * Lists the education items that can be forwarded, in a list with pull-to-refresh and load-more;
 * tapping a row opens ForwardEduContentDialog for that item. The constructor configures the list
 * and refresh layout, render attaches ForwardEduListAdapter, and mount carries
 * QueryEduCanForwardListDispatcher. Instead of running its body directly, mount builds a join
 * point and closure and hands them to DispatcherAspectWeave, and the body, mount_aroundBody0,
 * reads the query's rows. The static initializer builds ajc$tjp_0 before any mount call needs it.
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
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduCanForwardListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.ForwardEduListAdapter;
import com.elrivia.ysb.ui.education.bundle.ForwardEduListViewBundle;
import com.elrivia.ysb.view.dialog.ForwardEduContentDialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 可转发的教育列表
 */
@InjectLayout(R.layout.activity_share_edu_list)
public class ForwardEduListActivity extends BaseActivity {
    /**
     * Static description of mount()'s execution; every mount call builds its JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<ForwardEduListViewBundle> viewBundle;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The signature names mount on this class with no parameters and a void return, matching
        // the method that mount() wraps.
        Factory factory = new Factory("ForwardEduListActivity.java", ForwardEduListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.activity.ForwardEduListActivity", "",
                        "", "", "void"), 82);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        // The RecyclerView is kept out of nested scrolling, and the close icon replaces the
        // default left icon.
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
        viewBundle.getThis().title_bar.setIconLeft(R.drawable.img_why_close);
        // The refresh and load-more lambdas reach the bundle through this local.
        ForwardEduListActivity activity = this;
        // If the adapter is missing or refresh throws, the exception is dropped, and load-more is
        // re-enabled in every case.
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(refreshlayout -> {
            RecyclerViewAdapter adapter = null;
            try {
                adapter = (RecyclerViewAdapter) activity.viewBundle.getThis().recycleView.getAdapter();
                adapter.refresh(refreshlayout);
            } catch (Exception e) {

            }
            activity.viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
        });
        // Unlike refresh, this path has no try, so a missing adapter throws. After paging it sets
        // isAnimation to false on the adapter.
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(refreshlayout -> {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) activity.viewBundle.getThis().recycleView.getAdapter();
            adapter.paging(refreshlayout);
            adapter.isAnimation = false;
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, ForwardEduListAdapter.class, null);
    }

    // Body of mount(), run by the dispatcher aspect after the list query
    static final void mount_aroundBody0(ForwardEduListActivity activity, JoinPoint joinPoint) {
        // The rows come from the operation data stored under QUERY_EDU_CAN_FORWARD_LIST. For
        // example, 3 rows make the refresh layout visible and trigger state.update(), while 0 rows
        // or null hide the whole refresh layout, pull gesture included.
        List rows = activity.state.getOperationData("QUERY_EDU_CAN_FORWARD_LIST").rows();
        if (rows != null && rows.size() > 0) {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.state.update();
        } else {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
        }
    }

    @AopDispatcher(QueryEduCanForwardListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new ForwardEduListActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_content)
    void clickItem(RecyclerViewAdapter<EduInfoVo> adapter) {
        if(adapter.vo() != null){
            new ForwardEduContentDialog(this,adapter.vo()).show();
        }
    }




}
