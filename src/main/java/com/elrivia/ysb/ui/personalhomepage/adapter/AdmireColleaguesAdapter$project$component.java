/*
 * Binds AdmireColleaguesAdapter to its item layout. getLayoutResId names item_admire_colleagues.
 * fillView looks up each row view by id and stores it in the matching adapter field, which
 * bindView later writes to. The event, bundle and paging hooks do nothing, return an empty list,
 * or return null.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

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

public class AdmireColleaguesAdapter$project$component implements InjectLayoutConstraint<AdmireColleaguesAdapter, View>
        , InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public int getLayoutResId() {
        return R.layout.item_admire_colleagues;
    }

    @Override
    public void fillViewEvent(AdmireColleaguesAdapter target, View view) {
    }

    @Override
    public void fillView(Object implObject, Object target, View view) {
        AdmireColleaguesAdapter object = (AdmireColleaguesAdapter) target;
        object.pll_item = (LinearLayout) view.findViewById(R.id.pll_item);
        object.iv_head = (ImageView) view.findViewById(R.id.iv_head);
        object.tv_name = (TextView) view.findViewById(R.id.tv_name);
        object.tv_time = (TextView) view.findViewById(R.id.tv_time);
        object.viewLine = view.findViewById(R.id.view_bottom_line);
    }

    @Override
    public List fillViewBundle(AdmireColleaguesAdapter object) {
        // Each call returns a new, empty list.
        return new ArrayList<>();
    }

    @Override
    public PagingEntity getPagingEntity(String queryName) {
        // The switch has no cases, so every query name yields null; a null queryName throws
        // NullPointerException, because Java cannot switch on a null String.
        switch (queryName) {

        }
        return null;
    }
}
