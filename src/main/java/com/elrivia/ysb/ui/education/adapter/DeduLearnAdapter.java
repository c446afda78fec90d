/*
 * Describes one row of the department learning list and binds an EduLearningListVo to it. getItem
 * and getPaging both read the shared State under the key QUERY_DEDU_PLATFORM_INFO_LEARNING_LIST.
 * refresh does not run its body directly: it passes that body, which only calls notifyDataChange,
 * to DispatcherAspectWeave as a closure, under the DepartmentEduLearningListDispatcher annotation.
 * bindView sets the name, the header image and a formatted time, and shows one of two bottom
 * separators depending on whether the row is the last one.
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
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.EduLearningListVo;
import com.elrivia.ysb.service.dispatcher.data.education.DepartmentEduLearningListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_department_learning)
public class DeduLearnAdapter {

    /**
     * Join point description for refresh. It is built once by ajc$preClinit in the static
     * initializer and must be set before any refresh call builds a JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * 头像
     */
    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;
    /**
     * 名称
     */
    @InjectView(id = R.id.tv_name)
    public TextView tvName;

    @InjectView(id = R.id.tv_grant_date)
    public TextView tvDate;

    @InjectAdapterClick
    @InjectView(id = R.id.pll_item)
    public PercentLinearLayout pllItem;

    //列表底部间隔线
    @InjectView(id = R.id.view_bottom_line)
    public View viewLine;

    //列表底部间隔线 (适用于最后一个item占满整个屏幕)
    @InjectView(id = R.id.view_bottom_line_match)
    public View viewMatchLine;

    /**
     * Read by getItem and getPaging without a null check, so it must be set before either of them
     * runs.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // AspectJ join point for refresh
    private static void ajc$preClinit() {
        Factory factory;
        // Describes refresh(RecyclerViewAdapter adapter) returning void as a method-execution join
        // point of this class.
        ajc$tjp_0 = (factory = new Factory("DeduLearnAdapter.java", DeduLearnAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.DeduLearnAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 85);
    }

    @InjectAdapterItem
    List getItem() {
        // Returns the rows of the operation data stored under the learning-list key. A null state,
        // or a null result from getOperationData, throws NullPointerException here.
        return state.getOperationData("QUERY_DEDU_PLATFORM_INFO_LEARNING_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same key as getItem, so the rows and the paging info describe the same query.
        return state.getPaging("QUERY_DEDU_PLATFORM_INFO_LEARNING_LIST");
    }

    static final void refresh_aroundBody0(DeduLearnAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // Body of refresh, run through DeduLearnAdapter$AjcClosure1. It only tells the
        // RecyclerViewAdapter its data changed; target and joinPoint are not used.
        adapter.notifyDataChange();
    }

    @AopDispatcher(DepartmentEduLearningListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // the body runs through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The slot order must match what AjcClosure1.run casts: this adapter, the
        // RecyclerViewAdapter, then the JoinPoint.
        Object[] args = {this, adapter, joinPoint};
        // The closure goes to aopMethodInvoke instead of the body running here, so whether and
        // when notifyDataChange runs depends on the dispatcher aspect.
        weave.aopMethodInvoke(new DeduLearnAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduLearningListVo> adapter) {
        // vo is the item for the row being bound. When it is null, the name, image and date are
        // not touched, but the separators below are still updated.
        EduLearningListVo vo = adapter.vo();
        if (vo != null) {
            tvName.setText(vo.servName);
            ImageLoader.loadHeader(vo.servIcon).into(ivHead);
            // createDatetime is parsed with the pattern yyyy-MM-dd HH:mm:ss and turned into a
            // display string by DateUtil.
            String timeForBeautifulShow = DateUtil.formatTimeForWeChatMomentsDetail(vo.createDatetime,"yyyy-MM-dd HH:mm:ss");
            tvDate.setText(timeForBeautifulShow);
        }
        // Tests for the last row. With 5 items, position 4 shows viewMatchLine and hides viewLine,
        // while positions 0 to 3 do the opposite. Each branch sets both views, so a row is correct
        // whatever state it was left in.
        if (adapter.getItemCount() - 1 == adapter.position) {
            viewLine.setVisibility(View.GONE);
            viewMatchLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
            viewMatchLine.setVisibility(View.GONE);
        }
    }

}
