/*
 * Fills a SelectInnerDepartmentAdapter's view fields from an inflated item_select_info row by
 * looking each child up by id. The layout returned here must match the adapter's @InjectLayout, or
 * the ids below are searched for in the wrong row.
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

public class SelectInnerDepartmentAdapter$project$component implements InjectLayoutConstraint<SelectInnerDepartmentAdapter, View>, InjectViewConstraint<View> {
    public int getLayoutResId() {
        return R.layout.item_select_info;
    }

    public List fillViewBundle(SelectInnerDepartmentAdapter container) {
        return new ArrayList();
    }

    public void fillView(Object proxy, Object container, View itemLayout) {
        SelectInnerDepartmentAdapter selectInnerDepartmentAdapter = (SelectInnerDepartmentAdapter) container;
        // findViewById yields null when an id is absent from the row, so a mismatched layout
        // leaves these fields null rather than failing here.
        selectInnerDepartmentAdapter.tvName = (TextView) itemLayout.findViewById(R.id.tv_name);
        selectInnerDepartmentAdapter.ivCheckmark = (ImageView) itemLayout.findViewById(R.id.iv_checkmark);
        selectInnerDepartmentAdapter.pllItem = (PercentLinearLayout) itemLayout.findViewById(R.id.pll_item);
    }

    public void fillViewEvent(SelectInnerDepartmentAdapter container, View rootLayout) {
    }
}
