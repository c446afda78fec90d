/*
 * Shows a user's education invite history in a list with pull-to-refresh and load-more. The
 * constructor phase wires both refresh gestures to the list's adapter, and render attaches
 * EduInviteHisAdapter. Mount goes through the dispatcher aspect, then mountBody shows the list and
 * calls state.update when the "QUERY_EDU_INVITE_HIS_LIST" rows are non-empty, or hides it
 * otherwise. A row click goes through the identification aspect before clickItem_aroundBody2
 * stores the eduId in state.post. It then opens the department or the continuing education screen,
 * depending on the item's eduType.
 */
package com.elrivia.ysb.ui.im.activity;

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
import com.elrivia.ysb.base.auth.IdentificationAspectWeave;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduInviteHisVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryEduInviteHisDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity;
import com.elrivia.ysb.ui.im.adapter.EduInviteHisAdapter;
import com.elrivia.ysb.ui.im.bundle.EduInviteHisViewBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能：查看邀请
 */
@InjectLayout(R.layout.activity_edu_invite_history)
public class EduInviteHisActivity  extends BaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Join point for clickItem. Unlike tjp_0, its signature carries the adapter parameter, and it
     * is filled by the same static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<EduInviteHisViewBundle> viewBundle;
   State state;

    static {
        ajc$preClinit();
    }

    // Static join point describing mount for the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EduInviteHisActivity.java", EduInviteHisActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.EduInviteHisActivity", "", "", "",
                "void"), 98);
        // Reuses the factory created for tjp_0. The recorded signature has one RecyclerViewAdapter
        // parameter named adapter.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "clickItem", "com.elrivia.ysb.ui.im.activity.EduInviteHisActivity",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 129);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().recyclerView.setNestedScrollingEnabled(false);
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Any exception while getting or refreshing the adapter is dropped, for example a
                // null adapter before render has run. Load-more is still re-enabled below.
                try {
                    RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
                    adapter.refresh(refreshLayout);
                } catch (Exception e) {
                }
                // Load-more is switched back on after every pull-to-refresh, whatever the refresh
                // outcome.
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // This listener has no try, so the adapter set by render must exist before the
                // first load-more.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
                adapter.paging(refreshLayout);
                // The adapter's isAnimation flag is cleared after each page request, so it is set
                // to false from the first load-more onward.
                adapter.isAnimation = false;
            }
        });
    }


    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, EduInviteHisAdapter.class, null);
    }

    static final void mountBody(EduInviteHisActivity activity, JoinPoint point) {
        // Reads the rows that QueryEduInviteHisDispatcher is expected to have placed in state.
        // mountBody dereferences the result of getOperationData without a null check.
        List list=activity.state.getOperationData("QUERY_EDU_INVITE_HIS_LIST").rows();
        // With 3 rows the list becomes VISIBLE and state.update() runs. With null or zero rows it
        // becomes GONE and no update is made.
        if(list!=null&&list.size()>0) {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.state.update();
        }else{
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
        }
    }

    // Runs the body through the dispatcher aspect, which queries the invite history first
    @AopDispatcher(QueryEduInviteHisDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The closure state {this, point} is what EduInviteHisActivity$AjcClosure1.run unpacks
        // into mountBody, in that order.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduInviteHisActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Bound to clicks on a row's pll_content view.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.pll_content)
    @InjectIdentification
    void clickItem(RecyclerViewAdapter<EduInviteHisVo> adapter){
        // The class is written out woven, so the identification aspect is called here by hand: it
        // runs clickItem_aroundBody2 only for a verified identity.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, adapter);
        // Activity, adapter and join point, in the order clickItem_aroundBody2 takes them.
        Object[] os = {this, adapter, point};
        try {
            // aopMethodInvoke may throw any Throwable, so checked ones are wrapped in
            // RuntimeException, because clickItem declares none.
            IdentificationAspectWeave.aspectOf().aopMethodInvoke(new EduInviteHisActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    static final void clickItem_aroundBody2(EduInviteHisActivity activity, RecyclerViewAdapter<EduInviteHisVo> adapter, JoinPoint point){
        // The eduId is written before navigation, because the same state object is passed to
        // goForward.
        activity.state.post.put(FieldContent.eduId,adapter.vo().getEduId());
        // The comparison is on the constant, so a null eduType does not throw; it opens
        // ContinueEducationActivity, as any value other than "D_EDU" does.
        if("D_EDU".equals(adapter.vo().getEduType())) {
            ContextHandler.goForward(DepartmentEducationActivity.class, false, activity.state);
        }else{
            ContextHandler.goForward(ContinueEducationActivity.class, false, activity.state);
        }
    }
}
