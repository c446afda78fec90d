/*
 * Fills LableArrAdpater's single text view from the inflated row by id tv_lable_str and reports
 * item_layout_lable as the row layout, the same one named by that class's @InjectLayout. The
 * bundle is a new empty list and no events are wired here.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class LableArrAdpater$project$component implements InjectLayoutConstraint<LableArrAdpater,View>, InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(LableArrAdpater object) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object presenter,Object target, View contentView) {
        LableArrAdpater object = (LableArrAdpater) target;
        object.textView = (TextView)contentView.findViewById(R.id.tv_lable_str);
    }

    @Override
    public void fillViewEvent(LableArrAdpater object, View contentView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_lable;
    }
}
