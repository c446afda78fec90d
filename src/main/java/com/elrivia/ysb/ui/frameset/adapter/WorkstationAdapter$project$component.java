/*
 * Implements the framework's layout and view-injection contracts for `WorkstationAdapter` directly
 * in code. It reports `item_case` as the row layout and copies each child view found under a row's
 * root view into the adapter's package-visible fields. The ids match the `@InjectView` annotations
 * on `WorkstationAdapter`, so the two files must change together. `fillViewBundle` returns an
 * empty list and `fillViewEvent` does nothing, so this class wires no events.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class WorkstationAdapter$project$component implements InjectLayoutConstraint<WorkstationAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_case;
    }

    @Override
    public List fillViewBundle(WorkstationAdapter selfAdapter) {
        List constraints = new ArrayList<>();
        return constraints;
    }

    @Override
    public void fillView(Object controller, Object selfAdapter, View rootView) {
        WorkstationAdapter adapter = (WorkstationAdapter) selfAdapter;
        adapter.servIcon = (SpecialShapeImageView) rootView.findViewById(R.id.cardview_workstation_item_servIcon);
        adapter.root_caseview = (LinearLayout) rootView.findViewById(R.id.root_caseview);
        adapter.ivMore = (ImageView) rootView.findViewById(R.id.ivMore);
        adapter.servName = (TextView) rootView.findViewById(R.id.workstation_item_servname);

        adapter.itemTimeDesc = (TextView) rootView.findViewById(R.id.workstation_item_time_desc);
        adapter.itemCmDesc = (TextView) rootView.findViewById(R.id.workstation_item_cm_desc);
        adapter.itemWmDesc = (TextView) rootView.findViewById(R.id.workstation_item_wm_desc);
        adapter.tvAge = (TextView) rootView.findViewById(R.id.tv_age);
        adapter.tv_date = (TextView) rootView.findViewById(R.id.tv_date);
        adapter.tv_source = (TextView) rootView.findViewById(R.id.tv_source);
        adapter.tv_hasShare = (TextView) rootView.findViewById(R.id.tv_hasShare);
        adapter.ivGender = (ImageView) rootView.findViewById(R.id.iv_gender);
        adapter.llWechat = (LinearLayout) rootView.findViewById(R.id.ll_wechat_icon);
    }

    @Override
    public void fillViewEvent(WorkstationAdapter adapter, View containView) {
    }
}
