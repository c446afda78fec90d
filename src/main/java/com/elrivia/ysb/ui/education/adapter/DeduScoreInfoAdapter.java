/*
 * Binds one row of the score ranking list from a ServScoreInfoVo. bindView shows the name and the
 * score with a suffix, and colors both with color_09bb07 when the row's servId equals the servId
 * from ServShareData.loginInfoVo(), and with color_333333 otherwise. refresh passes its body,
 * which only calls notifyDataChange, to DispatcherAspectWeave as a closure, under the
 * QueryDeduScoreInfoDispatcher annotation.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ServScoreInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryDeduScoreInfoDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 积分排名 item列表
 */
@InjectLayout(R.layout.item_dedu_score_info)
public class DeduScoreInfoAdapter {

    /**
     * Join point description for refresh. It is set once by ajc$preClinit in the static
     * initializer and read by each refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    @InjectView(id = R.id.tv_score)
    TextView tv_score;

    State state;

    static {
        ajc$preClinit();
    }

    // AspectJ join point for refresh
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DeduScoreInfoAdapter.java", DeduScoreInfoAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.DeduScoreInfoAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 43);
    }

    static final void refresh_aroundBody0(DeduScoreInfoAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // Body of refresh, run through DeduScoreInfoAdapter$AjcClosure1. target and joinPoint are
        // not used.
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryDeduScoreInfoDispatcher.class)
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // the body runs through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The slot order must match DeduScoreInfoAdapter$AjcClosure1.run: target,
        // RecyclerViewAdapter, JoinPoint.
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new DeduScoreInfoAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ServScoreInfoVo> adapter) {
        // A null vo leaves both texts and both colors unchanged.
        if (adapter.vo() != null) {
            tv_name.setText(adapter.vo().getServName());

            // The score is joined to the str_score string, so a score of 120 shows as 120 followed
            // by that text. Resources come from ContextHandler.currentActivity(), which must not
            // be null.
            tv_score.setText(adapter.vo().getScore() + ContextHandler.currentActivity().getResources().getString(R.string.str_score));
            // loginInfoVo() and its servId must be non-null, or this line throws
            // NullPointerException before the comparison.
            if (ServShareData.loginInfoVo().servId.equals(adapter.vo().getServId())) {
                tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_09bb07));
                tv_score.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_09bb07));
            } else {
                // Resetting both colors here keeps a row that was bound earlier to the matching
                // servId from keeping the highlight.
                tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_333333));
                tv_score.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_333333));
            }


        }
    }
}
