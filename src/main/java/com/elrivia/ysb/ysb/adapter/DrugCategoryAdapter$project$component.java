/*
 * Wires the item_drug_category layout into a DrugCategoryAdapter holder. getLayoutResId gives the
 * layout, and fillView assigns item_category_shop and tv_category found on the given view. The
 * bundle list is always empty and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DrugCategoryAdapter$project$component implements InjectLayoutConstraint<DrugCategoryAdapter, View>,
        InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(DrugCategoryAdapter obj) {
        List _view = new ArrayList();
        //View 无需赋值

        return _view;
    }

    @Override
    public void fillViewEvent(DrugCategoryAdapter obj, View _holder) {
        //View 无需赋值
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_drug_category;
    }

    @Override
    public void fillView(Object obj, Object holder, View findViewById) {
        // The holder parameter, not obj, receives the views.
        DrugCategoryAdapter temp = (DrugCategoryAdapter) holder;
        temp.item_category_shop = (LinearLayout) findViewById.findViewById(R.id.item_category_shop);
        temp.tv_category = (TextView) findViewById.findViewById(R.id.tv_category);
    }
}
