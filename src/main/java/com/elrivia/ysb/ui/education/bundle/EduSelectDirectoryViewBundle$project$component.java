/*
 * Fills an EduSelectDirectoryViewBundle from a root view. fillView casts the second argument and
 * assigns five fields through findViewById: the title bar, refresh layout, list, empty-state
 * layout and its text.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class EduSelectDirectoryViewBundle$project$component implements InjectViewConstraint<View> {
   @Override public void fillView(Object busHandler, Object object, View target) {
   // The field set and ids match EduPlatformContentSelectViewBundle exactly, so both can bind to
   // layouts that share these ids.
   EduSelectDirectoryViewBundle bundle = (EduSelectDirectoryViewBundle) object;
    bundle.ctb_title_bar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) target.findViewById(com.elrivia.ysb.R.id.ctb_title_bar);

    bundle.smart_refresh_Layout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) target.findViewById(com.elrivia.ysb.R.id.smart_refresh_Layout);

    bundle.recycleView = (android.support.v7.widget.RecyclerView) target.findViewById(com.elrivia.ysb.R.id.recycleView);

    bundle.pll_empty_content = (android.widget.LinearLayout) target.findViewById(com.elrivia.ysb.R.id.pll_empty_content);

    bundle.tv_empty_content = (android.widget.TextView) target.findViewById(com.elrivia.ysb.R.id.tv_empty_content);

 }
}
