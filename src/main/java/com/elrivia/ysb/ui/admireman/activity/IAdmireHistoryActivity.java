/*
 * Screen listing admire history rows. After injection, constructor() binds the refresh-head
 * service to the bundle's smart refresh layout and recycler view. render() hands renderBody to
 * DispatcherAspectWeave as a closure, together with a join point built from the static part
 * prepared when the class loads. renderBody sizes the placeholder from the QUERY_ADMIRE_HIS_LIST
 * rows and sets the recycler view to a vertical list using IAdmireHistoryAdapter. Tapping a row's
 * head or item puts that row's servId into the state and opens PersonalDetailActivity.
 */
package com.elrivia.ysb.ui.admireman.activity;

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
import com.elrivia.ysb.model.vo.QueryAdmireHistoryListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryAdmireHistoryListDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.admireman.adapter.IAdmireHistoryAdapter;
import com.elrivia.ysb.ui.admireman.bundle.AdmireHistoryViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_i_admire_history)
public class IAdmireHistoryActivity extends BaseActivity {

    /**
     * Shared flux state; renderBody reads the history rows from it and clickItem writes the next
     * screen's servId into its post map.
     */
    State state;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    RefreshHeadViewOper refreshHeadViewOper;
    /**
     * Set by the component's fillViewBundle; getThis() yields the AdmireHistoryViewBundle whose
     * views every method here uses.
     */
    ViewBundle<AdmireHistoryViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Needs refreshHeadViewOper and viewBundle already injected, otherwise this throws
        // NullPointerException.
        refreshHeadViewOper.bind(viewBundle.getThis().smartRefreshLayout, viewBundle.getThis().recyclerView);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
    }

    @AopDispatcher(QueryAdmireHistoryListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // 经切面执行 renderBody
        JoinPoint point = Factory.makeJP(renderJoinPoint, this, this);
        // renderJoinPoint is filled in the static initializer, so the join point above describes
        // render() with this activity as both this and target.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The body lives only in renderBody, so nothing is rendered unless aopMethodInvoke runs
        // the closure it is given.
        weave.aopMethodInvoke(new IAdmireHistoryActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_head, R.id.pfl_item})
    void clickItem(RecyclerViewAdapter<QueryAdmireHistoryListVo> adapter) {
        adapter.clickView.getId();
        // Both ids in the annotation lead here, so tapping the head or anywhere on the item opens
        // the same detail page for the row's servId.
        state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state, false);
    }

    private static /* synthetic */ JoinPoint.StaticPart renderJoinPoint = null;

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("IAdmireHistoryActivity.java", IAdmireHistoryActivity.class);
        // Runs once from the static block below, before render() can be called, so makeJP never
        // receives a null static part.
        renderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "render", "com.elrivia.ysb.ui.admireman.activity.IAdmireHistoryActivity", "", "", "", "void"), 59);
    }

    static final void renderBody(com.elrivia.ysb.ui.admireman.activity.IAdmireHistoryActivity inst, JoinPoint point) {
        // The row count, for example 0 when the history is empty, is passed to addPlaceHolder with
        // the refresh layout and the placeholder text view.
        inst.placeHolderViewOper.addPlaceHolder(inst.state.getOperationData("QUERY_ADMIRE_HIS_LIST").rows().size(), inst.viewBundle.getThis().smartRefreshLayout, inst.viewBundle.getThis().tvPlaceHolder);
        // The adapter is passed as a class rather than an instance, and the third argument is
        // null.
        inst.recyclerLayoutViewOper.vertical(inst.viewBundle.getThis().recyclerView, IAdmireHistoryAdapter.class, null);
    }

    static {
        ajc$preClinit();
    }
}
