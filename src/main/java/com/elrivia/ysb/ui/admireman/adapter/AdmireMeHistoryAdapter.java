/*
 * Describes one row of the admired-history list for an annotation-driven adapter framework.
 * InjectView fields hold the row's views, getPaging and getItem read paging and rows under
 * QUERY_ADMIRED_HIS_LIST from state, and bindView fills each row from its
 * QueryAdmireHistoryListVo. refresh does not run its body directly; it packs itself, the adapter
 * and a JoinPoint into a closure for DispatcherAspectWeave. The closure ends in
 * refresh_aroundBody0, which notifies the adapter. The JoinPoint's static part is prepared once in
 * the class initializer.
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
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.model.vo.QueryAdmireHistoryListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryAdmiredHistoryListDispatcher;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.item_admire_history)
public class AdmireMeHistoryAdapter {
    /**
     * Set once by ajc$preClinit from the static block and read by every refresh call to build its
     * JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectAdapterClick
    @InjectView(id = R.id.pfl_item)
    PercentFrameLayout pfl_item;

    @InjectView(id = R.id.v_line)
    View vLine;
    @InjectView(id = R.id.v_line_l)
    View bottomLine;
    @InjectView(id = R.id.iv_head)
    @InjectAdapterClick
    ImageView iv_head;
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;
    @InjectView(id = R.id.btv_type_desc, attr = "mainDesc")
    BundleTextView btvTypeDesc;

    @InjectView(id = R.id.tv_time, attr = "createDatetime")
    BundleTextView tv_time;
    @InjectView(id = R.id.pfl_hint)
    View pflHInt;
    /**
     * Never assigned in this class; it must be non-null before getPaging or getItem run, or they
     * throw NullPointerException.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // 为 refresh 的切面调用准备连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("AdmireMeHistoryAdapter.java", AdmireMeHistoryAdapter.class);
        // Describes refresh as a method-execution join point with one RecyclerViewAdapter
        // parameter named adapter and a void return.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.admireman.adapter.AdmireMeHistoryAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 77);
    }


    @InjectAdapterPaging
    PagingEntity getPaging () {
       // Uses the same key as getItem, so paging and rows come from one operation's data.
       return state.getPaging("QUERY_ADMIRED_HIS_LIST");
    }

    @InjectAdapterItem
    List getItem() {
       return state.getOperationData("QUERY_ADMIRED_HIS_LIST").rows();
    }

    static final void refresh_aroundBody0(AdmireMeHistoryAdapter target, RecyclerViewAdapter adapter, JoinPoint point) {
        // The whole body of refresh: it only tells the adapter its data changed, and target and
        // point are not used.
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryAdmiredHistoryListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(final RecyclerViewAdapter adapter) {
        // 交给 DispatcherAspectWeave 执行，实际逻辑在 refresh_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        // The args order must match the closure's casts: index 0 this adapter, 1 the
        // RecyclerViewAdapter, 2 the JoinPoint.
        weave.aopMethodInvoke(new AdmireMeHistoryAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(final RecyclerViewAdapter<QueryAdmireHistoryListVo> adapter) {
        // The hint shows above the first row only: position 0 gives VISIBLE, any other position
        // GONE.
        pflHInt.setVisibility(adapter.position==0?View.VISIBLE:View.GONE);
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iv_head);
        // The last row, e.g. position 4 of a 5-item list, hides the divider and shows the bottom
        // line; other rows do the reverse, and each branch sets both views.
        if (adapter.getList().size() - 1 == adapter.position) {
            vLine.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            vLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.GONE);
        }
        tv_time.setText(DateUtil.formatTimeForWeChatMomentsSmart(adapter.vo().createDatetime, "yyyy-MM-dd HH:mm:ss"));
    }

}
