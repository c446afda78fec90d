/*
 * Describes one row of the spread plan list for the annotation-driven adapter framework. Both the
 * item list and the paging come from the shared State under the
 * QUERY_INTERACTION_TRANSMIT_PLAN_LIST key, and bindView fills a row from a SpreadAndAdvertVo.
 * refresh does not notify the list itself. It builds an AspectJ join point, wraps its arguments in
 * SpreadPlanAdapter$AjcClosure1 and hands that closure to DispatcherAspectWeave, whose run path
 * leads to refresh_aroundBody0. The static initializer must fill ajc$tjp_0 before any refresh,
 * because makeJP reads it.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Space;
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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.model.vo.SpreadAndAdvertVo;
import com.elrivia.ysb.service.dispatcher.data.education.SpreadPlanDispatcher;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_spread_plan)
public class SpreadPlanAdapter {
    /**
     * Static description of refresh that every join point is built from; it stays null until
     * ajc$preClinit runs in the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Flux state holding the query results; this class never assigns it, so it must be non-null
     * before getItem, getPaging or the refresh body runs.
     */
    State state;
    @InjectAdapterClick
    @InjectView(id = R.id.item_view)
    PercentRelativeLayout item_view;
    @InjectView(id = R.id.iv_logo)
    RoundedImageView iv_logo;
    @InjectView(id = R.id.tv_title)
    TextView tv_title;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_status)
    TextView tv_status;
    @InjectView(id = R.id.space)
    Space space;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Registers refresh as a method-execution join point with modifiers "0", one
        // RecyclerViewAdapter parameter named adapter, no declared exceptions and a void return.
        ajc$tjp_0 = (factory = new Factory("SpreadPlanAdapter.java", SpreadPlanAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.personalhomepage.adapter.SpreadPlanAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 84);
    }

    @InjectAdapterItem
    List getItem() {
        // Rows of the plan list query result, supplied as the adapter's item list through
        // @InjectAdapterItem.
        return state.getOperationData("QUERY_INTERACTION_TRANSMIT_PLAN_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same operation key as getItem, so the paging state and the rows describe one
        // query.
        return state.getPaging("QUERY_INTERACTION_TRANSMIT_PLAN_LIST");
    }

    /**
     * Body reached through the closure's run method; its only effect is asking the list adapter to
     * redraw through notifyDataChange.
     */
    static final void refresh_aroundBody0(SpreadPlanAdapter adapter, RecyclerViewAdapter adapter1, JoinPoint point) {
        adapter1.notifyDataChange();
    }

    // Routed through the dispatcher aspect; the actual body is refresh_aroundBody0.
    @AopDispatcher(SpreadPlanDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Each call makes a fresh join point with this as both caller and target and adapter as
        // the single argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order this, adapter, point must match the indexes 0, 1, 2 that the closure's run
        // method casts back.
        Object[] os = {this, adapter, point};
        weave.aopMethodInvoke(new SpreadPlanAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @SuppressLint("InflateParams")
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SpreadAndAdvertVo> adapter) {
        // The logo is loaded from chatIcon with ossType PERM and a fixed size style, and def_head
        // is shown while loading and on failure.
        SpreadAndAdvertVo vo = adapter.vo();
        ImageLoader.loadObjectKeyImg(vo.chatIcon).ossType("PERM").placeHolder(R.drawable.def_head).error(R.drawable.def_head).size("style/100px_style").into(iv_logo);
        // With no search text the plain title and chat name are shown; otherwise both go through
        // SearchUtilsViewOper.mastGreen with the global search string.
        if (TextUtils.isEmpty(SearchViewOper.searchString)) {
            tv_title.setText(vo.title);
            tv_name.setText(vo.chatName);
        } else {
            tv_name.setText(SearchUtilsViewOper.mastGreen(vo.chatName, SearchViewOper.searchString));
            tv_title.setText(SearchUtilsViewOper.mastGreen(vo.title, SearchViewOper.searchString));
        }
        // N and E share the grey outline and text colour and differ only in their label, while Z
        // uses the admire outline and colour; any other code matches no case and leaves tv_status
        // unchanged.
        switch (vo.transmitPlanStatus) {
            case "N":
                tv_status.setText(ContextHandler.getApplication().getString(R.string.str_launch_n));
                tv_status.setBackgroundResource(R.drawable.selector_contour_979797_7_1px);
                tv_status.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_979797));
                break;
            case "Z":
                tv_status.setText(ContextHandler.getApplication().getString(R.string.str_launch_z));
                tv_status.setBackgroundResource(R.drawable.selector_contour_admire_7_1px);
                tv_status.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_admire_me));
                break;
            case "E":
                tv_status.setText(ContextHandler.getApplication().getString(R.string.str_launch_e));
                tv_status.setBackgroundResource(R.drawable.selector_contour_979797_7_1px);
                tv_status.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_979797));
                break;
        }
        // Only the last row shows the spacer: with 5 items, position 4 equals 5 - 1 and becomes
        // VISIBLE, while positions 0 to 3 become GONE.
        if (adapter.position == adapter.getList().size() - 1) {
            space.setVisibility(View.VISIBLE);
        } else {
            space.setVisibility(View.GONE);
        }
    }

}
