/*
 * Wires a GroupAdapter holder to an inflated item_group row. It looks up the group container, head
 * image, name text and divider by id and stores them in the holder's fields. It reports item_group
 * as the layout and adds no bundle entries or events.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter$project$component implements InjectLayoutConstraint<GroupAdapter, View>
    , InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(GroupAdapter object) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object key, Object object, View view) {
        GroupAdapter adapter = (GroupAdapter) object;
        adapter.pll_group = (LinearLayout) view.findViewById(R.id.pll_group);
        // ngiv_head must be a SpecialShapeImageView in the layout, or this cast throws a
        // ClassCastException.
        adapter.ngivHead = (SpecialShapeImageView) view.findViewById(R.id.ngiv_head);
        adapter.btvName = (TextView) view.findViewById(R.id.btv_name);
        adapter.vLineL = view.findViewById(R.id.v_line_l);
    }

    @Override
    public void fillViewEvent(GroupAdapter object, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_group;
    }
}
