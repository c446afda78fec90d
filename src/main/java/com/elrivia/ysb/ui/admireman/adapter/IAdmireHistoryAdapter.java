/*
 * Describes one row of the admire-history list through annotations and supplies its data. getItem
 * and getPaging read the rows and the paging kept under the QUERY_ADMIRE_HIS_LIST key in the
 * shared state field, and bindView fills a row for the adapter's current position. refresh does
 * not notify the list itself. It wraps itself, the adapter and a JoinPoint in an
 * IAdmireHistoryAdapter$AjcClosure1 and hands that to DispatcherAspectWeave, whose aopMethodInvoke
 * decides when refresh_aroundBody0 calls notifyDataChange.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.view.View;
import android.widget.ImageView;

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
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.QueryAdmireHistoryListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryAdmireHistoryListDispatcher;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_admire_history)
public class IAdmireHistoryAdapter {
    /**
     * Built once by ajc$preClinit during class initialization; every refresh call reads it to make
     * its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectView(id = R.id.pfl_item)
    @InjectAdapterClick
    PercentLinearLayout pflItem;
    @InjectView(id = R.id.iv_head)
    @InjectAdapterClick
    ImageView iv_head;
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;
    @InjectView(id = R.id.tv_time, attr = "createDatetime")
    BundleTextView tv_time;
    @InjectView(id = R.id.v_line)
    View vLine;
    @InjectView(id = R.id.v_line_l)
    View bottomLine;
    @InjectView(id = R.id.btv_type_desc, attr = "mainDesc")
    BundleTextView btvTypeDesc;
    @InjectView(id = R.id.pfl_hint)
    View pflHInt;

    /**
     * Source of both rows and paging; getItem and getPaging throw NullPointerException if it is
     * still null when the list calls them.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The signature describes refresh as taking one RecyclerViewAdapter named adapter and
        // returning void, so changing refresh's parameters means updating this description.
        Factory factory = new Factory("IAdmireHistoryAdapter.java", IAdmireHistoryAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.admireman.adapter.IAdmireHistoryAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 76);
    }

    /**
     * Uses the same key as getItem, so the rows and their paging always come from one query.
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ADMIRE_HIS_LIST");
    }

    /**
     * The actual refresh work: the adapter redraws from its current data. refresh reaches it only
     * through the closure's run method.
     */
    static final void refresh_aroundBody0(IAdmireHistoryAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(value = QueryAdmireHistoryListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging()
    void refresh(RecyclerViewAdapter adapter){
        // Records this object as both caller and target, with the adapter as the only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        // the original body runs through the dispatcher aspect
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The element order here is the order in which IAdmireHistoryAdapter$AjcClosure1.run
        // unpacks them.
        Object[] args = {this, adapter, joinPoint};
        // refresh returns without touching the adapter; whether and when notifyDataChange runs
        // depends on aopMethodInvoke.
        weave.aopMethodInvoke(new IAdmireHistoryAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Rows come from the operation data stored under QUERY_ADMIRE_HIS_LIST, the key getPaging also
     * uses.
     */
    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_ADMIRE_HIS_LIST").rows();
    }

    /**
     * Runs for each row: adapter.position is the row being bound and adapter.vo() is its record.
     * Only the avatar, separators, hint and time are set here.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryAdmireHistoryListVo> adapter) {
        // Loads the record's servIcon into the avatar through ImageLoader's header loader.
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iv_head);
        // The hint strip shows only above the first row; every other position uses GONE so it
        // takes no space.
        pflHInt.setVisibility(adapter.position == 0 ? View.VISIBLE : View.GONE);
        // With 5 rows the last position is 4, so row 4 swaps the inner divider for the bottom line
        // and rows 0 to 3 do the reverse. Both branches set both views because a recycled row
        // keeps its previous visibility.
        if (adapter.getList().size() - 1 == adapter.position) {
            vLine.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            vLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.GONE);
        }
        // The raw createDatetime and the pattern yyyy-MM-dd HH:mm:ss go to DateUtil, and its
        // result becomes the shown time text.
        tv_time.setText(DateUtil.formatTimeForWeChatMomentsSmart(adapter.vo().createDatetime, "yyyy-MM-dd HH:mm:ss"));
    }
}
