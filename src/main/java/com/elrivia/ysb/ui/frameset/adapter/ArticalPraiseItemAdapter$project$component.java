/*
 * Supplies the framework with ArticalPraiseItemAdapter's item_artical_praise layout and fills its
 * tv_comma and tv_name fields from an inflated view.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ArticalPraiseItemAdapter$project$component implements InjectLayoutConstraint<ArticalPraiseItemAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_artical_praise;
    }

    @Override
    public List fillViewBundle(ArticalPraiseItemAdapter object) {
        // Always empty, and fillViewEvent does nothing, so no bundle views or event wiring are
        // produced for this adapter.
        List list = new ArrayList<>();
        return list;
    }

    @Override
    public void fillView(Object activity, Object object, View view) {
        ArticalPraiseItemAdapter item = (ArticalPraiseItemAdapter) object;
        // tv_comma is looked up here, but ArticalPraiseItemAdapter.bindView never sets it, so it
        // shows what the layout defines.
        item.tv_comma = (TextView) view.findViewById(R.id.tv_comma);
        item.tv_name = (TextView) view.findViewById(R.id.tv_name);
    }

    @Override
    public void fillViewEvent(ArticalPraiseItemAdapter object, View view) {}
}
