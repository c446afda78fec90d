/*
 * Fills an EduRelationViewBundle from a root view. fillView casts the second argument and assigns
 * six fields through findViewById: the title bar, refresh layout, scroll view, list and the two
 * relation layouts.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class EduRelationViewBundle$project$component implements InjectViewConstraint<View> {
   @Override public void fillView(Object busHandler, Object object, View target) {
   // If the root lacks an id, findViewById returns null and the cast still passes, so the field
   // ends up null and fails only when it is used.
   EduRelationViewBundle bundle = (EduRelationViewBundle) object;
    bundle.ctb_title_bar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) target.findViewById(com.elrivia.ysb.R.id.ctb_title_bar);

    bundle.smart_refresh_Layout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) target.findViewById(com.elrivia.ysb.R.id.smart_refresh_Layout);

    bundle.scrollview = (android.support.v4.widget.NestedScrollView) target.findViewById(com.elrivia.ysb.R.id.scrollview);

    bundle.recycleView = (android.support.v7.widget.RecyclerView) target.findViewById(com.elrivia.ysb.R.id.recycleView);

    bundle.ll_add_relation = (android.widget.LinearLayout) target.findViewById(com.elrivia.ysb.R.id.ll_add_relation);

    bundle.ll_cancle_relation = (android.widget.LinearLayout) target.findViewById(com.elrivia.ysb.R.id.ll_cancle_relation);

 }
}
