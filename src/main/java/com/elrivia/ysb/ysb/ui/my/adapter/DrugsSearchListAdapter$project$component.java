/*
 * Fills DrugsSearchListAdapter's root layout and name text view from the inflated row, using the
 * ids named on those fields. It reports item_layout_drugs_search as the row layout, matching the
 * class's @InjectLayout, returns a new empty list for the bundle and adds no event wiring.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DrugsSearchListAdapter$project$component implements InjectLayoutConstraint<DrugsSearchListAdapter,View>, InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(DrugsSearchListAdapter object) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object presenter,Object target, View contentView) {
        DrugsSearchListAdapter object = (DrugsSearchListAdapter) target;
        // findViewById gives null for an id missing from the layout, and bindView would then fail
        // when it sets the background or text.
        object.relativeLayout = (RelativeLayout)contentView.findViewById(R.id.root_view);
        object.desc = (TextView)contentView.findViewById(R.id.desc);
    }

    @Override
    public void fillViewEvent(DrugsSearchListAdapter object, View contentView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_drugs_search;
    }
}
