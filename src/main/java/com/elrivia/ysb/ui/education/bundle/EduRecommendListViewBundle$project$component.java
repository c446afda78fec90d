/*
 * Fills an EduRecommendListViewBundle from a root view by casting the second argument and
 * assigning all sixteen fields through findViewById. The layout has two refresh layouts and two
 * scroll views, told apart only by the _two suffix on their ids. A root missing any id leaves that
 * field null without error.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class EduRecommendListViewBundle$project$component implements InjectViewConstraint<View> {
   /**
    * Each cast must match the view type declared in the layout. A mismatch throws
    * ClassCastException and stops filling, so the fields after it keep whatever they held before.
    */
   @Override public void fillView(Object busHandler, Object object, View target) {
   EduRecommendListViewBundle bundle = (EduRecommendListViewBundle) object;
    bundle.ctb_title_bar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) target.findViewById(com.elrivia.ysb.R.id.ctb_title_bar);

    // This is the first refresh layout, and smart_refresh_Layout_two below is a second one.
    // Swapping the two ids would bind each field to the other view without any error.
    bundle.smart_refresh_Layout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) target.findViewById(com.elrivia.ysb.R.id.smart_refresh_Layout);

    bundle.scrollview = (android.support.v4.widget.NestedScrollView) target.findViewById(com.elrivia.ysb.R.id.scrollview);

    bundle.rl_edu = (android.widget.RelativeLayout) target.findViewById(com.elrivia.ysb.R.id.rl_edu);

    bundle.rv_edu = (android.support.v7.widget.RecyclerView) target.findViewById(com.elrivia.ysb.R.id.rv_edu);

    bundle.rl_meeting = (android.widget.RelativeLayout) target.findViewById(com.elrivia.ysb.R.id.rl_meeting);

    bundle.rv_meeting = (android.support.v7.widget.RecyclerView) target.findViewById(com.elrivia.ysb.R.id.rv_meeting);

    bundle.pll_more_recommend = (android.widget.LinearLayout) target.findViewById(com.elrivia.ysb.R.id.pll_more_recommend);

    bundle.ll_more_recommend_list = (android.widget.LinearLayout) target.findViewById(com.elrivia.ysb.R.id.ll_more_recommend_list);

    bundle.ll_more_recommend_content = (android.widget.LinearLayout) target.findViewById(com.elrivia.ysb.R.id.ll_more_recommend_content);

    bundle.pll_no_data = (android.widget.LinearLayout) target.findViewById(com.elrivia.ysb.R.id.pll_no_data);

    bundle.fl_more = (android.widget.FrameLayout) target.findViewById(com.elrivia.ysb.R.id.fl_more);

    bundle.smart_refresh_Layout_two = (com.scwang.smartrefresh.layout.SmartRefreshLayout) target.findViewById(com.elrivia.ysb.R.id.smart_refresh_Layout_two);

    bundle.scrollview_two = (android.support.v4.widget.NestedScrollView) target.findViewById(com.elrivia.ysb.R.id.scrollview_two);

    bundle.rv_more_recommend = (android.support.v7.widget.RecyclerView) target.findViewById(com.elrivia.ysb.R.id.rv_more_recommend);

    bundle.iv_close = (android.widget.ImageView) target.findViewById(com.elrivia.ysb.R.id.iv_close);

 }
}
