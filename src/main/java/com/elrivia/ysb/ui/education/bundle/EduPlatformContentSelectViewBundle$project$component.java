/*
 * Binds views for a list screen with an empty state: fillView casts the passed object to
 * EduPlatformContentSelectViewBundle and fills all five of its public fields by looking up
 * matching ids under the given root view.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class EduPlatformContentSelectViewBundle$project$component implements InjectViewConstraint<View> {
   /**
    * The lookups are independent, so their order does not matter, but a failed cast throws midway
    * and leaves the later fields unset.
    */
   @Override public void fillView(Object busHandler, Object object, View target) {
   EduPlatformContentSelectViewBundle bundle = (EduPlatformContentSelectViewBundle) object;
    bundle.ctb_title_bar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) target.findViewById(com.elrivia.ysb.R.id.ctb_title_bar);

    bundle.smart_refresh_Layout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) target.findViewById(com.elrivia.ysb.R.id.smart_refresh_Layout);

    bundle.recycleView = (android.support.v7.widget.RecyclerView) target.findViewById(com.elrivia.ysb.R.id.recycleView);

    bundle.pll_empty_content = (android.widget.LinearLayout) target.findViewById(com.elrivia.ysb.R.id.pll_empty_content);

    bundle.tv_empty_content = (android.widget.TextView) target.findViewById(com.elrivia.ysb.R.id.tv_empty_content);

 }
}
