/*
 * Binds one row for DoctorWelletDetailsAcapter. fillView casts the target to that class and fills
 * its four TextView fields from the inflated content view. getLayoutResId returns the same layout
 * named in that class's @InjectLayout, and the bundle and event hooks add nothing.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorWelletDetailsAcapter$project$component implements InjectLayoutConstraint<DoctorWelletDetailsAcapter,View>, InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(DoctorWelletDetailsAcapter object) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object presenter,Object target, View contentView) {
        // The cast throws ClassCastException if target is any other type. Each findViewById gives
        // null when the view lacks that id, and bindView would then fail on that field.
        DoctorWelletDetailsAcapter object = (DoctorWelletDetailsAcapter) target;
        object.desc = (TextView)contentView.findViewById(R.id.tv_desc);
        object.money = (TextView)contentView.findViewById(R.id.tv_money);
        object.time = (TextView)contentView.findViewById(R.id.tv_time);
        object.balance = (TextView)contentView.findViewById(R.id.tv_balance);
    }

    @Override
    public void fillViewEvent(DoctorWelletDetailsAcapter object, View contentView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_wellet_details_layout;
    }
}
