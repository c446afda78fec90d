/*
 * Binds the views of the audit-record item layout into an AuditRecordAdapter's fields. For views
 * that show row data, it copies the flux state into the view and sets the row attribute the view
 * reads, such as reporterServName or coverUrl. The other views are only looked up and are filled
 * by the adapter's bindView. fillViewBundle returns an empty list, no paging entity is known for
 * any attribute, and no events are wired here.
 */
package com.elrivia.ysb.ui.audit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.CommentTextView;

import java.util.ArrayList;
import java.util.List;

public class AuditRecordAdapter$project$component implements InjectLayoutConstraint<AuditRecordAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_record;
    }

    @Override
    public List fillViewBundle(AuditRecordAdapter obj) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object obj, View contentView) {
        // contentView must be inflated from item_audit_record; any id missing from it yields a
        // null field, and the bound views then fail on their first call.
        AuditRecordAdapter $obj = (AuditRecordAdapter) obj;
        $obj.pll_content = (LinearLayout) contentView.findViewById(R.id.pll_content);
        $obj.biv_head = (ImageView) contentView.findViewById(R.id.biv_head);
        // The state is copied into each bound view before its attribute is set, so the view has
        // the state in hand when it resolves the attribute. The empty validate type is passed the
        // same way for every bound view.
        FluxHandler.stateCopy(state, $obj.biv_head);
        ((IBundleView) $obj.biv_head).fillAttr("reporterServIcon");
        ((IBundleView) $obj.biv_head).fillValidateType("");
        $obj.tv_name = (BundleTextView) contentView.findViewById(R.id.tv_name);
        FluxHandler.stateCopy(state, $obj.tv_name);
        $obj.tv_name.fillAttr("reporterServName");
        $obj.tv_name.fillValidateType("");
        $obj.tv_status = (BundleTextView) contentView.findViewById(R.id.tv_status);
        FluxHandler.stateCopy(state, $obj.tv_status);
        $obj.tv_status.fillAttr("statusDesc");
        $obj.tv_status.fillValidateType("");
        $obj.pll_article_detail = (LinearLayout) contentView.findViewById(R.id.pll_article_detail);
        $obj.iv_cover = (BundleImageView) contentView.findViewById(R.id.iv_cover);
        FluxHandler.stateCopy(state, $obj.iv_cover);
        $obj.iv_cover.fillAttr("coverUrl");
        $obj.iv_cover.fillValidateType("");
        // tv_time gets no attribute, because bindView formats the report time itself.
        $obj.tv_time = (TextView) contentView.findViewById(R.id.tv_time);
        $obj.tv_content = (BundleTextView) contentView.findViewById(R.id.tv_content);
        FluxHandler.stateCopy(state, $obj.tv_content);
        $obj.tv_content.fillAttr("articleTitle");
        $obj.tv_content.fillValidateType("");
        $obj.pll_recommendation = (LinearLayout) contentView.findViewById(R.id.pll_recommendation);
        // The recommendation views take no attribute either; bindView builds their content from
        // the row only when a recommendation is present.
        $obj.tv_recommendation = (CommentTextView) contentView.findViewById(R.id.tv_recommendation);
        $obj.tv_recommendation_time = (TextView) contentView.findViewById(R.id.tv_recommendation_time);
        $obj.iv_grant = (ImageView) contentView.findViewById(R.id.iv_grant);
        $obj.view_line = contentView.findViewById(R.id.view_line);
    }

    @Override
    public PagingEntity getPagingEntity(String pagingAttr) {
        // The switch has no cases, so every pagingAttr, including unknown ones, falls through to
        // null.
        switch (pagingAttr) {
        }
        return null;
    }

    @Override
    public void fillViewEvent(AuditRecordAdapter obj, View contentView) {
    }

}
