/*
 * Describes one row of a team's article list for an annotation-driven RecyclerView adapter, with
 * click and long-click marks on several views. Rows and paging come from the shared State: under
 * QUERY_SERV_ARTICLE_LIST when the state's type field is SERV, and under QUERY_TEAM_ARTICLE_LIST
 * otherwise. refresh is annotated with TeamArticleDispatcher and passes its body to
 * DispatcherAspectWeave as a closure; that body notifies the adapter of changed data. bindView
 * fills each row from a TeamArticleListVo: author icon and name, grant logo, score,
 * recommendation, cover, title and reporter.
 */
package com.elrivia.ysb.ui.teamdetail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.TeamArticleListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.TeamArticleDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_team_achievement)
public class TeamAchievementAdapter {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    ImageView iv_head;
    @InjectView(id = R.id.tv_name, attr = "auditorServName")
    TextView tv_name;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_exponent)
    TextView tv_exponent;
    @InjectView(id = R.id.tv_comment)
    TextView tv_comment;

    @InjectView(id = R.id.ll_article)
    @InjectAdapterLongClick
    @InjectAdapterClick
    LinearLayout ll_article;
    @InjectView(id = R.id.iv_cover)
    ImageView iv_cover;
    @InjectView(id = R.id.tv_content)
    TextView tv_content;
    @InjectView(id = R.id.tv_report)
    TextView tv_report;

    @InjectView(id = R.id.iv_grant)
    ImageView iv_grant;
    @InjectView(id = R.id.ll_content)
    @InjectAdapterLongClick
    LinearLayout ll_content;

    /**
     * Must be set before getItem or getPaging runs. Both read its data map and operation entries
     * without a null check.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("TeamAchievementAdapter.java", TeamAchievementAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.teamdetail.adapter.TeamAchievementAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 126);
    }

    @InjectAdapterItem
    List getItem() {
        // Example: type SERV reads QUERY_SERV_ARTICLE_LIST, and any other value, including a
        // missing one, falls to QUERY_TEAM_ARTICLE_LIST. The constant comes first in equals, so a
        // null type does not throw.
        if ("SERV".equals(state.data.get(FieldContent.type))) {
            return state.getOperationData("QUERY_SERV_ARTICLE_LIST").rows();
        } else {
            return state.getOperationData("QUERY_TEAM_ARTICLE_LIST").rows();
        }
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same type test as getItem, so paging follows the list actually shown.
        if ("SERV".equals(state.data.get(FieldContent.type))) {
            return state.getPaging("QUERY_SERV_ARTICLE_LIST");
        } else {
            return state.getPaging("QUERY_TEAM_ARTICLE_LIST");
        }
    }

    static final void refresh_aroundBody0(TeamAchievementAdapter adapter, RecyclerViewAdapter adapter1, JoinPoint point) {
        // Reached only through the closure's run, which passes back the values that refresh
        // packed.
        adapter1.notifyDataChange();
    }

    @AopDispatcher(TeamArticleDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The refresh body runs through the dispatcher aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, adapter, point};
        // The state array order must match the indexes that the closure's run casts.
        weave.aopMethodInvoke(new TeamAchievementAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TeamArticleListVo> adapter) {
        TeamArticleListVo vo = adapter.vo();

        // vo must be non-null, because every field bound below is read from it.
        ImageLoader.loadHeader(vo.getAuditorServIcon()).into(iv_head);
        tv_name.setText(vo.getAuditorServName());

        // Both branches set visibility because rows are recycled. Setting only VISIBLE would leave
        // the logo showing on later rows that have no grant.
        if (vo.isShowGrantLogo()) {
            iv_grant.setVisibility(View.VISIBLE);
        } else {
            iv_grant.setVisibility(View.GONE);
        }

        // Example: a score of 85 shows the str_exponent text, then a space, then 85. The text
        // comes from the current activity's resources.
        tv_exponent.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_exponent) + " " + adapter.vo().getScore());

        if (!TextUtils.isEmpty(vo.getRecommendation())) {
            tv_comment.setVisibility(View.VISIBLE);
            tv_comment.setText(vo.getRecommendation());

        } else {
            tv_comment.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a recycled row keeps no earlier
            // recommendation.
            tv_comment.setText("");
        }

        // The cover shows img_journal_bg both while loading and on error, and is requested with
        // size style/160px_style.
        ImageLoader.loadPermImg(vo.getCoverUrl()).size("style/160px_style")
                .error(R.drawable.img_journal_bg)
                .placeHolder(R.drawable.img_journal_bg)
                .into(iv_cover);

        tv_content.setText(vo.getArticleTitle());
        // The reporter name comes first, then a space and the str_report text, which is the
        // reverse of the order on the exponent line.
        tv_report.setText(adapter.vo().getReporterServName() + " " + ContextHandler.currentActivity().getResources().getString(R.string.str_report));
    }
}
