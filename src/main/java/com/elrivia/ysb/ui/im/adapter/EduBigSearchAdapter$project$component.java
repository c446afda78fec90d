/*
 * Binds the five row views of item_edu_big_search by id into an EduBigSearchAdapter's public
 * fields and supplies that layout id. It registers no view events, reports no paging entity for
 * any key and returns an empty view bundle.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class EduBigSearchAdapter$project$component implements InjectLayoutConstraint<EduBigSearchAdapter,View>,InjectViewConstraint<View>,InjectPagingConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.item_edu_big_search;
    }

    @Override
    public void fillView(Object injectObj, Object adapterObj, View view) {
        // The cast assumes adapterObj is an EduBigSearchAdapter; any other type throws
        // ClassCastException. An id missing from the inflated view leaves its field null.
        EduBigSearchAdapter adapter = (EduBigSearchAdapter) adapterObj;
        adapter.ll_edu = view.findViewById(R.id.ll_edu);
        adapter.iv_edu_head = view.findViewById(R.id.iv_edu_head);
        adapter.tv_edu_title = view.findViewById(R.id.tv_edu_title);
        adapter.tv_edu_name = view.findViewById(R.id.tv_edu_name);
        adapter.view_edu_line = view.findViewById(R.id.view_edu_line);
    }

    @Override
    public void fillViewEvent(EduBigSearchAdapter adapterObj, View view) {
    }

    @Override
    public PagingEntity getPagingEntity(String key) {
        // With no cases, every key falls through to null, while a null key throws
        // NullPointerException from the string switch.
        switch (key) {
        }
        return null;
    }

    @Override
    public List fillViewBundle(EduBigSearchAdapter adapter) {
        return new ArrayList<>();
    }
}
