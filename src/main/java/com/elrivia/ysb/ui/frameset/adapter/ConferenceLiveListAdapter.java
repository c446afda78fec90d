/*
 * Drives the conference live list: each row shows a date header and a nested list of that row's
 * live entries. Items and paging come from the QUERY_ACADEMIC_CONFERENCE_LIVE_LIST operation in
 * state. refresh goes through DispatcherAspectWeave to a body that only notifies the adapter.
 * bindView sets the header and hands the live entries to RecyclerLayoutViewOper, which lays them
 * out with ConferenceLiveListChildAdapter. The companion component class supplies the views and
 * the operator before binding.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceLiveListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryAcademicConferenceLiveListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_conference_live_list)
public class ConferenceLiveListAdapter {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.rv_live_child)
    RecyclerView rv_live_child;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectView(id = R.id.tv_date)
    TextView tv_date;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ConferenceLiveListAdapter.java", ConferenceLiveListAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.frameset.adapter.ConferenceLiveListAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 70);
    }

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_ACADEMIC_CONFERENCE_LIVE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ACADEMIC_CONFERENCE_LIVE_LIST");
    }

    static final void refresh_aroundBody0(ConferenceLiveListAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        // Unlike the channel adapter, this refresh changes no visibility; it only redraws with
        // whatever the operation holds.
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryAcademicConferenceLiveListDispatcher.class)
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // runs refresh_aroundBody0 through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Keep this order (instance, adapter, join point) to match the casts in the closure's run.
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new ConferenceLiveListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcademicConferenceLiveListVo> adapter) {
        // The date header shows only when the adapter reports more than one item. One item hides
        // it on that row, and two or more show it on every row.
        if (adapter.getItemCount()>1){
            tv_date.setVisibility(View.VISIBLE);
            // vo() is dereferenced here and again in the live-entry check below, so every row
            // needs a non-null value.
            tv_date.setText(adapter.vo().getLiveDate());
        }else {
            tv_date.setVisibility(View.GONE);
        }
            // Nested scrolling is turned off on the child list on every bind, before its contents
            // are decided.
            SmartRefreshLayoutUtils.setRecycleNestedScrollingEnabled(rv_live_child, false);
        if (adapter.vo().getLiveInfoArr()!=null&&adapter.vo().getLiveInfoArr().size()>0) {
            rv_live_child.setVisibility(View.VISIBLE);
            // These keys are overwritten on each bind, so they hold the position and outer list of
            // the most recently bound parent row.
            state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
            state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());
            // The call receives the child view, the child adapter class and this row's entries. A
            // null or empty entry list skips it and hides the child list instead.
            recyclerLayoutViewOper.vertical(rv_live_child, ConferenceLiveListChildAdapter.class, adapter.vo().getLiveInfoArr());
        } else {
            rv_live_child.setVisibility(View.GONE);
        }
    }

}
