/*
 * Connects a SearchCombileCaseAdapter holder to the item_combilecase layout. fillView casts
 * injectObj to the holder and copies eleven child views from the inflated parent into its fields,
 * and getLayoutResId reports the layout to inflate. fillViewBundle returns a new empty list and
 * fillViewEvent adds nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SearchCombileCaseAdapter$project$component implements InjectLayoutConstraint<SearchCombileCaseAdapter,View>,InjectViewConstraint<View> {
    @Override
    public void fillView(Object viewProxyObj,Object injectObj,View parent) {
        SearchCombileCaseAdapter vp = (SearchCombileCaseAdapter)injectObj;
        vp.root_view=parent.findViewById(R.id.root_view);
        // Several fields take ids whose names differ from the field: tvname from
        // workstation_item_servname, iv_head from workstation_item_servIcon, and tvTreamCount from
        // workstation_item_time_desc. These ids must match the annotations on the holder.
        vp.tvname=parent.findViewById(R.id.workstation_item_servname);
        vp.iv_head=parent.findViewById(R.id.workstation_item_servIcon);
        vp.ivSelect=parent.findViewById(R.id.ivSelect);
        vp.iv_gender=parent.findViewById(R.id.iv_gender);
        vp.btnCaseDetail=parent.findViewById(R.id.btnCaseDetail);
        vp.tvTreamCount=parent.findViewById(R.id.workstation_item_time_desc);
        vp.tv_age=parent.findViewById(R.id.tv_age);
        vp.tv_date=parent.findViewById(R.id.tv_date);
        vp.wm_desc=parent.findViewById(R.id.wm_desc);
        vp.cm_desc=parent.findViewById(R.id.cm_desc);
    }

    @Override
    public List fillViewBundle(SearchCombileCaseAdapter viewProxyObj) {
        return new ArrayList<>();
    }

    @Override
    public void fillViewEvent(SearchCombileCaseAdapter viewProxyObj,View parent) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_combilecase;
    }
}
