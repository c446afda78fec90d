/*
 * Binds GroupPhotoAdapter to the group photo row layout. fillView looks up the photo container,
 * the image, the time text and two BundleTextViews. It gives each BundleTextView the flux state
 * and an attribute key that matches the attr in the adapter's InjectView annotation. Events and
 * bundle views need no setup, and every operation gets a null paging entity.
 */
package com.elrivia.ysb.ui.teamdetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class GroupPhotoAdapter$project$component implements InjectLayoutConstraint<GroupPhotoAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {


    @Override
    public int getLayoutResId() {
        return R.layout.item_group_photo;
    }

    @Override
    public void fillViewEvent(GroupPhotoAdapter adapter, View view) {        return;
    }

    @Override
    public List fillViewBundle(GroupPhotoAdapter adapter) {
        List bundleViews = new ArrayList();
        return bundleViews;
    }

    @Override
    public void fillView(Object state, Object adapter, View view) {
         GroupPhotoAdapter adapter_nw = (GroupPhotoAdapter) adapter;
         adapter_nw.linearLayout = (LinearLayout) view.findViewById(R.id.ll_photo);
         adapter_nw.bivPhoto = (ImageView) view.findViewById(R.id.biv_photo);
         adapter_nw.btvMomentTitle = (BundleTextView) view.findViewById(R.id.btv_moment_title);
        // Each BundleTextView receives the state passed to fillView and then its attribute key;
        // the key must stay equal to the attr declared on the matching GroupPhotoAdapter field.
        FluxHandler.stateCopy(state,adapter_nw.btvMomentTitle);
        adapter_nw.btvMomentTitle.fillAttr("momentTitle");
        adapter_nw.btvMomentTitle.fillValidateType("");
         // btv_time is looked up as a plain TextView, so it gets no state or attribute here, and
         // bindView sets its text directly.
         adapter_nw.btvTime = (TextView) view.findViewById(R.id.btv_time);

         adapter_nw.biv_name = (BundleTextView) view.findViewById(R.id.biv_name);
        FluxHandler.stateCopy(state,adapter_nw.biv_name);
        adapter_nw.biv_name.fillAttr("servName");
        adapter_nw.biv_name.fillValidateType("");
        return;
    }

    @Override
    public PagingEntity getPagingEntity(String operate) {
        PagingEntity pagingEntity = null;
        // There is no case, so any non-null operate yields null.
        switch (operate) {
            default:
        }
        return pagingEntity;
    }

}
