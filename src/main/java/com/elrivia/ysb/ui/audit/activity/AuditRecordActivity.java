/*
 * Lists article audit records and opens the right screen for each one. mount reads the rows of the
 * QUERY_ARTICLE_AUDIT_LIST operation and shows or hides the list. Tapping an item opens the
 * article details, the audit screen or the reporter's profile, and a long press may open a
 * GrantDialog. refresh reloads the list after IS_CHANGE comes back and marks a granted row after a
 * successful send.
 */
package com.elrivia.ysb.ui.audit.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ArticleAuditListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleAuditListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.audit.adapter.AuditRecordAdapter;
import com.elrivia.ysb.ui.audit.viewbundle.AuditRecordViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.dialog.GrantDialog;

import java.util.List;

@InjectLayout(R.layout.activity_record_audit)
public class AuditRecordActivity extends BaseActivity {

    ViewBundle<AuditRecordViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    /**
     * 状态栏图标设为灰色
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Sets up a vertical list in custom_refresh_layout using AuditRecordAdapter, with null as
        // the third argument.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().custom_refresh_layout, AuditRecordAdapter.class, null);
    }

    @AopDispatcher(ArticleAuditListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Unchecked cast of the rows stored for the QUERY_ARTICLE_AUDIT_LIST operation.
        List<ArticleAuditListVo> list = (List<ArticleAuditListVo>) state.getOperationData("QUERY_ARTICLE_AUDIT_LIST").rows();
        // A null or empty list hides the whole refresh layout; state.update() is called only when
        // there are rows.
        if (list != null && list.size() > 0) {//没数据不显示列表
            viewBundle.getThis().custom_refresh_layout.setVisibility(View.VISIBLE);
            state.update();
        } else {
            viewBundle.getThis().custom_refresh_layout.setVisibility(View.GONE);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.pll_article_detail, R.id.biv_head, R.id.tv_name})
    void clickItemView(RecyclerViewAdapter adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.pll_article_detail:
                ArticleAuditListVo vo = (ArticleAuditListVo) adapter.vo();
                // Status "2" opens ArticleDetailsActivity; any other status, including null, opens
                // ArticleAuditActivity.
                if ("2".equals(vo.getStatus())) {//已经审核的文章点击进入文章详情界面
                    state.post.put("articleId", vo.getArticleId());
                    ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                } else {
                    state.post.put("articleId", vo.getArticleId());
                    ContextHandler.goForward(ArticleAuditActivity.class, false, state);
                }
                break;
            case R.id.tv_name:
            case R.id.biv_head:
                // Tapping the name or the avatar opens the reporter's profile with sourceType "1".
                state.post.put("servId", ((ArticleAuditListVo) adapter.vo()).getReporterServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {2131298588, R.id.pll_article_detail})
    void longClickItemView(RecyclerViewAdapter<ArticleAuditListVo> adapter) {
        // Only rows whose canGrant flag is set open the dialog, which receives the row position
        // and the article id; refresh later clears that flag.
        if (adapter.vo().isCanGrant()) {
            new GrantDialog(this, state, adapter.position, adapter.vo().getArticleId()).show();
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.containsKey("IS_CHANGE")) {
            // The flag is removed first so a later refresh does not reload again. setRefreshState
            // is called on the adapter before mount reads the rows again.
            state.data.remove("IS_CHANGE");
            ((RecyclerViewAdapter) viewBundle.getThis().custom_refresh_layout.recyclerView.getAdapter()).setRefreshState();
            mount();

        }
        if (state.data.containsKey("position")) {
            // A row changes only when both position and isSendSuccess are present. Position must
            // be a valid index into the adapter's list; for example, position 3 changes
            // list.get(3).
            if (state.data.containsKey(FieldContent.isSendSuccess)) {
                state.data.remove(FieldContent.isSendSuccess);
                int position = (int) state.data.get("position");
                RecyclerViewAdapter<ArticleAuditListVo> adapter = (RecyclerViewAdapter<ArticleAuditListVo>) viewBundle.getThis().custom_refresh_layout.recyclerView.getAdapter();
                List<ArticleAuditListVo> list = adapter.getList();
                // Once the grant logo shows and canGrant is cleared, a later long press on this
                // row no longer opens the GrantDialog.
                list.get(position).setShowGrantLogo(true);
                list.get(position).setCanGrant(false);
                adapter.notifyItemChanged(list,position);
            }
            // Position is removed even when isSendSuccess was missing, so a stale index is not
            // reused on the next refresh.
            state.data.remove("position");
        }
    }
}
