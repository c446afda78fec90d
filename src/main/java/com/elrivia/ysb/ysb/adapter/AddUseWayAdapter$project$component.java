/*
 * Connects the popup_view and tv_pill fields of an AddUseWayAdapter holder to the
 * item_prestation_way layout, through the framework's injection contracts. fillView must run
 * before bind, which uses tv_pill directly. No events or bundle data are registered.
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

public class AddUseWayAdapter$project$component implements
        InjectLayoutConstraint<AddUseWayAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_prestation_way;
    }

    @Override
    public void fillViewEvent(AddUseWayAdapter target, View view) {
    }

    @Override
    public List fillViewBundle(AddUseWayAdapter bean) {
        List datas = new ArrayList();
        return datas;
    }

    @Override
    public void fillView(Object source, Object target, View view) {
        // The unchecked cast throws for any other target type. Missing ids leave the fields null.
        AddUseWayAdapter temp=(AddUseWayAdapter)target;
        temp.popup_view = (LinearLayout)view.findViewById(R.id.popup_view);
        temp.tv_pill = (TextView)view.findViewById(R.id.tv_pill);
    }
}
