/*
 * Fills a ForwardEduListViewBundle from a root view. fillView casts the second argument and
 * assigns its four fields through findViewById: the title bar, refresh layout, list and no-data
 * text.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class ForwardEduListViewBundle$project$component implements InjectViewConstraint<View> {
   @Override public void fillView(Object busHandler, Object object, View target) {
   // A missing id leaves its field null without error, and the problem surfaces only when the
   // field is used.
   ForwardEduListViewBundle bundle = (ForwardEduListViewBundle) object;
    bundle.title_bar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) target.findViewById(com.elrivia.ysb.R.id.title_bar);

    bundle.smart_refresh_Layout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) target.findViewById(com.elrivia.ysb.R.id.smart_refresh_Layout);

    bundle.recycleView = (android.support.v7.widget.RecyclerView) target.findViewById(com.elrivia.ysb.R.id.recycleView);

    bundle.tv_no_data = (android.widget.TextView) target.findViewById(com.elrivia.ysb.R.id.tv_no_data);

 }
}
