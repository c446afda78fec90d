/*
 * Describes one row of the education search results for the injected RecyclerView adapter: view
 * fields, the item list, paging, refresh and binding. Items and paging come from the shared State
 * under the QUERY_EDU_SEARCH_LIST operation, and the list is capped at five rows unless load-more
 * is enabled. refresh hands a closure to DispatcherAspectWeave, and the closure's run calls
 * refresh_aroundBody0, which notifies the adapter. bindView highlights the State keyword in the
 * title and name and hides the divider on the last row.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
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
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryEduSearchListDispatcher;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This annotation and the component's getLayoutResId both name item_edu_big_search, so a layout
 * change has to touch both.
 */
@InjectLayout(R.layout.item_edu_big_search)
public class EduBigSearchAdapter {
    /**
     * Built once in ajc$preClinit and shared by every refresh call to describe the execution of
     * refresh.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.ll_edu)
    @InjectAdapterClick
    public LinearLayout ll_edu;

    @InjectView(id = R.id.iv_edu_head)
    public RoundedImageView iv_edu_head;
    @InjectView(id = R.id.tv_edu_title)
    public TextView tv_edu_title;
    @InjectView(id = R.id.tv_edu_name)
    public TextView tv_edu_name;
    @InjectView(id = R.id.view_edu_line)
    public View view_edu_line;

    /**
     * Read by getItem, getPaging and bindView without null checks, so it must be assigned before
     * any of them runs.
     */
    State state;

    static {
        // Runs at class initialization, so ajc$tjp_0 is set before the first refresh can build its
        // join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EduBigSearchAdapter.java", EduBigSearchAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.im.adapter.EduBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 90);
    }

    @InjectAdapterItem
    List getItem() {
        // rows() is called directly, so getOperationData must return non-null for this key.
        List rowList = state.getOperationData("QUERY_EDU_SEARCH_LIST").rows();
        // Only the presence of the enableLoadmore key matters, not its value; when present the
        // full list is returned uncapped.
        if (state.data.containsKey("enableLoadmore")) {
            return rowList;
        }
        // Example: 8 rows without enableLoadmore give the first 5; 3 rows or a null list come back
        // unchanged. subList returns a view backed by rowList, not a copy.
        if (rowList != null && rowList.size() > 5) {
            return rowList.subList(0, 5);
        }
        return rowList;
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_SEARCH_LIST");
    }

    /**
     * The body the closure finally runs; all it does is tell the recycler adapter its data
     * changed.
     */
    static final void refresh_aroundBody0(EduBigSearchAdapter adapter, RecyclerViewAdapter recyclerAdapter, JoinPoint point) {
        recyclerAdapter.notifyDataChange();
    }

    @AopDispatcher(QueryEduSearchListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The join point records this as both this and target, with the recycler adapter as its
        // single argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order must match the casts in EduBigSearchAdapter$AjcClosure1.run.
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new EduBigSearchAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduInfoVo> adapter) {
        EduInfoVo eduInfoVo = adapter.vo();
        // A null vo leaves the row's views as they were last bound.
        if (eduInfoVo != null) {
            ImageLoader.loadHeader(eduInfoVo.getEduIcon()).into(iv_edu_head);
            // keyword is read from State data on every bind and must be a String, or the cast
            // throws ClassCastException.
            tv_edu_title.setText(SearchUtilsViewOper.gainGreenStr(eduInfoVo.getEduTitle(), (String) state.data.get("keyword")));
            tv_edu_name.setText(SearchUtilsViewOper.gainGreenStr(eduInfoVo.getEduName(), (String) state.data.get("keyword")));
            // Example: with 5 items only position 4 hides the divider; every other row sets it
            // visible again, since a recycled view may still carry GONE from an earlier bind.
            if (adapter.position == adapter.getItemCount() - 1) {
                view_edu_line.setVisibility(View.GONE);
            } else {
                view_edu_line.setVisibility(View.VISIBLE);
            }

        }
    }
}
