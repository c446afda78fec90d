/*
 * Wires up a SelectInfoAdapter row holder to R.layout.item_select_info. fillView finds the name
 * text, the checkmark image and the clickable row container in the inflated row and assigns them
 * to the holder. The view bundle is an empty list and fillViewEvent adds no listeners.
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

public class SelectInfoAdapter$project$component implements InjectLayoutConstraint<SelectInfoAdapter, View>, InjectViewConstraint<View> {

    public List fillViewBundle(SelectInfoAdapter adapter) {
        return new ArrayList();
    }

    public void fillView(Object object, Object component, View view) {
        ((SelectInfoAdapter) component).tvName = view.findViewById(R.id.tv_name);
        ((SelectInfoAdapter) component).ivCheckmark = view.findViewById(R.id.iv_checkmark);
        ((SelectInfoAdapter) component).pllItem = view.findViewById(R.id.pll_item);
    }

    public void fillViewEvent(SelectInfoAdapter component, View layout) {
    }

    public int getLayoutResId() {
        return R.layout.item_select_info;
    }
}
