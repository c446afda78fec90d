/*
 * Describes one row of the article audit list, with its fields filled by the companion component
 * from the item layout. Rows and paging are both read from state under the
 * QUERY_ARTICLE_AUDIT_LIST key, so the list shows whatever that operation last stored. A call to
 * refresh is handed to the dispatcher aspect with ArticleAuditListDispatcher, and the adapter is
 * only notified when the aspect runs the closure, which calls refresh_aroundBody0. bindView then
 * sets the status colour, the avatar, the optional recommendation block, the times, the grant mark
 * and the separator for each row.
 */
package com.elrivia.ysb.ui.audit.adapter;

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
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ArticleAuditListVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleAuditListDispatcher;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.CommentTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_audit_record)
public class AuditRecordAdapter {

    /**
     * Built once in the static initializer and reused by every call to refresh, so each join point
     * shares one method signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectAdapterClick
    @InjectView(id = R.id.biv_head,attr = "reporterServIcon")
    ImageView biv_head;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_name,attr = "reporterServName")
    BundleTextView tv_name;
    @InjectView(id = R.id.tv_status,attr = "statusDesc")
    BundleTextView tv_status;
    @InjectView(id = R.id.iv_cover,attr = "coverUrl")
    BundleImageView iv_cover;
    @InjectView(id = R.id.tv_content,attr = "articleTitle")
    BundleTextView tv_content;
    @InjectAdapterLongClick
    @InjectAdapterClick
    @InjectView(id = R.id.pll_article_detail)
    LinearLayout pll_article_detail;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.iv_grant)
    ImageView iv_grant;
    @InjectView(id = R.id.tv_recommendation)
    CommentTextView tv_recommendation;
    @InjectView(id = R.id.tv_recommendation_time)
    TextView tv_recommendation_time;
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_content)
    LinearLayout pll_content;
    @InjectView(id = R.id.pll_recommendation)
    LinearLayout pll_recommendation;
    @InjectView(id = R.id.view_line)
    View view_line;
    /**
     * Shared by getItem, getPaging and the recommendation view; it must be set before any of them
     * runs, or they throw NullPointerException.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // Static join point describing refresh(RecyclerViewAdapter) for the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AuditRecordAdapter.java", AuditRecordAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.audit.adapter.AuditRecordAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 130);
    }

    @InjectAdapterItem
    List getItem() {
        // Uses the same key as getPaging, so rows and paging always describe the same query
        // result.
        return state.getOperationData("QUERY_ARTICLE_AUDIT_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ARTICLE_AUDIT_LIST");
    }

    /**
     * Runs after the dispatcher aspect has handled the request; it only tells the adapter to
     * redraw and ignores ajcThis and joinPoint.
     */
    static final void refresh_aroundBody0(AuditRecordAdapter ajcThis, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(ArticleAuditListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The dispatcher aspect runs the request and then calls refresh_aroundBody0
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the casts in AuditRecordAdapter$AjcClosure1.run: the instance, then
        // the adapter, then the join point.
        Object[] closureArgs = {this, adapter, joinPoint};
        // The aspect receives the linked closure; notifyDataChange happens only if the aspect
        // calls the closure's run.
        weave.aopMethodInvoke(new AuditRecordAdapter$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleAuditListVo> adapter) {
        // A switch on a String calls its hashCode, so a null status throws NullPointerException.
        // The status values "1", "2" and "3" each pick a colour, and any other value leaves the
        // text colour the view already had.
        switch (adapter.vo().getStatus()) {
            case "1":
                tv_status.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_fa9d3b));
                break;
            case "2":
                tv_status.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_1aad19));
                break;
            case "3":
                tv_status.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_999999));
                break;
        }
        // The avatar is also loaded here through ImageLoader.loadHeader, even though the field is
        // bound to the reporterServIcon attribute.
        ImageLoader.loadHeader(adapter.vo().getReporterServIcon()).into(biv_head);

        // The block is shown only for a non-empty recommendation. The comment is credited to the
        // logged-in account's servId and servName, not to the reporter.
        if (!TextUtils.isEmpty(adapter.vo().getRecommendation())) {
            pll_recommendation.setVisibility(View.VISIBLE);
            ArticleCommentVo articleCommentVo = new ArticleCommentVo();
            articleCommentVo.setServId(ServShareData.loginInfoVo().servId);
            articleCommentVo.setServName(ServShareData.loginInfoVo().servName);
            articleCommentVo.setContent(adapter.vo().getRecommendation());
            tv_recommendation.setData(articleCommentVo, state);
            // The status time string is parsed with the pattern yyyy-MM-dd HH:mm:ss before it is
            // formatted for display.
            tv_recommendation_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(adapter.vo().getStatusDatetimeDesc(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            pll_recommendation.setVisibility(View.GONE);
        }
        tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(adapter.vo().getReportDatetimeDesc(), "yyyy-MM-dd HH:mm:ss"));
        // Both branches set the visibility, so a reused row view never keeps the grant mark from
        // the row it showed before.
        if (adapter.vo().isShowGrantLogo()) {
            iv_grant.setVisibility(View.VISIBLE);
        } else {
            iv_grant.setVisibility(View.GONE);
        }
        // Hides the separator only on the last row. With 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        if (adapter.position == adapter.getItemCount() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
    }

}
