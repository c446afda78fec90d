/*
 * Fills the title bar, SmartRefreshLayout and RecyclerView fields of a ProductNoViewBundle from
 * the ctb_title_bar, smart_refresh_Layout and recyclerView ids under the given root view.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductNoViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(java.lang.Object activity, java.lang.Object target, View view) {
        ProductNoViewBundle t = (ProductNoViewBundle) target;
        t.titleBar = ((CustomTitleBar) view.findViewById(R.id.ctb_title_bar));
        // The id is spelled smart_refresh_Layout with a capital L, and it must match the layout
        // resource's id exactly.
        t.smartRefreshLayout = ((SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout));
        t.recyclerView = ((RecyclerView) view.findViewById(R.id.recyclerView));
    }
}
