/*
 * Fills a CommnuicationViewBundle with nine views found by id under the given root view, casting
 * each lookup to its field's type. A missing id leaves only that field null, and a view of another
 * class throws ClassCastException. Two fields are filled from ids whose names differ from the
 * field names.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * 视图注解View注入
 */
public class CommnuicationViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object injectView, Object bundleObj, View view) {
        CommnuicationViewBundle bundle = (CommnuicationViewBundle) bundleObj;
        bundle.pll_network_unavailable = ((com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_network_unavailable));
        // The field recyclerView is filled from id recycleview.
        bundle.recyclerView = ((RecyclerView) view.findViewById(R.id.recycleview));
        // The title bar is looked up under id title_bat, not title_bar as in the other bundles
        // here.
        bundle.customTitleBar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bat));
        bundle.llImList = ((RelativeLayout) view.findViewById(R.id.ll_im_list));
        bundle.rl_teach_patient = ((RelativeLayout) view.findViewById(R.id.rl_teach_patient));
        bundle.rl_my_patient = ((RelativeLayout) view.findViewById(R.id.rl_my_patient));
        bundle.lt_alert = ((LinearLayout) view.findViewById(R.id.lt_alert));
        bundle.iv_del = ((android.widget.ImageView) view.findViewById(R.id.iv_del));
        bundle.tv_appoint_count = ((android.widget.TextView) view.findViewById(R.id.tv_appoint_count));
    }
}
