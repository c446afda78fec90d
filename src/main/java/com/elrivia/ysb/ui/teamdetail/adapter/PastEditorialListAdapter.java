/*
 * Describes one row of the past editorial list for an annotation-driven RecyclerView adapter.
 * Annotations map fields to views in item_past_editorial_list, mark ll_content as clickable, and
 * tag the item, paging, refresh and bind hooks. Rows and paging both come from the
 * QUERY_PAST_EDITORIAL_LIST operation in the shared State. refresh is annotated with
 * QueryPastEditorialListDispatcher and hands its body to DispatcherAspectWeave as a closure; that
 * body only tells the adapter its data changed. bindView fills the head image, title and subtitle
 * from each row's TeamBaseInfoEditorialArrVo.
 */
package com.elrivia.ysb.ui.teamdetail.adapter;

import android.widget.LinearLayout;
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
import com.elrivia.ysb.model.vo.TeamBaseInfoEditorialArrVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryPastEditorialListDispatcher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_past_editorial_list)
public class PastEditorialListAdapter {
    /**
     * Static description of refresh's execution. It is built once in the static initializer and
     * goes into every join point that refresh creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.ll_content)
    @InjectAdapterClick
    public LinearLayout ll_content;
    @InjectView(id = R.id.iv_head)
    public RoundedImageView iv_head;
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;
    @InjectView(id = R.id.tv_sub_desc)
    public TextView tv_sub_desc;
    /**
     * This class never assigns it. getItem and getPaging dereference it, so it must be set before
     * either runs, or they throw NullPointerException.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("PastEditorialListAdapter.java", PastEditorialListAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.teamdetail.adapter.PastEditorialListAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 75);
    }

    @InjectAdapterItem
    List getItem() {
        // Reads rows under the same key that getPaging uses, so the list contents and the paging
        // state follow one query.
        return state.getOperationData("QUERY_PAST_EDITORIAL_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_PAST_EDITORIAL_LIST");
    }

    static final void refresh_aroundBody0(PastEditorialListAdapter adapter, RecyclerViewAdapter adapter1,
            JoinPoint point) {
        // Reached through the closure's run, which passes back the three values that refresh
        // packed into its state array.
        adapter1.notifyDataChange();
    }

    @AopDispatcher(QueryPastEditorialListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The refresh body runs through the dispatcher aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, adapter, point};
        // The array order this, adapter, point must match the indexes that the closure's run
        // casts, or run throws ClassCastException.
        weave.aopMethodInvoke(new PastEditorialListAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TeamBaseInfoEditorialArrVo> adapter) {
        TeamBaseInfoEditorialArrVo teamListVo = adapter.vo();
        // A null row binds nothing, so the recycled views keep whatever the previous row set.
        if (teamListVo != null) {
            ImageLoader.loadHeader(teamListVo.getChatTeamIcon())
                    .into(iv_head);
            tv_title.setText(adapter.vo().getChatTeamName());
            tv_sub_desc.setText(adapter.vo().getSubDesc());

        }
    }
}
