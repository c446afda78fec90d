/*
 * Binds ContinueEduGrantDetailListAdapter to its row layout for the injection framework.
 * getLayoutResId matches the adapter's @InjectLayout. fillView copies each view found by id in a
 * row's root view into the adapter's public fields, and getPagingEntity answers the paging lookup.
 * bindView writes to these same fields, so fillView must run first.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ContinueEduGrantDetailListAdapter$project$component
        implements InjectLayoutConstraint<ContinueEduGrantDetailListAdapter, View>,
        InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.item_edu_grant_detail_list;
    }

    @Override
    public List fillViewBundle(ContinueEduGrantDetailListAdapter owner) {
        return new ArrayList();
    }

    @Override
    public void fillViewEvent(ContinueEduGrantDetailListAdapter owner, View viewBundle) {

    }

    @Override
    public void fillView(final Object objectState, Object owner, View rootView) {
        // An owner of another type makes this cast throw ClassCastException; an id absent from the
        // layout leaves its field null.
        ContinueEduGrantDetailListAdapter temp = (ContinueEduGrantDetailListAdapter) owner;
        temp.ll_content = (LinearLayout) rootView.findViewById(R.id.ll_content);
        temp.tv_time = (TextView) rootView.findViewById(R.id.tv_time);
        temp.iv_head = (ImageView) rootView.findViewById(R.id.iv_head);
        temp.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        temp.tv_content = (TextView) rootView.findViewById(R.id.tv_content);
        temp.tv_type_desc = (TextView) rootView.findViewById(R.id.tv_type_desc);
        temp.tv_fee = (TextView) rootView.findViewById(R.id.tv_fee);
    }

    //region InjectPagingConstraint
    @Override
    public PagingEntity getPagingEntity(final String subProjectId) {
        // With no cases, every non-null id falls through to return null; a null id makes the
        // string switch throw NullPointerException.
        switch (subProjectId) {
        }
        return null;
    }

    //endregion
}
