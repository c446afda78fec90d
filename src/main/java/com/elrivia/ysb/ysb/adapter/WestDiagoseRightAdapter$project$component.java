/*
 * Connects a WestDiagoseRightAdapter holder to its right-column row layout. getLayoutResId names
 * the layout, and fillView finds the row's container and text view by id and assigns them to the
 * holder's fields before bindView uses them. fillViewBundle returns a new empty list, and
 * fillViewEvent attaches nothing.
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

public class WestDiagoseRightAdapter$project$component implements InjectLayoutConstraint<WestDiagoseRightAdapter, View>,InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(WestDiagoseRightAdapter target) {
        List bundles = new ArrayList();
        return bundles;
    }

    @Override
    public void fillView(Object model, Object object, View view) {
        com.elrivia.ysb.ysb.adapter.WestDiagoseRightAdapter target = (com.elrivia.ysb.ysb.adapter.WestDiagoseRightAdapter)object;
        // The view with id itemView_right goes into the field file_root, matching that field's
        // @InjectView id.
        target.file_root = (LinearLayout)view.findViewById(R.id.itemView_right);
        target.tv_department = (TextView)view.findViewById(R.id.tv_department);
    }

    @Override
    public void fillViewEvent(WestDiagoseRightAdapter target, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_west_diagose_right;
    }
}
