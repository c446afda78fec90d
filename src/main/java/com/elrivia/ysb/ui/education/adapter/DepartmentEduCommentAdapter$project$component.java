/*
 * Wires DepartmentEduCommentAdapter for the injection framework without reflection. fillView looks
 * up each row widget in the inflated root and assigns it to the matching adapter field, autowired
 * creates the RecyclerLayoutViewOper service, and getLayoutResId supplies the row layout. The
 * other hooks supply an empty view bundle, no events and no paging. bindView on the adapter uses
 * these fields without null checks, so fillView must have filled them first.
 */
package com.elrivia.ysb.ui.education.adapter;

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

public class DepartmentEduCommentAdapter$project$component
        implements InjectLayoutConstraint<DepartmentEduCommentAdapter, View>, InjectServiceConstraint<DepartmentEduCommentAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {
    public DepartmentEduCommentAdapter$project$component() {
    }

    @Override
    public List fillViewBundle(DepartmentEduCommentAdapter instance) {
        // A new empty list on each call, so callers get no view bundle entries and can modify the
        // result freely.
        return new ArrayList();
    }

    @Override
    public PagingEntity getPagingEntity(String busId) {
        // Dereferences busId, so a null id throws NullPointerException; any non-null id gets null,
        // so this component supplies no paging entity.
        busId.getClass();
        return null;
    }

    @Override
    public void fillViewEvent(DepartmentEduCommentAdapter instance, View root) {
    }

    public int getLayoutResId() {
        return R.layout.item_edu_comment;
    }

    @Override
    public void autowired(DepartmentEduCommentAdapter instance) {
        // The service is assigned to the field before stateCopy is called, so stateCopy receives
        // the new instance rather than an earlier or null value.
        instance.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance, instance.recyclerLayoutViewOper);
    }

    @Override
    public void fillView(Object parent, Object instance, View root) {
        // instance must be a DepartmentEduCommentAdapter or the cast throws ClassCastException; an
        // id missing from root leaves its field null, and bindView would then dereference it.
        DepartmentEduCommentAdapter finder = (DepartmentEduCommentAdapter) instance;
        finder.pllItem = (LinearLayout) root.findViewById(R.id.pll_comment_item);
        finder.ivHead = (ImageView) root.findViewById(R.id.iv_head);
        finder.tvName = (TextView) root.findViewById(R.id.tv_comment_name);
        finder.tvContent = (TextView) root.findViewById(R.id.tv_comment_content);
        finder.tvDate = (TextView) root.findViewById(R.id.tv_comment_date);
        finder.ivCommentIcon = (ImageView) root.findViewById(R.id.iv_comment_icon);
        finder.pllComment = (LinearLayout) root.findViewById(R.id.pll_comment);
        finder.recyclerView = (RecyclerView) root.findViewById(R.id.rv_comment);
        finder.replayLine = root.findViewById(R.id.view_reply_line);
        finder.tvMoreReply = (TextView) root.findViewById(R.id.tv_more_reply);
    }
}
