/*
 * Wires up a SelectDepartmentAdapter row holder to R.layout.item_select_info. fillView finds the
 * name text, the checkmark image and the percent-based row container in the inflated row and
 * assigns them to the holder. SelectEducationAdapter and SelectInfoAdapter use the same layout and
 * ids. The view bundle is an empty list and fillViewEvent does nothing.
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

public class SelectDepartmentAdapter$project$component implements InjectLayoutConstraint<SelectDepartmentAdapter, View>, InjectViewConstraint<View> {

    public List fillViewBundle(SelectDepartmentAdapter adapter) {
        return new ArrayList();
    }

    public void fillView(Object object, Object component, View view) {
        ((SelectDepartmentAdapter) component).tvName = view.findViewById(R.id.tv_name);
        ((SelectDepartmentAdapter) component).ivCheckmark = view.findViewById(R.id.iv_checkmark);
        ((SelectDepartmentAdapter) component).pllItem = view.findViewById(R.id.pll_item);
    }

    public void fillViewEvent(SelectDepartmentAdapter component, View layout) {
    }

    public int getLayoutResId() {
        // This must match @InjectLayout on SelectDepartmentAdapter, because the three ids in
        // fillView are looked up in this layout.
        return R.layout.item_select_info;

    }
}
