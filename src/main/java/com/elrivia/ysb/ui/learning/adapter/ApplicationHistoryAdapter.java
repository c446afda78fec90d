/*
 * Describes one row of the application history list for the framework's annotation-driven adapter.
 * The companion component class fills the @InjectView fields. getItem supplies rows from the
 * shared flux State under the QUERY_SCORE_CERT_HIS_LIST operation, and bindView writes one
 * QueryScoreCertHisListVo into those views. refresh is routed through the dispatcher aspect with
 * QueryAwardScoreListDispatcher, and only after that does refreshBody notify the list adapter.
 */
package com.elrivia.ysb.ui.learning.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryScoreCertHisListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryAwardScoreListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.item_apply_history)
public class ApplicationHistoryAdapter {

    /**
     * Static description of the refresh execution. It is built once in the static initializer and
     * passed into every join point that refresh creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @InjectView(id = R.id.pll_item)
     @InjectAdapterClick
    public LinearLayout pllItem;

    @InjectView(id = R.id.tv_magazine_name)
    public TextView tvName;
    @InjectView(id = R.id.iv_apply_cover)
    public ImageView ivCover;
    @InjectView(id = R.id.tv_apply_date)
    public TextView tvDate;
    @InjectView(id = R.id.tv_start_end)
    public TextView tvStartEnd;
    @InjectView(id = R.id.tv_apply_title)
    public TextView tvTitle;
    @InjectView(id = R.id.tv_history_tag)
    public TextView tvTag;

    /**
     * Shared store read by getItem. It is not assigned in this class, so it must be supplied
     * before the list asks for items, or getItem throws NullPointerException.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ApplicationHistoryAdapter.java", ApplicationHistoryAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.learning.adapter.ApplicationHistoryAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 70);
    }


    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_SCORE_CERT_HIS_LIST").rows();
    }


    /**
     * Real work of refresh, reached only through the closure once the dispatcher aspect proceeds.
     * target and joinPoint are not used here.
     */
    static final void refreshBody(ApplicationHistoryAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryAwardScoreListDispatcher.class)
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // The dispatcher aspect runs first and then calls refreshBody through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new ApplicationHistoryAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryScoreCertHisListVo> adapter) {
        QueryScoreCertHisListVo vo = adapter.vo();
        // With a null row nothing is written, so the views keep whatever text they held before.
        if (vo != null) {
            tvName.setText(vo.awardScoreUnitDesc);
            // Empty fields are set to "" explicitly so that text from an earlier bind is cleared.
            if (!TextUtils.isEmpty(vo.projectContent)) {
                tvTitle.setText(vo.projectContent);
            } else {
                tvTitle.setText("");
            }
            // Start and end are shown only as a pair: "a" and "b" give "a-b". If either is empty
            // the range is blank.
            if (!TextUtils.isEmpty(vo.startDate) && !TextUtils.isEmpty(vo.endDate)) {
                tvStartEnd.setText(vo.startDate + "-" + vo.endDate);
            } else {
                tvStartEnd.setText("");
            }
            if (!TextUtils.isEmpty(vo.applyDate)) {
                tvDate.setText(vo.applyDate);
            } else {
                tvDate.setText("");
            }
            // The type always leads, and tag and score follow only when non-empty. For example,
            // type T, tag G and score 5 give "T · G · 5" followed by the score suffix string.
            StringBuilder sb = new StringBuilder();
            sb.append(vo.learnType);
            if (!TextUtils.isEmpty(vo.learningTag)) {
                sb.append(" · ").append(vo.learningTag);
            }
            if (!TextUtils.isEmpty(vo.score)) {
                // The score suffix is read from string resources through the activity returned by
                // ContextHandler.currentActivity().
                sb.append(" · ").append(vo.score).append(ContextHandler.currentActivity().getString(R.string.str_score));
            }
            tvTag.setText(sb.toString());
        }
    }
}
