/*
 * Describes one row of the main service list for the annotation-driven adapter framework. Its rows
 * and paging come from the shared State under QUERY_MAIN_SERV_LIST, and bindView fills a row from
 * a QueryMainServListVo. refresh hands its arguments to DispatcherAspectWeave in a
 * UnitPeerAdapter$AjcClosure1, whose run method calls refresh_aroundBody0. That body notifies the
 * list and updates an optional count label stored in the state. The static block must set
 * ajc$tjp_0 before the first refresh.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryMainServListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryMainServListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_unit_peer)
public class UnitPeerAdapter {
    /**
     * Static join point part for refresh, filled once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Shared state read by getItem, getPaging and the refresh body; it is not assigned here and
     * must be non-null before they run.
     */
    State state;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_item)
    LinearLayout pll_item;
    @InjectView(id = R.id.iv_head)
    ImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.view_bottom_line)
    View viewLine;
    public int count;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Registers refresh as a method-execution join point taking one RecyclerViewAdapter named
        // adapter and returning void.
        ajc$tjp_0 = (factory = new Factory("UnitPeerAdapter.java", UnitPeerAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.personalhomepage.adapter.UnitPeerAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 85);
    }

    @InjectAdapterItem
    List getItem() {
        // Rows of the main service list result, given to the framework as the item source.
        return state.getOperationData("QUERY_MAIN_SERV_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_MAIN_SERV_LIST");
    }

    /**
     * Runs after the dispatcher: it redraws the list first and then updates the count label, so
     * the size it reads is the current list size.
     */
    static final void refresh_aroundBody0(UnitPeerAdapter adapter, RecyclerViewAdapter adapter1, JoinPoint point) {
        adapter1.notifyDataChange();
        // The label is whatever view the state stores under "VIEW"; if nothing is there, only
        // notifyDataChange runs.
        TextView textView = (TextView) adapter.state.data.get("VIEW");
        if (textView != null) {
            int count = adapter1.getList().size();
            // The label is shown in both branches these sizes reach: 35 % 20 is 15, so it shows
            // with count 35, and 40 % 20 is 0 but 40 % 10 is also 0, so it shows with count 40; an
            // empty list goes through the inner branch and shows count 0.
            if (adapter1.getList().size() % 20 != 0) {
                textView.setVisibility(View.VISIBLE);
                // getQuantityString picks the plural form for count and formats the same count
                // into the text.
                textView.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_relation_peer_count, count, count));
            } else {
                if (adapter1.getList().size() % 10 == 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_relation_peer_count, count, count));
                } else {
                    textView.setVisibility(View.GONE);
                }
            }

        }
    }

    // Routed through the dispatcher aspect; the actual body is refresh_aroundBody0.
    @AopDispatcher(QueryMainServListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Each refresh makes a new join point with this as caller and target and adapter as the
        // only argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The closure's run method casts these back by position, so this order must not change.
        Object[] os = {this, adapter, point};
        weave.aopMethodInvoke(new UnitPeerAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryMainServListVo> adapter) {
        QueryMainServListVo vo = adapter.vo();
        // A null item skips the name, colour and avatar, but the bottom line is still updated
        // below.
        if (vo != null) {
            // An empty or null servName leaves whatever text tv_name already had.
            if (!TextUtils.isEmpty(vo.servName)) {
                tv_name.setText(vo.servName);
            }
            // Codes 0 to 3 choose the name colour from the current activity; any other code keeps
            // the colour already set.
            switch (vo.relationType) {
                case "0":
                    tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
                    break;
                case "1":
                    tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_friend));
                    break;
                case "2":
                    tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_my_admire));
                    break;
                case "3":
                    tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_admire_me));
                    break;
            }
            ImageLoader.loadHeader(vo.servIcon).into(iv_head);
        }
        // The bottom line is hidden only on the last row: with 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if(adapter.position == adapter.getItemCount()-1){
            viewLine.setVisibility(View.GONE);
        }else{
            viewLine.setVisibility(View.VISIBLE);
        }
    }

}
