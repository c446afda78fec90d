/*
 * Wires up a SelectEducationAdapter row holder to R.layout.item_select_info. fillView finds the
 * name text, the checkmark image and the clickable row container in the inflated row and assigns
 * them to the holder for bindView. The view bundle is always an empty list and fillViewEvent does
 * nothing.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectEducationAdapter$project$component implements InjectLayoutConstraint<SelectEducationAdapter, View>, InjectViewConstraint<View> {

    public List fillViewBundle(SelectEducationAdapter adapter) {
        return new ArrayList();
    }

    public void fillView(Object object, Object component, View view) {
        ((SelectEducationAdapter) component).tvName = view.findViewById(R.id.tv_name);
        ((SelectEducationAdapter) component).ivCheckmark = view.findViewById(R.id.iv_checkmark);
        ((SelectEducationAdapter) component).pllItem = view.findViewById(R.id.pll_item);
    }

    public void fillViewEvent(SelectEducationAdapter component, View layout) {
    }

    public int getLayoutResId() {
        // This layout must hold tv_name, iv_checkmark and pll_item, because fillView looks up all
        // three in it.
        return R.layout.item_select_info;
    }
}
