/*
 * Supplies the row layout for SwitchCaseAdapter and fills its view fields. getLayoutResId names
 * item_switch_case_layout. fillView casts the target and looks up each annotated view in the
 * inflated row, so those fields must be set before SwitchCaseAdapter.bindView reads them.
 * fillViewBundle returns an empty list, and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class SwitchCaseAdapter$project$component implements InjectLayoutConstraint<SwitchCaseAdapter, View>, InjectViewConstraint<View> {
    public SwitchCaseAdapter$project$component() {
    }

    public List fillViewBundle(SwitchCaseAdapter target) {
        List<Object> bundleList = new ArrayList();
        return bundleList;
    }

    public int getLayoutResId() {
        return R.layout.item_switch_case_layout;
    }

    public void fillViewEvent(SwitchCaseAdapter target, View inflate) {
    }

    public void fillView(Object source, Object targetObject, View inflate) {
        SwitchCaseAdapter target = (SwitchCaseAdapter)targetObject;
        target.constraintLayout = (ConstraintLayout)inflate.findViewById(R.id.root_view);
        target.avatar = (SpecialShapeImageView)inflate.findViewById(R.id.iv_avatar);
        target.name = (TextView)inflate.findViewById(R.id.tv_name);
        target.desc = (TextView)inflate.findViewById(R.id.tv_desc);
        target.tv_offisite=(TextView)inflate.findViewById(R.id.tv_offisite);
        target.select = (ImageView)inflate.findViewById(R.id.iv_select);
    }
}
