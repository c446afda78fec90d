/*
 * Connects the two widget fields of an AddPilPrestationAdapterl drug-chip holder to the
 * item_pill_history_prestation layout, through the framework's injection contracts. fillView must
 * run before the holder's bindView, which uses both fields without a null check. No events or
 * bundle data are added.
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

public class AddPilPrestationAdapterl$project$component implements
        InjectLayoutConstraint<AddPilPrestationAdapterl, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_pill_history_prestation;
    }

    @Override
    public void fillViewEvent(AddPilPrestationAdapterl target, View view) {
    }

    @Override
    public List fillViewBundle(AddPilPrestationAdapterl bean) {
        List datas = new ArrayList();
        return datas;
    }

    @Override
    public void fillView(Object source, Object target, View view) {
        // The unchecked cast throws for any other target type. Missing ids leave the fields null.
        AddPilPrestationAdapterl temp=(AddPilPrestationAdapterl)target;
        temp.tv_pill = (TextView)view.findViewById(R.id.tv_pill);
        temp.popup_view = (LinearLayout)view.findViewById(R.id.popup_view);
    }
}
