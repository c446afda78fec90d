/*
 * Binds ComplaintAdapter to item_complaint_reason. fillView stores the clickable tvName and the
 * divider view in the adapter's fields, and the event and bundle hooks do nothing or return an
 * empty list.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ComplaintAdapter$project$component implements InjectLayoutConstraint<ComplaintAdapter, View>
        , InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_complaint_reason;
    }

    @Override
    public void fillViewEvent(ComplaintAdapter target, View view) {

    }

    @Override
    public void fillView(Object implObject, Object target, View view) {
        ComplaintAdapter object = (ComplaintAdapter) target;
        object.tvName = (TextView) view.findViewById(R.id.tv_name);
        object.viewDivider = view.findViewById(R.id.view_divider);
    }

    @Override
    public List fillViewBundle(ComplaintAdapter object) {
        return new ArrayList<>();
    }
}
