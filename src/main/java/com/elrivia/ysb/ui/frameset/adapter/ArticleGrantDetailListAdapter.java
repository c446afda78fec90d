/*
 * Binds one row of the team grant detail list and drives the list's refresh through the dispatcher
 * aspect. The framework fills the view fields and state, then calls getPaging and getItem, which
 * read the paging info and rows the state holds under QUERY_TEAM_GRANT_DETAIL_LIST. refresh builds
 * a join point and hands a closure to DispatcherAspectWeave; the closure's run method calls
 * refreshBody, which shows or hides the refresh layout and notifies the adapter. bindView fills
 * the row from the current TeamGrantDetailListVo and picks the type label from a value kept in the
 * shared state.
 */
package com.elrivia.ysb.ui.frameset.adapter;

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
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.TeamGrantDetailListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryTeamGrantDetailListDispatcher;
import com.elrivia.ysb.ui.frameset.bundle.ArticleGrantDetailListViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_edu_grant_detail_list)
public class ArticleGrantDetailListAdapter {
    /**
     * Built once in the static initializer and reused for every refresh call.
     */
    private static JoinPoint.StaticPart refreshStaticPart = null;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    public ImageView iv_head;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.tv_content)
    public TextView tv_content;
    @InjectView(id = R.id.tv_type_desc)
    public TextView tv_type_desc;
    @InjectView(id = R.id.tv_fee)
    public TextView tv_fee;
    /**
     * Must be set before getPaging, getItem, refresh or bindView run, since each reads it without
     * a null check.
     */
    State state;

    static {
        initJoinPoints();
    }

    // Join point metadata used when the dispatcher aspect wraps refresh
    private static void initJoinPoints() {
        // The arguments describe refresh's declaring type, parameter type and name, and void
        // return; they must be kept in step with refresh if it is renamed or its parameters
        // change.
        Factory factory = new Factory("ArticleGrantDetailListAdapter.java", ArticleGrantDetailListAdapter.class);
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                        "com.elrivia.ysb.ui.frameset.adapter.ArticleGrantDetailListAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 93);
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // getItem and refreshBody use the same key, so all three read the same operation's data.
        return state.getPaging("QUERY_TEAM_GRANT_DETAIL_LIST");

    }

    @InjectAdapterItem
    List getItem() {
        // The result of getOperationData is dereferenced directly, so that operation's data must
        // exist when this is called.
        return state.getOperationData("QUERY_TEAM_GRANT_DETAIL_LIST").rows();
    }

    /**
     * The body of refresh, reached through the closure's run; ajcThis is the adapter whose refresh
     * was called. The VIEW entry of state.data must hold an ArticleGrantDetailListViewBundle, or
     * the cast fails.
     */
    static final void refreshBody(ArticleGrantDetailListAdapter ajcThis, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        ArticleGrantDetailListViewBundle viewBundle = ((ArticleGrantDetailListViewBundle) ajcThis.state.data.get("VIEW"));
        List list = ajcThis.state.getOperationData("QUERY_TEAM_GRANT_DETAIL_LIST").rows();
        // The layout stays visible if the new rows are non-empty or the adapter already holds
        // rows: an empty page after 20 loaded rows keeps it visible, while a first load with a
        // null or empty list and an adapter list of size 0 hides it.
        if ((list != null && list.size() > 0) || adapter.getList().size() > 0) {
            viewBundle.smart_refresh_Layout.setVisibility(View.VISIBLE);
        } else {
            viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
        }
        // Called on both branches, so the list redraws even when the layout has just been hidden.
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryTeamGrantDetailListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The closure's args order (this, adapter, joinPoint) must match the casts in its run
        // method.
        JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // Control passes to aopMethodInvoke; the list update happens only inside refreshBody,
        // reached through the closure.
        weave.aopMethodInvoke(new ArticleGrantDetailListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TeamGrantDetailListVo> adapter) {
        TeamGrantDetailListVo vo = adapter.vo();
        // Rows with a null vo are left as they are.
        if (vo != null) {
            tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(vo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
            // Loads the service icon at the 100px style and falls back to def_head if loading
            // fails.
            ImageLoader.loadPermImg(vo.getServIcon())
                    .size("style/100px_style")
                    .error(R.drawable.def_head)
                    .into(iv_head);
            tv_name.setText(vo.getServName());
            // str_rmb_two is a format string filled with the fee value.
            tv_fee.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_rmb_two, vo.getFee()));
            // The type comes from shared state rather than the row, so every row shows the same
            // label; an unknown or missing type leaves tv_type_desc unchanged.
            String type = (String) state.data.get(FieldContent.teamGrantDetailType);
            if ("RECEIVE".equals(type)) {
                tv_type_desc.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_received_amount));
            } else if ("UNCLAIMED".equals(type)) {
                tv_type_desc.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_to_get_amount));
            } else if ("ARTICLE_REPORT_FEE_PUT_OUT".equals(type)) {
                tv_type_desc.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_remuneration));
            } else if ("ARTICLE_AUDIT_FEE_PUT_OUT".equals(type)) {
                tv_type_desc.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_audit_payment));
            }
            tv_content.setText(vo.getTeamGrantDetailTitle());
        }
    }
}
