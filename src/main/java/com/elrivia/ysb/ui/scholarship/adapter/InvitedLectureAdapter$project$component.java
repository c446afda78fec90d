/*
 * Supplies the injection framework with the wiring for InvitedLectureAdapter. It gives the row
 * layout id, and the lookups that fill the adapter's public view fields from a row's root view. It
 * returns empty results for view events, paging entities and view bundles. fillView writes
 * straight into the adapter passed as presenter, so each call overwrites those fields with the
 * most recently filled row's views.
 */
package com.elrivia.ysb.ui.scholarship.adapter;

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

public class InvitedLectureAdapter$project$component implements InjectLayoutConstraint<InvitedLectureAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout annotation on InvitedLectureAdapter.
        return R.layout.item_edu_grant_detail_list;
    }

    @Override
    public void fillViewEvent(InvitedLectureAdapter invitedLectureAdapter, View rootView) {

    }

    @Override
    public void fillView(Object o, Object presenter, View rootView) {
        // The presenter must be an InvitedLectureAdapter or the cast throws; the first argument is
        // not used.
        InvitedLectureAdapter recommendAdapter = (InvitedLectureAdapter) presenter;
        recommendAdapter.ll_content = (LinearLayout) rootView.findViewById(R.id.ll_content);
        recommendAdapter.tv_time = (TextView) rootView.findViewById(R.id.tv_time);
        recommendAdapter.iv_head = (ImageView) rootView.findViewById(R.id.iv_head);
        recommendAdapter.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        recommendAdapter.tv_content = (TextView) rootView.findViewById(R.id.tv_content);
        recommendAdapter.tv_type_desc = (TextView) rootView.findViewById(R.id.tv_type_desc);
        recommendAdapter.tv_fee = (TextView) rootView.findViewById(R.id.tv_fee);
    }

    @Override
    public PagingEntity getPagingEntity(final String className) {
        // Only a default branch exists, so every class name yields null.
        switch (className) {

            default:
                return null;
        }
    }

    @Override
    public List fillViewBundle(InvitedLectureAdapter presenter) {
        List viewBundles = new ArrayList<>();
        return viewBundles;
    }
}
