/*
 * Connects an AllOfflineMeetingAdapter to the item_all_offline_meeting layout. autowired creates
 * the RecyclerLayoutViewOper and copies the adapter's state into it. fillView finds the group
 * title and the nested list in each inflated row and assigns them to the adapter, so that bindView
 * can fill them.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

import java.util.ArrayList;
import java.util.List;

public class AllOfflineMeetingAdapter$project$component implements InjectLayoutConstraint<AllOfflineMeetingAdapter, View>, InjectServiceConstraint<AllOfflineMeetingAdapter>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(AllOfflineMeetingAdapter target) {
      // Nothing is pre-bundled; the list is always empty.
      List preViewBundles=new ArrayList<>();
        return preViewBundles;
    }

    @Override
    public void autowired(AllOfflineMeetingAdapter target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // The copy happens after the helper is assigned, so it targets the instance that bindView
        // later uses to build the nested list.
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public void fillView(Object item, Object target, View preView) {
        // item is not read. target must be an AllOfflineMeetingAdapter or this cast throws
        // ClassCastException.
        AllOfflineMeetingAdapter adapter = (AllOfflineMeetingAdapter) target;
        adapter.tv_edu_title = (TextView) preView.findViewById(R.id.tv_edu_title);
        adapter.rv_offline_meeting = (RecyclerView) preView.findViewById(R.id.rv_offline_meeting);
    }

    @Override
    public void fillViewEvent(AllOfflineMeetingAdapter target, View preView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_all_offline_meeting;
    }
}
