/*
 * Gives the injection framework the wiring for LiveCommentAdapter: the row layout id, the view
 * lookups, the service instance and the paging lookup. autowired creates the
 * RecyclerLayoutViewOper and passes it, with the target, to FluxHandler.stateCopy. fillView
 * assigns each annotated field from the inflated row view by id. No events are bound here, and the
 * view bundle is always an empty list.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

import java.util.ArrayList;
import java.util.List;

public class LiveCommentAdapter$project$component implements InjectLayoutConstraint<LiveCommentAdapter, View>, InjectServiceConstraint<LiveCommentAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public void autowired(LiveCommentAdapter target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // Runs after the assignment above, so stateCopy receives the new RecyclerLayoutViewOper
        // instead of the field's earlier value.
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public List fillViewBundle(LiveCommentAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View res) {
        LiveCommentAdapter injectTarget = (com.elrivia.ysb.ui.live.adapter.LiveCommentAdapter) target;
        // findViewById returns null for an id that is absent from the inflated view, and bindView
        // uses these fields without null checks.
        injectTarget.pllItem = res.findViewById(R.id.pll_comment_item);
        injectTarget.ivHead = res.findViewById(R.id.iv_head);
        injectTarget.tvName = res.findViewById(R.id.tv_comment_name);
        injectTarget.tvContent = res.findViewById(R.id.tv_comment_content);
        injectTarget.tvDate = res.findViewById(R.id.tv_comment_date);
        injectTarget.ivCommentIcon = res.findViewById(R.id.iv_comment_icon);
        injectTarget.pllComment = res.findViewById(R.id.pll_comment);
        injectTarget.recyclerView = res.findViewById(R.id.rv_comment);
        injectTarget.replayLine = res.findViewById(R.id.view_reply_line);
        injectTarget.tvMoreReply = res.findViewById(R.id.tv_more_reply);
        injectTarget.space = res.findViewById(R.id.space);
    }

    @Override
    public void fillViewEvent(LiveCommentAdapter target, View res) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_live_comment;
    }

    @Override
    public PagingEntity getPagingEntity(String apiName) {
        // The switch has no cases, so every api name falls through to the null return.
        switch (apiName) {
        }
        return null;
    }
}
