/*
 * Wires the item_drug layout into a DrugsAdapter holder. getLayoutResId supplies the layout, and
 * fillView looks up the five views on the given view and assigns them to the holder's fields.
 * fillViewBundle returns an empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class DrugsAdapter$project$component implements InjectLayoutConstraint<DrugsAdapter, View>,
        InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(DrugsAdapter obj) {
        List _view = new ArrayList();
        //View 无需赋值

        return _view;
    }

    @Override
    public void fillViewEvent(DrugsAdapter obj, View _holder) {
        //View 无需赋值
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_drug;
    }

    @Override
    public void fillView(Object obj, Object holder, View findViewById) {
        // The holder argument is cast and filled; obj is not used here.
        DrugsAdapter temp = (DrugsAdapter) holder;
        temp.root_view_shop = (RelativeLayout) findViewById.findViewById(R.id.root_view_shop);
        // The cover must be a SpecialShapeImageView in the layout, or this cast throws.
        temp.iv_cover = (SpecialShapeImageView) findViewById.findViewById(R.id.iv_cover);
        temp.tv_shop_name = (TextView) findViewById.findViewById(R.id.tv_shop_name);
        temp.tv_address = (TextView) findViewById.findViewById(R.id.tv_address);
        temp.iv_chosed = (ImageView) findViewById.findViewById(R.id.iv_chosed);
    }
}
