/*
 * Row holder for the list of education entries that can be forwarded. Injected views show each
 * EduInfoVo's icon, name and title, and rows and paging come from State under the can-forward list
 * key. refresh hands a closure holding itself, the list adapter and a join point to the dispatcher
 * aspect, which the annotation links to the can-forward list dispatcher. The closure's body only
 * redraws the list. bindView hides the divider on the first row.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduCanForwardListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_forward_edu_list)
public class ForwardEduListAdapter {
    /**
     * Static description of refresh's execution, built once by ajc$preClinit at class load and
     * reused for each join point that refresh creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectAdapterClick
    @InjectView(id = R.id.pll_content)
    public PercentRelativeLayout pll_content;
    /**
     * Never assigned in this class; getItem and getPaging dereference it, so it must be set before
     * either runs.
     */
    State state;
    @InjectView(id = R.id.iv_head)
    public ImageView iv_head;
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.view_line)
    public View view_line;

    static {
        ajc$preClinit();
    }

    // AspectJ join point describing the execution of refresh
    private static void ajc$preClinit() {
        Factory factory = new Factory("ForwardEduListAdapter.java", ForwardEduListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.ForwardEduListAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 78);
    }

    @InjectAdapterItem
    List getItem() {
        // Uses the same key as getPaging, so rows and paging describe one query.
        return state.getOperationData("QUERY_EDU_CAN_FORWARD_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_CAN_FORWARD_LIST");
    }

    static final void refresh_aroundBody0(ForwardEduListAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // No result is inspected here; the body only asks the list to redraw.
        adapter.notifyDataChange();
    }

    // The dispatcher aspect runs refresh_aroundBody0 through the closure
    @InjectPaging
    @InjectAdapterRefresh
    @AopDispatcher(QueryEduCanForwardListDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        // this serves as both executing object and target, with adapter as the single argument,
        // which matches the signature in ajc$tjp_0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // The array order must match the slots that ForwardEduListAdapter$AjcClosure1.run reads:
        // this adapter, the list adapter, then the join point.
        weave.aopMethodInvoke(new ForwardEduListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduInfoVo> adapter) {
        EduInfoVo vo = adapter.vo();
        // A null vo leaves every view untouched, so a recycled row keeps whatever the previous
        // bind set.
        if (vo != null) {
            ImageLoader.loadHeader(vo.getEduIcon()).into(iv_head);
            tv_name.setText(vo.getEduName());
            tv_title.setText(vo.getEduTitle());
            // Only position 0 hides its divider and every later row shows it. Both branches set
            // visibility, so recycled rows are correct either way.
            if (adapter.position == 0) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }

    }


}
