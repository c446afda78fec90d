/*
 * Drives a list of service entries for a questionnaire vote through the framework's RecyclerView
 * adapter. Rows and paging are read from the shared State under
 * QUERY_QUESTIONNAIRE_VOTE_SERV_LIST. Refresh hands the dispatcher aspect a closure whose body
 * calls notifyDataChange. bindView fills avatar, name, score and divider lines for each row,
 * colours the name by relation type, and on the last row swaps the inner divider for a bottom
 * line.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.text.TextUtils;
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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryQuestionnaireVoteServListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_questionnaire_vote_servs)
public class QuestionnaireVoteServsAdapter {
    /**
     * Static part of the refresh join point, set once in the static initializer before any
     * instance can call refresh.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_content)
    public PercentLinearLayout pll_content;
    @InjectView(id = R.id.biv_head)
    public ImageView biv_head;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.tv_score)
    public TextView tv_score;
    @InjectView(id = R.id.view_line)
    public View view_line;
    @InjectView(id = R.id.view_bottom_line)
    public View view_bottom_line;
    /**
     * Not assigned in this class; getItem and getPaging dereference it, so it must be set before
     * the list asks for items or paging.
     */
    State state;

    static {
        // Runs at class load, so ajc$tjp_0 is ready before refresh builds its join point.
        ajc$preClinit();
    }

    // Join point for refresh, which is run through the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("QuestionnaireVoteServsAdapter.java", QuestionnaireVoteServsAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.article.adapter.QuestionnaireVoteServsAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 81);
    }

    @InjectAdapterItem
    List getItem() {
        // The key must stay equal to the one in getPaging so rows and paging describe the same
        // list.
        return state.getOperationData("QUERY_QUESTIONNAIRE_VOTE_SERV_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_QUESTIONNAIRE_VOTE_SERV_LIST");
    }

    static final void refresh_aroundBody0(QuestionnaireVoteServsAdapter target, RecyclerViewAdapter adapter, JoinPoint point) {
        // Body of refresh, reached only through the closure's run.
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryQuestionnaireVoteServListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The join point records this as both this and target, plus the adapter argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order must match the casts in QuestionnaireVoteServsAdapter$AjcClosure1.run: target,
        // adapter, join point.
        Object[] closureState = {this, adapter, point};
        // This method never calls notifyDataChange itself; the list is redrawn only when the
        // aspect runs the closure.
        weave.aopMethodInvoke(new QuestionnaireVoteServsAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleLikeVo> adapter) {
        ArticleLikeVo vo = adapter.vo();
        // A null row binds nothing, so recycled views keep whatever the previous row set.
        if (vo != null) {
            ImageLoader.loadHeader(vo.getServIcon()).into(biv_head);
            // TextUtils.isEmpty is true for both null and "", so either case shows the
            // str_not_filled text.
            if (!TextUtils.isEmpty(vo.getServName())) {
                tv_name.setText(vo.getServName());
            } else {
                // Resources come from ContextHandler.currentActivity(), which must return an
                // activity while rows are bound.
                tv_name.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_not_filled));
            }
            //概述：1是好友，2是我关注。3是关注我  4前台判断，当前服务包括在好友，我关注，关注我之内的，展示好友
            switch (vo.getRelationType() == null ? "" : vo.getRelationType()) {
                case "1"://好友
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                    break;
                case "2"://我关注
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));
                    break;
                case "3"://关注我
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));
                    break;
                case "4"://前台判断
                    // Case 4 reuses the friend colour.
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                    break;
                default:
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_black));
                    break;
            }
            // Reads the score through adapter.vo() again, the same row already checked as vo.
            tv_score.setText(adapter.vo().getIndexScore());
            //处理横线显示
            if (adapter.position == (adapter.getItemCount() - 1)) {
                view_line.setVisibility(View.GONE);
                view_bottom_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.VISIBLE);
                view_bottom_line.setVisibility(View.GONE);
            }
        }
    }
}
